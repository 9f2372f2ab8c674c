// Stand-in for Firebase Cloud Messaging (not rebuilt): a push message, its data and its notification.
package com.google.firebase.messaging;

import java.util.Map;

/**
 * Returns a push message's data map and notification exactly as passed to its constructor.
 */
public class h0 {
    public static class b {
        private final String title, body;

        public b(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String c() {
            return title;
        }

        public String a() {
            return body;
        }
    }

    private final Map<String, String> data;
    private final b notification;

    public h0(Map<String, String> data, b notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> v() {
        return data;
    }

    public b w() {
        return notification;
    }
}
