/*
 * Presenter for the phone-update completion screen. Each start clears the usecase session.
 * loadPhoneUpdateInfo combines the stored new number with localized update info, moves the result
 * to the main thread and shows it with help links and a done button; the subscription is disposed
 * at ON_DESTROY. Any lookup result that is not Available becomes two empty lists, so the number
 * still appears without help links. A failure from either source is only logged. The help and
 * confirm clicks send analytics events.
 */
package dark;

import java.util.List;
import java.util.Locale;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneUpdateCompletionPresenter extends BasePresenter5<PhoneUpdateCompletionView> {
    private final PhoneUpdateUsecase phoneUpdateUsecase;
    private final DriverAnalyticsTracker analytics;
    private final AppResourceProvider resourceManager;

    public PhoneUpdateCompletionPresenter(final PhoneUpdateCompletionView view, final PhoneUpdateUsecase phoneUpdateUsecase, final DriverAnalyticsTracker analytics, final AppResourceProvider resourceManager) {
        super(view);
        this.phoneUpdateUsecase = phoneUpdateUsecase;
        this.analytics = analytics;
        this.resourceManager = resourceManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after the base class has handled onStart.
        this.loadInitialData();
    }

    public final void loadPhoneUpdateInfo(final Locale locale) {
        // subscribeInfo only subscribes and returns at once, so showNewPhoneIfPresent runs before
        // the combined result arrives.
        this.subscribeInfo(locale);
        this.showNewPhoneIfPresent();
    }

    public final void onHelpClicked() {
        DriverAnalyticsTracker.sendEventsDefault(this.analytics, new AnalyticsEvent("Bank Account Phone Update Help Clicked", MapsKt.mapOf(TuplesKt.to("Source Screen", PhoneUpdateScreen.CONFIRMATION_SCREEN.getName())), null, 4, null), null, 2, null);
        // Shows the string the usecase returns from getPhoneNumber, not the new number shown by
        // showPhoneUpdateResult.
        this.getView().showCurrentPhone(this.phoneUpdateUsecase.getPhoneNumber());
    }

    private final void subscribeInfo(final Locale locale) {
        final Single single = this.fetchInfoAndNewNumber(locale).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull((Object)single, "getPhoneUpdateInfoAndNew\u2026dSchedulers.mainThread())");
        // Binds the subscription to ON_DESTROY so that a result arriving after the screen is
        // destroyed is not delivered to the view.
        final Object subscribeProxy = single.as((SingleConverter)AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(subscribeProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy)subscribeProxy).subscribe((Consumer)new Consumer<Pair<? extends String, ? extends PhoneUpdateInfo>>() {
            public final void handleInfo(final Pair<String, PhoneUpdateInfo> pair) {
                // The first element of the pair is the stored new number and the second is the
                // localized info built by toInfoPair.
                showPhoneUpdateResult(pair.getFirst(), pair.getSecond());
            }

            @Override
            public void accept(final Pair<? extends String, ? extends PhoneUpdateInfo> pair) {
                this.handleInfo((Pair<String, PhoneUpdateInfo>)pair);
            }
        }, (Consumer<? super Throwable>)new Consumer<Throwable>() {
            public final void handleError(final Throwable t) {
                final PhoneUpdateCompletionPresenter presenter = PhoneUpdateCompletionPresenter.this;
                // The error is only logged, tagged with the presenter's class name. The view is
                // not told, so showResult and showDoneButton are not called for this load.
                Log.e(String.valueOf(DebugUtilsKt.getClassName(presenter)), String.valueOf(t.getMessage()), t);
            }

            @Override
            public void accept(final Throwable t) {
                this.handleError(t);
            }
        });
    }

    private final void showNewPhoneIfPresent() {
        // An empty string leaves the new-phone field alone; any non-empty value shows it.
        if (this.phoneUpdateUsecase.getPhoneNumber().length() > 0) {
            this.getView().showNewPhoneField();
        }
    }

    private final void showPhoneUpdateResult(final String s, final PhoneUpdateInfo phoneUpdateInfo) {
        this.applyHelpLinks(phoneUpdateInfo.getPhoneUpdateNotes());
        // The title text comes from a string resource looked up by its numeric id; the new number
        // is passed alongside it.
        this.getView().showResult(this.resourceManager.getString(2131888167), s);
        this.getView().showDoneButton();
    }

    private final void applyHelpLinks(final List<String> list) {
        // A null list and an empty list are treated the same way and both hide the help links.
        if (list != null && !list.isEmpty()) {
            this.getView().showHelpLinks(list);
        }
        else {
            this.getView().hideHelpLinks();
        }
    }

    private final Single<Pair<String, PhoneUpdateInfo>> fetchInfoAndNewNumber(final Locale locale) {
        final Single<String> newPhoneNumber = this.phoneUpdateUsecase.getNewPhoneNumber();
        final Single<FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo>> phoneUpdateInfo = this.phoneUpdateUsecase.getPhoneUpdateInfo(locale);
        // zip subscribes to both sources and combines them only when both succeed. If either one
        // fails, the zipped Single fails and toInfoPair is never called.
        final Single single = Single.zip((SingleSource)newPhoneNumber, (SingleSource)phoneUpdateInfo, (BiFunction)new BiFunction<String, FirebaseConfigManager.LocalizedResult<? extends PhoneUpdateInfo>, Pair<? extends String, ? extends PhoneUpdateInfo>>() {
            public final Pair<String, PhoneUpdateInfo> combineInfo(final String s, final FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo> localizedResult) {
                return toInfoPair(s, localizedResult);
            }

            @Override
            public Pair<? extends String, ? extends PhoneUpdateInfo> apply(final String s, final FirebaseConfigManager.LocalizedResult<? extends PhoneUpdateInfo> localizedResult) {
                return this.combineInfo(s, (FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo>)localizedResult);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object)single, "Single.zip(\n            \u2026              }\n        )");
        return (Single<Pair<String, PhoneUpdateInfo>>)single;
    }

    /**
     * Turns the LocalizedResult variants into a pair. Available supplies its own value.
     * MissingFirebaseKey, MissingFirebaseLocale and LocalizedJsonSyntaxException become a
     * PhoneUpdateInfo with two empty lists. Any other subtype throws NoWhenBranchMatchedException
     * inside the zip function, so it arrives at the subscriber's error consumer and is logged.
     */
    private final Pair<String, PhoneUpdateInfo> toInfoPair(final String s, final FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo> phoneUpdateInfo) {
        Pair<String, PhoneUpdateInfo> pair;
        if (phoneUpdateInfo instanceof FirebaseConfigManager.LocalizedResult.Available) {
            pair = new Pair<String, PhoneUpdateInfo>(s, ((FirebaseConfigManager.LocalizedResult.Available<PhoneUpdateInfo>)phoneUpdateInfo).getValue());
        }
        else {
            if (!(phoneUpdateInfo instanceof FirebaseConfigManager.LocalizedResult.MissingFirebaseKey) && !(phoneUpdateInfo instanceof FirebaseConfigManager.LocalizedResult.MissingFirebaseLocale) && !(phoneUpdateInfo instanceof FirebaseConfigManager.LocalizedResult.LocalizedJsonSyntaxException)) {
                throw new NoWhenBranchMatchedException();
            }
            pair = new Pair<String, PhoneUpdateInfo>(s, new PhoneUpdateInfo(CollectionsKt.emptyList(), CollectionsKt.emptyList()));
        }
        return pair;
    }

    public final void onConfirmClicked() {
        // The integer is a Kotlin default-argument bit mask. Here 6 sets bits 1 and 2, so the
        // second and third AnalyticsEvent arguments take their defaults, and the nulls passed in
        // those slots are unused.
        DriverAnalyticsTracker.sendEventsDefault(this.analytics, new AnalyticsEvent("Phone Update Confirm Clicked", null, null, 6, null), null, 2, null);
    }

    private final void loadInitialData() {
        this.phoneUpdateUsecase.clearSession();
    }
}
