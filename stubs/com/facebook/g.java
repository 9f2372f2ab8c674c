// Stand-in for Facebook's SDK (a sign-in service, not rebuilt): a result callback.
package com.facebook;

public interface g<T> {
    void a(T result);

    void b();

    void c(i error);
}
