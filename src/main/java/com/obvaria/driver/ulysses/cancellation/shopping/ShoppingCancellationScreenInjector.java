package com.obvaria.driver.ulysses.cancellation.shopping;

import androidx.fragment.app.Fragment;

import dark.AnalyticsTracker;
import dark.BaseScreenInjector;
import dark.BookingCancellationInteractor;
import dark.BookingMapper;
import dark.CancellationApi;
import dark.CancellationReasonView;
import dark.CancellationRepository;
import dark.CancellationRepositoryImpl;
import dark.ConfigProvider;
import dark.CourierCancellationApi;
import dark.ShoppingCancellationComponent;
import dark.DriverProfile;
import dark.ErrorMapper;
import dark.KilatCancellationViewModel;
import dark.NetworkFactory;
import dark.OrderDetailRepository2;
import dark.BookingStateRouter;
import dark.ShoppingCancellationReasonFragment;

/**
 * Wires the shopping cancellation screen onto the generic CancellationRepositoryImpl and
 * BookingCancellationInteractor pair. Transport and CancellationModule use that pair too.
 */
public final class ShoppingCancellationScreenInjector extends BaseScreenInjector {

    public ShoppingCancellationScreenInjector(ShoppingCancellationScreenInjector.Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        // Any fragment other than ShoppingCancellationReasonFragment throws ClassCastException
        // here.
        injectScreen((ShoppingCancellationReasonFragment) fragment);
    }

    /**
     * A new component is built each time. The fragment serves as both the bound instance and the
     * injection target.
     */
    public void injectScreen(ShoppingCancellationReasonFragment fragment) {
        ShoppingCancellationComponent
                .builder()
                .setFragment(fragment)
                .setDependencies((ShoppingCancellationScreenInjector.Dependencies) getDependencies())
                .build()
                .inject(fragment);
    }

    public final static class CancellationReasonModule {

        public final KilatCancellationViewModel provideShoppingCancellationView(ShoppingCancellationReasonFragment fragment, CourierCancellationApi checker, DriverProfile screenState) {
            // The fragment must implement CancellationReasonView, or the cast throws.
            return new KilatCancellationViewModel((CancellationReasonView) fragment, checker, screenState);
        }

        public final CourierCancellationApi provideShoppingCancellationPresenter(ShoppingCancellationReasonFragment fragment, NetworkFactory serviceFactory, AnalyticsTracker analytics, OrderDetailRepository2 orderRepository, BookingMapper navigator, ErrorMapper errorHandler, ConfigProvider schedulerProvider) {
            // The repository is built inline and is never exposed to the graph. requireContext()
            // throws IllegalStateException unless the fragment is attached.
            CancellationRepository repository = (CancellationRepository) new CancellationRepositoryImpl((CancellationApi) NetworkFactory.createService$default(serviceFactory, null, null, CancellationApi.class, 3, null), fragment.requireContext().getResources(), analytics, orderRepository);
            return (CourierCancellationApi) new BookingCancellationInteractor(repository, analytics, navigator, errorHandler, schedulerProvider);
        }
    }

    public interface Component {
        void inject(ShoppingCancellationReasonFragment fragment);

        interface Builder {
            Component.Builder setFragment(ShoppingCancellationReasonFragment fragment);
            Component.Builder setDependencies(Dependencies dependencies);
            Component build();
        }
    }

    public interface Dependencies {
        NetworkFactory getServiceFactory();
        DriverProfile getScreenState();
        AnalyticsTracker getAnalytics();
        OrderDetailRepository2 getOrderRepository();
        BookingMapper getNavigator();
        ErrorMapper getErrorHandler();
        ConfigProvider getSchedulerProvider();
        BookingStateRouter getUserSession();
    }
}
