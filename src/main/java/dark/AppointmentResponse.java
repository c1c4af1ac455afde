/*
 * Gson target for a response whose JSON field "data" holds the appointment list. Equality and hash
 * code depend only on that list, and a missing list hashes to 0.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class AppointmentResponse {
    @SerializedName("data")
    private List<Appointment> appointments;

    public final List<Appointment> getAppointments() {
        return this.appointments;
    }

    public java.lang.String toString(){
        return "AppointmentResponseEntity(appointments=" + this.appointments + ")";
    }

    public int hashCode(){
        return (appointments != null ? (appointments.hashCode()) : (0));
    }

    public boolean equals(java.lang.Object obj){
        return (this == obj) || ((obj instanceof AppointmentResponse)? (Objects.equals(this.appointments, ((AppointmentResponse)obj).appointments)): (false));
    }
}
