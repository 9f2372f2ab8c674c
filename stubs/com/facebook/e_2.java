// Stand-in for Facebook's SDK (a sign-in service, not rebuilt): the callback manager, which hands
// an activity result to the handler registered for its request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public interface Handler {
        void onResult(int resultCode, Intent data);
    }

    public static class a_2 {
        public static e_2 a() {
            return new e_2();
        }
    }

    private final Map<Integer, Handler> handlers = new HashMap<>();

    public void register(int requestCode, Handler handler) {
        handlers.put(requestCode, handler);
    }

    public boolean a(int requestCode, int resultCode, Intent data) {
        Handler handler = handlers.get(requestCode);
        if (handler == null) {
            return false;
        }
        handler.onResult(resultCode, data);
        return true;
    }
}
