/*
 * Holds one inbox message as Gson fills it from the JSON keys id, body, read, service_type and
 * created_at, with no setters. Equality, hashing and the text form all cover the five fields,
 * including serviceType, which has no getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class InboxMessage {

	@SerializedName("id")
	private String messageId;
	@SerializedName("body")
	private MessageBody body;
	@SerializedName("read")
	private boolean isRead;
	@SerializedName("service_type")
	private String serviceType;
	@SerializedName("created_at")
	private String createdAt;

	public final String getMessageId() {
		return this.messageId;
	}

	public final MessageBody getBody() {
		return this.body;
	}

	public final boolean isRead() {
		return this.isRead;
	}

	public final String getCreatedAt() {
		return this.createdAt;
	}

	/**
	 * Compares all five fields through Intrinsics.areEqual, so two nulls count as equal; body
	 * equality uses MessageBody's value equality.
	 */
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof InboxMessage)) return false;
		final InboxMessage inboxMessage = (InboxMessage) other;
		if (!Intrinsics.areEqual(this.messageId, inboxMessage.messageId)) return false;
		if (!Intrinsics.areEqual(this.body, inboxMessage.body)) return false;
		if (!(this.isRead == inboxMessage.isRead)) return false;
		if (!Intrinsics.areEqual(this.serviceType, inboxMessage.serviceType)) return false;
		if (!Intrinsics.areEqual(this.createdAt, inboxMessage.createdAt)) return false;
		return true;
	}

	/**
	 * Folds the fields in declaration order as result = (result + h) * 31, with null counting 0
	 * and isRead as 1 or 0. For example, all fields null with isRead true gives 0, 0, 31, 961 and
	 * finally 961.
	 */
	public int hashCode() {
		final Object $messageId = this.messageId;
		int result = ($messageId != null ? $messageId.hashCode() : 0) * 31;
		final Object $body = this.body;
		result = (result + ($body != null ? $body.hashCode() : 0)) * 31;
		int $isRead = this.isRead ? 1 : 0;
		result = (result + $isRead) * 31;
		final Object $serviceType = this.serviceType;
		result = (result + ($serviceType != null ? $serviceType.hashCode() : 0)) * 31;
		final Object $createdAt = this.createdAt;
		result = result + ($createdAt != null ? $createdAt.hashCode() : 0);
		return result;
	}

	/**
	 * Labels isRead as readStatus, so the text differs from the field name.
	 */
	public String toString() {
		return "Message(messageId=" + this.messageId + ", body=" + this.body + ", " + "readStatus=" + this.isRead + ", serviceType=" + this.serviceType + ", " + "createdAt=" + this.createdAt + ")";
	}
}
