// Stand-in for com.sendbird.android.SendBird, whose library the registry doesn't serve: the chat server can't
// be had, so the client stays disconnected with no current user.
package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;

public class SendBird {
    public enum ConnectionState {
        CONNECTING, OPEN, CLOSED
    }

    public static class Session {
        public boolean isReconnectingFromOnError() {
            return false;
        }
    }

    private static final Session SESSION = new Session();

    public static ConnectionState getConnectionState() {
        return ConnectionState.CLOSED;
    }

    public static User getCurrentUser() {
        return null;
    }

    public static Session getSession() {
        return SESSION;
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else new Handler(Looper.getMainLooper()).post(runnable);
    }
}
