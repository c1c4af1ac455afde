package dark;

import com.obvaria.driver.ulysses.emergency.EmergencyModule;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.FoodPooledPickupFragment;
import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.FoodPooledPickupScreenInjector;
import dagger.internal.Preconditions;

/**
 * Component of the pooled food pickup screen, on the FoodPooledPickupComponent that its injector
 * holds and the module that carries the screen's context. Each injection builds new objects.
 */
public final class FoodPooledPickupComponentImpl implements FoodPooledPickupScreenInjector.PickupScreenComponent {
    private static final String NULL_FROM_COMPONENT = "Cannot return null from a non-@Nullable component method";

    private final FoodPooledPickupFragment fragment;
    private final FoodPooledPickupComponent dependencies;
    private final FoodPooledPickupScreenInjector.FoodPooledPickupModule module;

    private FoodPooledPickupComponentImpl(FoodPooledPickupScreenInjector.FoodPooledPickupModule module, FoodPooledPickupComponent dependencies, FoodPooledPickupFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    public static FoodPooledPickupScreenInjector.PickupScreenComponent.Builder builder() {
        return new Builder();
    }

    private DriverArrivalActions getDriverArrivalActions() {
        PickupApi pickupApi = FoodPooledPickupApiFactory.providePickupApi(module, Preconditions.checkNotNull(dependencies.getDriverArrivedApi(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getBookingErrorMapper(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getBookingService(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getMultiActiveBookings(), NULL_FROM_COMPONENT));
        CompletableErrorMapper errorMapper = FoodPooledPickupErrorMapperFactory.provideErrorMapper(module, Preconditions.checkNotNull(dependencies.getMultiActiveBookingsStore(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getBookingListSource(), NULL_FROM_COMPONENT));
        return FoodPooledPickupArrivalActionsFactory.provideArrivalActions(module, pickupApi, Preconditions.checkNotNull(dependencies.getErrorHandler(), NULL_FROM_COMPONENT), errorMapper);
    }

    private FoodPooledPickupScreenPresenter getPresenter() {
        return FoodPooledPickupPresenter4Factory.providePickupPresenter(module, fragment, Preconditions.checkNotNull(dependencies.getMultiActiveBookingsStore(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getTripAdviceContext(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getDriverSessionState(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getFeatureToggles2(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getBookingGuard(), NULL_FROM_COMPONENT), getDriverArrivalActions(),
                Preconditions.checkNotNull(dependencies.getGeofenceValidator(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getBookingStateRouter(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getBookingRepository3(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getDataSource3(), NULL_FROM_COMPONENT), FoodPooledPickupBookingStateFactory.provideBookingStateUsecase(module),
                Preconditions.checkNotNull(dependencies.getRouteRepository(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getLocationCache(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getFeatureToggles(), NULL_FROM_COMPONENT));
    }

    /** The SOS prompt on the screen's context, with the SOS setting that EmergencyModule reads. */
    private SosPromptComponent getSosPromptComponent() {
        EmergencyModule emergencyModule = new EmergencyModule();
        return new SosPromptComponent(ContextFactory.provideContextFor(module), emergencyModule.provideSosConfig(Preconditions.checkNotNull(dependencies.getConversationViewModel(), NULL_FROM_COMPONENT),
                Preconditions.checkNotNull(dependencies.getFeatureToggles(), NULL_FROM_COMPONENT)));
    }

    @Override
    public void inject(FoodPooledPickupFragment fragment) {
        ReflectiveMembersInjector.injectPresenter(fragment, getPresenter());
        fragment.setAdapter(PooledPickupMainProvider.provideFirstDependency(module));
        fragment.setOrderDetailsAdapter(PooledPickupSecondProvider.provideSecondDependency(module));
        fragment.setSosPromptComponent(getSosPromptComponent());
        fragment.setTelemetryUsecase(Preconditions.checkNotNull(dependencies.getTelemetrySink(), NULL_FROM_COMPONENT));
    }

    /** fragment, dependencies and module must each be given before build(). */
    static final class Builder implements FoodPooledPickupScreenInjector.PickupScreenComponent.Builder {
        private FoodPooledPickupFragment fragment;
        private FoodPooledPickupComponent dependencies;
        private FoodPooledPickupScreenInjector.FoodPooledPickupModule module;

        private Builder() {
        }

        @Override
        public Builder fragment(FoodPooledPickupFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public Builder dependencies(FoodPooledPickupComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public Builder module(FoodPooledPickupScreenInjector.FoodPooledPickupModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public FoodPooledPickupScreenInjector.PickupScreenComponent build() {
            Preconditions.checkBuilderRequirement(fragment, FoodPooledPickupFragment.class);
            Preconditions.checkBuilderRequirement(dependencies, FoodPooledPickupComponent.class);
            Preconditions.checkBuilderRequirement(module, FoodPooledPickupScreenInjector.FoodPooledPickupModule.class);
            return new FoodPooledPickupComponentImpl(module, dependencies, fragment);
        }
    }
}
