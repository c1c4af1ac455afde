package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class DriverRegistrationRemoteRepository implements LeadRepository2 {

  /**
   * Source of every request made here; resources is used only to build NetworkError instances.
   */
  private final DriverRegistrationApi api;
  private final Resources resources;

  public DriverRegistrationRemoteRepository(DriverRegistrationApi api, Resources resources) {
    this.api = api;
    this.resources = resources;
  }

  /**
   * Submits verification and yields the body's data. For example, a 200 with a body gives
   * body.getData(), while a 200 with a null body or a 500 gives an HttpException that the later
   * step turns into NetworkError.
   */
  public Single<DriverCreationModel> createDriver(String leadId) {
    Single result = api.submitVerification().flatMap((Function) new Function<Response<DriverCreationResponseEntity>, Single<DriverCreationModel>>() {

      public final Single<DriverCreationModel> apply(Response<DriverCreationResponseEntity> response) {
        Single mapped;
        DriverCreationResponseEntity it;
        // The body is read only when the response is successful, because || short-circuits; a
        // successful response with no body is treated the same as an HTTP failure.
        if (!response.isSuccessful() || (it = response.body()) == null) {
          mapped = Single.error(new HttpException(response));
        } else {
          mapped = Single.just(it.getData());
        }
        return mapped;
      }
    }).onErrorResumeNext((Function) new Function<Throwable, Single<DriverCreationModel>>() {

      public final Single<DriverCreationModel> apply(Throwable it) {
        Single fallback;
        if ((it instanceof IOException) || (it instanceof HttpException)) {
          fallback = Single.error(new NetworkError(it, resources));
        } else {
          fallback = Single.error(it);
        }
        return fallback;
      }
    });
    // Kotlin null-check on the assembled chain; the string is only the failure message.
    Intrinsics.checkNotNullExpressionValue(result, "endpoint\n               …      }\n                }");
    return result;
  }

  public Single<Map<String, Object>> createLead(Map<String, Object> data) {
    return toLeadMap(api.createLead(data));
  }

  public Single<Map<String, Object>> updateLead(String leadId, Map<String, Object> data) {
    return toLeadMap(api.updateLead(data));
  }

  /**
   * Reads the lead through api.lead() and unwraps it with toLeadMap.
   */
  public Single<Map<String, Object>> fetchLead(String leadId) {
    return toLeadMap(api.lead());
  }

  /**
   * Uses the same endpoint and mapping as fetchLead, so both return the same shape of map.
   */
  public Single<Map<String, Object>> fetchOfflineLead() {
    return toLeadMap(api.lead());
  }

  /**
   * Yields the list from getDocumentForms() of a successful body, with the same error mapping as
   * the other methods.
   */
  public Single<List<LeadDocumentFormEntity>> fetchDocumentForms(String leadId) {
    Single result = api.documentForms().flatMap((Function) new Function<Response<LeadDocumentFormResponseEntity>, Single<List<LeadDocumentFormEntity>>>() {

      public final Single<List<LeadDocumentFormEntity>> apply(Response<LeadDocumentFormResponseEntity> response) {
        Single mapped;
        LeadDocumentFormResponseEntity it;
        if (!response.isSuccessful() || (it = response.body()) == null) {
          mapped = Single.error(new HttpException(response));
        } else {
          mapped = Single.just(it.getDocumentForms());
        }
        return mapped;
      }
    }).onErrorResumeNext((Function) new Function<Throwable, Single<List<LeadDocumentFormEntity>>>() {

      public final Single<List<LeadDocumentFormEntity>> apply(Throwable it) {
        Single fallback;
        if ((it instanceof IOException) || (it instanceof HttpException)) {
          fallback = Single.error(new NetworkError(it, resources));
        } else {
          fallback = Single.error(it);
        }
        return fallback;
      }
    });
    Intrinsics.checkNotNullExpressionValue(result, "endpoint\n               …      }\n                }");
    return result;
  }

  public Single<LeadDocumentEntity> createDocument(String leadId, LeadDocumentRequest request) {
    return toDocument(api.createDocument(request));
  }

  public Single<LeadDocumentEntity> updateDocument(String leadId, String documentId,
      LeadDocumentRequest request) {
    // documentId is the only identifier passed to the endpoint, together with the request.
    return toDocument(api.updateDocument(documentId, request));
  }

  /**
   * Shared pipeline for document responses: a failed response or null body becomes HttpException,
   * success yields getData(), and network or HTTP errors are rewrapped as NetworkError.
   */
  private final Single<LeadDocumentEntity> toDocument(
      Single<Response<LeadDocumentResponseEntity>> single) {
    Single result = single.flatMap((Function) new Function<Response<LeadDocumentResponseEntity>, Single<LeadDocumentEntity>>() {

      public final Single<LeadDocumentEntity> apply(Response<LeadDocumentResponseEntity> response) {
        Single mapped;
        LeadDocumentResponseEntity it;
        if (!response.isSuccessful() || (it = response.body()) == null) {
          mapped = Single.error(new HttpException(response));
        } else {
          mapped = Single.just(it.getData());
        }
        return mapped;
      }
    }).onErrorResumeNext((Function) new Function<Throwable, Single<LeadDocumentEntity>>() {

      public final Single<LeadDocumentEntity> apply(Throwable it) {
        Single fallback;
        if ((it instanceof IOException) || (it instanceof HttpException)) {
          fallback = Single.error(new NetworkError(it, resources));
        } else {
          fallback = Single.error(it);
        }
        return fallback;
      }
    });
    Intrinsics.checkNotNullExpressionValue(result, "this\n                .fl…      }\n                }");
    return result;
  }

  private final Single<Map<String, Object>> toLeadMap(
      Single<Response<LeadResponseEntity>> single) {
    Single result = single.flatMap((Function) new Function<Response<LeadResponseEntity>, Single<Map<String, Object>>>() {

      public final Single<Map<String, Object>> apply(Response<LeadResponseEntity> response) {
        Single mapped;
        LeadResponseEntity it;
        if (!response.isSuccessful() || (it = response.body()) == null) {
          mapped = Single.error(new HttpException(response));
        } else {
          mapped = Single.just(it.getData());
        }
        return mapped;
      }
    }).onErrorResumeNext((Function) new Function<Throwable, Single<Map<String, Object>>>() {

      public final Single<Map<String, Object>> apply(Throwable it) {
        Single fallback;
        if ((it instanceof IOException) || (it instanceof HttpException)) {
          fallback = Single.error(new NetworkError(it, resources));
        } else {
          fallback = Single.error(it);
        }
        return fallback;
      }
    });
    Intrinsics.checkNotNullExpressionValue(result, "this\n                .fl…      }\n                }");
    return result;
  }
}
