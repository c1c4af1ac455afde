/*
 * Declares the Retrofit HTTP endpoints for lead registration: creating and updating lead
 * documents, listing document forms, creating, updating and reading the lead, and submitting it
 * for verification. Each call returns an RxJava Single of the whole Retrofit Response, so callers
 * check the status and body themselves.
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

public interface DriverRegistrationApi {

  @POST(value = "/lead/v1/documents")
  Single<Response<LeadDocumentResponseEntity>> createDocument(
      @Body LeadDocumentRequest request);

  /**
   * The document_id path segment is filled from documentId.
   */
  @PUT(value = "/lead/v1/documents/{document_id}")
  Single<Response<LeadDocumentResponseEntity>> updateDocument(
      @Path(value = "document_id") String documentId,
      @Body LeadDocumentRequest request);

  @GET(value = "/lead/v2/document_forms")
  Single<Response<LeadDocumentFormResponseEntity>> documentForms();

  /**
   * The lead is sent as a free-form map serialized as the request body.
   */
  @PUT(value = "/lead/v1/update")
  Single<Response<LeadResponseEntity>> updateLead(@Body Map<String, Object> lead);

  @POST(value = "/lead/v1/create")
  Single<Response<LeadResponseEntity>> createLead(@Body Map<String, Object> lead);

  @GET(value = "/lead/v1/lead")
  Single<Response<LeadResponseEntity>> lead();

  @POST(value = "/lead/v1/submit_verification")
  Single<Response<DriverCreationResponseEntity>> submitVerification();
}
