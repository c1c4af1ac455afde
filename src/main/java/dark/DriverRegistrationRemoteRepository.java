package dark;

import android.content.res.Resources;

import com.obvaria.driverregistration.error.NetworkError;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

/**
 * Remote lead repository: every call goes through api and maps its HttpResponse the same way, so
 * callers see one error shape.
 */
public final class DriverRegistrationRemoteRepository implements LeadRepository {

  private final DriverRegistrationApi api;
  private final Resources resources;

  public DriverRegistrationRemoteRepository(DriverRegistrationApi api, Resources resources) {
    this.api = api;
    this.resources = resources;
  }

  public Single<DriverCreationModel> createDriver(String leadId) {
    Single result = api.submitVerification().ǃ((Function) new Function<HttpResponse<DriverCreationResponseEntity>, Single<DriverCreationModel>>() {

      public final Single<DriverCreationModel> apply(HttpResponse<DriverCreationResponseEntity> response) {
        Single mapped;
        DriverCreationResponseEntity it;
        // A false response.ǃ() or a null response.і() body both become an HttpException built from
        // the response and passed to Single.ɩ, so an empty success body is handled like a failed
        // status.
        if (!response.ǃ() || (it = (DriverCreationResponseEntity) response.і()) == null) {
          mapped = Single.ɩ(new HttpException(response));
        } else {
          mapped = Single.Ι(it.getData());
        }
        return mapped;
      }
    }).Ӏ((Function) new Function<Throwable, Single<DriverCreationModel>>() {

      public final Single<DriverCreationModel> apply(Throwable it) {
        Single fallback;
        // IOException and HttpException, including the one built by the mapper above, are wrapped
        // in NetworkError with resources; any other Throwable passes through unchanged.
        if ((it instanceof IOException) || (it instanceof HttpException)) {
          fallback = Single.ɩ(new NetworkError(it, resources));
        } else {
          fallback = Single.ɩ(it);
        }
        return fallback;
      }
    });
    Intrinsics.ı(result, "endpoint\n               …      }\n                }");
    return result;
  }

  public Single<Map<String, Object>> createLead(Map<String, Object> data) {
    // The lead calls share toLeadMap, so each emits only the getData() map of the body.
    return toLeadMap(api.createLead(data));
  }

  public Single<Map<String, Object>> updateLead(String leadId, Map<String, Object> data) {
    return toLeadMap(api.updateLead(data));
  }

  public Single<Map<String, Object>> fetchLead(String leadId) {
    return toLeadMap(api.lead());
  }

  public Single<Map<String, Object>> fetchOfflineLead() {
    return toLeadMap(api.lead());
  }

  /**
   * Emits the body's getDocumentForms() rather than getData(); null-body and error rules match
   * createDriver.
   */
  public Single<List<LeadDocumentFormEntity>> fetchDocumentForms(String leadId) {
    Single result = api.documentForms().ǃ((Function) new Function<HttpResponse<LeadDocumentFormResponseEntity>, Single<List<LeadDocumentFormEntity>>>() {

      public final Single<List<LeadDocumentFormEntity>> apply(HttpResponse<LeadDocumentFormResponseEntity> response) {
        Single mapped;
        LeadDocumentFormResponseEntity it;
        if (!response.ǃ() || (it = (LeadDocumentFormResponseEntity) response.і()) == null) {
          mapped = Single.ɩ(new HttpException(response));
        } else {
          mapped = Single.Ι(it.getDocumentForms());
        }
        return mapped;
      }
    }).Ӏ((Function) new Function<Throwable, Single<List<LeadDocumentFormEntity>>>() {

      public final Single<List<LeadDocumentFormEntity>> apply(Throwable it) {
        Single fallback;
        if ((it instanceof IOException) || (it instanceof HttpException)) {
          fallback = Single.ɩ(new NetworkError(it, resources));
        } else {
          fallback = Single.ɩ(it);
        }
        return fallback;
      }
    });
    Intrinsics.ı(result, "endpoint\n               …      }\n                }");
    return result;
  }

  public Single<LeadDocumentEntity> createDocument(String leadId, LeadDocumentRequest request) {
    return toDocument(api.createDocument(request));
  }

  public Single<LeadDocumentEntity> updateDocument(String leadId, String documentId,
      LeadDocumentRequest request) {
    // documentId fills the {document_id} segment of the PUT path.
    return toDocument(api.updateDocument(documentId, request));
  }

  /**
   * Shared mapping for createDocument and updateDocument, emitting the body's getData() entity
   * with the same null-body and NetworkError rules as createDriver.
   */
  private final Single<LeadDocumentEntity> toDocument(
      Single<HttpResponse<LeadDocumentResponseEntity>> single) {
    Single result = single.ǃ((Function) new Function<HttpResponse<LeadDocumentResponseEntity>, Single<LeadDocumentEntity>>() {

      public final Single<LeadDocumentEntity> apply(HttpResponse<LeadDocumentResponseEntity> response) {
        Single mapped;
        LeadDocumentResponseEntity it;
        if (!response.ǃ() || (it = (LeadDocumentResponseEntity) response.і()) == null) {
          mapped = Single.ɩ(new HttpException(response));
        } else {
          mapped = Single.Ι(it.getData());
        }
        return mapped;
      }
    }).Ӏ((Function) new Function<Throwable, Single<LeadDocumentEntity>>() {

      public final Single<LeadDocumentEntity> apply(Throwable it) {
        Single fallback;
        if ((it instanceof IOException) || (it instanceof HttpException)) {
          fallback = Single.ɩ(new NetworkError(it, resources));
        } else {
          fallback = Single.ɩ(it);
        }
        return fallback;
      }
    });
    Intrinsics.ı(result, "this\n                .fl…      }\n                }");
    return result;
  }

  /**
   * Shared mapping for the lead calls; a false response.ǃ() or null body is handled exactly as in
   * createDriver before NetworkError wrapping.
   */
  private final Single<Map<String, Object>> toLeadMap(
      Single<HttpResponse<LeadResponseEntity>> single) {
    Single result = single.ǃ((Function) new Function<HttpResponse<LeadResponseEntity>, Single<Map<String, Object>>>() {

      public final Single<Map<String, Object>> apply(HttpResponse<LeadResponseEntity> response) {
        Single mapped;
        LeadResponseEntity it;
        if (!response.ǃ() || (it = (LeadResponseEntity) response.і()) == null) {
          mapped = Single.ɩ(new HttpException(response));
        } else {
          mapped = Single.Ι(it.getData());
        }
        return mapped;
      }
    }).Ӏ((Function) new Function<Throwable, Single<Map<String, Object>>>() {

      public final Single<Map<String, Object>> apply(Throwable it) {
        Single fallback;
        if ((it instanceof IOException) || (it instanceof HttpException)) {
          fallback = Single.ɩ(new NetworkError(it, resources));
        } else {
          fallback = Single.ɩ(it);
        }
        return fallback;
      }
    });
    Intrinsics.ı(result, "this\n                .fl…      }\n                }");
    return result;
  }
}
