package dark;

import java.util.List;

/**
 * Remote appointment calls. rescheduleAppointment is keyed by appointmentId alone, while
 * updateAppointment also needs driverId.
 */
public interface AppointmentApi2 {

    Single<List<Issue>> getAvailableSlots(String driverId, String date);

    Single<List<PermissionEvent>> getAppointmentOptions(String str, String str2, String str3);

    Single<OfficeListener> getTimeSlots(String str, int i);

    Completable2 createAppointment(String driverId, CreateAppointmentRequest appointmentRequest);

    Completable2 updateAppointment(String driverId, String appointmentId, AppointmentRequest appointmentRequest);

    Completable2 cancelAppointment(String driverId);

    Single<AppointmentResponse> getIssues();

    Completable2 getAppointment(String driverId);

    Single<OfficesResponse> getAppointmentStatus(String driverId);

    Completable2 rescheduleAppointment(String appointmentId, AppointmentRequest appointmentRequest);
}
