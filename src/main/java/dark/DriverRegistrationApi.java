package dark;

import java.util.Map;

/**
 * Endpoint list; every call returns an HttpResponse inside Single, so callers check status and
 * body themselves.
 */
public interface DriverRegistrationApi {

  @Post(value = "/lead/v1/documents")
  Single<HttpResponse<LeadDocumentResponseEntity>> createDocument(
      @Body LeadDocumentRequest request);

  /**
   * documentId replaces {document_id} in the path.
   */
  @Put(value = "/lead/v1/documents/{document_id}")
  Single<HttpResponse<LeadDocumentResponseEntity>> updateDocument(
      @Path(value = "document_id") String documentId,
      @Body LeadDocumentRequest request);

  @Get(value = "/lead/v2/document_forms")
  Single<HttpResponse<LeadDocumentFormResponseEntity>> documentForms();

  @Put(value = "/lead/v1/update")
  Single<HttpResponse<LeadResponseEntity>> updateLead(@Body Map<String, Object> lead);

  @Post(value = "/lead/v1/create")
  Single<HttpResponse<LeadResponseEntity>> createLead(@Body Map<String, Object> lead);

  @Get(value = "/lead/v1/lead")
  Single<HttpResponse<LeadResponseEntity>> lead();

  @Post(value = "/lead/v1/submit_verification")
  Single<HttpResponse<DriverCreationResponseEntity>> submitVerification();
}
