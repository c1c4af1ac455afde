/*
 * Wires the food cancellation error screen. inject narrows the Fragment to
 * FoodCancellationErrorFragment and builds a FoodCancellationComponent from it and the
 * constructor's Dependencies. The module splits construction into three steps that feed each
 * other. First, a repository is made from the network factory, the fragment's resources and the
 * two local repositories. Next, an interactor is made from that repository plus the navigation,
 * error-handling and scheduling objects. Last, a presenter is made from that interactor, the
 * fragment as CancellationErrorView, and the ProfileRepository.
 */
package com.obvaria.driver.ulysses.cancellation.food;

import androidx.fragment.app.Fragment;

import dark.LocalBookingRepository;
import dark.BaseScreenInjector;
import dark.NavigationLocationListener;
import dark.CancellationApi;
import dark.CancellationErrorView;
import dark.ChatComponent;
import dark.FoodCancellationComponent;
import dark.ProfileRepository;
import dark.NavigationController;
import dark.FoodCancellationErrorFragment;
import dark.FoodCancellationInteractor;
import dark.FoodCancellationInteractorImpl;
import dark.FoodCancellationPresenter;
import dark.FoodCancellationReasonRepository;
import dark.FoodCancellationRepositoryImpl;
import dark.NetworkFactory;
import dark.LocalOrderDetailRepository;
import dark.BookingStateRouter;

public final class FoodCancellationScreenInjector extends BaseScreenInjector {

    public FoodCancellationScreenInjector(FoodCancellationScreenInjector.Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        // A fragment of any other type throws ClassCastException here.
        injectScreen((FoodCancellationErrorFragment) fragment);
    }

    public void injectScreen(FoodCancellationErrorFragment fragment) {
        // A fresh component is built on every call. getDependencies() must return this class's
        // Dependencies, or the cast throws ClassCastException.
        FoodCancellationComponent
                .builder()
                .setFragment(fragment)
                .setDependencies((FoodCancellationScreenInjector.Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }

    public final static class FoodCancellationReasonModule {

        public final FoodCancellationPresenter provideFoodCancellationView(FoodCancellationErrorFragment fragment, FoodCancellationInteractor interactor, ProfileRepository screenState) {
            // The fragment must also implement CancellationErrorView; otherwise this cast throws
            // ClassCastException.
            return new FoodCancellationPresenter((CancellationErrorView) fragment, interactor, screenState);
        }

        public final FoodCancellationInteractor provideFoodCancellationPresenter(FoodCancellationReasonRepository repository, LocalBookingRepository analytics, NavigationLocationListener navigator, NavigationController errorHandler, ChatComponent schedulerProvider) {
            // Receives the FoodCancellationReasonRepository produced by the method below. It wraps
            // that repository together with the analytics, navigation, error-handling and
            // scheduling objects.
            return (FoodCancellationInteractor) new FoodCancellationInteractorImpl(repository, analytics, navigator, errorHandler, schedulerProvider);
        }

        public final FoodCancellationReasonRepository provideFoodCancellationInteractor(FoodCancellationErrorFragment fragment, NetworkFactory serviceFactory, LocalBookingRepository analytics, LocalOrderDetailRepository orderRepository) {
            // requireContext() throws IllegalStateException when the fragment is detached, so this
            // repository can only be made while the screen is attached.
            return (FoodCancellationReasonRepository) new FoodCancellationRepositoryImpl(NetworkFactory.createService$default(serviceFactory, null, null, CancellationApi.class, 3, null), fragment.requireContext().getResources(), analytics, orderRepository);
        }
    }

    public interface Component {
        void inject(FoodCancellationErrorFragment fragment);

        interface Builder {
            Component.Builder setFragment(FoodCancellationErrorFragment fragment);
            Component build();
            Component.Builder setDependencies(Dependencies dependencies);
        }
    }

    public interface Dependencies {
        NetworkFactory getServiceFactory();
        ProfileRepository getScreenState();
        LocalOrderDetailRepository getOrderRepository();
        BookingStateRouter getUserSession();
        LocalBookingRepository getAnalytics();
        NavigationController getErrorHandler();
        NavigationLocationListener getNavigator();
        ChatComponent getSchedulerProvider();
    }
}
