/*
 * Drives the document-form screen. loadForm loads the JSON form, plus the lead whose id is the
 * screen name when one is given, and renders it. onSubmit either shows resubmit errors that are
 * still outstanding or sends the data through submitLead. onLocationSelected loads cities as
 * dropdown items for a callback. Every asynchronous call observes on the Android main thread,
 * shows the loader on subscribe, hides it when it ends, and is disposed at the view's ON_DESTROY.
 * formState is the shared state: bindForm, the load result and a successful submit set it; the
 * editability rules, the resubmit check, the submit id and the finish check read it.
 */
package dark;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocumentFormPresenter {
    private final DocumentFormContract.View view;
    private final String screenName;
    private final DocumentUseCase driverUseCase;
    private final DocumentRepository documentFormUseCase;
    private final DriverRegistrationClient.FlowCallback analytics;
    private final LibraryConfig libraryResources;
    /**
     * The current lead, or null until one is bound, loaded or returned by a submit. With null,
     * buildFormDeps treats the form as fully editable, and submitToUseCase sends a null id.
     */
    private Lead formState;
    public static final dark.DocumentFormPresenter.Factory FACTORY = new dark.DocumentFormPresenter.Factory(null);

    public DocumentFormPresenter(DocumentFormContract.View view, String screenName, DocumentUseCase driverUseCase, DocumentRepository documentFormUseCase, DriverRegistrationClient.FlowCallback analytics, LibraryConfig libraryResources) {
        this.view = view;
        this.screenName = screenName;
        this.driverUseCase = driverUseCase;
        this.documentFormUseCase = documentFormUseCase;
        this.analytics = analytics;
        this.libraryResources = libraryResources;
    }

    public final Lead getFormState() {
        return this.formState;
    }

    /**
     * Stores the state synchronously and renders the caller's formData rather than the lead's
     * stored data. Field errors are shown after the form, and only when the status is RESUBMIT,
     * because only that branch sets them.
     */
    public final void bindForm(JsonForm jsonForm, Lead state, Map<String, Object> formData) {
        this.formState = state;
        FormDeps formDeps = this.buildFormDeps();
        boolean isEditable = formDeps.isEditable();
        Map<String, String> errorMessages = formDeps.getErrorMessages();
        List<String> editableFields = formDeps.getEditableFields();
        this.view.showForm(jsonForm, formData, isEditable, editableFields);
        if (errorMessages != null) {
            this.view.showFieldErrors(errorMessages);
        }

    }

    /**
     * The "loaded" event is tracked before any request is made. A non-null screenName is used as
     * the lead id for getLeadById. Without one, only the form is fetched, and the existing
     * formState decides editability.
     */
    public void loadForm() {
        this.trackLoaded();
        this.view.showFormRendered();
        String libraryName = this.libraryResources.getName();
        String nonNullName = this.screenName;
        if (nonNullName != null) {
            this.loadDocumentAndDriver(nonNullName, libraryName);
        } else {
            this.fetchDocument(libraryName);
        }

    }

    /**
     * When applyResubmitErrors shows errors, the submission is skipped entirely, including the
     * analytics event.
     */
    public void onSubmit(Map<String, Object> data) {
        boolean applied = this.applyResubmitErrors(data);
        if (!applied) {
            this.trackSubmitted();
            this.submitToUseCase(data);
        }

    }

    /**
     * Only a type whose key equals "city" fetches cities. Any other type, or one findByKey cannot
     * resolve to a constant, reports showError with a null text.
     */
    public void onLocationSelected(String type, String location, Function1<? super List<DropDownItem>, Unit> callback) {
        LocationType locationType = LocationType.Companion.findByKey(type);
        if (locationType == LocationType.City) {
            String cityId = "1";
            // The fixed id "1" is passed to getCities for every city lookup.
            Single<List<DropDownItem>> cities = this.mapToUiCities(this.driverUseCase.getCities(cityId));
            this.handleCityList(cities, callback);
        } else {
            this.view.showError((String)null);
        }

    }

    /**
     * Acts only when the held lead has status RESUBMIT. It passes the stored form data, the
     * submitted data and the unresolved errors to Utils.filterMatching. It returns true, after
     * showing the errors, only when the result is non-null and non-empty. Every other status, a
     * null state, or a null or empty result returns false, so the submit goes ahead.
     */
    private final boolean applyResubmitErrors(Map<String, ? extends Object> formData) {
        boolean isApplied = false;
        LeadStatus status;
        if (this.formState != null) {
            status = this.formState.getStatus();
        } else {
            status = null;
        }

        if (status != null) {
            switch (status) {
                case RESUBMIT:
                    HashMap currentFormData;
                    if (this.formState != null) {
                        currentFormData = this.formState.getFormData();
                    } else {
                        currentFormData = null;
                    }
                    HashMap resubmitErrors;
                    if (this.formState != null) {
                        resubmitErrors = this.formState.getUnresolvedErrors();
                    } else {
                        resubmitErrors = null;
                    }

                    HashMap<String, String> filtered = Utils.filterMatching(currentFormData, formData, resubmitErrors);
                    if (filtered != null) {
                        // only report when something is left after filtering
                        if (filtered.isEmpty()) {
                            filtered = null;
                        }

                        if (filtered != null) {
                            this.view.showFieldErrors(filtered);
                            isApplied = true;
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        return isApplied;
    }

    /**
     * Editability rules. With no lead or no status, the whole form is editable and has no errors.
     * With PENDING, it is editable with no field restriction. With RESUBMIT, the errors are the
     * unresolved errors, the editable fields are their keys, and the form is editable only if
     * there is at least one key. Any other status gives a read-only form with null errors and
     * fields.
     */
    private final FormDeps buildFormDeps() {
        List<String> keys = null;
        Map<String, String> errorMessages = null;
        List<String> editableFields = null;
        LeadStatus status;
        if (this.formState != null) {
            status = this.formState.getStatus();
        } else {
            status = null;
        }

        boolean isEditable = false;
        if (status != null) {
            switch (status) {
                case PENDING:
                    isEditable = true;
                    break;
                case RESUBMIT:
                    // For example, unresolved errors {"photo": "blurry"} give editableFields
                    // ["photo"] and isEditable true, while an empty map gives an empty list and
                    // leaves the form read-only.
                    errorMessages = (Map)(this.formState != null ? this.formState.getUnresolvedErrors() : null);
                    HashMap unresolvedErrors = (HashMap)errorMessages;
                    if (unresolvedErrors != null) {
                        Set keySet = unresolvedErrors.keySet();
                        if (keySet != null) {
                            keys = CollectionsKt.toList((Iterable)keySet);
                        }
                    }

                    editableFields = keys;
                    if (editableFields != null && !editableFields.isEmpty()) {
                        isEditable = true;
                    }
                    break;
                default:
                    break;
            }
        } else {
            isEditable = true;
        }

        return new FormDeps(isEditable, errorMessages, editableFields);
    }

    /**
     * Renders the loaded form with the lead's own stored data and the current editability. It then
     * shows any resubmit errors and tracks the "rendered" event, so it relies on formState already
     * holding the loaded lead.
     */
    private final void submitFormData(JsonForm jsonForm) {
        FormDeps formDeps = this.buildFormDeps();
        boolean isEditable = formDeps.isEditable();
        Map<String, String> errorMessages = formDeps.getErrorMessages();
        List<String> editableFields = formDeps.getEditableFields();
        this.view.showFormWithErrors(jsonForm, (Map)(this.formState != null ? this.formState.getFormData() : null), Boolean.valueOf(isEditable), editableFields);
        if (errorMessages != null) {
            this.view.showFieldErrors(errorMessages);
        }

        this.trackRendered();
    }

    /**
     * Single.zip waits for both the form and the lead; if either fails, the error consumer shows
     * that failure's message and nothing is rendered.
     */
    private final void loadDocumentAndDriver(String driverId, String libraryName) {
        Single<JsonForm> formSingle = this.documentFormUseCase.fetchJsonForm(libraryName);
        Single<Lead> driverSingle = this.driverUseCase.getLeadById(driverId);
        Single zipped = Single.zip((SingleSource)formSingle, (SingleSource)driverSingle, (BiFunction)PairZipper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                this.onSubscribe((Disposable)o);
            }

            public final void onSubscribe(Disposable disposable) {
                DocumentFormPresenter.this.view.showLoader();
            }
        })).doOnEvent((BiConsumer)(new BiConsumer() {
            @Override
            public void accept(Object result, Object error) {
                this.onComplete((Pair)result, (Throwable)error);
            }

            public final void onComplete(Pair<JsonForm, Lead> result, Throwable error) {
                DocumentFormPresenter.this.view.hideLoader();
            }
        }));
        ((SingleSubscribeProxy)zipped.as((SingleConverter)AutoDispose.autoDisposable(this.view.lifecycle(Lifecycle.Event.ON_DESTROY)))).subscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                this.onResult((Pair)o);
            }

            public final void onResult(Pair<JsonForm, Lead> result) {
                // The lead is stored before rendering, because submitFormData derives editability
                // and the displayed data from formState.
                DocumentFormPresenter.this.formState = result.getSecond();
                DocumentFormPresenter.this.submitFormData(result.getFirst());
            }
        }), (Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                this.onError((Throwable)o);
            }

            public final void onError(Throwable err) {
                DocumentFormPresenter.this.view.showError(err.getMessage());
            }
        }));
    }

    /**
     * Loads the form alone. formState is left as it is, so a null state renders an editable, empty
     * form, and a state set earlier by bindForm or a submit still applies.
     */
    private final void fetchDocument(String libraryName) {
        Single<JsonForm> formSingle = this.documentFormUseCase.fetchJsonForm(libraryName).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                this.onSubscribe((Disposable)o);
            }

            public final void onSubscribe(Disposable disposable) {
                DocumentFormPresenter.this.view.showLoader();
            }
        })).doOnEvent((BiConsumer)(new BiConsumer() {
            @Override
            public void accept(Object form, Object error) {
                this.onComplete((JsonForm)form, (Throwable)error);
            }

            public final void onComplete(JsonForm form, Throwable error) {
                DocumentFormPresenter.this.view.hideLoader();
            }
        }));
        ((SingleSubscribeProxy)formSingle.as((SingleConverter)AutoDispose.autoDisposable(this.view.lifecycle(Lifecycle.Event.ON_DESTROY)))).subscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                this.onJsonForm((JsonForm)o);
            }

            public final void onJsonForm(JsonForm it) {
                DocumentFormPresenter.this.submitFormData(it);
            }
        }), (Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                this.onError((Throwable)o);
            }

            public final void onError(Throwable err) {
                DocumentFormPresenter.this.view.showError(err.getMessage());
            }
        }));
    }

    /**
     * Shows the loader while cities load. On success it passes the list to the callback through
     * CityListConsumer; on error it shows the error's message.
     */
    private final void handleCityList(Single<List<DropDownItem>> cities, Function1<? super List<DropDownItem>, Unit> callback) {
        Single<List<DropDownItem>> citySingle = cities.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                this.onSubscribe((Disposable)o);
            }

            public final void onSubscribe(Disposable disposable) {
                DocumentFormPresenter.this.view.showLoader();
            }
        })).doOnEvent((BiConsumer)(new BiConsumer() {
            @Override
            public void accept(Object list, Object error) {
                this.onComplete((List)list, (Throwable)error);
            }

            public final void onComplete(List<DropDownItem> list, Throwable error) {
                DocumentFormPresenter.this.view.hideLoader();
            }
        }));
        ((SingleSubscribeProxy)citySingle.as((SingleConverter)AutoDispose.autoDisposable(this.view.lifecycle(Lifecycle.Event.ON_DESTROY)))).subscribe((Consumer)(new CityListConsumer<>(callback)), (Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                this.onError((Throwable)o);
            }

            public final void onError(Throwable err) {
                DocumentFormPresenter.this.view.showError(err.getMessage());
            }
        }));
    }

    private final Single<List<DropDownItem>> mapToUiCities(Single<List<CityDetail>> cities) {
        // CitiesMapper turns each emitted city list into dropdown items with string ids.
        Single mapped = cities.map((Function)CitiesMapper.INSTANCE);
        return mapped;
    }

    /**
     * The id of the held lead, or null when none is held, is passed to submitLead with the raw
     * form data.
     */
    private final void submitToUseCase(Map<String, Object> formData) {
        String originalId = this.formState != null ? this.formState.getId() : null;
        Single<Lead> submission = this.driverUseCase.submitLead(originalId, formData).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                this.onSubscribe((Disposable)o);
            }

            public final void onSubscribe(Disposable disposable) {
                DocumentFormPresenter.this.view.showLoader();
            }
        })).doFinally((Action)(new Action() {
            @Override
            public final void run() {
                DocumentFormPresenter.this.view.hideLoader();
            }
        }));
        ((SingleSubscribeProxy)submission.as((SingleConverter)AutoDispose.autoDisposable(this.view.lifecycle(Lifecycle.Event.ON_DESTROY)))).subscribe((Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                this.onSuccess((Lead)o);
            }

            public final void onSuccess(Lead it) {
                // The returned lead replaces formState before finishIfResubmit runs, so the finish
                // decision uses the status the server just returned.
                DocumentFormPresenter.this.formState = it;
                DocumentFormContract.View view = DocumentFormPresenter.this.view;
                view.showFormState(it);
                DocumentFormPresenter.this.finishIfResubmit();
            }
        }), (Consumer)(new Consumer() {
            @Override
            public void accept(Object o) {
                this.onError((Throwable)o);
            }

            public final void onError(Throwable it) {
                // A forbidden response shows its own message text; any other failure goes to the
                // generic error display with the full throwable.
                if (NetworkErrorChecks.isForbidden(it)) {
                    DocumentFormPresenter.this.view.showMessage(it.getMessage());
                } else {
                    DocumentFormPresenter.this.view.showUnknownError(it);
                }
            }
        }));
    }

    /**
     * Closes the screen only when the latest lead's status is RESUBMIT; any other status, or no
     * lead, keeps it open.
     */
    private final void finishIfResubmit() {
        if ((this.formState != null ? this.formState.getStatus() : null) == LeadStatus.RESUBMIT) {
            this.view.finish();
        }

    }

    /**
     * The three tracking methods send fixed event names through the flow callback's onResult, one
     * per stage: submitted, rendered, loaded.
     */
    private final void trackSubmitted() {
        this.analytics.onResult(new RegistrationEvent("Profile information submitted", null, null, 6, null));
    }

    private final void trackRendered() {
        this.analytics.onResult(new RegistrationEvent("Profile information form rendered", null, null, 6, null));
    }

    private final void trackLoaded() {
        this.analytics.onResult(new RegistrationEvent("Profile information screen loaded", null, null, 6, null));
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Factory() {
        }
    }
}
