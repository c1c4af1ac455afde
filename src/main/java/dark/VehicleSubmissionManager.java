/*
 * Drives a vehicle submission form over a VehicleSubmissionService: it reads form, photo and
 * naming config, compresses and uploads photos, builds a VehicleSubmissionRequest, then creates or
 * updates it while reporting progress on a PublishSubject. observeFormChanges must run before any
 * save, because every callback reaches the subject through access$getEventsSubject$p, which throws
 * while it is unset. A save emits NoPhotosEvent on subscribe, DocumentsUploadedEvent as photos
 * upload, and PhotoPickerErrorEvent when the create or update call starts. It then completes the
 * subject or sends it the error, after which later saves need a fresh observeFormChanges call.
 */
package dark;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleSubmissionManager implements FormConfigService{
   private final VehicleSubmissionService repository;

   /**
    * Set only by observeFormChanges, which replaces it on every call, so observers of an earlier
    * call get no later events; null until the first call.
    */
   private PublishSubject<VehicleSubmissionEvent> eventsSubject;

   public VehicleSubmissionManager(VehicleSubmissionService repository) {
      this.repository = repository;
   }

   @Override
   public Observable<VehicleSubmissionEvent> observeFormChanges() {
      PublishSubject<VehicleSubmissionEvent> subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create<ProcessSubmissionEvent>()");
      this.eventsSubject = subject;
      subject = this.eventsSubject;
      if (subject == null) {
         Intrinsics.throwUninitializedPropertyAccessException("eventsObservable");
      }

      // hide() stops callers from casting back to the subject and emitting into it, and share()
      // lets several subscribers use one subscription; a PublishSubject replays nothing, so events
      // sent before subscribing are lost.
      Observable events = subject.hide().share();
      Intrinsics.checkNotNullExpressionValue(events, "eventsObservable.hide().share()");
      return events;
   }

   @Override
   public final Single<JsonForm> getFormConfig(boolean forceRefresh) {
      // forceRefresh is passed through unchanged, and FormJsonSchemaMapper turns the config
      // response into the JsonForm.
      Single config = this.repository.getSubmissionConfig(forceRefresh).map((Function)FormJsonSchemaMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(config, "repo.getSubmissionConfig\u2026 it.data.formJsonSchema }");
      return config;
   }

   @Override
   public final Single<JsonForm> fetchFormConfig() {
      // Uses the service's default for forceRefresh rather than taking a flag, and maps the same
      // config with PhotoJsonSchemaMapper instead.
      Single config = VehicleSubmissionService.DefaultImpls.getSubmissionConfig(this.repository, false, 1, (Object)null).map((Function)PhotoJsonSchemaMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(config, "repo.getSubmissionConfig\u2026it.data.photoJsonSchema }");
      return config;
   }

   @Override
   public final Single<List<String>> getFormNames() {
      Single names = VehicleSubmissionService.DefaultImpls.getSubmissionConfig(this.repository, false, 1, (Object)null).map((Function)RequiredImagesMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(names, "repo.getSubmissionConfig\u2026 it.data.requiredImages }");
      return names;
   }

   /**
    * Maps form keys to the names the request uses. A missing mapping becomes an empty map rather
    * than null.
    */
   public final Single<Map<String, String>> getFormValues() {
      Single values = VehicleSubmissionService.DefaultImpls.getSubmissionConfig(this.repository, false, 1, (Object)null).map((Function)FormValuesMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(values, "repo.getSubmissionConfig\u2026p()\n                    }");
      return values;
   }

   @Override
   @SuppressLint({"CheckResult"})
   public final Completable saveDraft(List<FormDetailEntity> formPairs, List<ImageDetailEntity> photoPairs) {
      // The request from prepareRequest goes to createSubmission, whose completion is held one
      // second before the progress transformer sees it and completes the subject.
      Completable completable = this.prepareRequest(formPairs, photoPairs).flatMapCompletable((Function)(new Function() {
         @Override
         public Object apply(Object o) {
            VehicleSubmissionRequest request = (VehicleSubmissionRequest)o;
            // delay runs on RxJava's computation scheduler, so the completion and the doOnComplete
            // in progressTransformer fire on that thread.
            return VehicleSubmissionManager.this.repository.createSubmission(request).delay(1L, TimeUnit.SECONDS).doOnSubscribe((Consumer)(new Consumer() {
               @Override
               public void accept(Object value) {
                  // Fires when createSubmission is subscribed, which happens only after every
                  // upload and the request build have succeeded.
                  this.showProgress((Disposable)value);
               }

               public final void showProgress(Disposable disposable) {
                  VehicleSubmissionManager.access$getEventsSubject$p(VehicleSubmissionManager.this).onNext(PhotoPickerErrorEvent.INSTANCE);
               }
            }));
         }
      })).compose(this.progressTransformer());
      Intrinsics.checkNotNullExpressionValue(completable, "preProcessSubmission(for\u2026ogressEventTransformer())");
      return completable;
   }

   @Override
   @SuppressLint({"CheckResult"})
   public final Completable submitForm(final String formId, List<FormDetailEntity> formPairs, List<ImageDetailEntity> photoPairs) {
      // Same pipeline as saveDraft, except the prepared request updates the submission identified
      // by formId.
      Completable completable = this.prepareRequest(formPairs, photoPairs).flatMapCompletable((Function)(new Function() {
         @Override
         public Object apply(Object o) {
            VehicleSubmissionRequest request = (VehicleSubmissionRequest)o;
            return VehicleSubmissionManager.this.repository.updateSubmission(formId, request).delay(1L, TimeUnit.SECONDS).doOnSubscribe((Consumer)(new Consumer() {
               @Override
               public void accept(Object value) {
                  this.showProgress((Disposable)value);
               }

               public final void showProgress(Disposable disposable) {
                  VehicleSubmissionManager.access$getEventsSubject$p(VehicleSubmissionManager.this).onNext(PhotoPickerErrorEvent.INSTANCE);
               }
            }));
         }
      })).compose(this.progressTransformer());
      Intrinsics.checkNotNullExpressionValue(completable, "preProcessSubmission(for\u2026ogressEventTransformer())");
      return completable;
   }

   @Override
   public final Completable resetForm() {
      // Sends the form schema's dependencies and the names of its properties back to the
      // repository.
      Completable completable = FormConfigService.DefaultImpls.getFormConfig(this, false, 1, (Object)null).map((Function)ConfigDataExtractor.INSTANCE).flatMapCompletable((Function)(new Function() {
         @Override
         public Object apply(Object o) {
            JsonSchema schema = (JsonSchema)o;
            VehicleSubmissionService repo = VehicleSubmissionManager.this.repository;
            Map properties = schema.getDependencies();
            // A schema without dependencies or properties still submits, with an empty map and an
            // empty list in their place.
            if (properties == null) {
               properties = MapsKt.emptyMap();
            }

            // Field names are the keys of getProperties() in that map's iteration order; for
            // example a property map with keys make and year sends ["make", "year"].
            Map definitions = schema.getProperties();
            List fieldNames;
            if (definitions != null) {
               Set keys = definitions.keySet();
               if (keys != null) {
                  fieldNames = CollectionsKt.toList((Iterable)keys);
                  if (fieldNames != null) {
                     return repo.submitFormFields(properties, fieldNames);
                  }
               }
            }

            // Reached when the schema has no property map, so the dependencies are sent with an
            // empty name list.
            fieldNames = CollectionsKt.emptyList();
            return repo.submitFormFields(properties, fieldNames);
         }
      }));
      Intrinsics.checkNotNullExpressionValue(completable, "getFormConfig()\n        \u2026  )\n                    }");
      return completable;
   }

   @Override
   public final List<String> getSectionNames(String sectionName) {
      // Delegates unchanged: the section name goes to getFieldOptions and its list is returned as
      // is.
      return this.repository.getFieldOptions(sectionName);
   }

   @Override
   public final String getFormId() {
      // Returns whatever the repository's getHelpDeeplink() gives.
      return this.repository.getHelpDeeplink();
   }

   /**
    * Builds the request in three steps: compress and upload photos into image fields, pair them
    * with the name map from getFormValues, then build the request from formPairs; any failure,
    * including a missing plate_number, fails this Single and so the save.
    */
   private final Single<VehicleSubmissionRequest> prepareRequest(final List<FormDetailEntity> formPairs, final List<ImageDetailEntity> photoPairs) {
      // The compressed list's success is delayed one second, and that list, not photoPairs, drives
      // the uploads and the progress total.
      Single request = this.repository.compressPhotos(photoPairs).delay(1L, TimeUnit.SECONDS).flatMap((Function)(new Function() {
         @Override
         public Object apply(Object o) {
            final List photos = (List)o;
            // With three compressed photos this emits DocumentsUploadedEvent(0, 3) on subscribe,
            // then one event per indexed pair carrying its index and 3; toList waits for every
            // upload, so one failed upload fails the whole list.
            return VehicleSubmissionManager.this.imageFieldsObservable(photos).compose(VehicleSubmissionManager.this.indexedPhotos(photos)).doOnSubscribe((Consumer)(new Consumer() {
               @Override
               public void accept(Object value) {
                  this.onStart((Disposable)value);
               }

               public final void onStart(Disposable disposable) {
                  VehicleSubmissionManager.access$getEventsSubject$p(VehicleSubmissionManager.this).onNext(new DocumentsUploadedEvent(0, photos.size()));
               }
            })).doOnNext((Consumer)(new Consumer() {
               @Override
               public void accept(Object value) {
                  this.onProgress((Pair)value);
               }

               public final void onProgress(Pair<Integer, ImageSubmissionField> pair) {
                  VehicleSubmissionManager.access$getEventsSubject$p(VehicleSubmissionManager.this).onNext(new DocumentsUploadedEvent(((Number)pair.getFirst()).intValue(), photos.size()));
               }
            })).map((Function)SubmissionPhotoExtractor.INSTANCE).toList();
         }
      })).flatMap((Function)(new Function() {
         @Override
         public Object apply(Object o) {
            List imageFields = (List)o;
            // ConfigPairMapper pairs the name map with the image fields; the next step reads the
            // map as first and the list as second.
            return VehicleSubmissionManager.this.getFormValues().map((Function)(new ConfigPairMapper(imageFields)));
         }
      })).map((Function)(new Function() {
         @Override
         public Object apply(Object o) {
            Pair pair = (Pair)o;
            List formDetails = formPairs;
            Object second = pair.getSecond();
            // Both halves of the pair are checked for null here, so a null map or list throws
            // before createRequest runs.
            Intrinsics.checkNotNullExpressionValue(second, "it.second");
            List imageFields = (List)second;
            Object first = pair.getFirst();
            Intrinsics.checkNotNullExpressionValue(first, "it.first");
            return VehicleSubmissionManager.this.createRequest(formDetails, imageFields, (Map)first);
         }
      }));
      Intrinsics.checkNotNullExpressionValue(request, "repo\n                   \u2026  )\n                    }");
      return request;
   }

   /**
    * The plate number comes from the first plate_number entry; with none, NoSuchElementException
    * fails the prepared request. Example: [(plate_number, B1), (color, red)] with {color: warna}
    * gives plate B1 and one field (warna, red).
    */
   private final VehicleSubmissionRequest createRequest(List<FormDetailEntity> formPairs, List<ImageSubmissionField> imageFields, Map<String, String> formValues) {
      for (FormDetailEntity entity : formPairs) {
         // Intrinsics.areEqual is null-safe, so an entry with a null key is simply no match.
         if (Intrinsics.areEqual(entity.getKey(), "plate_number")) {
            String plateNumber = entity.getValue();
            List<VehicleSubmissionField> fields = this.buildFields(formPairs, formValues);
            return new VehicleSubmissionRequest(plateNumber, fields, imageFields);
         }
      }

      throw new NoSuchElementException("Collection contains no element matching the predicate.");
   }

   // Every field except the plate number, keyed by its mapped name when the config provides one.
   private final List<VehicleSubmissionField> buildFields(List<FormDetailEntity> formPairs, Map<String, String> formValues) {
      // Drops every plate_number entry, duplicates included, so only the first one's value reaches
      // the request.
      Collection<FormDetailEntity> otherPairs = new ArrayList<>();
      for (FormDetailEntity entity : formPairs) {
         if (!Intrinsics.areEqual(entity.getKey(), "plate_number")) {
            otherPairs.add(entity);
         }
      }

      // Presized to otherPairs' size because it is a Collection; the 10 is used only for other
      // Iterables.
      Collection<VehicleSubmissionField> fields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable)otherPairs, 10));
      for (FormDetailEntity entity : otherPairs) {
         String key;
         // A key mapped to null goes to Intrinsics.throwNpe() instead of falling back to the entity key.
         if (formValues.containsKey(entity.getKey())) {
            key = formValues.get(entity.getKey());
            if (key == null) {
               Intrinsics.throwNpe();
            }
         } else {
            key = entity.getKey();
         }

         fields.add(new VehicleSubmissionField(key, entity.getValue()));
      }

      // Copied into a new list whose order follows formPairs.
      return CollectionsKt.toList((Iterable)fields);
   }

   /**
    * Fetches the image list, keeps entries PhotoTypeFilter accepts for these photos, turns each
    * into a Triple with ImageNameMapper, uploads with the triple's first two strings and maps the
    * reply through PreSignedUrlMapper.
    */
   private final Observable<ImageSubmissionField> imageFieldsObservable(List<ImageDetailEntity> photoPairs) {
      // flatMapSingle subscribes to each upload without waiting for the previous one and emits
      // fields in completion order, which may differ from the image list order.
      Observable fields = this.imageUrls().flattenAsObservable((Function)ImageUrlFlattener.INSTANCE).filter((Predicate)(new PhotoTypeFilter(photoPairs))).map((Function)(new ImageNameMapper(photoPairs))).flatMapSingle((Function)(new Function() {
         @Override
         public Object apply(Object o) {
            Triple triple = (Triple)o;
            return VehicleSubmissionManager.this.repository.uploadPhoto((String)triple.getFirst(), (String)triple.getSecond()).flatMap((Function)(new PreSignedUrlMapper(triple)));
         }
      }));
      Intrinsics.checkNotNullExpressionValue(fields, "getPreSignedUrls()\n     \u2026  }\n                    }");
      return fields;
   }

   private final Single<List<ImageDetail>> imageUrls() {
      // ImageUrlsMapper casts the fetchVehicleConfig result to ImageStorageUrlsResponse, so any
      // other response type fails this Single with ClassCastException.
      Single urls = this.repository.fetchVehicleConfig().map((Function)ImageUrlsMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(urls, "repo\n                   \u2026ap { it.data.imagesList }");
      return urls;
   }

   private final ObservableTransformer<ImageSubmissionField, Pair<Integer, ImageSubmissionField>> indexedPhotos(final List<ImageDetailEntity> photoPairs) {
      // IndexedPhotoTransformer assigns the index in each pair, and that first value is what the
      // progress events report.
      return (ObservableTransformer)(new IndexedPhotoTransformer(photoPairs));
   }

   /**
    * Wraps a save so errors are forwarded to eventsSubject, NoPhotosEvent is emitted from the
    * Disposable callback, and the Action completes the subject.
    */
   private final CompletableTransformer progressTransformer() {
      return (CompletableTransformer)(new CompletableTransformer() {
         @Override
         public CompletableSource apply(Completable upstream) {
            return (CompletableSource)this.applyProgress(upstream);
         }

         public final Completable applyProgress(Completable upstream) {
            // doOnError forwards the error to the subject and still passes it on to the save's own
            // subscriber.
            return upstream.doOnError((Consumer)(new Consumer() {
               @Override
               public void accept(Object value) {
                  this.handleError((Throwable)value);
               }

               public final void handleError(Throwable e) {
                  PublishSubject subject = VehicleSubmissionManager.access$getEventsSubject$p(VehicleSubmissionManager.this);
                  // A PublishSubject can terminate only once, so the error is sent only while the
                  // subject has neither completed nor failed.
                  if (!subject.hasComplete() && !subject.hasThrowable()) {
                     subject.onError(e);
                  }
               }
            })).doOnSubscribe((Consumer)(new Consumer() {
               @Override
               public void accept(Object value) {
                  this.showLoading((Disposable)value);
               }

               public final void showLoading(Disposable disposable) {
                  // Runs when the whole save is subscribed, before compression starts, so it is
                  // the first event of each save.
                  VehicleSubmissionManager.access$getEventsSubject$p(VehicleSubmissionManager.this).onNext(NoPhotosEvent.INSTANCE);
               }
            })).doOnComplete((Action)(new Action() {
               @Override
               public final void run() {
                  // Completing ends every observer's stream, and events from later saves on this
                  // subject are dropped until observeFormChanges creates a new one.
                  VehicleSubmissionManager.access$getEventsSubject$p(VehicleSubmissionManager.this).onComplete();
               }
            }));
         }
      });
   }

   /**
    * Lets the anonymous callbacks read eventsSubject. A null subject is passed to
    * Intrinsics.throwUninitializedPropertyAccessException under the name eventsObservable.
    */
   public static final PublishSubject access$getEventsSubject$p(VehicleSubmissionManager manager) {
      PublishSubject subject = manager.eventsSubject;
      if (subject == null) {
         Intrinsics.throwUninitializedPropertyAccessException("eventsObservable");
      }

      return subject;
   }
}
