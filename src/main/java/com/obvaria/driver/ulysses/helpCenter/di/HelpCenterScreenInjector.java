/*
 * Injects the help center fragment. The Fragment overload casts to the typed fragment. The typed
 * overload then passes the fragment and the dependencies held by the base injector to the
 * generated component's builder, builds the component and injects. The nested component and
 * builder interfaces declare that graph. HelpCenterModule supplies the presenter, with the
 * fragment as its view, and a use case built from four repositories.
 */
package com.obvaria.driver.ulysses.helpCenter.di;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.DriverSessionRepository;
import dark.BookingRepository4;
import dark.DaggerHelpCenterScreenComponent;
import dark.FeatureToggles;
import dark.HelpCenterDependencies;
import dark.HelpCenterPagePresenter;
import dark.HelpCenterUsecase;
import dark.HelpCenterUsecaseImpl;
import dark.HelpFragment;
import dark.OrderPageView;
import dark.VehicleTypeHelper;

public final class HelpCenterScreenInjector extends BaseScreenInjector {
    public void inject(HelpFragment<HelpCenterPagePresenter<OrderPageView>> fragment) {
        // The cast holds for injectors made by this class's constructor, which only accepts
        // HelpCenterDependencies.
        DaggerHelpCenterScreenComponent.builder().fragment(fragment).module((HelpCenterDependencies) getDependencies()).build().inject(fragment);
    }

    @Override
    public void inject(Fragment toBeInjected) {
        // The cast to HelpFragment is checked at run time, so passing any other fragment type
        // throws ClassCastException here. Its type arguments are erased and are not checked.
        this.inject(((HelpFragment<HelpCenterPagePresenter<OrderPageView>>) toBeInjected));
    }

    public HelpCenterScreenInjector(HelpCenterDependencies dependencies) {
        super(dependencies);
    }

    public interface HelpCenterScreenComponent {
        void inject(HelpFragment<HelpCenterPagePresenter<OrderPageView>> fragment);

        interface HelpCenterScreenBuilder {
            HelpCenterScreenBuilder fragment(HelpFragment<HelpCenterPagePresenter<OrderPageView>> fragment);

            HelpCenterScreenComponent build();

            HelpCenterScreenBuilder module(HelpCenterDependencies moduleContext);
        }
    }

    public static final class HelpCenterModule {
        public final HelpCenterPagePresenter<OrderPageView> provideState(HelpFragment<HelpCenterPagePresenter<OrderPageView>> fragment, HelpCenterUsecase interactor) {
            // The fragment doubles as the presenter's view, so the injected fragment must also
            // implement OrderPageView, or this cast throws ClassCastException.
            return new HelpCenterPagePresenter<>((OrderPageView) fragment, interactor);
        }

        public final HelpCenterUsecase provideInteractor(DriverSessionRepository apiClient, FeatureToggles sessionStore, BookingRepository4 goDriverConfig, VehicleTypeHelper analyticsTracker) {
            // Arguments go to the use case in the order received, which is the order the
            // constructor expects.
            return new HelpCenterUsecaseImpl(apiClient, sessionStore, goDriverConfig, analyticsTracker);
        }
    }
}
