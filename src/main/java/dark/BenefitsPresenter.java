/*
 * Drives a benefits screen that shows a wallet balance, a short row of voucher banners and buttons
 * that each open a further flow. Each onResume starts a one-shot balance fetch, a voucher load, a
 * page-bounds report and a continuing balance stream; their results are applied to the view on the
 * main thread, and every subscription is disposed when the view reaches ON_DESTROY. The last
 * balance received is kept in a field and passed to the pulsa, general-voucher and banner flows.
 * The voucher list kept from the last successful load is what banner clicks index into. Click
 * handlers log an analytics event first and then hand the matching target to the view.
 */
package dark;

import com.obvaria.driver.R;
import com.talrirel.voucher.model.VoucherError;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BenefitsPresenter extends BaseIncomePresenter<BenefitsScreenView> {

    // --------------- Dependencies ----------------------------------------------
    private final BenefitsApi.BenefitsEnvironment dependency;
    /**
     * Each of these targets is handed to the view unchanged by one click handler.
     */
    private final ScanMyQRFeature scanMyQrTarget;
    private final PayByQRSdk scanQrTarget;
    private final PulsaRouter pulsaTarget;
    private final VoucherSdk transactionTarget;
    private final CrashReporter tracker;
    private final BoundsListener pageTracker;

    // --------------- State --------------------------------------------------
    private double balance;
    /**
     * Holds the voucher count from the last successful load; it stays 0 until then, so a first
     * load that fails calls setMode(0).
     */
    private int selectedIndex;

    /**
     * Only assigned when a load returns at least one voucher, and then holds at most five; an
     * empty result leaves the earlier list, or null, in place.
     */
    public List<Voucher> vouchers;

    // --------------- Helpers --------------------------------------------------
    private final Lazy navigatorLazy;

    private final Lazy analyticsLazy;

    public BenefitsPresenter(
            BenefitsScreenView view,
            BenefitsApi.BenefitsEnvironment dependency,
            ScanMyQRFeature scanMyQrTarget,
            PayByQRSdk scanQrTarget,
            PulsaRouter pulsaTarget,
            VoucherSdk transactionTarget,
            CrashReporter tracker,
            BoundsListener pageTracker) {

        // Both lazies below are only built here; neither supplier runs until its value is first
        // read.
        super(view);

        this.dependency = dependency;
        this.scanMyQrTarget = scanMyQrTarget;
        this.scanQrTarget = scanQrTarget;
        this.pulsaTarget = pulsaTarget;
        this.transactionTarget = transactionTarget;
        this.tracker = tracker;
        this.pageTracker = pageTracker;

        // The view's current position is read once, on the first pulsa click, and then cached for
        // the presenter's lifetime.
        navigatorLazy = LazyKt.lazy((Function0) new Function0() {
            @Override
            public Object invoke() {
                return getPresenterComponent();
            }

            public final DriverData getPresenterComponent() {
                return view.getCurrentPosition();
            }
        });
        // The event listener is fetched from the dependency on the first tracked event and reused
        // for every later one.
        analyticsLazy = LazyKt.lazy(new EventListenerProvider());
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
        // Both balance sources write the same field and the same view text, so whichever emits
        // last decides what is shown.
        fetchBalance();
        loadVouchers();
        trackPageView();
        // A new stream subscription is made on each resume and lasts until ON_DESTROY, not until
        // pause.
        observeBalance();
    }

    @Override
    public void onPause() {
    }

    private final void observeBalance() {
        // Subscribes upstream on the io scheduler and delivers on the main thread, so the view is
        // only touched from the main thread.
        Observable<Double> balanceObservable = dependency.getLocationSubject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(balanceObservable, "dependency.getGoPayBalan…dSchedulers.mainThread())");

        final class BalanceConsumer implements Consumer<Double> {
            @Override
            public void accept(Double it) {
                onBalance(it);
            }

            /**
             * Stores the value before showing it, so click handlers that run afterwards pass the
             * same amount that is on screen.
             */
            public final void onBalance(Double balance) {
                BenefitsPresenter presenter = BenefitsPresenter.this;
                Intrinsics.checkExpressionValueIsNotNull(balance, "it");
                presenter.balance = balance.doubleValue();
                presenter.displayBalance(presenter.balance);
            }
        }

        final class ErrorConsumer implements Consumer<Throwable> {
            @Override
            public void accept(Throwable e) {
                onBalanceError(e);
            }

            /**
             * Stream errors are not shown to the user; the view is left as it was.
             */
            public final void onBalanceError(Throwable e) {
                DebugUtilsKt.getClassName(BenefitsPresenter.this);
                e.getMessage();
            }
        }

        // Ties the subscription to the view's ON_DESTROY event, so no callback reaches a destroyed
        // view.
        Object autoDisposable = balanceObservable.as((ObservableConverter) AutoDispose.autoDisposable(getView().observeLifecycle(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(autoDisposable, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) autoDisposable).subscribe(new BalanceConsumer(), new ErrorConsumer());
    }

    private final void trackPageView() {
        // Reports the six benefits view ids together in one call.
        pageTracker.onBoundsChanged(
                R.id.benefits_balance,
                R.id.benefits_transactions,
                R.id.benefits_pulsa,
                R.id.benefits_scan_my_qr,
                R.id.benefits_scan_qr,
                R.id.benefits_general_voucher
        );
    }

    @Override
    public Locale getLocale() {
        return dependency.getLocale();
    }

    /**
     * Unlike the stream above, no subscribeOn is applied here, so the upstream work runs on
     * whatever scheduler the dependency already uses; only delivery is moved to the main thread.
     */
    private final void fetchBalance() {
        Observable<Double> balanceObservable = dependency.getGoPayBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer) new Consumer() {
                    @Override
                    public void accept(Object obj) {
                        onStart((Disposable) obj);
                    }

                    // Runs once when the subscription starts, clearing and refreshing the view
                    // before any balance arrives.
                    public final void onStart(Disposable disposable) {
                        clearAndRefresh();
                    }
                })
                .doOnError((Consumer) new Consumer() {
                    @Override
                    public void accept(Object obj) {
                        onError((Throwable) obj);
                    }

                    // doOnError runs before the subscriber's error consumer, so on failure
                    // stopNavigation and enableLocation happen first and enableLocation is then
                    // called a second time below.
                    public final void onError(Throwable e) {
                        resetView();
                        DebugUtilsKt.getClassName(BenefitsPresenter.this);
                        e.getMessage();
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(balanceObservable, "dependency.getGoPayBalan…essage)\n                }");
        Object autoDisposable = balanceObservable.as((ObservableConverter) AutoDispose.autoDisposable(getView().observeLifecycle(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(autoDisposable, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) autoDisposable).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                onBalance((Double) obj);
            }

            // The same steps as the stream handler: store the value, then format and show it.
            public final void onBalance(Double balance) {
                BenefitsPresenter presenter = BenefitsPresenter.this;
                Intrinsics.checkExpressionValueIsNotNull(balance, "balance");
                presenter.balance = balance.doubleValue();
                displayBalance(balance.doubleValue());
            }
        }, new Consumer() {
            @Override
            public void accept(Object th) {
                onBalanceError((Throwable) th);
            }

            public final void onBalanceError(Throwable e) {
                getView().enableLocation();
                DebugUtilsKt.getClassName(BenefitsPresenter.this);
                e.getMessage();
            }
        });
    }

    /**
     * Formats with the dependency's locale on every call, so a locale change is picked up by the
     * next balance.
     */
    private final void displayBalance(double balance) {
        getView().stopNavigation();
        getView().refresh();
        getView().showMessage(new CurrencyFormatter3(dependency.getLocale()).formatCurrency(balance));
    }

    private final void resetView() {
        getView().stopNavigation();
        getView().enableLocation();
    }

    private final void clearAndRefresh() {
        getView().clearRoute();
        getView().refresh();
    }

    /**
     * doOnSubscribe shows the loading state; doOnEvent then runs on either success or error,
     * before the subscriber's callbacks, so loading is hidden in both cases.
     */
    private final void loadVouchers() {
        Single<AvailableVouchers> voucherSingle = transactionTarget.fetchConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer) new Consumer() {
                    @Override
                    public void accept(Object obj) {
                        onLoading((Disposable) obj);
                    }

                    public final void onLoading(Disposable disposable) {
                        getView().showLoading();
                        getView().hideRoute();
                    }
                })
                .doOnEvent((BiConsumer) new BiConsumer<AvailableVouchers, Throwable>() {
                    @Override
                    public final void accept(AvailableVouchers availableVouchers, Throwable error) {
                        getView().hideLoading();
                        getView().dismiss();
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(voucherSingle, "voucherClient.getAvailab…rList()\n                }");
        Object autoDisposable = voucherSingle.as((SingleConverter) AutoDispose.autoDisposable(getView().observeLifecycle(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkExpressionValueIsNotNull(autoDisposable, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((SingleSubscribeProxy) autoDisposable).subscribe((Consumer) new Consumer() {
            @Override
            public void accept(Object obj) {
                onVouchers((AvailableVouchers) obj);
            }

            // setMode receives the total voucher count reported by the response, which may be more
            // than the five banners kept below.
            public final void onVouchers(AvailableVouchers availableVouchers) {
                selectedIndex = availableVouchers.getNumberOfVouchers();
                getView().setMode(selectedIndex);

                Intrinsics.checkExpressionValueIsNotNull(availableVouchers, "availableVouchers");
                BenefitsPresenter.this.handleVouchers(availableVouchers);
            }
        }, (Consumer) new Consumer() {
            @Override
            public void accept(Object obj) {
                onVouchersError((Throwable) obj);
            }

            // setMode is given the count from the last successful load, because a failed load
            // never updates it.
            public final void onVouchersError(Throwable e) {
                if (e.getMessage() != null) {
                    DebugUtilsKt.getClassName(BenefitsPresenter.this);
                }
                getView().setMode(selectedIndex);
                // Only a VoucherError that reports a server error leads to the error view; any
                // other throwable, or a non-server VoucherError, leads to the empty view.
                if ((e instanceof VoucherError) && ((VoucherError) e).isServerError()) {
                    showErrorView();
                } else {
                    showEmptyView();
                }
            }
        });
    }

    private final void showEmptyView() {
        getView().resetMap();
        getView().hideRoute();
    }

    private final void showErrorView() {
        getView().disableLocation();
        getView().hideRoute();
    }

    /**
     * An empty list hides the route and resets the map, but does not clear the earlier banners
     * list.
     */
    private final void handleVouchers(AvailableVouchers availableVouchers) {
        boolean isEmpty = availableVouchers.getVouchers().isEmpty();
        if (isEmpty) {
            getView().hideRoute();
            getView().resetMap();
        } else {
            // Keeps the first five vouchers in their returned order; with 8 vouchers, indices 0 to
            // 4 are kept and become the banner positions.
            List<Voucher> voucherList = CollectionsKt.take((Iterable) availableVouchers.getVouchers(), 5);
            vouchers = voucherList;
            BenefitsScreenView view = getView();
            List<Voucher> list = vouchers;
            // The field was assigned one line earlier, so this check cannot fail here.
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("voucherList");
            }
            GroupedBannerData groupedBannerData = buildVoucherItems(list);
            view.addPolyline(groupedBannerData);
        }
    }

    /**
     * Builds one banner item for each voucher, in the same order as the list, so a banner's
     * position equals its index in the list.
     */
    public final GroupedBannerData buildVoucherItems(List<Voucher> list) {
        List<GroupedBannerItemData> items = (List) new ArrayList();
        for (Voucher voucher : list) {
            String s = voucher.getBannerUrl();
            // A voucher without a banner URL makes the whole build throw, and then no banners are
            // added.
            if (s == null) {
                Intrinsics.throwNpe();
            }
            GroupedBannerItemData ground = new GroupedBannerItemData(s, null, 2, null);
            items.add(ground);
        }
        ShuffleHeaderData header = new ShuffleHeaderData("", null, null, null, 14, null);
        return new GroupedBannerData(header, items);
    }

    public final void onTransferToGoPayClick() {
        String key = "TransferToGoPaySelected";
        // Every click event carries the source "Benefits"; the extras map is always empty but is
        // passed as a mutable map.
        Map<String, Object> attributes = MapsKt.mapOf(TuplesKt.to("Source", "Benefits"));
        Map<String, Object> extras = new LinkedHashMap<String, Object>();
        // The event is logged before navigation, so it is recorded even if the view call throws.
        trackEvent(key, attributes, extras);

        getView().showInfo(dependency);
    }

    public final void onTransactionHistoryClick() {
        String key = "TransactionHistorySelected";
        // Only this event also carries a Type attribute.
        Map<String, Object> attributes = MapsKt.mapOf(TuplesKt.to("Source", "Benefits"), TuplesKt.to("Type", "Gopay"));
        Map<String, Object> extras = new LinkedHashMap<String, Object>();
        trackEvent(key, attributes, extras);

        getView().showDetails(dependency);
    }

    public final void onScanMyQrClick() {
        String key = "ScanMyQRSelected";
        Map<String, Object> attributes = MapsKt.mapOf(TuplesKt.to("Source", "Benefits"));
        Map<String, Object> extras = new LinkedHashMap<String, Object>();
        trackEvent(key, attributes, extras);

        getView().addMarker(scanMyQrTarget);
    }

    public final void onScanQrClick() {
        String key = "ScanQRSelected";
        Map<String, Object> attributes = MapsKt.mapOf(TuplesKt.to("Source", "Benefits"));
        Map<String, Object> extras = new LinkedHashMap<String, Object>();
        trackEvent(key, attributes, extras);

        getView().showMarker(scanQrTarget);
    }

    public final void onPulsaClick() {
        String key = "PulsaSelected";
        Map<String, Object> attributes = MapsKt.mapOf(TuplesKt.to("Source", "Benefits"));
        Map<String, Object> extras = new LinkedHashMap<String, Object>();
        trackEvent(key, attributes, extras);

        // Passes the last stored balance, which is 0.0 if no balance has arrived yet, and forces
        // the lazy position on the first click.
        getView().showRoute(pulsaTarget, dependency, balance, getNavigator());
    }

    public final void onGeneralVoucherClick() {
        String s = "GeneralVoucherSelected";
        Map<String, Object> attributes = MapsKt.mapOf(TuplesKt.to("Source", "Benefits"));
        Map<String, Object> extras = new LinkedHashMap<String, Object>();
        trackEvent(s, attributes, extras);

        getView().moveCamera(transactionTarget, balance);
    }

    /**
     * Throws if no non-empty voucher load has completed yet; i must be below the kept count (at
     * most 5), or get throws IndexOutOfBoundsException.
     */
    public final void onBannerClick(int i) {
        List<Voucher> list = vouchers;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voucherList");
        }
        // The voucher is looked up before the event is tracked, so an invalid index throws without
        // logging anything.
        Voucher voucher = list.get(i);
        String s = "BannerVoucherSelected";
        // Position is logged as the zero-based banner index, so a click on the third banner logs
        // 2.
        Map<String, Object> attributes = MapsKt.mapOf(TuplesKt.to("Source", "Benefits"), TuplesKt.to("Position", i));
        Map<String, Object> extras = new LinkedHashMap<String, Object>();
        trackEvent(s, attributes, extras);

        getView().animateTo(transactionTarget, voucher, balance);
    }

    /**
     * Only re-runs the one-shot balance fetch; vouchers and the stream are left as they are.
     */
    public final void refresh() {
        fetchBalance();
    }

    public final void refreshIfLoggedIn() {
        // When the user is not logged in, the view is left unchanged.
        boolean isLoggedIn = dependency.getActivityProvider()
                .isLoggedIn();
        if (isLoggedIn) {
            getView().showLoggedInState();
        }
    }

    private final void trackEvent(String eventName, Map<String, Object> attributes, Map<String, Object> extras) {
        getAnalytics().onEvent(eventName, attributes, extras);
    }

    private final BenefitsApi.BenefitsEventListener getAnalytics() {
        return (BenefitsApi.BenefitsEventListener) analyticsLazy.getValue();
    }

    /**
     * Supplies the analytics listener for analyticsLazy by reading it from the dependency when
     * first invoked.
     */
    final class EventListenerProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return getEventListener();
        }

        public final BenefitsApi.BenefitsEventListener getEventListener() {
            return dependency.getEventListener();
        }

        EventListenerProvider() {
            // Zero is the lambda's arity, matching invoke taking no arguments.
            super(0);
        }
    }

    private final DriverData getNavigator() {
        return (DriverData) navigatorLazy.getValue();
    }
}
