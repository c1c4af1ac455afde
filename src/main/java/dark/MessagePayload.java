/*
 * Holds a message's action details as Gson maps them from JSON: target_id, content, deeplink,
 * primary CTA label and link, type and uri. Only four fields have getters, but equals, hashCode
 * and toString cover all seven. Two payloads that differ only in deepLink, type or uri are
 * therefore unequal.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MessagePayload {

	/**
	 * The JSON key target_id, not a campaign key, fills this field.
	 */
	@SerializedName("target_id")
	private String campaignId;
	@SerializedName("content")
	private String content;
	@SerializedName("deeplink")
	private String deepLink;
	@SerializedName("primary_cta_label")
	private String primaryCtaLabel;
	@SerializedName("primary_cta_link")
	private String primaryCtaLink;
	@SerializedName("type")
	private String type;
	@SerializedName("uri")
	private String uri;

	public final String getCampaignId() {
		return this.campaignId;
	}

	public final String getContent() {
		return this.content;
	}

	public final String getPrimaryCtaLabel() {
		return this.primaryCtaLabel;
	}

	public final String getPrimaryCtaLink() {
		return this.primaryCtaLink;
	}

	/**
	 * Compares the seven fields in declaration order through Intrinsics.areEqual, which treats two
	 * nulls as equal and returns false at the first mismatch.
	 */
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof MessagePayload)) return false;
		final MessagePayload messagePayload = (MessagePayload) other;
		if (!Intrinsics.areEqual(this.campaignId, messagePayload.campaignId)) return false;
		if (!Intrinsics.areEqual(this.content, messagePayload.content)) return false;
		if (!Intrinsics.areEqual(this.deepLink, messagePayload.deepLink)) return false;
		if (!Intrinsics.areEqual(this.primaryCtaLabel, messagePayload.primaryCtaLabel)) return false;
		if (!Intrinsics.areEqual(this.primaryCtaLink, messagePayload.primaryCtaLink)) return false;
		if (!Intrinsics.areEqual(this.type, messagePayload.type)) return false;
		if (!Intrinsics.areEqual(this.uri, messagePayload.uri)) return false;
		return true;
	}

	/**
	 * Uses the same 31-multiplier fold as MessageBody, in wrapping int arithmetic with null
	 * counting 0. Here campaignId is weighted by 31 to the sixth (887503681) and uri by 1, and all
	 * fields null gives 0.
	 */
	public int hashCode() {
		final Object $campaignId = this.campaignId;
		int result = ($campaignId != null ? $campaignId.hashCode() : 0) * 31;
		final Object $content = this.content;
		result = (result + ($content != null ? $content.hashCode() : 0)) * 31;
		final Object $deepLink = this.deepLink;
		result = (result + ($deepLink != null ? $deepLink.hashCode() : 0)) * 31;
		final Object $primaryCtaLabel = this.primaryCtaLabel;
		result = (result + ($primaryCtaLabel != null ? $primaryCtaLabel.hashCode() : 0)) * 31;
		final Object $primaryCtaLink = this.primaryCtaLink;
		result = (result + ($primaryCtaLink != null ? $primaryCtaLink.hashCode() : 0)) * 31;
		final Object $type = this.type;
		result = (result + ($type != null ? $type.hashCode() : 0)) * 31;
		final Object $uri = this.uri;
		result = (result + ($uri != null ? $uri.hashCode() : 0));
		return result;
	}

	/**
	 * Prints deepLink, type and uri even though they have no getters, so this text is the only way
	 * to see them from outside.
	 */
	public String toString() {
		return "MessagePayload(campaignId=" + this.campaignId + ", content=" + this.content + ", deepLink=" + this.deepLink + ", " + "primaryCtaLabel=" + this.primaryCtaLabel + ", primaryCtaLink=" + this.primaryCtaLink + ", type=" + this.type + ", uri=" + this.uri + ")";
	}
}
