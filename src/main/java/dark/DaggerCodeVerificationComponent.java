/*
 * Injects a BarcodeScanFragment with a CourierOrderPresenter. The nested builder collects the
 * fragment and a parent Dependencies, checks both are present, and creates the component with a
 * fresh KilatCodeVerificationModule. On inject, viewModel asks the parent for a booking repository
 * and passes it with the module and stored fragment to
 * CodeVerificationViewModelFactory.provideViewModel, and the result goes to
 * ReflectiveMembersInjector with the fragment. The builder must receive both fragment and
 * dependencies before build is called.
 */
package dark;

import com.obvaria.driver.ulysses.kilatCodeVerification.di.KilatCodeVerificationScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class DaggerCodeVerificationComponent implements KilatCodeVerificationScreenInjector.Component {
    private final BarcodeScanFragment fragment;
    private final KilatCodeVerificationScreenInjector.KilatCodeVerificationModule module;
    /**
     * Source of the LocalBookingRepository; queried on each inject rather than cached.
     */
    private final KilatCodeVerificationScreenInjector.Dependencies parentInjector;

    private DaggerCodeVerificationComponent(
            KilatCodeVerificationScreenInjector.KilatCodeVerificationModule module,
            KilatCodeVerificationScreenInjector.Dependencies parentInjector,
            BarcodeScanFragment fragment) {
        this.fragment = fragment;
        this.parentInjector = parentInjector;
        this.module = module;
    }

    public static KilatCodeVerificationScreenInjector.Component.Builder builder() {
        return new CodeVerificationBuilder();
    }

    @Override
    public void inject(BarcodeScanFragment fragment) {
        injectFragment(fragment);
    }

    private BarcodeScanFragment injectFragment(BarcodeScanFragment fragment) {
        ReflectiveMembersInjector.injectMembers(fragment, viewModel());
        return fragment;
    }

    /**
     * Runs once per inject, so each injection receives a freshly built presenter; a null
     * repository from the parent throws NullPointerException before the module is reached.
     */
    private CourierOrderPresenter viewModel() {
        return CodeVerificationViewModelFactory.provideViewModel(
                module,
                fragment,
                Preconditions.checkNotNull(parentInjector.bookingRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    static final class CodeVerificationBuilder implements KilatCodeVerificationScreenInjector.Component.Builder {
        private BarcodeScanFragment fragment;
        private KilatCodeVerificationScreenInjector.Dependencies parentInjector;

        private CodeVerificationBuilder() {
        }

        @Override
        public KilatCodeVerificationScreenInjector.Component.Builder dependencies(
                KilatCodeVerificationScreenInjector.Dependencies parentInjector) {
            return setParentInjector(parentInjector);
        }

        @Override
        public KilatCodeVerificationScreenInjector.Component.Builder fragment(BarcodeScanFragment fragment) {
            return setFragment(fragment);
        }

        @Override
        public KilatCodeVerificationScreenInjector.Component build() {
            // Both requirements are checked here, so a builder missing either value throws
            // IllegalStateException naming the missing type rather than creating a component with
            // null fields.
            Preconditions.checkBuilderRequirement(fragment, BarcodeScanFragment.class);
            Preconditions.checkBuilderRequirement(parentInjector, KilatCodeVerificationScreenInjector.Dependencies.class);
            return new DaggerCodeVerificationComponent(
                    new KilatCodeVerificationScreenInjector.KilatCodeVerificationModule(),
                    parentInjector,
                    fragment);
        }

        public CodeVerificationBuilder setFragment(BarcodeScanFragment fragment) {
            // Null is rejected at set time, so build only fails for values never set.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public CodeVerificationBuilder setParentInjector(KilatCodeVerificationScreenInjector.Dependencies parentInjector) {
            this.parentInjector = Preconditions.checkNotNull(parentInjector);
            return this;
        }
    }
}
