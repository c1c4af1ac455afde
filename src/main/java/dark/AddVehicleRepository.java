/*
 * Wraps the vehicle API and the image upload API as RxJava Singles that run their requests on the
 * io scheduler once subscribed. The calls cover loading car models, submitting a vehicle as an
 * edit or as a new entry, getting a presigned STNK upload URL, and uploading an STNK image to a
 * given endpoint. Each call except the model fetch attaches an error hook, and the URL and upload
 * calls also retry.
 */
package dark;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for uploading and managing Vehicle operations.
 */
public final class AddVehicleRepository {
  private final VehicleApi api;

  private final ImageUploadApi imageUploadApi;

  /**
   * The vehicle type "car" is hard-wired into the models request. Nothing is sent until the caller
   * subscribes, and then the request runs on the io scheduler.
   */
  public final Single<MasterListResponse> fetchCarModels() {
    Single<MasterListResponse> models = api.fetchVehicleModels("car")
      .subscribeOn(Schedulers.io());
    Intrinsics.checkNotNullExpressionValue(models, "endpoint\n               \u2026scribeOn(Schedulers.io())");
    return models;
  }

  public final Single<Unit> submitVehicle(String licensePlate, String make, String model,
                                          String carId, String stnkUrl, String modelId, String typeId, String submissionId) {
    Single<Unit> request;
    // A non-null submissionId selects the edit request, which carries that id. With null, control
    // falls through to a new-vehicle request that has the same fields but no id.
    if (submissionId != null) {
      request = api.submitVehicle(new EditVehicleRequest(licensePlate, make, model, carId, stnkUrl, modelId, typeId, submissionId))
        .subscribeOn(Schedulers.io())
        .doOnError(new Consumer() {
          @Override
          public void accept(Object error) {
            this.onError((Throwable)error);
          }

          public final void onError(Throwable it) {
            DebugUtilsKt.getClassName(AddVehicleRepository.this);
            it.getMessage();
          }
        });
      if (request != null) {
        return request;
      }
    }

    request = api.submitVehicleWithoutPhoto(new NewVehicleRequest(licensePlate, make, model, carId, stnkUrl, modelId, typeId))
      .subscribeOn(Schedulers.io())
      .doOnError(new Consumer() {
        @Override
        public void accept(Object error) {
          this.onError((Throwable)error);
        }

        public final void onError(Throwable it) {
          DebugUtilsKt.getClassName(AddVehicleRepository.this);
          it.getMessage();
        }
      });
    Intrinsics.checkNotNullExpressionValue(request, "endpoint\n               \u2026etails: ${it.message}\") }");
    return request;
  }

  public final Single<String> fetchStnkUploadUrl() {
    Single url = api.fetchStnkUploadUrl()
      .subscribeOn(Schedulers.io())
      .retry(2L)
      .doOnError(new Consumer() {
        @Override
        public void accept(Object error) {
          this.onError((Throwable)error);
        }

        public final void onError(Throwable it) {
          DebugUtilsKt.getClassName(AddVehicleRepository.this);
          it.getMessage();
        }
      })
      .map((Function)PresignedUrlMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(url, "endpoint\n               \u2026 .map { it.presignedUrl }");
    return url;
  }

  public final Single<String> uploadStnkImage(String awsEndpoint, ImageFile image) {
    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), image.getFile());
    ImageUploadApi uploadApi = imageUploadApi;
    Intrinsics.checkNotNullExpressionValue(requestBody, "requestBody");
    Single upload = uploadApi.uploadImage(awsEndpoint, requestBody)
      .subscribeOn(Schedulers.io())
      .retry(2L)
      .flatMap(new UploadResponseMapper(awsEndpoint))
      .doOnError(new Consumer() {
        @Override
        public void accept(Object error) {
          this.onError((Throwable)error);
        }

        public final void onError(Throwable it) {
          DebugUtilsKt.getClassName(AddVehicleRepository.this);
          it.getMessage();
        }
      })
      .onErrorResumeNext((Function)UploadErrorFallback.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(upload, "awsEndpoint\n            \u2026ror(RuntimeException()) }");
    return upload;
  }

  public AddVehicleRepository(VehicleApi api, ImageUploadApi imageUploadApi) {
    this.api = api;
    this.imageUploadApi = imageUploadApi;
  }
}
