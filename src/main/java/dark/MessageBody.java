/*
 * Holds a message's title, text and nested MessagePayload as Gson fills them from the title,
 * message and payload JSON keys, with value equality over all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MessageBody {

	@SerializedName("title")
	private String title;
	@SerializedName("message")
	private String message;
	@SerializedName("payload")
	private MessagePayload payload;

	public final String getTitle() {
		return this.title;
	}

	public final String getMessage() {
		return this.message;
	}

	public final MessagePayload getPayload() {
		return this.payload;
	}

	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof MessageBody)) return false;
		final MessageBody messageBody = (MessageBody) other;
		if (!Intrinsics.areEqual(this.title, messageBody.title)) return false;
		if (!Intrinsics.areEqual(this.message, messageBody.message)) return false;
		if (!Intrinsics.areEqual(this.payload, messageBody.payload)) return false;
		return true;
	}

	/**
	 * Equals h(title) * 961 + h(message) * 31 + h(payload) in wrapping int arithmetic, with null
	 * counting 0, so all three null gives 0. The payload term uses MessagePayload's own hashCode,
	 * so payload contents affect this hash.
	 */
	public int hashCode() {
		final Object $title = this.title;
		int result = ($title != null ? $title.hashCode() : 0) * 31;
		final Object $message = this.message;
		result = (result + ($message != null ? $message.hashCode() : 0)) * 31;
		final Object $payload = this.payload;
		result = (result + ($payload != null ? $payload.hashCode() : 0));
		return result;
	}

	public String toString() {
		return "MessageBody(title=" + this.title + ", message=" + this.message + ", payload=" + this.payload + ")";
	}
}
