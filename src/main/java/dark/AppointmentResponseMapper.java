/*
 * Converts an AppointmentResponse into a list of OfficeListener values and is used as the map step
 * in AppointmentRepositoryImpl.getAllConversations. The shared INSTANCE is passed straight to
 * Single.map.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

final class AppointmentResponseMapper<T, R> implements Function<T, R> {
    public static final AppointmentResponseMapper INSTANCE = new AppointmentResponseMapper<>();

    @Override
    public Object apply(Object obj) {
        return map((AppointmentResponse) obj);
    }

    /**
     * Produces one OfficeListener per appointment, in the same order, with the fields that the
     * detail mapper copies. No appointments gives an empty list.
     */
    public final List<OfficeListener> map(AppointmentResponse it) {
        Iterable<Appointment> appointments = (Iterable) it.getAppointments();
        // A response with no appointment list gives an empty mutable list rather than an error.
        if (appointments == null) {
            return new ArrayList<>();
        }
        // The list starts at the collection's size, or at 10 when the iterable is not a
        // Collection.
        Collection<OfficeListener> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appointments, 10));
        for (Appointment appointment : appointments) {
            OfficeListener officeListener;
            officeListener = new OfficeListener(appointment.getId(), appointment.getName(), appointment.getPhone(), appointment.getVehicleType(), appointment.getIssueId(), appointment.getDescription(), appointment.getStatus(), appointment.getSlotTime(), appointment.getAddress(), appointment.getLatitude(), appointment.getLongitude(), appointment.getNotes(), appointment.getCreatedAt());
            result.add(officeListener);
        }
        return (List) result;
    }
}
