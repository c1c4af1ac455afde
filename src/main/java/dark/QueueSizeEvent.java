package dark;

import java.util.HashMap;
import java.util.Map;

/**
 * The size of the unread bookings queue, posted for the "Bid Queue Count" event when a new booking
 * joins others already queued.
 */
public class QueueSizeEvent extends MapSource {
    private final int queueSize;

    public QueueSizeEvent(int queueSize) {
        super(null);
        this.queueSize = queueSize;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("QueueSize", this.queueSize);
        return result;
    }
}
