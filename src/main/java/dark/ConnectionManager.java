/*
 * Coordinates callers that must wait for a live connection before continuing. ready2 either
 * answers at once, in forced mode, or queues the handler and then resolves the whole queue
 * according to the session and connection state. A handler queued while the state is CONNECTING
 * stays pending until some later call to processAllReadyHandlers2, errorAllReadyHandlers2 or
 * failPendingReady drains the queue. Draining is shared static state: every queued handler is
 * answered once and then removed.
 */
package dark;

import com.sendbird.android.SendBirdException;

import java.util.LinkedHashSet;
import java.util.Set;
import com.sendbird.android.SendBird;

class ConnectionManager {
    interface ReadyHandler {
        void onReady2(ParticipantDetails user, boolean reconnect, SendBirdException e);
    }

    /**
     * The LinkedHashSet keeps registration order and ignores a handler that is already queued, so
     * that handler is called only once per drain.
     */
    private static final Set<ReadyHandler> readyHandlers = new LinkedHashSet<>();

    static void ready2(boolean forcedApi, ReadyHandler readyHandler) {
        Logger.log("[ConnectionManager] ready(forcedApi:" + forcedApi + ")");

        // Forced mode bypasses the queue entirely and reports the current user, or a connection
        // error when there is none.
        if (forcedApi) {
            Logger.log("[ConnectionManager] ready() => forcedApi => true");

            if (readyHandler != null) {
                if (SendBird.getCurrentUser() != null) {
                    readyHandler.onReady2(SendBird.getCurrentUser(), false, null);
                } else {
                    readyHandler.onReady2(null, false, connectionError());
                }
            }
            return;
        }

        addReadyHandler2(readyHandler);

        // A session that is reconnecting after an error fails all waiting handlers, including the
        // one just added, even if the state would otherwise be OPEN.
        if (SendBird.getSession().isReconnectingFromOnError()) {
            Logger.log("[ConnectionManager] ready() => isReconnectingFromOnError() => true");
            errorAllReadyHandlers2(false);
        } else if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN) {
            Logger.log("[ConnectionManager] ready() => SendBird.ConnectionState.OPEN");
            processAllReadyHandlers2(false, null);
        } else if (SendBird.getConnectionState() == SendBird.ConnectionState.CONNECTING) {
            Logger.log("[ConnectionManager] ready() => SendBird.ConnectionState.CONNECTING");
        } else if (SendBird.getConnectionState() == SendBird.ConnectionState.CLOSED) {
            Logger.log("[ConnectionManager] ready() => SendBird.ConnectionState.CLOSED");
            errorAllReadyHandlers2(false);
        } else {
            Logger.log("[ConnectionManager] ready() => ?");
            errorAllReadyHandlers2(false);
        }
    }

    private static void addReadyHandler2(ReadyHandler readyHandler) {
        if (readyHandler != null) {
            synchronized (readyHandlers) {
                readyHandlers.add(readyHandler);
                Logger.log("[ConnectionManager] addReadyHandler() => size:" + readyHandlers.size());
            }
        }
    }

    static void failPendingReady() {
        errorAllReadyHandlers2(false  /* reconnect */);
    }

    static void errorAllReadyHandlers2(boolean reconnected) {
        Logger.log("[ConnectionManager] errorAllReadyHandlers(reconnected:" + reconnected + ")");
        final SendBirdException e = connectionError();
        processAllReadyHandlers2(reconnected, e);
    }

    /**
     * The set is copied and cleared under the lock, and the handlers are invoked outside it. This
     * lets a handler call ready2 again without deadlock or concurrent modification, and that new
     * registration lands in the next drain rather than this one.
     */
    static void processAllReadyHandlers2(boolean reconnected, final SendBirdException e) {
        Logger.log("[ConnectionManager] processAllReadyHandlers()");

        LinkedHashSet<ReadyHandler> handlers = null;
        synchronized (readyHandlers) {
            if (readyHandlers.size() > 0) {
                handlers = new LinkedHashSet<>(readyHandlers);
                readyHandlers.clear();
            }
        }

        if (handlers != null) {
            for (ReadyHandler readyHandler : handlers) {
                if (readyHandler != null) {
                    Logger.log("[ConnectionManager] onReady(userId:" + (SendBird.getCurrentUser() != null ? SendBird.getCurrentUser().getUserId() : "") + ", reconnected:" + reconnected + ", e:" + (e != null ? e.getMessage() : "") + ")");
                    // Every drained handler receives the same current user and exception. A null
                    // exception means success.
                    readyHandler.onReady2(SendBird.getCurrentUser(), reconnected, e);
                }
            }
        }
    }

    static SendBirdException connectionError() {
        return new SendBirdException("Connection must be made.", 800101);
    }
}
