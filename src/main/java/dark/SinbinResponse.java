/*
 * Gson model of the sinbin status response, with fields filled from the JSON keys named in
 * SerializedName. Only inSinbin and the end timestamp are read elsewhere here; equals, hashCode
 * and toString cover all five fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SinbinResponse {

	@SerializedName(value = "inSinbin")
	private boolean inSinbin;
	@SerializedName(value = "reason")
	private String reason;
	@SerializedName(value = "sinbinStartTimestamp")
	private long sinbinStartTimestamp;
	@SerializedName(value = "sinbinEndTimestamp")
	private long sinbinEndTimestamp;
	@SerializedName(value = "timeoutSeconds")
	private double timeoutSeconds;

	public final boolean getInSinbin() {
		return this.inSinbin;
	}

	public final long getSinbinEndTimestamp() {
		return this.sinbinEndTimestamp;
	}

	@Override
	public boolean equals(final Object o) {
		// timeoutSeconds is compared with Double.compare, so two NaN values match while 0.0 and
		// -0.0 do not.
		return this == o || (o instanceof SinbinResponse && this.inSinbin == ((SinbinResponse) o).inSinbin && Intrinsics.areEqual(this.reason, ((SinbinResponse) o).reason) && this.sinbinStartTimestamp == ((SinbinResponse) o).sinbinStartTimestamp && this.sinbinEndTimestamp == ((SinbinResponse) o).sinbinEndTimestamp && Double.compare(this.timeoutSeconds, ((SinbinResponse) o).timeoutSeconds) == 0);
	}

	@Override
	public int hashCode() {
		int n;
		// true contributes 1 and false 0 before the multiply-by-31 chain over the remaining
		// fields.
		if ((n = (this.inSinbin ? 1 : 0)) != 0) {
			n = 1;
		}
		final String reason = this.reason;
		int hashCode;
		if (reason != null) {
			hashCode = reason.hashCode();
		} else {
			hashCode = 0;
		}
		return (((n * 31 + hashCode) * 31 + LongHasher.hashLong(this.sinbinStartTimestamp)) * 31 + LongHasher.hashLong(this.sinbinEndTimestamp)) * 31 + DoubleHasher.hashDouble(this.timeoutSeconds);
	}

	@Override
	public String toString() {
		return "SinbinResponse(inSinbin=" + this.inSinbin + ", reason=" + this.reason + ", sinbinStartTimestamp=" + this.sinbinStartTimestamp + ", sinbinEndTimestamp=" + this.sinbinEndTimestamp + ", timeoutSeconds=" + this.timeoutSeconds + ")";
	}

}
