/*
 * Wires the courier-leg cancellation screen. inject narrows the Fragment to
 * CourierLegCancellationFragment and builds a KilatCancellationComponent from it and the
 * constructor's Dependencies. The interactor method builds a CourierCancellationRepositoryImpl
 * over a CancellationApi service and wraps it in KilatCancellationInteractorImpl. The presenter
 * method places that interactor behind a CancelBookingPresenter, which talks to the fragment as a
 * CancellationReasonInput. Its Dependencies add a BookingService and an ActiveBookingProvider to
 * the set the courier screen uses.
 */
package com.obvaria.driver.ulysses.cancellation.kilat.di;

import androidx.fragment.app.Fragment;

import dark.ActiveBookingProvider;
import dark.LocalBookingRepository;
import dark.BaseScreenInjector;
import dark.NavigationLocationListener;
import dark.BookingService;
import dark.CancelBookingPresenter;
import dark.CancellationApi;
import dark.CancellationReasonInput;
import dark.ChatComponent;
import dark.CourierCancellationRepository;
import dark.CourierCancellationRepositoryImpl;
import dark.CourierLegCancellationFragment;
import dark.KilatCancellationComponent;
import dark.ProfileRepository;
import dark.NavigationController;
import dark.KilatCancellationInteractor;
import dark.KilatCancellationInteractorImpl;
import dark.LocationCache;
import dark.NetworkFactory;
import dark.LocalOrderDetailRepository;
import dark.BookingStateRouter;

public final class KilatCancellationScreenInjector extends BaseScreenInjector {

    public KilatCancellationScreenInjector(KilatCancellationScreenInjector.Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        // Any other fragment type throws ClassCastException here.
        injectScreen((CourierLegCancellationFragment) fragment);
    }

    public void injectScreen(CourierLegCancellationFragment fragment) {
        // A new component is built for each call and injected into the same fragment it was given.
        // The Dependencies cast throws ClassCastException if getDependencies() holds another type.
        KilatCancellationComponent
                .builder()
                .setFragment(fragment)
                .setDependencies((KilatCancellationScreenInjector.Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }

    public final static class KilatCancellationReasonModule {

        public final CancelBookingPresenter provideKilatCancellationView(CourierLegCancellationFragment fragment, KilatCancellationInteractor interactor, ProfileRepository screenState) {
            // The fragment must implement CancellationReasonInput, or this cast throws
            // ClassCastException.
            return new CancelBookingPresenter((CancellationReasonInput) fragment, interactor, screenState);
        }

        public final KilatCancellationInteractor provideKilatCancellationPresenter(CourierLegCancellationFragment fragment, NetworkFactory serviceFactory, LocationCache remoteConfig, LocalBookingRepository analytics, BookingService cancelOptions, LocalOrderDetailRepository orderRepository, NavigationLocationListener navigator, NavigationController errorHandler, ChatComponent schedulerProvider, ActiveBookingProvider cancellationTracker) {
            // requireContext() throws IllegalStateException unless the fragment is attached, so
            // the interactor cannot be built for a detached screen.
            CourierCancellationRepository repository = (CourierCancellationRepository) new CourierCancellationRepositoryImpl(NetworkFactory.createService$default(serviceFactory, null, null, CancellationApi.class, 3, null), fragment.requireContext().getResources(), remoteConfig, analytics, orderRepository);
            // analytics and orderRepository go both to the repository above and to this
            // interactor, so both layers receive the same references. cancelOptions and
            // cancellationTracker go to the interactor only.
            return (KilatCancellationInteractor) new KilatCancellationInteractorImpl(repository, analytics, cancelOptions, orderRepository, navigator, errorHandler, schedulerProvider, cancellationTracker);
        }
    }

    public interface Component {
        void inject(CourierLegCancellationFragment fragment);

        interface Builder {
            Component.Builder setFragment(CourierLegCancellationFragment fragment);
            Component.Builder setDependencies(KilatCancellationScreenInjector.Dependencies dependencies);
            Component build();
        }
    }

    public interface Dependencies {
        NetworkFactory getServiceFactory();
        ProfileRepository getScreenState();
        LocationCache getRemoteConfig();
        LocalBookingRepository getAnalytics();
        BookingService getCancelOptions();
        LocalOrderDetailRepository getOrderRepository();
        BookingStateRouter getUserSession();
        NavigationLocationListener getNavigator();
        NavigationController getErrorHandler();
        ChatComponent getSchedulerProvider();
        ActiveBookingProvider getCancellationTracker();
    }
}
