package com.obvaria.driver.deps;

import dark.AddressApi;
import dark.AgreementApi;
import dark.ApiService2;
import dark.AppContext;
import dark.AuthFlowStore;
import dark.BookingRepository3;
import dark.BookingService3;
import dark.CancelApi;
import dark.CancellationApi2;
import dark.CashTierApi;
import dark.CompositeDriverService;
import dark.DeliveryApi;
import dark.DirectionsApi2;
import dark.DownloadApi;
import dark.DriverApi3;
import dark.DriverApi4;
import dark.DriverLocationApi;
import dark.DriverProfilePrefs;
import dark.DriverStatusStore2;
import dark.DriverTaxiApi;
import dark.DriverTransactionsApi;
import dark.ExportApi;
import dark.FeedbackService;
import dark.FileDownloadApi;
import dark.Marker6;
import dark.NamedBinding;
import dark.OrderDetailsApi;
import dark.OrderHistoryApi;
import dark.PayoutApi;
import dark.PostApi;
import dark.ProfileApiService;
import dark.ProvidesBinding;
import dark.ProxyFactory;
import dark.RawApi;
import dark.ShipmentApi;
import dark.ShuffleCardApi;
import dark.SinbinApi2;
import dark.StatusService;
import dark.TierApi;
import dark.TrackingApi;
import dark.UploadApi;
import dark.WalletApi;
import dark.WalletApi2;

/**
 * Binds the network API interfaces. Each one is built by create() on an AppContext. Some are then
 * wrapped by ProxyFactory, and callers of those receive the proxy rather than the instance
 * create() returned. Only DownloadApi, UploadApi and ShipmentApi take a named AppContext; every
 * other binding uses the unqualified one.
 */
public class NetworkUrlModule {
    @ProvidesBinding
    public OrderDetailsApi provideOrderDetailsApi(AppContext id) {
        return id.create(OrderDetailsApi.class);
    }

    @ProvidesBinding
    public RawApi provideRawApi(AppContext id) {
        return id.create(RawApi.class);
    }

    @ProvidesBinding
    public BookingService3 provideBookingService(AppContext id) {
        return id.create(BookingService3.class);
    }

    @ProvidesBinding
    public FileDownloadApi provideFileDownloadApi(AppContext id) {
        return id.create(FileDownloadApi.class);
    }

    @ProvidesBinding
    public DriverApi4 provideDriverApi4(AppContext id) {
        // The created instance goes into ProxyFactory together with its interface class, and the
        // returned proxy is what gets bound. Dropping the wrapper would hand out the bare instance
        // instead. The same pattern repeats for every binding below that uses ProxyFactory.
        return new ProxyFactory<>(DriverApi4.class, id.create(DriverApi4.class)).createProxy();
    }

    @ProvidesBinding
    public ExportApi provideExportApi(AppContext id) {
        return new ProxyFactory<>(ExportApi.class, id.create(ExportApi.class)).createProxy();
    }

    @ProvidesBinding
    public PostApi providePostApi(AppContext id) {
        return id.create(PostApi.class);
    }

    @ProvidesBinding
    public DriverLocationApi provideDriverLocationApi(AppContext id) {
        return id.create(DriverLocationApi.class);
    }

    @ProvidesBinding
    public PayoutApi providePayoutApi(AppContext id) {
        return new ProxyFactory<>(PayoutApi.class, id.create(PayoutApi.class)).createProxy();
    }

    @ProvidesBinding
    public FeedbackService provideFeedbackService(AppContext id) {
        return id.create(FeedbackService.class);
    }

    @ProvidesBinding
    public DriverTransactionsApi provideDriverTransactionsApi(AppContext id) {
        return id.create(DriverTransactionsApi.class);
    }

    @ProvidesBinding
    public WalletApi provideWalletApi(AppContext id) {
        return id.create(WalletApi.class);
    }

    @ProvidesBinding
    public CancellationApi2 provideCancellationApi(AppContext id) {
        return new ProxyFactory<>(CancellationApi2.class, id.create(CancellationApi2.class)).createProxy();
    }

    @ProvidesBinding
    public OrderHistoryApi provideOrderHistoryApi(AppContext id) {
        return id.create(OrderHistoryApi.class);
    }

    /**
     * Built from the AppContext qualified "LocationPing", not the default one. Removing or
     * renaming the qualifier makes this interface come from a different context.
     */
    @ProvidesBinding
    public DownloadApi provideDownloadApi(@NamedBinding(value = "LocationPing") AppContext appContext) {
        return appContext.create(DownloadApi.class);
    }

    @ProvidesBinding
    public DriverApi3 provideDriverApi3(AppContext id) {
        return id.create(DriverApi3.class);
    }

    @ProvidesBinding
    public DirectionsApi2 provideDirectionsApi(AppContext id) {
        return id.create(DirectionsApi2.class);
    }

    /**
     * UploadApi comes from the context qualified "AWS". WelrolixPresenter in PresenterModule
     * receives this UploadApi, so changing the qualifier changes it there too.
     */
    @ProvidesBinding
    public UploadApi provideUploadApi(@NamedBinding(value = "AWS") AppContext appContext) {
        return appContext.create(UploadApi.class);
    }

    @ProvidesBinding
    public TrackingApi provideTrackingApi(AppContext appContext) {
        return new ProxyFactory<>(TrackingApi.class, appContext.create(TrackingApi.class)).createProxy();
    }

    @ProvidesBinding
    public Marker6 provideMarker6(AppContext appContext) {
        return new ProxyFactory<>(Marker6.class, appContext.create(Marker6.class)).createProxy();
    }

    @ProvidesBinding
    public TierApi provideTierApi(AppContext appContext) {
        return new ProxyFactory<>(TierApi.class, appContext.create(TierApi.class)).createProxy();
    }

    /**
     * TrackingApi and DriverTaxiApi arrive as the proxied instances bound in this module.
     * ShipmentApi arrives as the one built from the "UnauthenticatedGojekHost" context. The
     * constructor call passes all seven arguments in parameter order.
     */
    @ProvidesBinding
    public CompositeDriverService provideCompositeDriverService(TrackingApi trackingApi, DriverTaxiApi driverTaxiApi, DriverProfilePrefs driverProfilePrefs, ShipmentApi shipmentApi, BookingRepository3 bookingRepository, AuthFlowStore authFlowStore, DriverStatusStore2 driverStatusStore) {
        return new CompositeDriverService(trackingApi, driverTaxiApi, driverProfilePrefs, shipmentApi, bookingRepository, authFlowStore, driverStatusStore);
    }

    @ProvidesBinding
    public DriverTaxiApi provideDriverTaxiApi(AppContext appContext) {
        return new ProxyFactory<>(DriverTaxiApi.class, appContext.create(DriverTaxiApi.class)).createProxy();
    }

    @ProvidesBinding
    public ApiService2 provideApiService2(AppContext appContext) {
        return new ProxyFactory<>(ApiService2.class, appContext.create(ApiService2.class)).createProxy();
    }

    @ProvidesBinding
    public SinbinApi2 provideSinbinApi(AppContext appContext) {
        return new ProxyFactory<>(SinbinApi2.class, appContext.create(SinbinApi2.class)).createProxy();
    }

    @ProvidesBinding
    public CashTierApi provideCashTierApi(AppContext appContext) {
        return new ProxyFactory<>(CashTierApi.class, appContext.create(CashTierApi.class)).createProxy();
    }

    @ProvidesBinding
    public WalletApi2 provideWalletApi2(AppContext appContext) {
        return new ProxyFactory<>(WalletApi2.class, appContext.create(WalletApi2.class)).createProxy();
    }

    @ProvidesBinding
    public AgreementApi provideAgreementApi(AppContext appContext) {
        return new ProxyFactory<>(AgreementApi.class, appContext.create(AgreementApi.class)).createProxy();
    }

    @ProvidesBinding
    public DeliveryApi provideDeliveryApi(AppContext appContext) {
        return new ProxyFactory<>(DeliveryApi.class, appContext.create(DeliveryApi.class)).createProxy();
    }

    @ProvidesBinding
    public StatusService provideStatusService(AppContext appContext) {
        return appContext.create(StatusService.class);
    }

    /**
     * ShipmentApi uses the "UnauthenticatedGojekHost" context rather than the default one. Because
     * CompositeDriverService depends on ShipmentApi, changing this qualifier affects that service
     * as well.
     */
    @ProvidesBinding
    public ShipmentApi provideShipmentApi(@NamedBinding(value = "UnauthenticatedGojekHost") AppContext appContext) {
        return appContext.create(ShipmentApi.class);
    }

    @ProvidesBinding
    public CancelApi provideCancelApi(AppContext appContext) {
        return appContext.create(CancelApi.class);
    }

    @ProvidesBinding
    public AddressApi provideAddressApi(AppContext appContext) {
        return appContext.create(AddressApi.class);
    }

    @ProvidesBinding
    public ProfileApiService provideProfileApiService(AppContext appContext) {
        return appContext.create(ProfileApiService.class);
    }

    @ProvidesBinding
    public ShuffleCardApi provideShuffleCardApi(AppContext appContext) {
        return appContext.create(ShuffleCardApi.class);
    }
}
