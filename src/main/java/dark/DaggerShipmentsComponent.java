/*
 * Injects a ShipmentsFragment with a KilatShipmentsPresenter built from a BookingComponent's state
 * machine. ShipmentsBuilder gathers the fragment and the BookingComponent, rejecting nulls as they
 * are set, and build checks both are present before creating the component with a new
 * KilatShipmentsModule. inject hands the fragment and the result of presenter() to
 * ReflectiveMembersInjector. It follows the same builder-then-inject pattern as the code
 * verification component, with BookingComponent in place of Dependencies.
 */
package dark;

import com.obvaria.driver.ulysses.kilatShipments.di.KilatShipmentsScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class DaggerShipmentsComponent implements KilatShipmentsScreenInjector.Component {
    private final ShipmentsFragment fragment;
    private final BookingComponent dependencies;
    private final KilatShipmentsScreenInjector.KilatShipmentsModule module;

    private DaggerShipmentsComponent(
            KilatShipmentsScreenInjector.KilatShipmentsModule module,
            BookingComponent dependencies,
            ShipmentsFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    public static KilatShipmentsScreenInjector.Component.Builder builder() {
        return new ShipmentsBuilder();
    }

    /**
     * Each call asks BookingComponent for its state machine and builds a new
     * KilatShipmentsPresenter, so every inject gets its own presenter.
     */
    private KilatShipmentsPresenter presenter() {
        // A null state machine throws NullPointerException here, before
        // ShipmentPresenterFactory.providePresenter runs.
        return ShipmentPresenterFactory.providePresenter(
                module,
                fragment,
                Preconditions.checkNotNull(dependencies.getStateMachine(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ShipmentsFragment fragment) {
        injectFragment(fragment);
    }

    private ShipmentsFragment injectFragment(ShipmentsFragment fragment) {
        // presenter() is evaluated first, so any null failure from BookingComponent surfaces
        // before ReflectiveMembersInjector receives the fragment.
        ReflectiveMembersInjector.injectMembers(fragment, presenter());
        return fragment;
    }

    static final class ShipmentsBuilder implements KilatShipmentsScreenInjector.Component.Builder {
        private BookingComponent dependencies;
        private ShipmentsFragment fragment;

        private ShipmentsBuilder() {
        }

        @Override
        public KilatShipmentsScreenInjector.Component.Builder bookingComponent(BookingComponent dependencies) {
            return setDependencies(dependencies);
        }

        @Override
        public KilatShipmentsScreenInjector.Component.Builder fragment(ShipmentsFragment fragment) {
            return setFragment(fragment);
        }

        public ShipmentsBuilder setFragment(ShipmentsFragment fragment) {
            // Rejects null immediately, so a null fragment fails at this call with
            // NullPointerException rather than later in build.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public ShipmentsBuilder setDependencies(BookingComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public KilatShipmentsScreenInjector.Component build() {
            // The fragment is checked before the BookingComponent, so when both are missing the
            // IllegalStateException names ShipmentsFragment.
            Preconditions.checkBuilderRequirement(fragment, ShipmentsFragment.class);
            Preconditions.checkBuilderRequirement(dependencies, BookingComponent.class);
            return new DaggerShipmentsComponent(
                    new KilatShipmentsScreenInjector.KilatShipmentsModule(),
                    dependencies,
                    fragment);
        }
    }
}
