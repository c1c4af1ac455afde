/*
 * Wires the transport cancellation-reason screen, whose fragment type is
 * ShoppingCancellationReasonFragment. inject narrows the Fragment to that type and builds a
 * TransportCancellationComponent from it and the constructor's Dependencies. The module builds the
 * same layers as the shopping screen, but in three separate steps. First comes a
 * CancellationRepositoryImpl from the network factory, the fragment's resources and the two local
 * repositories. Then a BookingCancellationInteractor over that repository, exposed as
 * CourierCancellationApi. Finally, a TransportCancellationViewModel over that interactor, with the
 * fragment as its CancellationReasonView.
 */
package com.obvaria.driver.ulysses.cancellation.transport;

import androidx.fragment.app.Fragment;

import dark.LocalBookingRepository;
import dark.BaseScreenInjector;
import dark.BookingCancellationInteractor;
import dark.NavigationLocationListener;
import dark.CancellationApi;
import dark.CancellationReasonView;
import dark.CancellationRepository;
import dark.CancellationRepositoryImpl;
import dark.ChatComponent;
import dark.CourierCancellationApi;
import dark.TransportCancellationComponent;
import dark.ProfileRepository;
import dark.NavigationController;
import dark.NetworkFactory;
import dark.LocalOrderDetailRepository;
import dark.BookingStateRouter;
import dark.ShoppingCancellationReasonFragment;
import dark.TransportCancellationViewModel;

public final class TransportCancellationScreenInjector extends BaseScreenInjector {

    public TransportCancellationScreenInjector(TransportCancellationScreenInjector.Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        // Only a ShoppingCancellationReasonFragment is accepted. Other types throw
        // ClassCastException.
        injectScreen((ShoppingCancellationReasonFragment) fragment);
    }

    public void injectScreen(ShoppingCancellationReasonFragment fragment) {
        // Each call builds a new component. getDependencies() must return this class's
        // Dependencies, or the cast throws ClassCastException.
        TransportCancellationComponent
                .builder()
                .setFragment(fragment)
                .setDependencies((TransportCancellationScreenInjector.Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }

    public final static class CancellationReasonModule {

        public final TransportCancellationViewModel provideTransportCancellationView(ShoppingCancellationReasonFragment fragment, CourierCancellationApi checker, ProfileRepository screenState) {
            // The fragment must also implement CancellationReasonView, or this cast throws
            // ClassCastException.
            return new TransportCancellationViewModel((CancellationReasonView) fragment, checker, screenState);
        }

        public final CourierCancellationApi provideTransportCancellationPresenter(CancellationRepository repository, LocalBookingRepository analytics, NavigationLocationListener navigator, NavigationController errorHandler, ChatComponent schedulerProvider) {
            // Takes the CancellationRepository made by the method below rather than building one,
            // so this step needs neither the fragment nor the network factory.
            return (CourierCancellationApi) new BookingCancellationInteractor(repository, analytics, navigator, errorHandler, schedulerProvider);
        }

        public final CancellationRepository provideTransportCancellationInteractor(ShoppingCancellationReasonFragment fragment, NetworkFactory serviceFactory, LocalBookingRepository analytics, LocalOrderDetailRepository orderRepository) {
            // requireContext() throws IllegalStateException for a detached fragment, so the
            // repository can only be made while the screen is attached.
            return (CancellationRepository) new CancellationRepositoryImpl(NetworkFactory.createService$default(serviceFactory, null, null, CancellationApi.class, 3, null), fragment.requireContext().getResources(), analytics, orderRepository);
        }
    }

    public interface Component {
        void inject(ShoppingCancellationReasonFragment fragment);

        interface Builder {
            Component build();
            Component.Builder setDependencies(Dependencies dependencies);
            Component.Builder setFragment(ShoppingCancellationReasonFragment fragment);
        }
    }

    public interface Dependencies {
        NetworkFactory getServiceFactory();
        ProfileRepository getScreenState();
        LocalOrderDetailRepository getOrderRepository();
        BookingStateRouter getUserSession();
        NavigationController getErrorHandler();
        NavigationLocationListener getNavigator();
        LocalBookingRepository getAnalytics();
        ChatComponent getSchedulerProvider();
    }
}
