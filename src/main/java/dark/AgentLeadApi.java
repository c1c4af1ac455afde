/*
 * Retrofit interface for the agent lead endpoints: creating, reading and updating a lead, listing
 * its document forms, creating and updating its documents, and turning it into a driver. Each call
 * returns a Single of the raw Response, so the caller sees the HTTP status itself; the Single
 * fails only when the request does not complete.
 */
package dark;

import java.util.Map;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AgentLeadApi {
    /**
     * Only this endpoint is under the v2 path; every other call uses v1.
     */
    @GET("/agent/v2/lead/{lead_id}/document_forms")
    Single<Response<LeadDocumentFormResponseEntity>> getDocumentForms(@Path("lead_id") String leadId);

    @POST("/agent/v1/lead/{lead_id}/documents")
    Single<Response<LeadDocumentResponseEntity>> createDocument(@Path("lead_id") String leadId, @Body LeadDocumentRequest request);

    @POST("/agent/v1/lead/{lead_id}/create_driver")
    Single<Response<DriverCreationResponseEntity>> createDriver(@Path("lead_id") String leadId);

    /**
     * The lead is sent as a loose key-value map, and no lead id is passed because the lead does
     * not exist yet.
     */
    @POST("/agent/v1/lead")
    Single<Response<LeadResponseEntity>> createLead(@Body Map<String, Object> params);

    @GET("/agent/v1/lead/{lead_id}")
    Single<Response<LeadResponseEntity>> getLead(@Path("lead_id") String leadId);

    @PUT(value = "/agent/v1/lead/{lead_id}/documents/{document_id}")
    Single<Response<LeadDocumentResponseEntity>> updateDocument(@Path("lead_id") String leadId, @Path("document_id") String documentId, @Body LeadDocumentRequest request);

    @PUT(value = "/agent/v1/lead/{lead_id}")
    Single<Response<LeadResponseEntity>> updateLead(@Path("lead_id") String leadId, @Body Map<String, Object> params);
}
