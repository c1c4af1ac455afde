/*
 * Supplies Retrofit service interfaces to Dagger, one @Provides method per interface, each calling
 * Retrofit.create on an injected Retrofit instance. Most methods take the unqualified Retrofit
 * binding; three take a @Named one instead, which selects a differently configured instance.
 * Fourteen methods pass the created service through ProxyFactory and return its createProxy
 * result, typed as the same interface. One method combines three of these services with stores
 * into a GoBirdDriverService, so its inputs come partly from this class.
 */
package com.obvaria.driver.deps;

import dark.AddressApi;
import dark.DriverPerformanceApi;
import dark.TripAdviceApi;
import dark.VehicleSubmissionApi;
import dark.TopUpApi;
import dark.FleetApi;
import dark.BadgeApi;
import dark.AgreementApi;
import dark.ApiService2;
import dark.AuthFlowStore;
import dark.DriverSessionRepository;
import dark.SupportTicketService;
import dark.CancelApi;
import dark.RideCancellationApi;
import dark.CashTierApi;
import dark.GoBirdDriverService;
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
import dark.OrderDetailsApi;
import dark.OrderHistoryApi;
import dark.PayoutApi;
import dark.PostApi;
import dark.ProfileApiService;
import dark.ProxyFactory;
import dark.RawApi;
import dark.ShipmentApi;
import dark.ShuffleCardApi;
import dark.LegacySinbinApi;
import dark.StatusService;
import dark.TierApi;
import dark.TrackingApi;
import dark.UploadApi;
import dark.WalletApi;
import dark.LinkedWalletApi;
import dagger.Provides;
import javax.inject.Named;
import retrofit2.Retrofit;

/**
 * The class holds no fields and none of its methods carries a scope annotation, so Dagger runs a
 * method for each injection and every consumer gets its own service object. The Retrofit instance
 * behind that object is whatever the component binds for the requested qualifier.
 */
public class NetworkUrlModule {
    @Provides
    public OrderDetailsApi provideOrderDetailsApi(Retrofit id) {
        // Retrofit.create builds an implementation from the interface's annotated methods, so base
        // URL, converters and call adapters all come from the injected Retrofit, not from this
        // method.
        return id.create(OrderDetailsApi.class);
    }

    @Provides
    public RawApi provideRawApi(Retrofit id) {
        return id.create(RawApi.class);
    }

    /**
     * Dagger binds this by return type, so consumers ask for SupportTicketService; the
     * WelrolixPresenter provider in PresenterModule takes it as its bookingService parameter.
     */
    @Provides
    public SupportTicketService provideBookingService(Retrofit id) {
        return id.create(SupportTicketService.class);
    }

    @Provides
    public FileDownloadApi provideFileDownloadApi(Retrofit id) {
        return id.create(FileDownloadApi.class);
    }

    /**
     * This is the first of the wrapped bindings: the plain Retrofit implementation is created
     * first and then handed to ProxyFactory.
     */
    @Provides
    public DriverApi4 provideDriverApi4(Retrofit id) {
        // ProxyFactory receives the interface class and the created instance, and createProxy
        // returns an object of that same interface. Moving a service between the wrapped and plain
        // form therefore changes no consumer's signature.
        return new ProxyFactory<>(DriverApi4.class, id.create(DriverApi4.class)).createProxy();
    }

    @Provides
    public ExportApi provideExportApi(Retrofit id) {
        return new ProxyFactory<>(ExportApi.class, id.create(ExportApi.class)).createProxy();
    }

    @Provides
    public PostApi providePostApi(Retrofit id) {
        return id.create(PostApi.class);
    }

    @Provides
    public DriverLocationApi provideDriverLocationApi(Retrofit id) {
        return id.create(DriverLocationApi.class);
    }

    @Provides
    public PayoutApi providePayoutApi(Retrofit id) {
        return new ProxyFactory<>(PayoutApi.class, id.create(PayoutApi.class)).createProxy();
    }

    @Provides
    public FeedbackService provideFeedbackService(Retrofit id) {
        return id.create(FeedbackService.class);
    }

    @Provides
    public DriverTransactionsApi provideDriverTransactionsApi(Retrofit id) {
        return id.create(DriverTransactionsApi.class);
    }

    @Provides
    public WalletApi provideWalletApi(Retrofit id) {
        return id.create(WalletApi.class);
    }

    /**
     * RideCancellationApi is wrapped; CancelApi, a separate type provided further down, is
     * returned as the bare Retrofit implementation.
     */
    @Provides
    public RideCancellationApi provideCancellationApi(Retrofit id) {
        return new ProxyFactory<>(RideCancellationApi.class, id.create(RideCancellationApi.class)).createProxy();
    }

    @Provides
    public OrderHistoryApi provideOrderHistoryApi(Retrofit id) {
        return id.create(OrderHistoryApi.class);
    }

    @Provides
    public DownloadApi provideDownloadApi(@Named(value = "LocationPing") Retrofit appContext) {
        // @Named("LocationPing") selects a separately bound Retrofit, so DownloadApi requests use
        // that instance's configuration instead of the default one most methods here use.
        return appContext.create(DownloadApi.class);
    }

    @Provides
    public DriverApi3 provideDriverApi3(Retrofit id) {
        return id.create(DriverApi3.class);
    }

    @Provides
    public DirectionsApi2 provideDirectionsApi(Retrofit id) {
        return id.create(DirectionsApi2.class);
    }

    /**
     * UploadApi comes from the context qualified "AWS". WelrolixPresenter in PresenterModule
     * receives this UploadApi, so changing the qualifier changes it there too.
     */
    @Provides
    public UploadApi provideUploadApi(@Named(value = "AWS") Retrofit appContext) {
        return appContext.create(UploadApi.class);
    }

    /**
     * The TrackingApi from this method is also the first input of provideCompositeDriverService
     * below, so that service receives the proxied form.
     */
    @Provides
    public TrackingApi provideTrackingApi(Retrofit appContext) {
        return new ProxyFactory<>(TrackingApi.class, appContext.create(TrackingApi.class)).createProxy();
    }

    @Provides
    public Marker6 provideMarker6(Retrofit appContext) {
        return new ProxyFactory<>(Marker6.class, appContext.create(Marker6.class)).createProxy();
    }

    @Provides
    public TierApi provideTierApi(Retrofit appContext) {
        return new ProxyFactory<>(TierApi.class, appContext.create(TierApi.class)).createProxy();
    }

    @Provides
    public GoBirdDriverService provideCompositeDriverService(TrackingApi trackingApi, DriverTaxiApi driverTaxiApi, DriverProfilePrefs driverProfilePrefs, ShipmentApi shipmentApi, DriverSessionRepository bookingRepository, AuthFlowStore authFlowStore, DriverStatusStore2 driverStatusStore) {
        // Arguments pass through in parameter order. TrackingApi, DriverTaxiApi and ShipmentApi
        // resolve through methods of this class, and ShipmentApi therefore goes through the
        // "UnauthenticatedGojekHost" Retrofit. AuthFlowStore is bound by StorageModule. The
        // parameter named bookingRepository is a DriverSessionRepository.
        return new GoBirdDriverService(trackingApi, driverTaxiApi, driverProfilePrefs, shipmentApi, bookingRepository, authFlowStore, driverStatusStore);
    }

    @Provides
    public DriverTaxiApi provideDriverTaxiApi(Retrofit appContext) {
        return new ProxyFactory<>(DriverTaxiApi.class, appContext.create(DriverTaxiApi.class)).createProxy();
    }

    @Provides
    public ApiService2 provideApiService2(Retrofit appContext) {
        return new ProxyFactory<>(ApiService2.class, appContext.create(ApiService2.class)).createProxy();
    }

    @Provides
    public LegacySinbinApi provideSinbinApi(Retrofit appContext) {
        return new ProxyFactory<>(LegacySinbinApi.class, appContext.create(LegacySinbinApi.class)).createProxy();
    }

    @Provides
    public CashTierApi provideCashTierApi(Retrofit appContext) {
        return new ProxyFactory<>(CashTierApi.class, appContext.create(CashTierApi.class)).createProxy();
    }

    /**
     * LinkedWalletApi is a different type from the WalletApi provided plainly above. Dagger keys
     * bindings by type, so the two never collide despite the similar method names.
     */
    @Provides
    public LinkedWalletApi provideWalletApi2(Retrofit appContext) {
        return new ProxyFactory<>(LinkedWalletApi.class, appContext.create(LinkedWalletApi.class)).createProxy();
    }

    @Provides
    public AgreementApi provideAgreementApi(Retrofit appContext) {
        return new ProxyFactory<>(AgreementApi.class, appContext.create(AgreementApi.class)).createProxy();
    }

    @Provides
    public DeliveryApi provideDeliveryApi(Retrofit appContext) {
        return new ProxyFactory<>(DeliveryApi.class, appContext.create(DeliveryApi.class)).createProxy();
    }

    /**
     * From here to the end, every binding is a plain Retrofit.create, with no ProxyFactory
     * wrapper.
     */
    @Provides
    public StatusService provideStatusService(Retrofit appContext) {
        return appContext.create(StatusService.class);
    }

    /**
     * ShipmentApi uses the "UnauthenticatedGojekHost" context rather than the default one. Because
     * GoBirdDriverService depends on ShipmentApi, changing this qualifier affects that service
     * as well.
     */
    @Provides
    public ShipmentApi provideShipmentApi(@Named(value = "UnauthenticatedGojekHost") Retrofit appContext) {
        return appContext.create(ShipmentApi.class);
    }

    @Provides
    public CancelApi provideCancelApi(Retrofit appContext) {
        return appContext.create(CancelApi.class);
    }

    @Provides
    public AddressApi provideAddressApi(Retrofit appContext) {
        return appContext.create(AddressApi.class);
    }

    @Provides
    public ProfileApiService provideProfileApiService(Retrofit appContext) {
        return appContext.create(ProfileApiService.class);
    }

    @Provides
    public ShuffleCardApi provideShuffleCardApi(Retrofit appContext) {
        return appContext.create(ShuffleCardApi.class);
    }

    @Provides
    public BadgeApi provideBadgeApi(Retrofit id) {
        return id.create(BadgeApi.class);
    }

    @Provides
    public FleetApi provideFleetApi(Retrofit id) {
        return id.create(FleetApi.class);
    }

    @Provides
    public TopUpApi provideTopUpApi(Retrofit id) {
        return id.create(TopUpApi.class);
    }

    @Provides
    public VehicleSubmissionApi provideVehicleSubmissionApi(Retrofit id) {
        return id.create(VehicleSubmissionApi.class);
    }

    @Provides
    public TripAdviceApi provideTripAdviceApi(Retrofit id) {
        return id.create(TripAdviceApi.class);
    }

    /**
     * The binding key is the return type DriverPerformanceApi, so renaming the method affects no
     * consumer.
     */
    @Provides
    public DriverPerformanceApi provideDriverApi2(Retrofit id) {
        return id.create(DriverPerformanceApi.class);
    }
}
