package com.obvaria.driver.ulysses.orderDetail.di;

import dark.CompositeAnalyticsTracker;
import dark.BookingDetailApi;
import dark.ErrorHandler4;
import dark.ExpiringStore;
import dark.Mapper2;
import dark.NetworkFactory;
import dark.OrderDetailRecord;
import dark.OrderDetailApi;
import dark.OrderDetailData;
import dark.OrderDetailEntity;
import dark.OrderDetailEntityMapper;
import dark.OrderDetailMapper;
import dark.OrderDetailModel;
import dark.OrderDetailPresenter;
import dark.OrderDetailRepository;
import dark.LocalOrderDetailRepository;
import dark.OrderDetailRepositoryAdapter;
import dark.OrderDetailSource;
import dark.OrderDetailTracker;
import dark.OrderRequestMapper;
import dark.AppResourceProvider;
import dark.SessionHolder;
import dark.Timestamped;
import dark.TripAdviceSnapshot;

/**
 * The order detail of a booking: read from the local orders when it is there, else from the
 * booking API, and mapped for the screen. Each call builds a new object.
 */
public final class OrderDetailModule {

    public Timestamped provideClock() {
        return new SessionHolder();
    }

    public OrderDetailTracker provideTracker(CompositeAnalyticsTracker analytics, Timestamped clock, TripAdviceSnapshot driverSession) {
        return new OrderDetailTracker(analytics, clock, driverSession);
    }

    /** The saved order, as the local store holds it, to the entity. */
    public Mapper2<OrderDetailRecord, OrderDetailEntity> provideEntityMapper() {
        return new OrderRequestMapper()::map;
    }

    /** The cached server reply to the entity. */
    public Mapper2<OrderDetailData, OrderDetailEntity> providePreferenceMapper() {
        return new OrderDetailEntityMapper();
    }

    public Mapper2<OrderDetailEntity, OrderDetailModel> provideModelMapper(AppResourceProvider resources) {
        return new OrderDetailMapper(resources)::map;
    }

    public OrderDetailApi provideView(LocalOrderDetailRepository orders, NetworkFactory networkFactory, ExpiringStore cache,
                                      ErrorHandler4 errorHandler, OrderDetailTracker tracker,
                                      Mapper2<OrderDetailRecord, OrderDetailEntity> entityMapper,
                                      Mapper2<OrderDetailData, OrderDetailEntity> dataMapper) {
        BookingDetailApi api = NetworkFactory.createService$default(networkFactory, null, null, BookingDetailApi.class, 3, null);
        return new OrderDetailRepository(orders, api, cache, errorHandler, tracker, entityMapper, dataMapper);
    }

    public OrderDetailSource provideDataSource(OrderDetailApi repository) {
        return new OrderDetailRepositoryAdapter(repository);
    }

    public OrderDetailPresenter providePresenter(OrderDetailSource dataSource, Mapper2<OrderDetailEntity, OrderDetailModel> modelMapper) {
        return new OrderDetailPresenter(dataSource, modelMapper::map);
    }
}
