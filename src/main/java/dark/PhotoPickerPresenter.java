/*
 * Drives the photo picker screen. Photos picked by the user collect in a title-to-URI map through
 * addPhoto, and onResume reloads the form config unless one resume was flagged to be skipped. A
 * submit first checks that every required photo name from getFormNames is a key in that map. Only
 * then does it subscribe to form change events, start saveDraft for a new vehicle or submitForm
 * for an existing one, and send the result to the view and to analytics. Every Rx chain observes
 * on the Android main thread and is bound to the scope provider through AutoDispose, so it is
 * disposed when that scope ends.
 */
package dark;

import com.uber.autodispose.AutoDispose;
import android.content.res.Resources;

import com.obvaria.driver.network.networkErrorHandler.NetworkError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Completable;
import io.reactivex.CompletableConverter;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickerPresenter extends BasePresenter5<PhotoPickerView> {
    private final FormConfigService vehicleUsecase;
    private final AppResourceProvider resourceProvider;
    private final DriverAnalyticsTracker eventTracker;
    private final VehicleResources sessionManager;
    private final ItemListView tooltipHelper;
    /**
     * Keys are photo titles and values are image URIs. The insertion order of the LinkedHashMap
     * sets the order of the document list sent on submit.
     */
    private final Map<String, String> photos;
    /**
     * One-shot flag: when true, the next onResume skips loadVehicle and clears it.
     */
    private boolean skipNextResume;

    /**
     * Returns the live map, not a copy, so a caller that changes it also changes what
     * validatePhotos2 checks and what gets submitted.
     */
    public final Map<String, String> getPhotos() {
        return this.photos;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared at once, so only one resume is skipped. For example, after
        // setSkipNextResume(true), the first resume loads nothing and the second calls
        // loadVehicle.
        if (this.skipNextResume) {
            this.skipNextResume = false;
        } else {
            this.loadVehicle();
        }

    }

    public final void setSkipNextResume(boolean skipNextResume) {
        this.skipNextResume = skipNextResume;
    }

    public final void addPhoto(String title, String imageUri) {
        // A second photo with the same title replaces the earlier URI; nothing in this class
        // removes entries.
        this.photos.put(title, imageUri);
    }

    public final void validateVehicleNumber() {
        String formIdCopy = this.vehicleUsecase.getFormId();
        // An empty form id sends the view back and a non-empty one becomes the subtitle; a null id
        // would throw here.
        if (((CharSequence) formIdCopy).length() == 0) {
            super.getView().navigateBack();
        } else {
            super.getView().showSubtitle(formIdCopy);
        }

    }

    public final void submitNewVehicle(Map<String, String> vehicle) {
        // Validation runs first and its Boolean is delivered on the main thread; nothing is sent
        // until it arrives.
        Single<Boolean> validation = this.validatePhotos2().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(validation, "validatePhotos()\n       \u2026dSchedulers.mainThread())");
        // AutoDispose ends the subscription with the scope. Validation errors go only to
        // StackTraceLogger, so the view gets no update for them.
        Object proxy = validation.as((SingleConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkNotNullExpressionValue(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy)
                .subscribe(
                        (Consumer) (new Consumer() {
                                                        public final void onPhotosValidated(Boolean areValid) {
                                                            Intrinsics.checkNotNullExpressionValue(areValid, "arePhotosValid");
                                                            // On success the event stream is subscribed before
                                                            // saving starts. When photos are missing the view
                                                            // shows its empty state and nothing is sent.
                                                            if (areValid) {
                                                                observeSubmissionResult();
                                                                addVehicle(vehicle);
                                                            } else {
                                                                getView().showEmptyState();
                                                            }
                                                        }

                                                        @Override
                                                        public void accept(Object value) {
                                                            onPhotosValidated((Boolean) value);
                                                        }
                                                    }),
                        (Consumer) StackTraceLogger.INSTANCE);
    }

    public final void submitExistingVehicle(Map<String, String> vehicle, String vehicleId) {
        // Same validation flow as submitNewVehicle, but a passing check leads to updateVehicle
        // with the given id, and errors go to ErrorStackTraceLogger.
        Single<Boolean> validation = this.validatePhotos2().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(validation, "validatePhotos()\n       \u2026dSchedulers.mainThread())");
        Object proxy = validation.as((SingleConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkNotNullExpressionValue(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe(
                (Consumer) (new Consumer() {
                                                public final void onPhotosValidated(Boolean areValid) {
                                                    Intrinsics.checkNotNullExpressionValue(areValid, "arePhotosValid");
                                                    if (areValid) {
                                                        observeSubmissionResult();
                                                        updateVehicle(vehicleId, vehicle);
                                                    } else {
                                                        getView().showEmptyState();
                                                    }
                                                }

                                                @Override
                                                public void accept(Object value) {
                                                    onPhotosValidated((Boolean) value);
                                                }
                                            }),
                (Consumer) ErrorStackTraceLogger.INSTANCE
        );
    }

    private final Single<Boolean> validatePhotos2() {
        Single photosValid = vehicleUsecase.getFormNames().map((Function) (new Function() {
            public final boolean isPhotosValid(List requiredPhotos) {
                boolean valid;
                // With no required names the check passes even if no photo was added. Otherwise
                // every required name must be a key, and extra keys don't matter. For example,
                // required [Front, Back] with photos {Front, Back, Side} gives true, and with
                // {Front} gives false.
                if (requiredPhotos.isEmpty()) {
                    valid = true;
                } else {
                    valid = PhotoPickerPresenter.this.getPhotos().keySet().containsAll((Collection) requiredPhotos);
                }

                return valid;
            }

            @Override
            public Object apply(Object value) {
                return isPhotosValid((List) value);
            }
        }));
        Intrinsics.checkNotNullExpressionValue(photosValid, "addVehicleUsecase\n      \u2026  }\n                    }");
        return photosValid;
    }

    private final void addVehicle(Map<String, String> vehicle) {
        // Both lists are built when addVehicle is called, so photos added after this point are not
        // part of this save.
        Completable submission = vehicleUsecase.saveDraft(toVehiclePhotos(vehicle), toVehicleDocuments(this.photos))
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(submission, "addVehicleUsecase\n      \u2026dSchedulers.mainThread())");
        Object proxy = submission.as((CompletableConverter) AutoDispose.autoDisposable(PhotoPickerPresenter.this.getScopeProvider()));
        Intrinsics.checkNotNullExpressionValue(proxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) proxy).subscribe((Action) (new Action() {
            @Override
            public final void run() {
                // On completion the view receives the success message from sessionManager. Then
                // NewVehicleSubmitted is sent with isNewVehicle true and a null reason.
                PhotoPickerPresenter.this.getView().showError(PhotoPickerPresenter.getSessionManager(PhotoPickerPresenter.this).getSubmissionSuccessMessage());
                PhotoPickerPresenter presenter = PhotoPickerPresenter.this;
                presenter.trackSuccess(true, PhotoPickerPresenter.toVehiclePhotosFor(presenter, vehicle), (String) null);
            }
        }), (Consumer) (new Consumer() {
            public final void onError(Throwable it) {
                PhotoPickerPresenter presenter = PhotoPickerPresenter.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The error is first shown as a title through showError. Then reportFailure sends
                // NewVehicleSubmitted with false and the error message as the reason.
                PhotoPickerPresenter.handleError(presenter, it);
                PhotoPickerPresenter.reportFailureFor(PhotoPickerPresenter.this, it, vehicle, true);
            }

            @Override
            public void accept(Object value) {
                onError((Throwable) value);
            }
        }));
    }

    /**
     * Each call adds a new subscription. Earlier ones stay active until their stream ends or the
     * scope is disposed, so repeated submits can deliver each event to more than one observer.
     */
    public final void observeSubmissionResult() {
        Observable<VehicleSubmissionEvent> events = vehicleUsecase.observeFormChanges().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(events, "addVehicleUsecase\n      \u2026dSchedulers.mainThread())");
        Object proxy = events.as((ObservableConverter) AutoDispose.autoDisposable(PhotoPickerPresenter.this.getScopeProvider()));
        Intrinsics.checkNotNullExpressionValue(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) proxy).subscribe((Consumer) (new Consumer() {
            public final void onSubmissionResult(VehicleSubmissionEvent event) {
                // Three event types each open a dialog built from two string resources; any other
                // VehicleSubmissionEvent is ignored.
                if (event instanceof NoPhotosEvent) {
                    PhotoPickerPresenter.this.getView().showDialog(PhotoPickerPresenter.getResourceProvider(PhotoPickerPresenter.this)
                            .getString(2131888736), PhotoPickerPresenter.getResourceProvider(PhotoPickerPresenter.this)
                            .getString(2131888735));
                } else if (event instanceof DocumentsUploadedEvent) {
                    PhotoPickerView view = PhotoPickerPresenter.this.getView();
                    Resources resources = PhotoPickerPresenter.getResourceProvider(PhotoPickerPresenter.this).getResources();
                    Object[] args = new Object[2];
                    DocumentsUploadedEvent uploaded = (DocumentsUploadedEvent) event;
                    // Index and total become the two format arguments of the progress message; for
                    // example, index 2 and total 5 pass "2" and "5".
                    args[0] = String.valueOf(uploaded.getIndex());
                    args[1] = String.valueOf(uploaded.getTotal());
                    String message = resources.getString(2131888738, args);
                    Intrinsics.checkNotNullExpressionValue(message, "resourceProvider\n       \u2026                        )");
                    view.showDialog(message, PhotoPickerPresenter.getResourceProvider(PhotoPickerPresenter.this).getString(2131888737));
                } else {
                    if (event instanceof PhotoPickerErrorEvent) {
                        PhotoPickerPresenter.this.getView().showDialog(PhotoPickerPresenter.getResourceProvider(PhotoPickerPresenter.this)
                                .getString(2131888746), PhotoPickerPresenter.getResourceProvider(PhotoPickerPresenter.this)
                                .getString(2131888745));
                    }

                }
            }

            @Override
            public void accept(Object value) {
                onSubmissionResult((VehicleSubmissionEvent) value);
            }
        }), (Consumer) (new Consumer() {
            public final void onError(Throwable it) {
                // Both a stream error and normal completion refresh the view; the error is also
                // printed.
                PhotoPickerPresenter.this.getView().refresh();
                it.printStackTrace();
            }

            @Override
            public void accept(Object value) {
                onError((Throwable) value);
            }
        }), (Action) (new Action() {
            @Override
            public final void run() {
                PhotoPickerPresenter.this.getView().refresh();
            }
        }));
    }

    private final void updateVehicle(String vehicleId, Map<String, String> vehicle) {
        // Mirrors addVehicle but calls submitForm with the vehicle id.
        Completable submission = vehicleUsecase.submitForm(vehicleId, toVehiclePhotos(vehicle), toVehicleDocuments(photos))
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(submission, "addVehicleUsecase\n      \u2026dSchedulers.mainThread())");
        Object proxy = submission.as((CompletableConverter) AutoDispose.autoDisposable(PhotoPickerPresenter.this.getScopeProvider()));
        Intrinsics.checkNotNullExpressionValue(proxy, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) proxy).subscribe((Action) (new Action() {
            @Override
            public final void run() {
                PhotoPickerPresenter.this.getView().showError(PhotoPickerPresenter.getSessionManager(PhotoPickerPresenter.this).getSubmissionSuccessMessage());
                PhotoPickerPresenter presenter = PhotoPickerPresenter.this;
                // Sends VehicleResubmissionAnalytics with true and a null reason on completion;
                // the error path below sends the same event type with false through reportFailure.
                presenter.trackFailure(true, PhotoPickerPresenter.toVehiclePhotosFor(presenter, vehicle), (String) null);
            }
        }), (Consumer) (new Consumer() {
            public final void onError(Throwable it) {
                PhotoPickerPresenter presenter = PhotoPickerPresenter.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                PhotoPickerPresenter.handleError(presenter, it);
                PhotoPickerPresenter.reportFailureFor(PhotoPickerPresenter.this, it, vehicle, false);
            }

            @Override
            public void accept(Object value) {
                onError((Throwable) value);
            }
        }));
    }

    public final void observeOnboarding() {
        // Items are set only when isEmpty returns false; otherwise the call does nothing. The
        // single item anchors to the camera tooltip point view and uses fixed string and drawable
        // resources.
        if (!this.tooltipHelper.isEmpty()) {
            this.tooltipHelper.setItems(
                    CollectionsKt.listOf(
                            new OnBoardingItem(
                                    com.obvaria.driver.car.R.id.ivCameraTooltipPoint,
                                    new PageContent(
                                            2131888173,
                                            2131888172,
                                            com.obvaria.driver.car.R.drawable.onboarding_hand_point_up,
                                            2131888171,
                                            2131888580
                                    )
                            )
                    )
            );
        }

    }

    private final void showError(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof NetworkError) {
            NetworkError networkError = (NetworkError) throwable;
            // UNKNOWN_ERROR shows a fixed string, and every other network error type shows the
            // error's own message. Non-network errors use the same generic string that loadVehicle
            // shows on failure.
            switch (networkError.getErrorType()) {
                case UNKNOWN_ERROR:
                    this.getView().showTitle(this.resourceProvider.getString(2131886427));
                    break;
                default:
                    this.getView().showTitle(networkError.getErrorMessage());
            }
        } else {
            this.getView().showTitle(this.resourceProvider.getString(2131887700));
        }

    }

    private final void reportFailure(Throwable throwable, Map<String, String> map, boolean isNewVehicle) {
        String message;
        if (throwable instanceof NetworkError) {
            // The reason comes from NetworkError.getErrorMessage when available, otherwise from
            // Throwable.getMessage, which may be null.
            message = ((NetworkError) throwable).getErrorMessage();
        } else {
            message = throwable.getMessage();
        }

        // New vehicles report through NewVehicleSubmitted and existing ones through
        // VehicleResubmissionAnalytics, both with first flag false.
        if (isNewVehicle) {
            this.trackSuccess(false, this.toVehiclePhotos(map), message);
        } else {
            this.trackFailure(false, this.toVehiclePhotos(map), message);
        }

    }

    private final void loadVehicle() {
        // A fetched JsonForm goes straight to the view. A failure shows only the generic title
        // string and is not logged.
        Single<JsonForm> formConfig = vehicleUsecase.fetchFormConfig().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(formConfig, "addVehicleUsecase\n      \u2026dSchedulers.mainThread())");
        Object proxy = formConfig.as((SingleConverter) AutoDispose.autoDisposable(this.getScopeProvider()));
        Intrinsics.checkNotNullExpressionValue(proxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) proxy).subscribe(
                (Consumer) (new Consumer() {
            public final void onJsonForm(JsonForm it) {
                PhotoPickerView view = PhotoPickerPresenter.this.getView();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                view.showSubmissionDetails(it);
            }

            @Override
            public void accept(Object value) {
                onJsonForm((JsonForm) value);
            }
        }), (Consumer) (new Consumer() {
            public final void onError(Throwable it) {
                PhotoPickerPresenter.this.getView().showTitle(PhotoPickerPresenter.getResourceProvider(PhotoPickerPresenter.this).getString(2131887700));
            }

            @Override
            public void accept(Object value) {
                onError((Throwable) value);
            }
        }));
    }

    public final void openPhotoPicker() {
        // Only sends HelpSectionSelected for the photo picker screen, tagged with the DRIVER_ID
        // key; nothing else happens here.
        this.eventTracker.sendEventsTo((AnalyticsEvent) (new HelpSectionSelected(EditVehicleFlow.EDIT_VEHICLE_V2, ScreenSource.PHOTO_PICKER_SCREEN)), CollectionsKt.listOf(EventKey.DRIVER_ID));
    }

    private final List<FormDetailEntity> toVehiclePhotos(Map<String, String> map) {
        // Presized to the map size, with one entity per entry in map iteration order, then copied
        // into a read-only list.
        Collection photoDetails = (Collection) (new ArrayList(map.size()));
        for (Map.Entry<String, String> entry : map.entrySet()) {
            photoDetails.add(new FormDetailEntity(entry.getKey(), entry.getValue()));
        }

        return CollectionsKt.toList((Iterable) (List) photoDetails);
    }

    private final List<ImageDetailEntity> toVehicleDocuments(Map<String, String> map) {
        // Same conversion as toVehiclePhotos, but each entry becomes an ImageDetailEntity.
        Collection documentDetails = (Collection) (new ArrayList(map.size()));
        for (Map.Entry<String, String> entry : map.entrySet()) {
            documentDetails.add(new ImageDetailEntity(entry.getKey(), entry.getValue()));
        }

        return CollectionsKt.toList((Iterable) (List) documentDetails);
    }

    private final void trackSuccess(boolean isNewVehicle, List<FormDetailEntity> vehiclePhotos, String reason) {
        // The photo list is sent as its toString text; the reason is null on completion and the
        // error message on failure.
        NewVehicleSubmitted event = new NewVehicleSubmitted(EditVehicleFlow.EDIT_VEHICLE_V2, isNewVehicle, vehiclePhotos.toString(), reason);
        eventTracker.sendEventsTo((AnalyticsEvent) event, CollectionsKt.listOf(EventKey.DRIVER_ID));
    }

    private final void trackFailure(boolean isNewVehicle, List<FormDetailEntity> vehiclePhotos, String reason) {
        VehicleResubmissionAnalytics event = new VehicleResubmissionAnalytics(EditVehicleFlow.EDIT_VEHICLE_V2, isNewVehicle, vehiclePhotos.toString(), reason);
        eventTracker.sendEventsTo((AnalyticsEvent) event, CollectionsKt.listOf(EventKey.DRIVER_ID));
    }

    public PhotoPickerPresenter(PhotoPickerView view, FormConfigService vehicleUsecase, AppResourceProvider resourceProvider, DriverAnalyticsTracker eventTracker, VehicleResources sessionManager, ItemListView tooltipHelper) {
        super((MvpView2) view);
        this.vehicleUsecase = vehicleUsecase;
        this.resourceProvider = resourceProvider;
        this.eventTracker = eventTracker;
        this.sessionManager = sessionManager;
        this.tooltipHelper = tooltipHelper;
        // Starts empty, so validation fails until addPhoto has covered every required name, unless
        // none are required.
        this.photos = (Map) (new LinkedHashMap());
    }

    /**
     * Static forwarders to private members. The anonymous callbacks above use toVehiclePhotosFor,
     * reportFailureFor, getResourceProvider, getSessionManager and handleError.
     */
    public static final void updateVehicleFor(PhotoPickerPresenter presenter, String vehicleId, Map map) {
        presenter.updateVehicle(vehicleId, map);
    }

    public static final List toVehiclePhotosFor(PhotoPickerPresenter presenter, Map map) {
        return presenter.toVehiclePhotos(map);
    }

    public static final void reportFailureFor(PhotoPickerPresenter presenter, Throwable throwable, Map map, boolean isNewVehicle) {
        presenter.reportFailure(throwable, map, isNewVehicle);
    }

    public static final AppResourceProvider getResourceProvider(PhotoPickerPresenter presenter) {
        return presenter.resourceProvider;
    }

    public static final VehicleResources getSessionManager(PhotoPickerPresenter presenter) {
        return presenter.sessionManager;
    }

    public static final void handleError(PhotoPickerPresenter presenter, Throwable throwable) {
        presenter.showError(throwable);
    }

    public static final void addVehicleFor(PhotoPickerPresenter presenter, Map map) {
        presenter.addVehicle(map);
    }
}
