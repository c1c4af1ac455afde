/*
 * Declares the remote appointment calls as RxJava types. Queries such as slots, options, issues
 * and status return a Single that emits one fetched value. Create, update, cancel, reschedule and
 * getAppointment return a Completable, which carries only completion or an error.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface AppointmentRemoteSource {

    Single<List<Issue>> getAvailableSlots(String driverId, String date);

    Single<List<PermissionEvent>> getAppointmentOptions(String str, String str2, String str3);

    Single<OfficesResponse> getTimeSlots(String str, int i);

    Completable createAppointment(String driverId, ResolutionStatusRequest appointmentRequest);

    Completable updateAppointment(String driverId, String appointmentId, AppointmentRequest appointmentRequest);

    Completable cancelAppointment(String driverId);

    Single<AppointmentResponse> getIssues();

    Completable getAppointment(String driverId);

    Single<OfficeListener> getAppointmentStatus(String driverId);

    Completable rescheduleAppointment(String appointmentId, AppointmentRequest appointmentRequest);
}
