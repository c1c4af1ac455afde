/*
 * A read-only slot record that Gson fills from the keys id, available and slot_time, with getters
 * and value equality over all three fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * There is no explicit constructor, so the implicit one leaves isAvailable false and the strings
 * null until Gson sets them. A missing available key therefore reads as unavailable.
 */
public final class AppointmentSlotEntity {
    @SerializedName("id")
    private String id;
    @SerializedName("available")
    private boolean isAvailable;
    @SerializedName("slot_time")
    private String slotTime;

    public final String getId() {
        return this.id;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }

    public final String getSlotTime() {
        return this.slotTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppointmentSlotEntity) {
                AppointmentSlotEntity appointmentSlotEntity = (AppointmentSlotEntity) obj;
                if (!Intrinsics.areEqual(this.id, appointmentSlotEntity.id) || this.isAvailable != appointmentSlotEntity.isAvailable || !Intrinsics.areEqual(this.slotTime, appointmentSlotEntity.slotTime)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z = this.isAvailable;
        // The boolean adds 1 when true and 0 when false. For id and slotTime both null and
        // available true, the result is (0 * 31 + 1) * 31 + 0 = 31.
        int i2 = (hashCode + (z ? 1 : 0)) * 31;
        String str2 = this.slotTime;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppointmentSlotEntity(id=");
        sb.append(this.id);
        sb.append(", isAvailable=");
        sb.append(this.isAvailable);
        sb.append(", slotTime=");
        sb.append(this.slotTime);
        sb.append(")");
        return sb.toString();
    }
}
