/*
 * Wraps two API clients in RxJava streams that retry, map errors and subscribe on the IO
 * scheduler. The storage-URL fetch, photo upload, create and update calls all pass failures
 * through the error handler's toNetworkError after retrying. Two ValueStores hold shared state:
 * the submission config, written after a successful fetch, and the parsed master list, written
 * after parsing and validation and read back synchronously by getFieldOptions. Photo compression
 * goes through the image store, one stream per photo. The help deeplink comes from a JSON setting
 * keyed by the legacy vehicle type.
 */
package dark;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.google.gson.reflect.TypeToken;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

public final class VehicleSubmissionRepository implements VehicleSubmissionService {
   private final VehiclePhotoUploadApi photoApi;
   private final VehicleSubmissionApi submissionApi;
   /**
    * Holds the last submission config; in this class it is written only by getSubmissionConfig,
    * after a successful fetch.
    */
   private final ValueStore<SubmissionConfigResponse> submissionConfigCache;
   /**
    * Holds the parsed, validated master list that getFieldOptions reads; in this class only
    * submitFormFields writes it.
    */
   private final ValueStore<ParsedMasterList> formDataCache;
   private final MasterListParser formMapper;
   /**
    * Supplies the legacy vehicle type, used both for the model request in submitFormFields and as
    * the deeplink key.
    */
   private final VehicleTypeHelper locale;
   /**
    * Turns failures into the network error that callers of the upload, create, update and
    * storage-URL calls receive.
    */
   private final ErrorHandler4 errorMapper;
   /**
    * Used here only as the settings source that getHelpDeeplink reads.
    */
   private final ConversationViewModel formSubmitter;
   private final AppResourceProvider resourceProvider;
   /**
    * Validates a parsed master list asynchronously; its emitted value is what gets stored.
    */
   private final MasterListValidator formRequests;
   private final ImageStore imageCompressor;

   public VehicleSubmissionRepository(VehicleSubmissionApi submissionApi, VehiclePhotoUploadApi photoApi, ValueStore<SubmissionConfigResponse> submissionConfigCache, VehicleTypeHelper locale, MasterListParser formMapper, ValueStore<ParsedMasterList> formDataCache, MasterListValidator formRequests, AppResourceProvider resourceProvider, ImageStore imageCompressor, ErrorHandler4 errorMapper, ConversationViewModel formSubmitter) {
      this.submissionApi = submissionApi;
      this.photoApi = photoApi;
      this.submissionConfigCache = submissionConfigCache;
      this.locale = locale;
      this.formMapper = formMapper;
      this.formDataCache = formDataCache;
      this.formRequests = formRequests;
      this.resourceProvider = resourceProvider;
      this.imageCompressor = imageCompressor;
      this.errorMapper = errorMapper;
      this.formSubmitter = formSubmitter;
   }

   /**
    * Static accessors through which the anonymous callbacks below read private fields; each
    * returns its field as is.
    */
   public static final ValueStore access$getSubmissionConfigCache$p(VehicleSubmissionRepository $this) {
      return $this.submissionConfigCache;
   }

   public static final ErrorHandler4 access$getErrorMapper$p(VehicleSubmissionRepository $this) {
      return $this.errorMapper;
   }

   public static final MasterListParser access$getFormMapper$p(VehicleSubmissionRepository $this) {
      return $this.formMapper;
   }

   public static final ImageStore access$getImageCompressor$p(VehicleSubmissionRepository $this) {
      return $this.imageCompressor;
   }

   public static final MasterListValidator access$getFormRequests$p(VehicleSubmissionRepository $this) {
      return $this.formRequests;
   }

   public static final ValueStore access$getFormDataCache$p(VehicleSubmissionRepository $this) {
      return $this.formDataCache;
   }

   public static final AppResourceProvider access$getResourceProvider$p(VehicleSubmissionRepository $this) {
      return $this.resourceProvider;
   }

   public Single<ImageStorageUrlsResponse> fetchVehicleConfig() {
      // The retry transformer comes before onErrorResumeNext, so only the failure left after
      // retrying is mapped.
      Single result = this.submissionApi.fetchImageStorageUrls().compose(RetryPolicy.RetryDefaults.retry$default(RetryPolicy.DEFAULT, 0L, 0L, 3, (Object)null))
      .onErrorResumeNext((Function)(new Function() {
         public Object apply(Object error) {
            return this.mapError((Throwable)error);
         }

         public final Single mapError(Throwable error) {
            // Wrapping the mapped throwable in a new error Single makes subscribers see the mapped
            // error instead of the raw failure.
            return Single.error((Throwable)VehicleSubmissionRepository.access$getErrorMapper$p(VehicleSubmissionRepository.this).toNetworkError(error));
         }
      }))
      .subscribeOn(Schedulers.io());
      return result;
   }

   public Single<String> uploadPhoto(String plateNumber, String filePath) {
      // The request body is built when the method is called, before anyone subscribes, from the
      // path as given.
      RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), new File(filePath));
      VehiclePhotoUploadApi api = this.photoApi;
      // The upload itself emits no value, so toSingleDefault emits the plate number on success and
      // subscribers get back the key they uploaded for.
      Single result = api.upload(plateNumber, requestBody).toSingleDefault(plateNumber).compose(RetryPolicy.RetryDefaults.retry$default(RetryPolicy.DEFAULT, 2L, 0L, 2, (Object)null)).onErrorResumeNext((Function)(new Function() {
         public Object apply(Object error) {
            return this.mapError((Throwable)error);
         }

         public final Single mapError(Throwable error) {
            return Single.error((Throwable)VehicleSubmissionRepository.access$getErrorMapper$p(VehicleSubmissionRepository.this).toNetworkError(error));
         }
      })).subscribeOn(Schedulers.io());
      return result;
   }

   public Completable createSubmission(VehicleSubmissionRequest submission) {
      // Create and update share CompletableRetryPolicy's retry and the same error mapping, so they fail
      // alike.
      Completable result = this.submissionApi.createSubmission(submission).compose(CompletableRetryPolicy.RetryProviderDefaults.toTransformer$default(CompletableRetryPolicy.DEFAULT, 2, 0L, 2, (Object)null)).onErrorResumeNext((Function)(new Function() {
         public Object apply(Object error) {
            return this.mapError((Throwable)error);
         }

         public final Completable mapError(Throwable error) {
            return Completable.error((Throwable)VehicleSubmissionRepository.access$getErrorMapper$p(VehicleSubmissionRepository.this).toNetworkError(error));
         }
      })).subscribeOn(Schedulers.io());
      return result;
   }

   public Completable updateSubmission(String submissionId, VehicleSubmissionRequest submission) {
      Completable result = this.submissionApi.updateSubmission(submissionId, submission).compose(CompletableRetryPolicy.RetryProviderDefaults.toTransformer$default(CompletableRetryPolicy.DEFAULT, 2, 0L, 2, (Object)null)).onErrorResumeNext((Function)(new Function() {
         public Object apply(Object error) {
            return this.mapError((Throwable)error);
         }

         public final Completable mapError(Throwable error) {
            return Completable.error((Throwable)VehicleSubmissionRepository.access$getErrorMapper$p(VehicleSubmissionRepository.this).toNetworkError(error));
         }
      })).subscribeOn(Schedulers.io());
      return result;
   }

   public Single<SubmissionConfigResponse> getSubmissionConfig(boolean forceRefresh) {
      Single result;
      if(this.submissionConfigCache.isSet() || forceRefresh) {
         // doOnSuccess writes the cache before the value reaches subscribers; unlike the upload,
         // create and update calls, errors here reach callers without mapping.
         result = this.submissionApi.fetchSubmissionConfig().compose(RetryPolicy.RetryDefaults.retry$default(RetryPolicy.DEFAULT, 0L, 0L, 3, (Object)null)).doOnSuccess((Consumer)(new Consumer() {
            public final void cache(SubmissionConfigResponse config) {
               VehicleSubmissionRepository.access$getSubmissionConfigCache$p(VehicleSubmissionRepository.this).setValue(config);
            }

            public void accept(Object value) {
               this.cache((SubmissionConfigResponse)value);
            }
         })).subscribeOn(Schedulers.io());
      } else {
         // Served from the local cache without a network call.
         result = Single.just(this.submissionConfigCache.getValue(SubmissionConfigResponse.class));
      }

      return result;
   }

   public Completable submitFormFields(Map<String, ChildSpec> fields, List<String> order) {
      Completable result;
      if(this.formDataCache.isSet()) {
         // The steps run fetch, parse, validate, store; a failure at any step fails the
         // Completable before the store is written, and ignoreElement drops the stored value so
         // callers see only completion.
         result = this.submissionApi.getVehicleModels(this.locale.getLegacyVehicleType().toName()).compose(RetryPolicy.RetryDefaults.retry$default(RetryPolicy.DEFAULT, 0L, 0L, 3, (Object)null)).map((Function)(new Function() {
            public Object apply(Object value) {
               return this.parseMasterList((VehicleMasterListResponse)value);
            }

            public final ParsedMasterList parseMasterList(VehicleMasterListResponse response) {
               // fields and order are the method's own arguments, captured by this callback and
               // handed to the parser along with the response.
               return VehicleSubmissionRepository.access$getFormMapper$p(VehicleSubmissionRepository.this).parse(fields, response, order);
            }
         })).flatMap((Function)(new Function() {
            public Object apply(Object value) {
               return this.validate((ParsedMasterList)value);
            }

            public final Single validate(ParsedMasterList parsed) {
               // Validation returns a Single, which is why this step is a flatMap rather than a
               // map.
               return VehicleSubmissionRepository.access$getFormRequests$p(VehicleSubmissionRepository.this).validate(parsed);
            }
         })).doOnSuccess((Consumer)(new Consumer() {
            public final void store(ParsedMasterList parsed) {
               VehicleSubmissionRepository.access$getFormDataCache$p(VehicleSubmissionRepository.this).setValue(parsed);
            }

            public void accept(Object value) {
               this.store((ParsedMasterList)value);
            }
         })).ignoreElement().subscribeOn(Schedulers.io());
      } else {
         result = Completable.complete();
      }

      return result;
   }

   public List<String> getFieldOptions(String fieldId) {
      // Reads the store synchronously, so it sees options only once submitFormFields has stored a
      // list; before that, or for an unknown fieldId, it falls back to an empty list.
      ParsedMasterList parsed = this.formDataCache.getValue(ParsedMasterList.class);
      List options;
      if(parsed != null) {
         Map optionsByField = parsed.getParsedData();
         if(optionsByField != null) {
            options = (List)optionsByField.get(fieldId);
            if(options != null) {
               // The stored list is returned directly rather than copied.
               return options;
            }
         }
      }

      options = CollectionsKt.emptyList();
      return options;
   }

   public Single<List<ImageDetailEntity>> compressPhotos(List<ImageDetailEntity> photos) {
      // flatMapSingle subscribes to every compression without waiting and emits each photo as it
      // finishes, so toList collects them in completion order, not input order; an empty input
      // gives an empty list, and one failed compression fails the whole result.
      Single result = Observable.fromIterable((Iterable)photos).flatMapSingle((Function)(new Function() {
         public Object apply(Object value) {
            return this.compressPhoto((ImageDetailEntity)value);
         }

         public final Single compressPhoto(ImageDetailEntity photo) {
            // Each photo is compressed from the file at its stored path; the numeric arguments and
            // the resource string go to the image store unchanged.
            ImageFile compressedFile = new ImageFile(new File(photo.getPath()));
            // The processed file is discarded; the original entry is emitted once processing succeeds.
            return ImageStore.saveCompressed$default(VehicleSubmissionRepository.access$getImageCompressor$p(VehicleSubmissionRepository.this), compressedFile, 480, 720, 90, VehicleSubmissionRepository.access$getResourceProvider$p(VehicleSubmissionRepository.this).getString(2131887166), null, 32, (Object)null).flatMap((Function)(new Function() {
               public Object apply(Object file) {
                  return Single.just(photo);
               }
            }));
         }
      })).toList();
      return result;
   }

   public String getHelpDeeplink() {
      // The TypeToken keeps the generic Map type so Gson can deserialize into it.
      Type mapType = (new TypeToken<Map<String, ? extends Object>>() {}).getType();
      // The setting holds a JSON object mapping vehicle type names to deeplinks; it is read and
      // parsed again on every call, with nothing cached.
      Object mapObj = (new Gson()).fromJson(SettingsReader.DefaultImpls.readString(this.formSubmitter, "edit_vehicle_photo_upload_help_deeplinks", (String)null, 2, (Object)null), mapType);
      Map deeplinks = (Map)mapObj;
      // The key is name() of the legacy vehicle type; a type absent from the JSON object yields an
      // empty string.
      mapObj = deeplinks.get(this.locale.getLegacyVehicleType().name());
      if(mapObj == null) {
         mapObj = "";
      }

      // A non-string value under that key would fail this cast with ClassCastException.
      return (String)mapObj;
   }
}
