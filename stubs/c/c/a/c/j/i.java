// Stand-in for Google Play services (sign-in, not rebuilt): a finished task, its result or its failure.
package c.c.a.c.j;

public class i<T> {
    private final T result;
    private final Exception failure;

    public i(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public <X extends Throwable> T l(Class<X> failureType) throws X {
        if (failure == null) {
            return result;
        }
        if (failureType.isInstance(failure)) {
            throw failureType.cast(failure);
        }
        throw new RuntimeException(failure);
    }
}
