/*
 * Wraps the data object of an inquiry reply, which Gson fills from the data key. Equality and hash
 * depend only on the wrapped InquiryData, so two responses with null data are equal and hash to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * POJO for inquiry response
 *
 * @property inquiryData - POJO of inquiry data
 * @see InquiryData
 */
public final class InquiryResponse {
    /**
     * Stays null when the reply has no data key, and getInquiryData does not guard against that.
     */
    @SerializedName("data")
    private InquiryData inquiryData;

    public final InquiryData getInquiryData() {
        return inquiryData;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof InquiryResponse)) return false;

        final InquiryResponse InquiryResponse = ((InquiryResponse) other);

        if (!Intrinsics.areEqual(inquiryData, InquiryResponse.inquiryData)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        final Object data = this.inquiryData;
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "InquiryResponse(inquiryData=" + inquiryData + ")";
    }
}
