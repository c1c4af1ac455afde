/*
 * Gson-mapped bid statistics with boxed fields, so a JSON key absent from the payload leaves its
 * field null. Equality, hashing and the text form cover every field and treat nulls as values.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class KilatBids {
    /**
     * Gson fills these private fields by reflection using the annotated key strings, not the Java
     * field names.
     */
    @SerializedName("accepted")
    private Integer accepted;
    @SerializedName("acceptance_rate")
    private Double acceptanceRate;
    /**
     * Gson matches this exact key string, so changing its spelling changes which JSON property
     * fills acknowledged.
     */
    @SerializedName("acknowleged")
    private Double acknowledged;
    @SerializedName("acked_and_ignored")
    private Integer ackedAndIgnored;
    @SerializedName("conversion_rate")
    private Double conversionRate;
    @SerializedName("ignored")
    private Integer ignored;
    @SerializedName("rejected")
    private Integer rejected;
    @SerializedName("sent")
    private Integer sent;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KilatBids) {
                KilatBids kilatBids = (KilatBids) obj;
                // All eight fields must match. areEqual treats two nulls as equal, and the Doubles
                // use Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
                if (Intrinsics.areEqual((Object) this.ignored, (Object) kilatBids.ignored) && Intrinsics.areEqual((Object) this.rejected, (Object) kilatBids.rejected) && Intrinsics.areEqual((Object) this.ackedAndIgnored, (Object) kilatBids.ackedAndIgnored) && Intrinsics.areEqual((Object) this.accepted, (Object) kilatBids.accepted) && Intrinsics.areEqual((Object) this.acceptanceRate, (Object) kilatBids.acceptanceRate) && Intrinsics.areEqual((Object) this.sent, (Object) kilatBids.sent) && Intrinsics.areEqual((Object) this.conversionRate, (Object) kilatBids.conversionRate) && Intrinsics.areEqual((Object) this.acknowledged, (Object) kilatBids.acknowledged)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.ignored;
        int i = 0;
        // Fields fold in the same order as in equals with multiplier 31, a null counting as 0. A
        // record with every field null hashes to 0, and large sums wrap on int overflow.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Integer num2 = this.rejected;
        int hashCode2 = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.ackedAndIgnored;
        int hashCode3 = (hashCode2 + (num3 != null ? num3.hashCode() : 0)) * 31;
        Integer num4 = this.accepted;
        int hashCode4 = (hashCode3 + (num4 != null ? num4.hashCode() : 0)) * 31;
        Double d = this.acceptanceRate;
        int hashCode5 = (hashCode4 + (d != null ? d.hashCode() : 0)) * 31;
        Integer num5 = this.sent;
        int hashCode6 = (hashCode5 + (num5 != null ? num5.hashCode() : 0)) * 31;
        Double d2 = this.conversionRate;
        int hashCode7 = (hashCode6 + (d2 != null ? d2.hashCode() : 0)) * 31;
        Double d3 = this.acknowledged;
        // The last field is added without a further multiply by 31.
        if (d3 != null) {
            i = d3.hashCode();
        }
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        return "KilatBids(ignored=" + this.ignored + ", rejected=" + this.rejected + ", ackedAndIgnored=" + this.ackedAndIgnored + ", accepted=" + this.accepted + ", acceptanceRate=" + this.acceptanceRate + ", sent=" + this.sent + ", conversionRate=" + this.conversionRate + ", acknowledged=" + this.acknowledged + ")";
    }
}
