/*
 * Retrofit declaration of the appointment service calls, each returning an RxJava Single that
 * emits one result or one error. Most calls wrap their body in Response, so callers read the HTTP
 * status and handle non-2xx replies themselves. getAppointmentList returns the body alone, so a
 * non-2xx reply arrives as an error on the Single instead. Path segments such as the appointment
 * id, DSU id and slot id are substituted into the URL, and query values are appended as
 * parameters.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppointmentApi {
    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root of the base URL and
     * drops any path part the base URL has.
     */
    @GET(value = "/appointment/v1/dsus")
    Single<Response<OfficesResponse>> getDsus(@Query(value = "vehicle_type") String vehicleType, @Query(value = "service_area_id") int serviceAreaId);

    @GET(value = "/appointment/v1/{id}")
    Single<Response<AppointmentDetailResponse>> getAppointment(@Path(value = "id") String id);

    @GET(value = "/appointment/v1/list")
    Single<AppointmentResponse> getAppointmentList();

    @PUT(value = "/appointment/v1/{id}/reached")
    Single<Response<AppointmentStatusResponse>> markReached(@Path(value = "id") String id);

    /**
     * Void body: success or failure can only be read from the Response status.
     */
    @PUT(value = "/appointment/v1/{id}/cancel")
    Single<Response<Void>> cancelAppointment(@Path(value = "id") String id);

    @POST(value = "/appointment/v1/dsus/{dsuID}/book")
    Single<Response<Object>> bookDsu(@Path(value = "dsuID") String dsuId, @Body AppointmentRequest request);

    @GET(value = "/appointment/v1/dsus/{dsuID}/slots")
    Single<Response<AppointmentSlotResponse>> getSlots(@Path(value = "dsuID") String dsuId, @Query(value = "date") String date, @Query(value = "vehicle_type") String vehicleType);

    @GET(value = "/appointment/v1/dsus/{dsuID}/issues")
    Single<Response<AppointmentIssueResponseEntity>> getIssues(@Path(value = "dsuID") String dsuId, @Query(value = "vehicle_type") String vehicleType);

    /**
     * Books a specific slot, whereas bookDsu books against the DSU with no slot in the path.
     */
    @POST(value = "/appointment/v1/dsus/{dsuID}/slots/{slotID}/book")
    Single<Response<Object>> bookSlot(@Path(value = "dsuID") String dsuId, @Path(value = "slotID") String slotId, @Body AppointmentRequest request);

    @PUT(value = "/appointment/v1/{id}/resolution_status")
    Single<Response<Void>> updateResolutionStatus(@Path(value = "id") String id, @Body ResolutionStatusRequest request);
}
