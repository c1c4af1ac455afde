/*
 * Extends the base presenter with three additions: loading the phone details shown in the stop's
 * chat view, a remote-config getter, and forwarding selected map locations. loadPhoneNumber reads
 * the driver from the session repository and fetches order details through an OrderService taken
 * lazily from the chat component. On the main thread it then calls the view's showStopInfo. The
 * fragment calls it on resume and after chat events, and each call starts a new subscription that
 * AutoDispose ends at ON_DESTROY.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class MultistopPresenter extends BaseMultistopPresenter<MultistopView> {

    private final DriverSessionRepository dataSource;
    private final ConversationViewModel router;
    private final ChatComponent stopMapper;
    /**
     * Holds the OrderService from chatComponent.getConfig(). It is resolved on the first
     * loadPhoneNumber call and reused afterwards.
     */
    private final Lazy usecaseLazy;

    public MultistopPresenter(MultistopView view,
                              CourierCancellationApi courierCancellationApi,
                              DriverSessionRepository dataSource,
                              ApiCallFactory apiCallFactory,
                              DriverStatusStore2 driverStatusStore,
                              DataSource3 dataSource3,
                              RouteRepository routeRepository,
                              GeofenceValidator geofenceValidator,
                              TopUpGateway topUpGateway,
                              ConversationViewModel conversationViewModel,
                              OnBoardingSteps onBoardingSteps,
                              DriverAnalyticsTracker analytics,
                              DriverSessionState driverSessionState,
                              NavigationLocationListener locationListener,
                              NavigationController navigationController,
                              ChatComponent chatComponent,
                              FeatureToggles featureToggles,
                              AppResourceProvider resourceProvider,
                              ServiceTypeProvider serviceTypeProvider,
                              TripAdviceContext tripAdviceContext) {
        // The parent takes chatComponent fourth and navigationController before
        // conversationViewModel, unlike this constructor's order. Every argument is passed through
        // once.
        super(view, courierCancellationApi, dataSource, chatComponent,
                apiCallFactory,
                driverStatusStore,
                dataSource3,
                routeRepository,
                geofenceValidator,
                topUpGateway,
                locationListener,
                navigationController,
                conversationViewModel, onBoardingSteps,
                analytics,
                driverSessionState,
                featureToggles,
                resourceProvider,
                serviceTypeProvider,
                tripAdviceContext);
        this.dataSource = dataSource;
        this.router = conversationViewModel;
        this.stopMapper = chatComponent;
        this.usecaseLazy = LazyKt.lazy(new Function0<OrderService>() {
            @Override
            public OrderService invoke() {
                return MultistopPresenter.this.stopMapper.getConfig();
            }
        });
    }

    @Override
    public ConversationViewModel getRemoteConfig() {
        return router;
    }

    private final OrderService getPhoneNumberUsecase() {
        Lazy lazy = this.usecaseLazy;
        return (OrderService) lazy.getValue();
    }

    public final void loadPhoneNumber(TransportBooking model) {
        // The driver is read before the fetch starts, so the phone sent to the view is the one
        // that was current when the call was made.
        Driver driver = this.dataSource.getDriver();
        Single phoneNumberSingle = getPhoneNumberUsecase().fetchOrder(model).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(phoneNumberSingle, "phoneNumberUsecase\n     …dSchedulers.mainThread())");
        // Subscription is disposed automatically when the view is destroyed.
        Object scoped = phoneNumberSingle.as(AutoDispose.autoDisposable(this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(scoped, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) scoped).subscribe(new Consumer() {
            public final void onPhoneNumber(PhoneNumberDetails details) {
                // The driver's phone goes in the view's stopPhone slot and the masked customer
                // number in its stopName slot.
                getView().showStopInfo(driver.getPhone(), details.getMaskedCustomerNumber());
            }

            @Override
            public void accept(Object value) {
                onPhoneNumber((PhoneNumberDetails) value);
            }
        }, new Consumer() {
            public final void onError(Throwable it) {
                // Errors reach no view method, so the stop info stays as it was before the failed
                // fetch.
                DebugUtilsKt.getClassName(MultistopPresenter.this);
            }

            @Override
            public void accept(Object value) {
                onError((Throwable) value);
            }
        });
    }

    @Override
    public void onBadgesShown() {
        // The parent handles the shown badges first, and only then is the view told to clear its
        // stop info.
        super.onBadgesShown();
        getView().clearStopInfo();
    }

    public final void onLocationSelected(LatLng latLng) {
        // Passes the LatLng to the currency formatter's onLocationAdded. The fragment sends the
        // current stop's coordinates here on every map idle.
        getCurrencyFormatter().onLocationAdded(latLng);
    }
}
