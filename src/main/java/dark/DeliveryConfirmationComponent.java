/*
 * Hand-built injector for the delivery confirmation screen. The builder collects the fragment and
 * a DropOffComponent parent, and build() creates a fresh DeliveryConfirmationDropOffModule. On
 * each inject call the component builds a chain: the use case feeds the data source, and the data
 * source feeds the presenter. Every dependency comes from the parent and is wrapped in a non-null
 * check. The presenter and the other parent-supplied objects are then set on the fragment. Nothing
 * is cached here, so each inject builds new use case, data source and presenter objects.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.deliveryConfirmation.DeliveryConfirmationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class DeliveryConfirmationComponent implements DeliveryConfirmationScreenInjector.Component {
    /**
     * Fragment given to the builder; createPresenter always uses this one, not the fragment passed
     * to inject.
     */
    private final DeliveryConfirmationFragment fragment;
    /**
     * Supplies every external dependency; each getter result is checked non-null where it is used.
     */
    private final DropOffComponent parent;
    private final DeliveryConfirmationScreenInjector.DeliveryConfirmationDropOffModule module;

    private DeliveryConfirmationComponent(DeliveryConfirmationScreenInjector.DeliveryConfirmationDropOffModule deliveryConfirmationDropOffModule, DropOffComponent dropOffComponent, DeliveryConfirmationFragment deliveryConfirmationFragment) {
        this.fragment = deliveryConfirmationFragment;
        this.parent = dropOffComponent;
        this.module = deliveryConfirmationDropOffModule;
    }

    public static DeliveryConfirmationScreenInjector.Component.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Passes the module and six parent objects to the use-case factory's static method; a null
     * from any parent getter makes Dagger's checkNotNull throw NullPointerException with the given
     * message.
     */
    private SendLegFlow createUseCase() {
        return DeliveryConfirmationUseCaseComponent.provideUseCase(this.module,
                Preconditions.checkNotNull(this.parent.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getBookingService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getOrderDetailRepository2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Calls createUseCase on every invocation, so each data source gets its own new use case plus
     * ten parent objects.
     */
    private SendLegEndpoint createDataSource() {
        return DeliveryConfirmationProvider.provideDeliveryConfirmationScreen(this.module, createUseCase(),
                Preconditions.checkNotNull(this.parent.getErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getObjectCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getCacheStore(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getCrashReporter(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new data source, and through it a new use case, every time a presenter is created.
     */
    private SendDeliveryConfirmationPresenter createPresenter() {
        return DeliveryConfirmationPresenterComponent.providePresenter(this.module, this.fragment, createDataSource(),
                Preconditions.checkNotNull(this.parent.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.parent.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(DeliveryConfirmationFragment deliveryConfirmationFragment) {
        // The returned fragment is ignored; injection works purely by setting fields on the
        // argument.
        injectFragment(deliveryConfirmationFragment);
    }

    private DeliveryConfirmationFragment injectFragment(DeliveryConfirmationFragment deliveryConfirmationFragment) {
        // The presenter is built before anything is set, so a null parent dependency in the chain
        // throws before the fragment receives any field; later injections can still fail after the
        // presenter is set.
        ReflectiveMembersInjector.injectPresenter(deliveryConfirmationFragment, createPresenter());
        ReflectiveMembersInjector.injectBookingNavigator(deliveryConfirmationFragment, Preconditions.checkNotNull(this.parent.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectChatPresenter(deliveryConfirmationFragment, Preconditions.checkNotNull(this.parent.getChatPresenter(), "Cannot return null from a non-@Nullable component method"));
        // The same parent repository also feeds the presenter, so the fragment and the presenter
        // share it.
        ReflectiveMembersInjector.injectBookingRepository(deliveryConfirmationFragment, Preconditions.checkNotNull(this.parent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectDriverProfileRepository(deliveryConfirmationFragment, Preconditions.checkNotNull(this.parent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectPriceScreenState(deliveryConfirmationFragment, Preconditions.checkNotNull(this.parent.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
        return deliveryConfirmationFragment;
    }

    /**
     * Both withScreen and withParent must be called before build; the setters may be called in any
     * order and repeated calls overwrite.
     */
    static final class ComponentBuilder implements DeliveryConfirmationScreenInjector.Component.Builder {
        private DropOffComponent dropOffComponent;
        private DeliveryConfirmationFragment fragment;

        private ComponentBuilder() {
        }

        @Override
        public ComponentBuilder withScreen(DeliveryConfirmationFragment deliveryConfirmationFragment) {
            // Rejects null at once rather than at build time.
            this.fragment = Preconditions.checkNotNull(deliveryConfirmationFragment);
            return this;
        }

        @Override
        public ComponentBuilder withParent(DropOffComponent component) {
            this.dropOffComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public DeliveryConfirmationScreenInjector.Component build() {
            // Throws IllegalStateException naming the missing class when a setter was never
            // called.
            Preconditions.checkBuilderRequirement(this.fragment, DeliveryConfirmationFragment.class);
            Preconditions.checkBuilderRequirement(this.dropOffComponent, DropOffComponent.class);
            // Each built component gets its own module instance, so module state is not shared
            // between components.
            return new DeliveryConfirmationComponent(new DeliveryConfirmationScreenInjector.DeliveryConfirmationDropOffModule(), this.dropOffComponent, this.fragment);
        }
    }
}
