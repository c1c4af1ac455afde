package dark;

/**
 * Appointment endpoints. Each call returns a Single, which emits one response or one error.
 */
public interface AppointmentApi {
    @GET(value = "/appointment/v1/dsus")
    Single<HttpResponse<OfficesResponse>> getDsus(@Query(value = "vehicle_type") String vehicleType, @Query(value = "service_area_id") int serviceAreaId);

    @GET(value = "/appointment/v1/{id}")
    Single<HttpResponse<AppointmentDetailResponse>> getAppointment(@Path(value = "id") String id);

    /**
     * Unlike the other calls, the list result is not wrapped in HttpResponse.
     */
    @GET(value = "/appointment/v1/list")
    Single<AppointmentResponse> getAppointmentList();

    @PUT(value = "/appointment/v1/{id}/reached")
    Single<HttpResponse<ReachedResponse>> markReached(@Path(value = "id") String id);

    /**
     * Void body: only the response status carries information.
     */
    @PUT(value = "/appointment/v1/{id}/cancel")
    Single<HttpResponse<Void>> cancelAppointment(@Path(value = "id") String id);

    /**
     * Books at a DSU without choosing a slot; bookSlot targets a specific slot. Both bodies are
     * untyped.
     */
    @POST(value = "/appointment/v1/dsus/{dsuID}/book")
    Single<HttpResponse<Object>> bookDsu(@Path(value = "dsuID") String dsuId, @Body AppointmentRequest request);

    @GET(value = "/appointment/v1/dsus/{dsuID}/slots")
    Single<HttpResponse<AppointmentSlotResponse>> getSlots(@Path(value = "dsuID") String dsuId, @Query(value = "date") String date, @Query(value = "vehicle_type") String vehicleType);

    @GET(value = "/appointment/v1/dsus/{dsuID}/issues")
    Single<HttpResponse<IssuesResponse>> getIssues(@Path(value = "dsuID") String dsuId, @Query(value = "vehicle_type") String vehicleType);

    @POST(value = "/appointment/v1/dsus/{dsuID}/slots/{slotID}/book")
    Single<HttpResponse<Object>> bookSlot(@Path(value = "dsuID") String dsuId, @Path(value = "slotID") String slotId, @Body AppointmentRequest request);

    @PUT(value = "/appointment/v1/{id}/resolution_status")
    Single<HttpResponse<Void>> updateResolutionStatus(@Path(value = "id") String id, @Body ResolutionStatusRequest request);
}
