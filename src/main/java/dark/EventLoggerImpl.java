/*
 * Sends each logged event as an in-process broadcast. The factory builds an Intent from the name
 * and data, and LocalBroadcastManager delivers it only to receivers registered inside this app.
 */
package dark;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class EventLoggerImpl implements EventLogger {
    private final LocalBroadcastManager eventSink;
    private final BookingIntentFactory eventMapper;

    public EventLoggerImpl(LocalBroadcastManager eventSink,
                           BookingIntentFactory eventMapper) {
        this.eventSink = eventSink;
        this.eventMapper = eventMapper;
    }

    @Override
    public void logEvent(String eventName, Object data) {
        eventSink.sendBroadcast(eventMapper.buildIntent(eventName, data));
    }
}
