/*
 * Assembles the objects the pooled food pickup screen needs and injects them into
 * FoodPooledPickupFragment. inject combines the fragment, the parent FoodPooledPickupComponent and
 * a FoodPooledPickupModule built around the fragment's Context into a PickupScreenComponent, then
 * has that component inject the fragment. The module's providers form a chain that ends at
 * providePresenter: a PickupApi and a CompletableErrorMapper go into a DriverArrivalActions, which
 * the presenter receives along with a BookingStateUsecase. Each provider builds a new object per
 * call, and the module keeps no state beyond the Context.
 */
package com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di;

import android.content.Context;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.FoodPooledPickupFragment;

import dark.BookingStateUsecase;
import dark.BookingService;
import dark.BookingErrorMapper;
import dark.CompletableErrorMapper;
import dark.ErrorHandler;
import dark.BookingStateRouter;
import dark.DriverSessionRepository;
import dark.GeofenceValidator;
import dark.DriverSessionState;
import dark.TripAdviceContext;
import dark.FeatureToggles;
import dark.LocationCache;
import dark.RouteRepository;
import dark.PickupApi;
import dark.NavigationRepositoryImpl;
import dark.DriverArrivalUseCase;
import dark.DriverArrivalActions;
import dark.DriverArrivedApi;
import dark.PickupItemsAdapter;
import dark.FoodPooledPickupScreenPresenter;
import dark.SosPromptComponent;
import dark.FoodPooledPickupComponentImpl;
import dark.SosPromptHandler;
import dark.FoodPooledPickupComponent;
import dark.FeatureToggles2;
import dark.PoolingAdapter;
import dark.ErrorHandler4;
import dark.BaseScreenInjector;
import dark.DataSource3;
import dark.InputTypeProvider;
import dark.ActiveBookingSource;
import dark.MultiBookingRepository;
import kotlin.jvm.internal.Intrinsics;

public final class FoodPooledPickupScreenInjector extends BaseScreenInjector<FoodPooledPickupFragment, FoodPooledPickupComponent> {
    @Override
    public void inject(FoodPooledPickupFragment fragment) {
        FoodPooledPickupComponent component = getDependencies();
        // The builder gets fragment, dependencies and module before build(); the module is added
        // only after the Context lookup below because it cannot be constructed without one.
        PickupScreenComponent.Builder builder = FoodPooledPickupComponentImpl.builder()
                .fragment(fragment)
                .dependencies(component);
        // requireContext throws IllegalStateException when the fragment is not attached, so inject
        // has to run while the fragment has a host; the Intrinsics call then throws
        // NullPointerException naming the expression if a null still arrives.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        builder.module(new FoodPooledPickupModule(context))
                .build()
                .inject(fragment);
    }

    /**
     * Shape through which the builder from FoodPooledPickupComponentImpl.builder() is used;
     * build() returns the component whose inject receives the same fragment.
     */
    public interface PickupScreenComponent {
        void inject(FoodPooledPickupFragment fragment);
        interface Builder {
            Builder fragment(FoodPooledPickupFragment fragment);
            Builder dependencies(FoodPooledPickupComponent component);
            Builder module(FoodPooledPickupModule module);
            PickupScreenComponent build();
        }
    }

    /**
     * Providers take their collaborators as parameters and return new instances; the Context given
     * at construction is the only stored state.
     */
    public static final class FoodPooledPickupModule {
        private final Context context;

        public FoodPooledPickupModule(Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }

        /**
         * Arguments go to FoodPooledPickupScreenPresenter in its constructor order, not this parameter order:
         * updateStateUseCase is third and subscribeOnScheduler seventh. Reorder by the constructor
         * when changing either list.
         */
        public final FoodPooledPickupScreenPresenter providePresenter(FoodPooledPickupFragment pickup, ActiveBookingSource activeBookings, TripAdviceContext selected, DriverSessionState driverState, FeatureToggles2 completedCount, InputTypeProvider inputType, DriverArrivalActions events, GeofenceValidator stateListener, BookingStateRouter presenter, DriverSessionRepository subscribeOnScheduler, DataSource3 interactor, BookingStateUsecase updateStateUseCase, RouteRepository routeRepository, LocationCache locationCache, FeatureToggles featureToggles) {
            return new FoodPooledPickupScreenPresenter(pickup, activeBookings, updateStateUseCase, selected, driverState, completedCount, subscribeOnScheduler, inputType, events, stateListener, presenter, interactor, routeRepository, locationCache, featureToggles);
        }

        /**
         * Each call returns a new BookingStateUsecase with no inputs; it reaches providePresenter
         * as updateStateUseCase.
         */
        public final BookingStateUsecase provideRouter() {
            return new BookingStateUsecase();
        }

        public final SosPromptHandler provideInteractor(SosPromptComponent sos, DriverSessionState state, TripAdviceContext selected) {
            return new SosPromptHandler(sos, state, selected);
        }

        public final PickupItemsAdapter provideState() {
            return new PickupItemsAdapter();
        }

        /**
         * Returns a DriverArrivalUseCase typed as DriverArrivalActions; its PickupApi comes from
         * provideDataSource and its CompletableErrorMapper from provideRepository, and the result
         * becomes providePresenter's events argument.
         */
        public final DriverArrivalActions provideViewModel(PickupApi interactor, ErrorHandler availableActions, CompletableErrorMapper packageAccessible) {
            return new DriverArrivalUseCase(interactor, availableActions, packageAccessible);
        }

        public final CompletableErrorMapper provideRepository(ActiveBookingSource activeBookings, ErrorHandler4 selected) {
            return new CompletableErrorMapper(activeBookings, selected);
        }

        /**
         * Exposes NavigationRepositoryImpl only as PickupApi, so the use case built in
         * provideViewModel depends on the interface rather than the concrete class.
         */
        public final PickupApi provideDataSource(DriverArrivedApi api, BookingErrorMapper errorMapper, BookingService featureToggle, MultiBookingRepository effectHandler) {
            return new NavigationRepositoryImpl(api, errorMapper, featureToggle, effectHandler);
        }

        public final PoolingAdapter provideStore() {
            return new PoolingAdapter();
        }
    }

    /**
     * The argument is the parent FoodPooledPickupComponent, handed to BaseScreenInjector; inject
     * obtains its parent through getDependencies().
     */
    public FoodPooledPickupScreenInjector(FoodPooledPickupComponent fragment) {
        super(fragment);
    }
}
