/*
 * Decides which help screen the view shows. When the help-center feature toggle is on,
 * openHelpCenter shows the help center right away, while handleHelpRequest first loads the
 * driver's profile and shows it. When the toggle is off, both route by country code instead. The
 * profile request is delivered on the Android main thread and is bound to the view's ON_DESTROY
 * scope through AutoDispose.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class HelpCenterPresenter<V extends HelpCenterView> extends BasePresenter5<V> {
    private HelpCenterUsecase helpCenterUsecase;

    public HelpCenterPresenter(V view, HelpCenterUsecase helpCenter) {
        super(view);
        this.helpCenterUsecase = helpCenter;
    }

    /**
     * The use case's toggle is read again on every call, so a change to the toggle takes effect on
     * the next request.
     */
    public final void openHelpCenter(final String countryCode) {
        if (helpCenterUsecase.isHelpCenterEnabled()) {
            getView().showHelpCenter();
        } else {
            routeByLanguage(countryCode);
        }
    }

    public final void handleHelpRequest(final String countryCode) {
        // Routes to the help center when it is enabled,
        // else to the thai/non-thai help page
        if (helpCenterUsecase.isHelpCenterEnabled()) {
            // shows the driver's details for the help center
            loadDriverProfile();
        } else {
            routeByLanguage(countryCode);
        }
    }

    /**
     * The match is exact and case-sensitive: "th" picks the Thai page, while "TH" or any other
     * code gets the default page. A null countryCode throws a NullPointerException here.
     */
    private final void routeByLanguage(String countryCode) {
        if (countryCode.equals("th")) {
            getView().showThaiHelp();
        } else {
            getView().showDefaultHelp();
        }
    }

    /**
     * Loads the UserDetail of the driver and shows it on the view
     */
    private final void loadDriverProfile() {
        // observeOn moves results to the main thread so the view can be touched safely. The
        // autoDisposable scope from scopeForEvent(ON_DESTROY) ends the subscription at destroy, so
        // no callback reaches a destroyed view.
        SingleSubscribeProxy<UserDetail> observable = this.helpCenterUsecase.observeUserDetail()
                .observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(observable, "this.`as`(AutoDispose.autoDisposable(provider))");

        // Exactly one of the two consumers runs, because the source is a Single: the first on
        // success, the second on error.
        observable.subscribe(new Consumer() {
            @Override
            public void accept(Object p0) {
                handleProfile((UserDetail) p0);
            }

            public final void handleProfile(UserDetail it) {
                getView().showDriverProfile(it);
            }
        }, new Consumer() {
            @Override
            public void accept(Object p0) {
                handleError((Throwable) p0);
            }

            // On error the help center is still shown, without the driver profile.
            public final void handleError(Throwable throwable) {
                DebugUtilsKt.getClassName(HelpCenterPresenter.this);
                android.util.Log.e("HelpCenterPresenter", "Could not load driver profile", throwable);
                getView().showHelpCenter();
            }
        });
    }
}
