/*
 * Presenter for the phone-update info screen. loadPhoneUpdateInfo starts an asynchronous read of
 * localized info. It then, without waiting for that read, closes the view if the usecase's
 * phone-number string is non-empty. The read result arrives on the main thread, is disposed at
 * ON_DESTROY, and decides which parts of the view are shown. Available info sends its usages list
 * and its notes list to the view, while the three missing or failed variants are rendered as two
 * empty lists. Cancel and update clicks only send analytics events.
 */
package dark;

import java.util.List;
import java.util.Locale;

import android.util.Log;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUpdateInfoPresenter extends BasePresenter5<PhoneUpdateView> {
    private final PhoneUpdateUsecase phoneUpdateUsecase;
    private final DriverAnalyticsTracker analytics;

    public PhoneUpdateInfoPresenter(final PhoneUpdateView phoneUpdateView, final PhoneUpdateUsecase phoneUpdateUsecase, final DriverAnalyticsTracker analytics) {
        super(phoneUpdateView);
        this.phoneUpdateUsecase = phoneUpdateUsecase;
        this.analytics = analytics;
    }

    public final void loadPhoneUpdateInfo(final Locale locale) {
        // fetchInfo returns right after subscribing, so the close check below runs before any
        // result is rendered.
        this.fetchInfo(locale);
        this.showNewPhoneIfPresent();
    }

    public final void onHelpClicked() {
        DriverAnalyticsTracker.sendEventsDefault(this.analytics, new AnalyticsEvent("Bank Account Phone Update Help Clicked", MapsKt.mapOf(TuplesKt.to("Source Screen", PhoneUpdateScreen.CONFIRMATION_SCREEN.getName())), null, 4, null), null, 2, null);
        // Passes the usecase's phone-number string to the view as a message.
        this.getView().showMessage(this.phoneUpdateUsecase.getPhoneNumber());
    }

    private final void fetchInfo(final Locale locale) {
        final Single single = this.phoneUpdateUsecase.getPhoneUpdateInfo(locale).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull((Object)single, "phoneUpdateUsecase.getPh\u2026dSchedulers.mainThread())");
        final Object subscribeProxy = single.as((SingleConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy)subscribeProxy).subscribe((Consumer)new Consumer<FirebaseConfigManager.LocalizedResult<? extends PhoneUpdateInfo>>() {
            public final void onResult(final FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo> localizedResult) {
                final PhoneUpdateInfoPresenter presenter = PhoneUpdateInfoPresenter.this;
                // A null result throws at this check, with the parameter named it, before
                // renderResult is reached.
                Intrinsics.checkExpressionValueIsNotNull((Object)localizedResult, "it");
                presenter.renderResult(localizedResult);
            }

            @Override
            public void accept(final FirebaseConfigManager.LocalizedResult<? extends PhoneUpdateInfo> localizedResult) {
                this.onResult((FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo>)localizedResult);
            }
        }, (Consumer<? super Throwable>)new Consumer<Throwable>() {
            public final void handleError(final Throwable t) {
                final PhoneUpdateInfoPresenter presenter = PhoneUpdateInfoPresenter.this;
                // Only logs the failure under the presenter's class name; the view is not changed.
                Log.e(String.valueOf(DebugUtilsKt.getClassName(presenter)), String.valueOf(t.getMessage()), t);
            }

            @Override
            public void accept(final Throwable t) {
                this.handleError(t);
            }
        });
    }

    private final void showNewPhoneIfPresent() {
        if (this.phoneUpdateUsecase.getPhoneNumber().length() > 0) {
            this.getView().close();
        }
    }

    /**
     * A LocalizedResult of any subtype other than the four checked here matches neither branch and
     * leaves the view untouched.
     */
    private final void renderResult(final FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo> localizedResult) {
        if (localizedResult instanceof FirebaseConfigManager.LocalizedResult.Available) {
            final FirebaseConfigManager.LocalizedResult.Available<PhoneUpdateInfo> available = (FirebaseConfigManager.LocalizedResult.Available<PhoneUpdateInfo>)localizedResult;
            this.showNewNumbers(available.getValue().getPhoneNumberUsages());
            this.showInstructionSteps(available.getValue().getPhoneUpdateNotes());
        }
        else if (localizedResult instanceof FirebaseConfigManager.LocalizedResult.MissingFirebaseKey || localizedResult instanceof FirebaseConfigManager.LocalizedResult.MissingFirebaseLocale || localizedResult instanceof FirebaseConfigManager.LocalizedResult.LocalizedJsonSyntaxException) {
            this.showNewNumbers(CollectionsKt.emptyList());
            this.showInstructionSteps(CollectionsKt.emptyList());
        }
    }

    private final void showNewNumbers(final List<String> list) {
        // A non-empty list goes to showOptions; a null or empty list calls hideProgress instead.
        if (list != null && !list.isEmpty()) {
            this.getView().showOptions(list);
        }
        else {
            this.getView().hideProgress();
        }
    }

    private final void showInstructionSteps(final List<String> list) {
        // A non-empty list goes to showErrors; a null or empty list calls showProgress instead.
        if (list != null && !list.isEmpty()) {
            this.getView().showErrors(list);
        }
        else {
            this.getView().showProgress();
        }
    }

    public final void onCancelClicked() {
        // The mask 6 marks the second and third AnalyticsEvent arguments as defaulted, so this
        // event carries only its name.
        DriverAnalyticsTracker.sendEventsDefault(this.analytics, new AnalyticsEvent("Cancel Update Clicked", null, null, 6, null), null, 2, null);
    }

    public final void onUpdateClicked() {
        // The source property is the enum constant's name() string.
        DriverAnalyticsTracker.sendEventsDefault(this.analytics, new AnalyticsEvent("Update clicked", MapsKt.mapOf(TuplesKt.to("source", PhoneUpdateFlow.MFA_FLOW.name())), null, 4, null), null, 2, null);
    }
}
