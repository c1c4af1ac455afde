/*
 * Builds a "Vehicle Clicked" analytics event from the edit flow, the chosen vehicle, its
 * submission status and its rejection reasons, and keeps these four values as fields. equals,
 * hashCode and toString are value-based over those four fields. Every method also advances two
 * static counters that all instances share with the string helper.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class VehicleClickedAnalytics extends AnalyticsEvent {
    private final EditVehicleFlow flow;
    private final VehicleDetails selectedVehicle;
    private final String status;
    private final List<String> rejectionReasons;

    public VehicleClickedAnalytics(EditVehicleFlow editVehicleFlow, VehicleDetails vehicleDetails, String str, List<String> list) {
        // flow must be non-null because name() is called on it; plate, make and model come from
        // the vehicle, and the reasons are turned into text by describeRejectionReasons.
        super("Vehicle Clicked", kotlin.collections.MapsKt.mapOf(TuplesKt.to("EditVehicleFlow", editVehicleFlow.name()),
                TuplesKt.to("VehicleNumber", vehicleDetails.getLicensePlate()),
                TuplesKt.to("VehicleMake", vehicleDetails.getMake()),
                TuplesKt.to("VehicleModel", vehicleDetails.getModel()),
                TuplesKt.to("SubmissionStatus", str),
                TuplesKt.to("RejectionReasons", describeRejectionReasons(list))), null, 4, null);
        this.flow = editVehicleFlow;
        this.selectedVehicle = vehicleDetails;
        this.status = str;
        this.rejectionReasons = list;
    }

    // Falls back to an encoded default when there are no rejection reasons.
    private static String describeRejectionReasons(List<String> list) {
        if (list != null) {
            int step = lastIndex + 99;
            counter = step % 128;
            // A non-null list becomes its toString form, for example "[blurry photo, expired]".
            String reasons = list.toString();
            if (step % 2 == 0) {
                // Deliberately throws on an even step.
                int trap = 93 / 0;
            }
            if (reasons != null) {
                return reasons;
            }
        }
        // With a null list, the value comes from decodeString over the two cipherChars entries and
        // is interned.
        String reasons = decodeString('\ud1da', 0, 2).intern();
        int step = counter + 11;
        lastIndex = step % 128;
        return reasons;
    }

    // Rolling state shared by the string decoder and the object methods.
    private static int counter = 1;
    /**
     * Each update takes a value modulo 128, so after its first update each counter stays between 0
     * and 127.
     */
    private static int lastIndex;
    /**
     * Only the low 16 bits of index times mixer survive the cast to char in decodeString.
     */
    private static long mixer = 4947404906601856625L;

    private static char[] cipherChars = {'\ud194', '\uefea'};

    @Override
    public boolean equals(Object obj) {
        int step = lastIndex + 13;
        counter = step % 128;
        if (step % 2 == 0) {
            int trap = 73 / 0;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        // Fields are compared in the order flow, vehicle, status, reasons with null-tolerant
        // areEqual, and the first mismatch returns false.
        if (obj instanceof VehicleClickedAnalytics) {
            int flowStep = lastIndex + 83;
            counter = flowStep % 128;
            VehicleClickedAnalytics other = (VehicleClickedAnalytics) obj;
            if (flowStep % 2 == 0) {
                boolean sameFlow = Intrinsics.areEqual(this.flow, other.flow);
                int length = ((Object[]) null).length;
                if (!sameFlow) {
                    return false;
                }
            } else if (!Intrinsics.areEqual(this.flow, other.flow)) {
                return false;
            }
            if (Intrinsics.areEqual(this.selectedVehicle, other.selectedVehicle)) {
                int statusStep = lastIndex + 63;
                counter = statusStep % 128;
                if (!Intrinsics.areEqual(this.status, other.status)) {
                    return false;
                }
                int reasonsStep = counter + 89;
                lastIndex = reasonsStep % 128;
                return Intrinsics.areEqual(this.rejectionReasons, other.rejectionReasons);
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        EditVehicleFlow currentFlow = this.flow;
        int flowHash;
        if (currentFlow == null) {
            int step = counter + 57;
            lastIndex = step % 128;
            flowHash = 0;
        } else {
            flowHash = currentFlow.hashCode();
        }
        VehicleDetails vehicle = this.selectedVehicle;
        // Standard 31-based mixing: ((flow*31 + vehicle)*31 + status)*31 + reasons, with null
        // fields counting as 0; with all four fields null the result is 0.
        int result = ((flowHash * 31) + (vehicle != null ? vehicle.hashCode() : 0)) * 31;
        String currentStatus = this.status;
        int statusHash;
        if (currentStatus != null) {
            int step = lastIndex + 85;
            counter = step % 128;
            statusHash = currentStatus.hashCode();
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        } else {
            statusHash = 0;
        }
        result = (result + statusHash) * 31;
        List<String> reasons = this.rejectionReasons;
        if (reasons == null) {
            int step = lastIndex + 17;
            counter = step % 128;
            return result;
        }
        int step = lastIndex + 125;
        counter = step % 128;
        return result + reasons.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as "VehicleClicked(flow=..., selectedVehicle=..., status=...,
        // rejectionReasons=...)", using "null" for null fields.
        String str = "VehicleClicked(flow=" + this.flow + ", selectedVehicle=" + this.selectedVehicle + ", status=" + this.status + ", rejectionReasons=" + this.rejectionReasons + ")";
        int step = counter + 99;
        lastIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 79 / 0;
        }
        return str;
    }

    // Decodes an obfuscated string constant from cipherChars.
    private static String decodeString(char key, int offset, int length) {
        int step = counter + 45;
        lastIndex = step % 128;
        char[] cArr = new char[length];
        // When step is odd the loop starts at index 1, so cArr[0] keeps the default zero char.
        int index = step % 2 != 0 ? 1 : 0;
        for (; index < length; index++) {
            int loopStep = lastIndex + 97;
            counter = loopStep % 128;
            // Each output char is the input char XOR index times mixer XOR key, narrowed to 16
            // bits; offset plus length must not exceed cipherChars.length.
            cArr[index] = (char) (int) (cipherChars[offset + index] ^ index * mixer ^ key);
        }
        return new String(cArr);
    }
}
