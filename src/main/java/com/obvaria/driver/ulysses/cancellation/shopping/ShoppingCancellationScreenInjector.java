/*
 * Wires the shopping booking cancellation-reason screen. inject narrows the Fragment to
 * ShoppingBookingCancellationReasonFragment and builds a ShoppingCancellationComponent from it and
 * the constructor's Dependencies. The module makes a CancellationRepositoryImpl over a
 * CancellationApi service, the fragment's resources and the booking and order repositories. It
 * wraps that repository in a BookingCancellationInteractor exposed as CourierCancellationApi, and
 * hands the interactor to a KilatCancellationViewModel bound to the fragment as a
 * CancellationReasonView. The interactor is built the same way as in CancellationModule, except
 * that the resources come from the fragment rather than an application Context.
 */
package com.obvaria.driver.ulysses.cancellation.shopping;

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
import dark.ShoppingCancellationComponent;
import dark.ProfileRepository;
import dark.NavigationController;
import dark.KilatCancellationViewModel;
import dark.NetworkFactory;
import dark.LocalOrderDetailRepository;
import dark.BookingStateRouter;
import dark.ShoppingBookingCancellationReasonFragment;

public final class ShoppingCancellationScreenInjector extends BaseScreenInjector {

    public ShoppingCancellationScreenInjector(ShoppingCancellationScreenInjector.Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        // Any fragment other than ShoppingBookingCancellationReasonFragment throws ClassCastException
        // here.
        injectScreen((ShoppingBookingCancellationReasonFragment) fragment);
    }

    public void injectScreen(ShoppingBookingCancellationReasonFragment fragment) {
        // A fresh component is built on every call. The Dependencies cast throws
        // ClassCastException if getDependencies() returns another type.
        ShoppingCancellationComponent
                .builder()
                .setFragment(fragment)
                .setDependencies((ShoppingCancellationScreenInjector.Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }

    public final static class CancellationReasonModule {

        public final KilatCancellationViewModel provideShoppingCancellationView(ShoppingBookingCancellationReasonFragment fragment, CourierCancellationApi checker, ProfileRepository screenState) {
            // The checker argument is the CourierCancellationApi made by the method below. The
            // fragment must implement CancellationReasonView, or this cast throws
            // ClassCastException.
            return new KilatCancellationViewModel((CancellationReasonView) fragment, checker, screenState);
        }

        public final CourierCancellationApi provideShoppingCancellationPresenter(ShoppingBookingCancellationReasonFragment fragment, NetworkFactory serviceFactory, LocalBookingRepository analytics, LocalOrderDetailRepository orderRepository, NavigationLocationListener navigator, NavigationController errorHandler, ChatComponent schedulerProvider) {
            // requireContext() throws IllegalStateException when the fragment is detached, so this
            // provider only works for an attached screen. Unlike the courier repository,
            // CancellationRepositoryImpl takes no LocationCache.
            CancellationRepository repository = (CancellationRepository) new CancellationRepositoryImpl(NetworkFactory.createService$default(serviceFactory, null, null, CancellationApi.class, 3, null), fragment.requireContext().getResources(), analytics, orderRepository);
            return (CourierCancellationApi) new BookingCancellationInteractor(repository, analytics, navigator, errorHandler, schedulerProvider);
        }
    }

    public interface Component {
        void inject(ShoppingBookingCancellationReasonFragment fragment);

        interface Builder {
            Component.Builder setFragment(ShoppingBookingCancellationReasonFragment fragment);
            Component.Builder setDependencies(Dependencies dependencies);
            Component build();
        }
    }

    public interface Dependencies {
        NetworkFactory getServiceFactory();
        ProfileRepository getScreenState();
        LocalBookingRepository getAnalytics();
        LocalOrderDetailRepository getOrderRepository();
        NavigationLocationListener getNavigator();
        NavigationController getErrorHandler();
        ChatComponent getSchedulerProvider();
        BookingStateRouter getUserSession();
    }
}
