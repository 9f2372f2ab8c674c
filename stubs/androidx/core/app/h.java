// Stand-in for androidx's NotificationCompat (not served here): the builder hands each call on to
// android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class h {
    public static class e_2 {
        private final Notification.Builder builder;

        /**
         * The two-argument Notification.Builder exists only from API 26, while
         * NotificationCompat's builder also runs on older versions.
         */
        public e_2(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public e_2 x(CharSequence ticker) {
            builder.setTicker(ticker);
            return this;
        }

        public e_2 u(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public e_2 k(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public e_2 j(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public e_2 f(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public e_2 v(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        public e_2 i(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Notification b() {
            return builder.build();
        }
    }
}
