/*
 * Turns a help-center page label into a help page on the view, loading the driver's profile first
 * for every page except login. routePage matches the label and picks a path; each profile-backed
 * path subscribes to the use case on the main thread, tied to ON_DESTROY, and calls the view only
 * once the profile arrives. Order pages also need order metadata, and the home page gets the
 * latest order as a Single, while the other pages receive the shared emptyOrder Single.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import rx.Single;

/**
 * routes help center page names into ui navigation
 */
public final class HelpCenterRouterPresenter<V extends HelpCenterRouterView> extends BasePresenter5<V> {
    private final HelpCenterUsecase helpCenterUsecase;
    private final Single<OrderDetail> emptyOrder;


    public HelpCenterRouterPresenter(V view, HelpCenterUsecase helpCenterUsecase) {
        super(view);
        this.helpCenterUsecase = helpCenterUsecase;
        // Built once and reused as the order argument for pages that have no order; an RxJava 1
        // Single from an empty source emits an error, not an item, when subscribed.
        this.emptyOrder = rx.Observable.<OrderDetail>empty().toSingle();
    }

    public final Single<OrderDetail> getEmptyOrder() {
        return emptyOrder;
    }

    /**
     * this function routes to the landing page.
     * the landing page may vary in condition
     */
    public final void routePage(String pageName, WelrolixOrderDetailsEntity welroLixMetaData) {

        if (pageName != null) {
            // Labels must match exactly, including case and the "page: " prefix; anything else
            // falls through to the home page.
            switch (pageName) {
                case "page: login page":
                    // Login needs no profile, so the view is called at once with a null user.
                    String loginToken = HelpCenterPage.LOGIN.getValue();
                    ((HelpCenterRouterView)
                            getView()).showHelpPage(loginToken, null, emptyOrder);
                    return;
                case "page: Order page":
                    openOrderPage(welroLixMetaData);
                    return;
                case "page: Edit Vehicle":
                    String editVehicleToken = HelpCenterPage.EDIT_VEHICLE.getValue();
                    openPageWithProfile(editVehicleToken);
                    return;
                case "page: GO-RESTO OTP":
                    String pinToken1 = HelpCenterPage.RESTO_PIN.getValue();
                    openPageWithProfile(pinToken1);
                    return;
                case "page: GO-BUY OTP":
                    String pinToken = HelpCenterPage.MART_PIN.getValue();
                    openPageWithProfile(pinToken);
                    return;
            }
        }
        // Reached for a null page name and for any label not listed above, such as "page:
        // Settings".
        openHomePage();
    }

    private final void openPageWithProfile(String pageName) {
        // Each call makes its own profile request, so two quick routePage calls start two
        // independent requests.
        SingleSubscribeProxy<UserDetail> observable = this.helpCenterUsecase.observeUserDetail().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(observable, "this.`as`(AutoDispose.autoDisposable(provider))");
        observable.subscribe(new Consumer() {
            @Override
            public void accept(Object p0) {
                handleProfile((UserDetail) p0);
            }

            public final void handleProfile(UserDetail it) {
                // pageName here is the page string chosen by routePage, such as edit-vehicle, not
                // the original label.
                getView().showHelpPage(pageName, it, getEmptyOrder());
            }
        }, new Consumer() {
            @Override
            public void accept(Object p0) {
                handleError((Throwable) p0);
            }

            public final void handleError(Throwable throwable) {
                // A failure is logged to ErrorReporter2 and nothing is shown.
                ErrorReporter2.log(DebugUtilsKt.getClassName(HelpCenterRouterPresenter.this), "Fails to get driver profile");
            }
        });
    }

    private final void openOrderPage(WelrolixOrderDetailsEntity welroLixMetaData) {
        SingleSubscribeProxy<UserDetail> observable = this.helpCenterUsecase.observeUserDetail()
                .observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(observable, "this.`as`(AutoDispose.autoDisposable(provider))");
        observable.subscribe(new Consumer() {
            @Override
            public void accept(Object p0) {
                handleProfile((UserDetail) p0);
            }

            public final void handleProfile(UserDetail it) {
                String value = HelpCenterPage.MERCHANT_ORDER.getValue();
                // The order is built only after the profile arrives; a null metadata entity makes
                // this callback throw NullPointerException.
                OrderDetail orderDetail = toOrderDetail(welroLixMetaData);
                if (orderDetail == null) {
                    Intrinsics.throwNpe();
                }
                getView().showOrderPage(value, orderDetail, it);
            }
        }, new Consumer() {
            @Override
            public void accept(Object p0) {
                handleError((Throwable) p0);
            }

            public final void handleError(Throwable throwable) {
                ErrorReporter2.log(DebugUtilsKt.getClassName(HelpCenterRouterPresenter.this), "Fails to get driver profile");
            }
        });
    }

    private final OrderDetail toOrderDetail(WelrolixOrderDetailsEntity welroLixMetaData) {
        if (welroLixMetaData != null) {
            Integer serviceTypeId = welroLixMetaData.getServiceType();
            if (serviceTypeId == null) {
                Intrinsics.throwNpe();
            }
            // Service type becomes its decimal string, so 5 becomes "5"; a missing fare becomes
            // "default", while a missing service type or order number throws NullPointerException.
            String serviceType = String.valueOf(serviceTypeId.intValue());
            String fareTrip = welroLixMetaData.getFareTrip();
            String str = fareTrip != null ? fareTrip : "default";

            String orderNumber = welroLixMetaData.getOrderNumber();
            if (orderNumber == null) {
                Intrinsics.throwNpe();
            }
            // Only service type, fare and order number are set; the remaining fields are passed as
            // null.
            return new OrderDetail(serviceType, str, orderNumber, null, null, null, null, null, null, null, null);
        }
        return null;
    }

    private final void openHomePage() {
        SingleSubscribeProxy<UserDetail> observable = this.helpCenterUsecase.observeUserDetail()
                .observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(observable, "this.`as`(AutoDispose.autoDisposable(provider))");
        observable.subscribe(new Consumer() {
            @Override
            public void accept(Object p0) {
                handleProfile((UserDetail) p0);
            }

            public final void handleProfile(UserDetail it) {
                // The home page gets the profile plus the use case's latest-order Single, leaving
                // the view to subscribe to it.
                getView().showHelpPage(HelpCenterPage.HOME.getValue(), it, helpCenterUsecase.observeLatestOrder());
            }
        }, new Consumer() {
            @Override
            public void accept(Object p0) {
                handleError((Throwable) p0);
            }

            public final void handleError(Throwable throwable) {
                ErrorReporter2.log(DebugUtilsKt.getClassName(HelpCenterRouterPresenter.this), "Fails to get driver profile");
            }
        });
    }
}
