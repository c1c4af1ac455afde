/*
 * Model for an in-app nudge with text, an action link, an image, type, sender, an expiry in epoch
 * milliseconds and a dismissed flag. Instances come from the full constructor, which includes the
 * database id, or from Builder, whose withExpiry turns a date string into milliseconds. Built
 * instances keep a null id until setId is called. isExpired compares the expiry with the current
 * clock, and hasContent reports whether there is any title, message or link to show.
 */
package dark;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Nudge model class
 */
public class NudgeMessage {
    private Long id;

    private String title;

    private String message;

    private String actionUrl;

    /**
     * In epoch milliseconds. It is 0 when a Builder never had withExpiry called, which isExpired
     * treats as already past.
     */
    private long expiresAt;

    /**
     * Apart from id, this is the only state that can change after construction, through
     * setDismissed.
     */
    private boolean dismissed;

    private String imageUrl;

    private String type;

    private String sender;

    public static final Boolean OLD_MESSAGE = false;

    public NudgeMessage() {
    }

    public NudgeMessage(Long id, String title, String message, String actionUrl, long expiresAt, boolean dismissed, String imageUrl, String type, String sender) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.actionUrl = actionUrl;
        this.expiresAt = expiresAt;
        this.dismissed = dismissed;
        this.imageUrl = imageUrl;
        this.type = type;
        this.sender = sender;
    }

    private NudgeMessage(Builder builder) {
        this.title = builder.title;
        this.message = builder.message;
        this.actionUrl = builder.actionUrl;
        this.expiresAt = builder.expiresAt;
        this.dismissed = builder.dismissed;
        this.imageUrl = builder.imageUrl;
        this.type = builder.type;
        this.sender = builder.sender;
    }

    public Long getId() { return this.id;}

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {

        return title;
    }

    public String getMessage() {

        return message;
    }



    public String getActionUrl() {

        return actionUrl;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(boolean dismissed) {
      this.dismissed = dismissed;
    }

    public String getImageUrl() {

        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public String getSender() {
        return sender;
    }

    /**
     * The comparison is strictly greater, so a nudge whose expiry equals the current millisecond
     * still counts as live.
     */
    public boolean isExpired() {
        return (System.currentTimeMillis() > this.getExpiresAt());
    }

    /**
     * title must be non-null. message is read only if title is empty, and actionUrl only if both
     * are empty, so a nudge with an image but no text or link reports no content.
     */
    public boolean hasContent() {
        return !title.isEmpty() || !message.isEmpty() || !actionUrl.isEmpty();
    }

    public static class Builder {
        private String title;
        private String message;
        private String actionUrl;
        private long expiresAt;
        private boolean dismissed;
        private String imageUrl;
        private String type;
        private String sender;

        /**
         * Parses the pattern in the device's default time zone. If parsing fails, the result is
         * one hour from now, so a bad string gives a nudge that expires in an hour instead of an
         * error.
         */
        public static long parseExpiry(String expiresAt) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();

            // The fallback of now plus one hour is computed before parsing is attempted.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.HOUR, 1);

            Long newExpiryDate = calendar.getTime().getTime();

            // SimpleDateFormat is lenient by default, so out-of-range parts roll over: month 13
            // becomes January of the next year. Text after the seconds is ignored.
            try {
                Date newDate = simpleDateFormat.parse(expiresAt);
                newExpiryDate = newDate.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return newExpiryDate;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder withActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        public Builder withExpiry(String expiresAt) {
            this.expiresAt = parseExpiry(expiresAt);

            return this;
        }

        public Builder withDismissed(boolean dismissed) {
            this.dismissed = dismissed;
            return this;
        }

        public Builder withImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withSender(String sender) {
            this.sender = sender;
            return this;
        }

        /**
         * Copies the builder's current values, so later builder calls don't change a built
         * NudgeMessage. The id is left null.
         */
        public NudgeMessage build() {
            return new NudgeMessage(this);
        }
    }
}
