/*
 * Holds the appointment slot list that Gson fills from the JSON "data" field, with equality and
 * hashing based on that list alone.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentSlotResponse {
    /**
     * Gson leaves this null when the JSON has no "data" key, so getTimeSlots can return null.
     */
    @SerializedName("data")
    private List<AppointmentSlotEntity> timeSlots;

    public final List<AppointmentSlotEntity> getTimeSlots() {
        return this.timeSlots;
    }

    @Override
    public int hashCode() {
        List<AppointmentSlotEntity> list = this.timeSlots;
        if (list != null) {
            return list.hashCode();
        }
        // A null list hashes to 0, which matches equals treating two null lists as equal through
        // Intrinsics.areEqual.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AppointmentSlotResponse) && Intrinsics.areEqual(this.timeSlots, ((AppointmentSlotResponse) obj).timeSlots);
        }
        return true;
    }

    @Override
    public String toString() {
        return "AppointmentSlotResponseEntity(timeSlots=" + this.timeSlots + ")";
    }
}
