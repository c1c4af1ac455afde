/*
 * Plain data holder for a message's timestamp, priority, status, title and expiry. Only the
 * timestamp can change after construction, through its setter.
 */
package dark;

public class MessageRecord {

    private Long timestamp;
    private int priority;
    private int status;
    private String title;
    private Long expiry;

    /**
     * Leaves every field at its default: null for the Long and String fields, zero for priority
     * and status.
     */
    public MessageRecord() {
    }

    public MessageRecord(Long timestamp, int priority, int status, String title, Long expiry) {
        this.timestamp = timestamp;
        this.priority = priority;
        this.status = status;
        this.title = title;
        this.expiry = expiry;
    }

    /**
     * Leaves timestamp null for setTimestamp to fill later.
     */
    public MessageRecord(int priority, int status, String title, Long expiry) {
        this.priority = priority;
        this.status = status;
        this.title = title;
        this.expiry = expiry;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public int getPriority() {
        return priority;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Long getExpiry() {
        return expiry;
    }
}
