/*
 * Builds the analytics event named "Edit Vehicle Selected" for a vehicle chosen within an
 * edit-vehicle flow. The constructor first turns the flow and vehicle into an attribute map
 * through attributes. In that map a missing vehicle, or a missing plate, make or model, is
 * replaced by one fixed string from decodeString. The flow and vehicle are then stored as fields,
 * which equals, hashCode and toString use. The static counters guardState and guardIndex are
 * mutable state shared by several methods, and each update reduces them modulo 128.
 */
package dark;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditVehicleSelected extends AnalyticsEvent {
    private final EditVehicleFlow flow;
    private final VehicleDetails selectedVehicle;

    /**
     * Default-argument entry point: when the value 2 bit of i is set, the vehicle counts as
     * omitted and defaultVehicle supplies it. For example, i = 2 discards selectedVehicle, while i
     * = 0 keeps it. The marker argument is never read.
     */
    public EditVehicleSelected(EditVehicleFlow flow, VehicleDetails selectedVehicle, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(flow, (i & 2) != 0 ? defaultVehicle() : selectedVehicle);
    }

    // Value used when the vehicle argument is omitted
    private static VehicleDetails defaultVehicle() {
        int i1 = guardState + 7;
        guardIndex = i1 % 128;
        if (i1 % 2 == 0) {
            ((EditVehicleSelected) null).superHashCode();
        }
        // An omitted vehicle is therefore null, so attributes falls back for all three vehicle
        // fields.
        return null;
    }

    /**
     * Fills four pairs in a fixed order: flow name, licence plate, make, model. Each vehicle field
     * is read only when the vehicle is non-null. The fallback is used when either the vehicle or
     * the field is null, so none of the three vehicle values in the map is null.
     */
    private static java.util.Map<String, Object> attributes(EditVehicleFlow flow, VehicleDetails vehicleDetails) {
        Pair[] pairs = new Pair[4];
        pairs[0] = TuplesKt.to("EditVehicleFlow", flow.name());
        String str = null;
        if (vehicleDetails != null) {
            str = vehicleDetails.getLicensePlate();
        }
        if (str == null) {
            // The fallback is interned, so every fallback use in the map shares one String
            // instance.
            str = decodeString('\u3201', 0, new char[]{}, new char[]{}, new char[]{}).intern();
        }
        pairs[1] = TuplesKt.to("VehicleNumber", str);
        // Reset so that each field is decided only by its own getter and the fallback.
        str = null;
        if (vehicleDetails != null) {
            int i = guardState + 107;
            guardIndex = i % 128;
            str = vehicleDetails.getMake();
        }
        if (str == null) {
            str = decodeString('\u3201', 0, new char[]{}, new char[]{}, new char[]{}).intern();
        }
        pairs[2] = TuplesKt.to("VehicleMake", str);
        str = null;
        if (vehicleDetails != null) {
            str = vehicleDetails.getModel();
        }
        if (str == null) {
            str = decodeString('\u3201', 0, new char[]{}, new char[]{}, new char[]{}).intern();
        } else {
            int i = guardIndex + 97;
            guardState = i % 128;
        }
        pairs[3] = TuplesKt.to("VehicleModel", str);
        // Kotlin's mapOf keeps insertion order, so consumers see flow, plate, make, model in that
        // order.
        return MapsKt.mapOf(pairs);
    }

    // Counters that drive the opaque branch guards
    private static int guardState = 0;
    private static int guardIndex = 1;

    /**
     * Returns a string with one char per entry of bytes. The key arrays are cloned so the caller's
     * arrays stay untouched. seed and salt then adjust the first entry of keysA and the third
     * entry of keysB. For each index, CharMixer.mixStep advances the keys and one key slot is
     * XORed with the input char and the three static key fields. A non-empty call needs keys2 of
     * length at least 4 and keys1 of length at least 3.
     */
    private static String decodeString(char seed, int salt, char[] keys1, char[] keys2, char[] bytes) {
        if (bytes.length == 0) return ""; // an empty constant has no key to mask
        int i = guardState + 119;
        guardIndex = i % 128;
        int i2 = i % 2;
        char[] keysA = keys2.clone();
        char[] keysB = keys1.clone();
        keysA[0] = (char) (keysA[0] ^ seed);
        keysB[2] = (char) (keysB[2] + salt);
        int len = bytes.length;
        char[] out = new char[len];
        try {
            int guard = guardIndex;
            int i4 = guard + 101;
            guardState = i4 % 128;
            int i6 = i4 % 2;
            int i7 = 0;
            while (i7 < len) {
                try {
                    CharMixer.mixStep(keysA, keysB, i7);
                    // (i7 + 3) % 4 cycles through slots 3, 0, 1, 2 for i7 = 0, 1, 2, 3, so keysA
                    // must have at least four entries.
                    int mixed = keysA[(i7 + 3) % 4];
                    // The long and char keys are narrowed to int before the XOR, so only their low
                    // bits take part.
                    out[i7] = (char) (mixed ^ bytes[i7] ^ (int) xorKeyLong ^ xorKey ^ (int) xorKeyChar);
                    i7++;
                } catch (Exception e) {
                    throw e;
                }
            }
            String result = new String(out);
            int i9 = guardState + 57;
            guardIndex = i9 % 128;
            if (i9 % 2 == 0) {
                ((EditVehicleSelected) null).superHashCode();
            }
            return result;
        } catch (Exception e3) {
            throw e3;
        }
    }

    /**
     * These static key parts enter every output char, so changing any of them changes every string
     * decodeString returns.
     */
    private static long xorKeyLong = 0;
    private static int xorKey = 1504235055;
    private static char xorKeyChar = 0;

    /**
     * flow must be non-null because attributes calls flow.name(). The map is built from the
     * arguments before the fields are assigned.
     */
    public EditVehicleSelected(EditVehicleFlow flow, VehicleDetails selectedVehicle) {
        super("Edit Vehicle Selected", attributes(flow, selectedVehicle), null, 4, null);
        this.flow = flow;
        this.selectedVehicle = selectedVehicle;
    }

    /**
     * True for the same instance, or for another EditVehicleSelected whose flow and
     * selectedVehicle both match under Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        int i = guardState + 3;
        guardIndex = i % 128;
        int i1 = i % 2;
        if (this != obj) {
            int i2 = guardState + 67;
            guardIndex = i2 % 128;
            int i3 = i2 % 2;
            if (obj instanceof EditVehicleSelected) {
                int i4 = guardIndex + 91;
                guardState = i4 % 128;
                EditVehicleSelected other;
                if (i4 % 2 != 0) {
                    other = (EditVehicleSelected) obj;
                    boolean z = Intrinsics.areEqual(this.flow, other.flow);
                    int length = ((Object[]) null).length;
                    if (!z) {
                        return false;
                    }
                } else {
                    other = (EditVehicleSelected) obj;
                    if (!Intrinsics.areEqual(this.flow, other.flow)) {
                        return false;
                    }
                }
                if (Intrinsics.areEqual(this.selectedVehicle, other.selectedVehicle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = guardState + 65;
        guardIndex = i2 % 128;
        int vehicleHash = 0;
        EditVehicleFlow editVehicleFlow = this.flow;
        int i;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            i = editVehicleFlow != null ? editVehicleFlow.hashCode() : 0;
        } else {
            if (editVehicleFlow == null) {
                i = 0;
            } else {
                i = editVehicleFlow.hashCode();
            }
        }

        int i6 = i * 31;
        VehicleDetails vehicleDetails = this.selectedVehicle;
        if (vehicleDetails != null) {
            vehicleHash = vehicleDetails.hashCode();
        } else {
            int i7 = guardState + 43;
            guardIndex = i7 % 128;
        }
        return i6 + vehicleHash;
    }

    @Override
    public String toString() {
        // Both fields print through their own toString, and a null prints as null.
        String res = new StringBuilder().append("EditVehicleSelected(flow=").append(this.flow).append(", selectedVehicle=").append(this.selectedVehicle).append(")").toString();
        int i = guardIndex + 103;
        guardState = i % 128;
        if (!(i % 2 == 0)) {
            try {
                int i2 = 98 / 0;
                return res;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return res;
        }
    }

    /**
     * Exposes the superclass hashCode, bypassing the field-based override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
