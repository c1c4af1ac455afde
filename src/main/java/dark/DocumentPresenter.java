/*
 * Drives the document form screen: it loads the form definition, uploads a photo, optionally runs
 * OCR on it, and either saves the user's inputs or shows resubmit field errors. Each action
 * follows one pattern: a Single from a use case is observed on the main thread, shows an indicator
 * on subscribe and hides it on success or error, is bound to the view's ON_DESTROY via
 * AutoDispose, and hands its result to the view or a callback. The lead, document image and form
 * state are fixed at construction; OCR eligibility decides both which form is loaded and whether
 * an upload goes on to recognition. Timings and outcomes are reported as events to the flow
 * callback.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DocumentPresenter {

    private final DocumentsView view;

    /**
     * Lead whose id and status drive the OCR call, OCR eligibility and resubmission checks.
     */
    private final Lead session;

    private final DocumentImage document;

    /**
     * Supplies prefilled field values, field names and the action flag used when rendering the
     * form and checking resubmits.
     */
    private final DocumentState formData;

    private final DriverRegistrationClient.FlowCallback eventTracker;

    private final DocumentUseCase driverUseCase;

    private final DocumentRepository documentUseCase;

    private final OcrUseCase ocrUseCase;

    public DocumentPresenter(
            DocumentsView documentsView,
            Lead lead,
            DocumentImage document,
            DocumentState formData,
            DriverRegistrationClient.FlowCallback flowCallback,
            DocumentUseCase driverUseCase,
            DocumentRepository documentUseCase,
            OcrUseCase ocrUseCase
    ) {
        this.view = documentsView;
        this.session = lead;
        this.document = document;
        this.formData = formData;
        this.eventTracker = flowCallback;
        this.driverUseCase = driverUseCase;
        this.documentUseCase = documentUseCase;
        this.ocrUseCase = ocrUseCase;
    }


    /**
     * With no description no form is loaded, yet the screen-loaded event is still sent; for an
     * OCR-eligible lead and document the description is first turned into an OCR form key.
     */
    public final void loadDocument() {
        view.hideProgress();
        view.showTitle(document.getTitle());
        String description = document.getDescription();
        if (description != null) {
            if (ocrUseCase.isEligible(session, document)) {
                loadJsonForm(ocrUseCase.toOcrKey(description));
            } else {
                loadJsonForm(description);
            }
        }
        // Sent right after the fetch is started, before the form arrives, since loadJsonForm
        // returns without waiting.
        sendOcrCompleted();
    }

    /**
     * The caller's onSuccess runs with the uploaded path before any OCR starts; onError receives a
     * new Error rather than the thrown exception, whose message goes to showError instead.
     */
    public final void processImage(String imagePath, Function1<? super String, Unit> onSuccess, Function1<? super Error, Unit> onError) {
        long imageSize;
        // LongRef lets the callbacks share one mutable value: it holds the start time after
        // subscribe and is overwritten with the elapsed time on success.
        Ref.LongRef uploadStartTime = new Ref.LongRef();
        uploadStartTime.element = 0L;
        try {
            // Size in whole kilobytes by integer division, e.g. 250000 bytes gives 244;
            // File.length returns 0 for a missing file, and any exception here also yields 0.
            imageSize = new File(imagePath).length() / 1024;
        } catch (Exception e) {
            imageSize = 0L;
        }
        long finalImageSize = imageSize;

        Single<String> uploadSingle = documentUseCase.uploadImage(imagePath)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable d) {
                        getView(DocumentPresenter.this).showLoading();
                        // Recorded at subscription, so the measured duration covers the whole
                        // upload.
                        uploadStartTime.element = System.currentTimeMillis();
                    }
                })
                .doOnEvent(new BiConsumer<String, Throwable>() {
                    @Override
                    public final void accept(String s, Throwable throwable) {
                        // doOnEvent fires on both success and error, so the loading indicator is
                        // hidden whichever way the upload ends.
                        getView(DocumentPresenter.this).hideLoading();
                    }
                });

        // Binding to ON_DESTROY disposes the upload when the view is destroyed, so no callback
        // then reaches a destroyed view.
        Object autoDisposable = uploadSingle.as(
                AutoDispose.autoDisposable(view.fetchData(Lifecycle.Event.ON_DESTROY))
        );

        ((SingleSubscribeProxy<String>) autoDisposable).subscribe(
                new Consumer<String>() {
                    @Override
                    public final void accept(String uploadedImagePath) {
                        // Start time becomes duration: subscribed at 1000 ms and succeeding at
                        // 3500 ms gives 2500.
                        uploadStartTime.element = System.currentTimeMillis() - uploadStartTime.element;
                        onSuccess.invoke(uploadedImagePath);
                        // Eligibility is rechecked here; when not eligible, only the upload is
                        // tracked, with OCR time 0 and both status flags "NO".
                        if (ocrUseCase.isEligible(getSession(DocumentPresenter.this), getDocument(DocumentPresenter.this))) {
                            recognizeDocumentFor(DocumentPresenter.this, uploadedImagePath, uploadStartTime.element, finalImageSize);
                        } else {
                            trackDuration(DocumentPresenter.this, uploadStartTime.element, 0L, finalImageSize, "NO", "NO");
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        getView(DocumentPresenter.this).showError(throwable.getMessage());
                        onError.invoke(new Error());
                    }
                }
        );
    }

    /**
     * Runs only after a successful upload; the upload duration and size are carried through so one
     * event reports both upload and OCR timings.
     */
    private final void recognizeDocument(String imagePath, long uploadDuration, long imageSize) {
        Ref.LongRef ocrStartTime = new Ref.LongRef();
        ocrStartTime.element = 0L;

        // Sends the lead id, the document subtitle and the uploaded path.
        Single<OcrDataEntity> ocrSingle = ocrUseCase.uploadOcr(session.getId(), document.getSubtitle(), imagePath)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable d) {
                        // The success indicator is shown while OCR runs; hideSuccess below runs on
                        // both outcomes.
                        getView(DocumentPresenter.this).showSuccess();
                        ocrStartTime.element = System.currentTimeMillis();
                    }
                })
                .doOnEvent(new BiConsumer<OcrDataEntity, Throwable>() {
                    @Override
                    public final void accept(OcrDataEntity entity, Throwable throwable) {
                        getView(DocumentPresenter.this).hideSuccess();
                    }
                });

        Object autoDisposable = ocrSingle.as(
                AutoDispose.autoDisposable(view.fetchData(Lifecycle.Event.ON_DESTROY))
        );

        ((SingleSubscribeProxy<OcrDataEntity>) autoDisposable).subscribe(
                new Consumer<OcrDataEntity>() {
                    @Override
                    public final void accept(OcrDataEntity result) {
                        ocrStartTime.element = System.currentTimeMillis() - ocrStartTime.element;
                        // Recognized properties go to the view as navigation params, and the event
                        // reports both flags as "YES".
                        getView(DocumentPresenter.this).navigateWithParams((Map) result.getProperties());
                        trackDuration(DocumentPresenter.this, uploadDuration, ocrStartTime.element, imageSize, "YES", "YES");
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        // On failure the elapsed time is still measured and navigation still
                        // happens, with an empty map, so the flow continues without OCR values;
                        // the last flag becomes "NO".
                        ocrStartTime.element = System.currentTimeMillis() - ocrStartTime.element;
                        getView(DocumentPresenter.this).navigateWithParams((Map) new LinkedHashMap());
                        trackDuration(DocumentPresenter.this, uploadDuration, ocrStartTime.element, imageSize, "YES", "NO");
                    }
                }
        );
    }

    /**
     * When resubmit data produces field errors, nothing is saved and no event is sent; otherwise
     * the saved event fires before the update request, with the inputs copied into a HashMap.
     */
    public final void submitDocument(Map<String, ? extends Object> formInputs) {
        if (!applyResubmitData(formInputs)) {
            sendDocumentSaved();
            updateDocument(new HashMap<String, Object>(formInputs));
        }
    }

    /**
     * On failure only an error message is shown and callback is never invoked.
     */
    public final void loadDocumentList(String leadId, String filterValue, Function1<? super List<DropDownItem>, Unit> callback) {
        Single<List<DropDownItem>> fetchSingle = documentUseCase.fetchDocuments(leadId, filterValue)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable d) {
                        getView(DocumentPresenter.this).showLoading();
                    }
                })
                .doOnEvent(new BiConsumer<List<DropDownItem>, Throwable>() {
                    @Override
                    public final void accept(List<DropDownItem> items, Throwable throwable) {
                        getView(DocumentPresenter.this).hideLoading();
                    }
                });

        Object autoDisposable = fetchSingle.as(
                AutoDispose.autoDisposable(view.fetchData(Lifecycle.Event.ON_DESTROY))
        );

        ((SingleSubscribeProxy<List<DropDownItem>>) autoDisposable).subscribe(
                new Consumer<List<DropDownItem>>() {
                    @Override
                    public final void accept(List<DropDownItem> items) {
                        callback.invoke(items);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        getView(DocumentPresenter.this).showError(throwable.getMessage());
                    }
                }
        );
    }

    /**
     * Saves the inputs for this lead and document; on success the view shows the returned image.
     */
    private final void updateDocument(HashMap<String, Object> formInputs) {
        Single<DocumentImage> updateSingle = driverUseCase.updateDocument(session, document, formInputs)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable d) {
                        getView(DocumentPresenter.this).showLoading();
                    }
                })
                .doOnEvent(new BiConsumer<DocumentImage, Throwable>() {
                    @Override
                    public final void accept(DocumentImage image, Throwable throwable) {
                        getView(DocumentPresenter.this).hideLoading();
                    }
                });

        Object autoDisposable = updateSingle.as(
                AutoDispose.autoDisposable(view.fetchData(Lifecycle.Event.ON_DESTROY))
        );

        ((SingleSubscribeProxy<DocumentImage>) autoDisposable).subscribe(
                new Consumer<DocumentImage>() {
                    @Override
                    public final void accept(DocumentImage updatedImage) {
                        getView(DocumentPresenter.this).showDocument(updatedImage);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        getView(DocumentPresenter.this).showError(throwable.getMessage());
                    }
                }
        );
    }

    /**
     * Fetches the form definition by name and renders it with the document's extras and the form
     * state's action flag and field names.
     */
    private final void loadJsonForm(String formName) {
        Single<JsonForm> fetchSingle = documentUseCase.fetchJsonForm(formName)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public final void accept(Disposable d) {
                        getView(DocumentPresenter.this).showLoading();
                    }
                })
                .doOnEvent(new BiConsumer<JsonForm, Throwable>() {
                    @Override
                    public final void accept(JsonForm jsonForm, Throwable throwable) {
                        getView(DocumentPresenter.this).hideLoading();
                    }
                });

        Object autoDisposable = fetchSingle.as(
                AutoDispose.autoDisposable(view.fetchData(Lifecycle.Event.ON_DESTROY))
        );

        ((SingleSubscribeProxy<JsonForm>) autoDisposable).subscribe(
                new Consumer<JsonForm>() {
                    @Override
                    public final void accept(JsonForm jsonForm) {
                        getView(DocumentPresenter.this).showDocumentPicker(
                                jsonForm,
                                (Map) getDocument(DocumentPresenter.this).getExtras(),
                                getFormData(DocumentPresenter.this).isActionEnabled(),
                                getFormData(DocumentPresenter.this).getFieldNames()
                        );
                        // Stored values, when present, are shown through showFieldErrors after the
                        // picker is rendered; null skips this step.
                        Map<String, String> inputs = getFormData(DocumentPresenter.this).getFieldValues();
                        if (inputs != null) {
                            getView(DocumentPresenter.this).showFieldErrors(inputs);
                        }
                        // The form-rendered event fires only on success; a failed fetch shows an
                        // error and sends nothing.
                        trackFormRendered(DocumentPresenter.this);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        getView(DocumentPresenter.this).showError(throwable.getMessage());
                    }
                }
        );
    }

    /**
     * Returns true only for a RESUBMIT lead whose matched values are non-empty; any other status,
     * including null, returns false and lets submission proceed.
     */
    private final boolean applyResubmitData(Map<String, ? extends Object> map) {
        boolean isApplied = false;
        LeadStatus status = session.getStatus();
        if (status != null) {
            switch (status) {
                case RESUBMIT:
                    Map<String, String> inputs = formData.getFieldValues();
                    if (inputs == null) {
                        // Without stored values an empty map is used so filterMatching always
                        // receives a map.
                        inputs = MapsKt.emptyMap();
                    }
                    // filterMatching receives the document extras, the submitted inputs and a
                    // HashMap copy of the stored values rather than the form state's own map.
                    Map<String, String> filledInputs = Utils.filterMatching(
                            document.getExtras(),
                            map,
                            new HashMap<String, String>(inputs)
                    );
                    if (filledInputs != null && !((Map) filledInputs).isEmpty()) {
                        view.showFieldErrors(filledInputs);
                        isApplied = true;
                    }
                    break;
                default:
                    break;
            }
        }
        return isApplied;
    }

    /**
     * The event carries the document title with upload time, OCR time, size in KB and the two
     * status flags.
     */
    private final void sendDurationEvent(long imageTime, long ocrTime, long imageSize, String ocrStatus, String leadStatus) {
        eventTracker.onResult(new ImageUploadedEvent(document.getTitle(), imageTime, ocrTime, imageSize, ocrStatus, leadStatus));
    }

    private final void sendFormRendered() {
        eventTracker.onResult(new FormRenderedEvent(document.getTitle()));
    }

    private final void sendOcrCompleted() {
        eventTracker.onResult(new FormScreenLoadedEvent(document.getTitle()));
    }

    private final void sendDocumentSaved() {
        eventTracker.onResult(new DocumentSavedEvent(document.getTitle()));
    }

    /**
     * Static accessors through which the anonymous callbacks read the presenter's fields and call
     * its private methods.
     */
    public static final OcrUseCase getOcrUseCase(DocumentPresenter presenter) {
        return presenter.ocrUseCase;
    }

    public static final Lead getSession(DocumentPresenter presenter) {
        return presenter.session;
    }

    public static final void trackDuration(DocumentPresenter presenter, long imageTime, long ocrTime, long imageSize, String ocrStatus, String leadStatus) {
        presenter.sendDurationEvent(imageTime, ocrTime, imageSize, ocrStatus, leadStatus);
    }

    public static final DocumentsView getView(DocumentPresenter presenter) {
        return presenter.view;
    }

    public static final void trackFormRendered(DocumentPresenter presenter) {
        presenter.sendFormRendered();
    }

    public static final DocumentImage getDocument(DocumentPresenter presenter) {
        return presenter.document;
    }

    public static final DocumentState getFormData(DocumentPresenter presenter) {
        return presenter.formData;
    }

    /**
     * Forwarder used by the upload success callback to start OCR for the uploaded path.
     */
    public static final void recognizeDocumentFor(DocumentPresenter presenter, String imagePath, long uploadDuration, long imageSize) {
        presenter.recognizeDocument(imagePath, uploadDuration, imageSize);
    }
}
