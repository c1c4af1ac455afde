/*
 * Immutable value type for one inbox message: ten fields set once by the constructor, read through
 * getters, and compared, hashed and printed over all ten. Changed instances come from copy, or
 * from copy$default, which keeps the old value of each field whose bit is set in a mask. The
 * mask-taking constructor fills defaults the same way. Companion.fromPayload uses that constructor
 * to map a received InboxMessage onto this shape with the type defaulted. InboxRoomDao in the same
 * package stores and rebuilds these objects column for column.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InAppMessage {
    /**
     * Single shared instance through which fromPayload is called; it holds no state.
     */
    public static final InAppMessage.Companion Companion = new InAppMessage.Companion(null);
    private final String id;
    private final String messageId;
    private final String messageType;
    private final String subject;
    private final String createdDate;
    private final String content;
    /**
     * Stored as 1 or 0 in the read_status column by InboxRoomDao, and read back with any nonzero
     * value meaning true.
     */
    private final boolean readStatus;
    private final String primaryCtaLabel;
    private final String primaryCtaLink;
    private final String preview;

    public final String getId() {
        return this.id;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getMessageType() {
        return this.messageType;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getContent() {
        return this.content;
    }

    public final boolean isRead() {
        return this.readStatus;
    }

    public final String getPrimaryCtaLabel() {
        return this.primaryCtaLabel;
    }

    public final String getPrimaryCtaLink() {
        return this.primaryCtaLink;
    }

    public final String getPreview() {
        return this.preview;
    }

    public final boolean hasPrimaryCtaLink() {
        CharSequence link = (CharSequence)this.primaryCtaLink;
        // Null and zero-length links both count as absent, but a link of only spaces has a length
        // above zero and counts as present; for example " " gives true.
        return !(link == null || link.length() == 0);
    }

    /**
     * Bit k of mask (1, 2, 4, up to 512) stands for the k-th field in constructor order, from id
     * to preview; a set bit keeps message's value and ignores the matching argument. For example,
     * mask 64 returns a copy whose read flag is message's own, with every other field taken from
     * the arguments. The final Object parameter is not read.
     */
    public static InAppMessage copy$default(InAppMessage message, String id, String messageId, String type, String subject, String createdDate, String content, boolean readStatus, String primaryCtaLabel, String primaryCtaLink, String preview, int mask, Object unused) {
        String newId = id;
        if ((mask & 1) != 0) {
            newId = message.id;
        }

        String newMessageId = messageId;
        if ((mask & 2) != 0) {
            newMessageId = message.messageId;
        }

        String newType = type;
        if ((mask & 4) != 0) {
            newType = message.messageType;
        }

        String newSubject = subject;
        if ((mask & 8) != 0) {
            newSubject = message.subject;
        }

        String newCreatedDate = createdDate;
        if ((mask & 16) != 0) {
            newCreatedDate = message.createdDate;
        }

        String newContent = content;
        if ((mask & 32) != 0) {
            newContent = message.content;
        }

        boolean newReadStatus = readStatus;
        if ((mask & 64) != 0) {
            newReadStatus = message.readStatus;
        }

        String newPrimaryCtaLabel = primaryCtaLabel;
        if ((mask & 128) != 0) {
            newPrimaryCtaLabel = message.primaryCtaLabel;
        }

        String newPrimaryCtaLink = primaryCtaLink;
        if ((mask & 256) != 0) {
            newPrimaryCtaLink = message.primaryCtaLink;
        }

        String newPreview = preview;
        if ((mask & 512) != 0) {
            newPreview = message.preview;
        }

        return message.copy(newId, newMessageId, newType, newSubject, newCreatedDate, newContent, newReadStatus, newPrimaryCtaLabel, newPrimaryCtaLink, newPreview);
    }

    /**
     * Builds a new instance from exactly the given values; no field is taken from this object, so
     * every argument must be supplied.
     */
    public final InAppMessage copy(String id, String messageId, String type, String subject, String createdDate, String content, boolean readStatus, String primaryCtaLabel, String primaryCtaLink, String preview) {
        return new InAppMessage(id, messageId, type, subject, createdDate, content, readStatus, primaryCtaLabel, primaryCtaLink, preview);
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut: the same reference is equal without comparing fields.
        if (this != other) {
            if (other instanceof InAppMessage) {
                InAppMessage message = (InAppMessage)other;
                // Intrinsics.areEqual treats two nulls as equal and null versus non-null as
                // unequal, so two instances match only when all ten fields match that way.
                // hashCode uses the same ten fields, so equal objects hash alike.
                if (Intrinsics.areEqual(this.id, message.id) && Intrinsics.areEqual(this.messageId, message.messageId) && Intrinsics.areEqual(this.messageType, message.messageType) && Intrinsics.areEqual(this.subject, message.subject) && Intrinsics.areEqual(this.createdDate, message.createdDate) && Intrinsics.areEqual(this.content, message.content) && this.readStatus == message.readStatus && Intrinsics.areEqual(this.primaryCtaLabel, message.primaryCtaLabel) && Intrinsics.areEqual(this.primaryCtaLink, message.primaryCtaLink) && Intrinsics.areEqual(this.preview, message.preview)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.id;
        // Null fields contribute 0, so an instance with every string null hashes from the read
        // flag alone.
        int previewHash = 0;
        int idHash;
        if (value != null) {
            idHash = value.hashCode();
        } else {
            idHash = 0;
        }

        value = this.messageId;
        int messageIdHash;
        if (value != null) {
            messageIdHash = value.hashCode();
        } else {
            messageIdHash = 0;
        }

        value = this.messageType;
        int messageTypeHash;
        if (value != null) {
            messageTypeHash = value.hashCode();
        } else {
            messageTypeHash = 0;
        }

        value = this.subject;
        int subjectHash;
        if (value != null) {
            subjectHash = value.hashCode();
        } else {
            subjectHash = 0;
        }

        value = this.createdDate;
        int createdDateHash;
        if (value != null) {
            createdDateHash = value.hashCode();
        } else {
            createdDateHash = 0;
        }

        value = this.content;
        int contentHash;
        if (value != null) {
            contentHash = value.hashCode();
        } else {
            contentHash = 0;
        }

        // The read flag contributes 1 or 0. With every string null and read true, the result is 1
        // multiplied by 31 three times, 29791, because three fields follow it.
        int readHash = this.readStatus ? 1 : 0;
        if (readHash != 0) {
            readHash = 1;
        }

        value = this.primaryCtaLabel;
        int labelHash;
        if (value != null) {
            labelHash = value.hashCode();
        } else {
            labelHash = 0;
        }

        value = this.primaryCtaLink;
        int linkHash;
        if (value != null) {
            linkHash = value.hashCode();
        } else {
            linkHash = 0;
        }

        value = this.preview;
        if (value != null) {
            previewHash = value.hashCode();
        }

        // Each step multiplies the running value by 31 and adds the next field's hash in
        // constructor order; int overflow wraps silently, and the result only has to agree with
        // equals.
        return ((((((((idHash * 31 + messageIdHash) * 31 + messageTypeHash) * 31 + subjectHash) * 31 + createdDateHash) * 31 + contentHash) * 31 + readHash) * 31 + labelHash) * 31 + linkHash) * 31 + previewHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Labels messageType as type; null fields print as the word null.
        builder.append("InAppMessage(id=");
        builder.append(this.id);
        builder.append(", messageId=");
        builder.append(this.messageId);
        builder.append(", type=");
        builder.append(this.messageType);
        builder.append(", subject=");
        builder.append(this.subject);
        builder.append(", createdDate=");
        builder.append(this.createdDate);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", readStatus=");
        builder.append(this.readStatus);
        builder.append(", primaryCtaLabel=");
        builder.append(this.primaryCtaLabel);
        builder.append(", primaryCtaLink=");
        builder.append(this.primaryCtaLink);
        builder.append(", preview=");
        builder.append(this.preview);
        builder.append(")");
        return builder.toString();
    }

    // Applies the default values for the arguments whose bits are set in mask.
    public InAppMessage(String id, String messageId, String type, String subject, String createdDate, String content, boolean readStatus, String primaryCtaLabel, String primaryCtaLink, String preview, int mask, DefaultConstructorMarker marker) {
        // Only bits 2, 4, 64, 128, 256 and 512 are handled: messageId, label, link and preview
        // default to null, type defaults to "Message" and read defaults to false. Bits 1, 8, 16
        // and 32 have no effect, so id, subject, createdDate and content are always taken from the
        // arguments. For example, mask 4 with a null type yields messageType "Message".
        this(id, (mask & 2) != 0 ? null : messageId, (mask & 4) != 0 ? "Message" : type, subject, createdDate, content,
                (mask & 64) != 0 ? false : readStatus, (mask & 128) != 0 ? null : primaryCtaLabel,
                (mask & 256) != 0 ? null : primaryCtaLink, (mask & 512) != 0 ? null : preview);
    }

    /**
     * Stores every argument as given, with no null or format checks.
     */
    public InAppMessage(String id, String messageId, String type, String subject, String createdDate, String content, boolean read, String primaryCtaLabel, String primaryCtaLink, String preview) {
        this.id = id;
        this.messageId = messageId;
        this.messageType = type;
        this.subject = subject;
        this.createdDate = createdDate;
        this.content = content;
        this.readStatus = read;
        this.primaryCtaLabel = primaryCtaLabel;
        this.primaryCtaLink = primaryCtaLink;
        this.preview = preview;
    }

    public static final class Companion {
        private Companion(){
        }
        /**
         * Public entry that only delegates to the private constructor; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final InAppMessage fromPayload(InboxMessage payload) {
            // Maps the nested payload's campaign id to id, the body title to subject and the body
            // message to preview, and carries over the message id, creation time and read flag.
            // Mask 4 replaces the null type with "Message". Each call reads getBody() and
            // getBody().getPayload() several times, so a null from either getter throws
            // NullPointerException.
            return new InAppMessage(payload.getBody().getPayload().getCampaignId(), payload.getMessageId(), null, payload.getBody().getTitle(), payload.getCreatedAt(), payload.getBody().getPayload().getContent(), payload.isRead(), payload.getBody().getPayload().getPrimaryCtaLabel(), payload.getBody().getPayload().getPrimaryCtaLink(), payload.getBody().getMessage(), 4, null);
        }
    }
}
