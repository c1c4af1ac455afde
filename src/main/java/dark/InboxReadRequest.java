/*
 * Wraps a list of message ids as the JSON request body {"data": [...]}, which Gson builds from the
 * annotated field.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InboxReadRequest {

	@SerializedName("data")
	private final List<String> messageIds;

	/**
	 * Keeps the caller's list reference as given, so later changes to that list show in this
	 * request and in its equals and hashCode.
	 */
	public InboxReadRequest(List<String> messagesIds) {
		this.messageIds = messagesIds;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof InboxReadRequest)) return false;
		final InboxReadRequest inboxReadRequest = (InboxReadRequest) other;
		if (!Intrinsics.areEqual(this.messageIds, inboxReadRequest.messageIds)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Delegates to the list's own hashCode, or 0 when the list is null.
		final Object $messageId = this.messageIds;
		int result = $messageId != null ? $messageId.hashCode() : 0;
		return result;
	}

	@Override
	public String toString() {
		return "InboxReadRequest(messageId=" + this.messageIds + ")";
	}
}
