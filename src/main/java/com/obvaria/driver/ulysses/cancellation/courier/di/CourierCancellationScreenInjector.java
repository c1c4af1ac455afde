/*
 * Builds the object graph for the courier cancellation-reason screen. inject narrows a generic
 * Fragment to CancellationReasonScreen and runs it through CourierCancellationComponent with the
 * Dependencies given to the constructor. The module's two methods form a chain. The service method
 * turns a CancellationApi network service, the screen's resources and several shared objects into
 * a CourierCancellationRepositoryImpl, and wraps that repository in
 * CourierCancellationServiceImpl. The presenter method then puts that service between the screen
 * and a CancellationPresenter.
 */
package com.obvaria.driver.ulysses.cancellation.courier.di;

import androidx.fragment.app.Fragment;

import dark.LocalBookingRepository;
import dark.BaseScreenInjector;
import dark.NavigationLocationListener;
import dark.CancellationApi;
import dark.CancellationPresenter;
import dark.CancellationReasonScreen;
import dark.CancellationReasonView;
import dark.CancellationService;
import dark.ChatComponent;
import dark.CourierCancellationRepository;
import dark.CourierCancellationRepositoryImpl;
import dark.CourierCancellationServiceImpl;
import dark.CourierCancellationComponent;
import dark.ProfileRepository;
import dark.NavigationController;
import dark.LocationCache;
import dark.NetworkFactory;
import dark.LocalOrderDetailRepository;
import dark.BookingStateRouter;

public final class CourierCancellationScreenInjector extends BaseScreenInjector {

    public CourierCancellationScreenInjector(CourierCancellationScreenInjector.Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        // A fragment that is not a CancellationReasonScreen throws ClassCastException here, before
        // any component is built.
        injectScreen((CancellationReasonScreen) fragment);
    }

    public void injectScreen(CancellationReasonScreen fragment) {
        // Each call builds a new component. The fragment is set as a graph input and is also the
        // injection target. The getDependencies() result must be this class's Dependencies, or the
        // cast throws ClassCastException.
        CourierCancellationComponent
                .builder()
                .setFragment(fragment)
                .setDependencies((CourierCancellationScreenInjector.Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }

    public final static class CourierCancellationReasonModule {

        /**
         * Takes the CancellationService made by the method below and gives the presenter the
         * screen as its CancellationReasonView. A screen that does not implement that interface
         * throws ClassCastException.
         */
        public final CancellationPresenter provideCourierCancellationView(CancellationReasonScreen fragment, CancellationService service, ProfileRepository screenState) {
            return new CancellationPresenter((CancellationReasonView) fragment, service, screenState);
        }

        public final CancellationService provideCourierCancellationPresenter(CancellationReasonScreen fragment, NetworkFactory serviceFactory, LocationCache remoteConfig, LocalBookingRepository analytics, LocalOrderDetailRepository orderRepository, NavigationLocationListener navigator, NavigationController errorHandler, ChatComponent schedulerProvider) {
            // requireContext() throws IllegalStateException if the fragment is not attached, so
            // this must run while it is attached. The same analytics object is passed to both the
            // repository and the service built on the next line.
            CourierCancellationRepository repository = (CourierCancellationRepository) new CourierCancellationRepositoryImpl(NetworkFactory.createService$default(serviceFactory, null, null, CancellationApi.class, 3, null), fragment.requireContext().getResources(), remoteConfig, analytics, orderRepository);
            return (CancellationService) new CourierCancellationServiceImpl(repository, analytics, navigator, errorHandler, schedulerProvider);
        }
    }

    public interface Component {
        void inject(CancellationReasonScreen fragment);

        interface Builder {
            Component.Builder setFragment(CancellationReasonScreen fragment);
            Component.Builder setDependencies(Dependencies dependencies);
            Component build();
        }
    }

    public interface Dependencies {
        NetworkFactory getServiceFactory();
        ProfileRepository getScreenState();
        LocationCache getRemoteConfig();
        LocalBookingRepository getAnalytics();
        LocalOrderDetailRepository getOrderRepository();
        NavigationLocationListener getNavigator();
        NavigationController getErrorHandler();
        ChatComponent getSchedulerProvider();
        BookingStateRouter getUserSession();
    }
}
