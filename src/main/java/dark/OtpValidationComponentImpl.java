/*
 * Wires one OTP validation screen. It holds the verification module, the target fragment and the
 * outer Dependencies, and builds the presenter graph on demand when inject is called. Construction
 * goes only through builder(): the nested OtpFactory collects a non-null fragment and
 * Dependencies, and build() checks both were set before creating a new module. inject builds the
 * API, then the use case, then the presenter, in that order, and writes the presenter into the
 * fragment; each inject call runs the whole chain again.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.otpValidation.di.KilatOtpValidationScreenInjector;
import dagger.internal.Preconditions;

public final class OtpValidationComponentImpl implements KilatOtpValidationScreenInjector.OtpValidationComponent {
    private final KilatOtpValidationScreenInjector.KilatOtpVerificationModule module;
    private final OtpFragment fragment;
    private final KilatOtpValidationScreenInjector.Dependencies dependencies;

    public static KilatOtpValidationScreenInjector.OtpValidationComponent.Builder builder() {
        return new OtpValidationComponentImpl.OtpFactory();
    }

    private OtpValidationApi otpValidationApi() {
        // Every value pulled from Dependencies is null-checked before use, so a Dependencies that
        // returns null fails here with a clear message and not inside the module.
        return OtpValidationDataFactory.provideData(this.module, Preconditions.checkNotNull(this.dependencies.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.otpApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private OtpValidationUseCase otpValidationUseCase() {
        return OtpValidationUseCaseFactory.provideUseCase(this.module, this.otpValidationApi());
    }

    private OtpValidationPresenter otpValidationPresenter() {
        // The countdown timer comes straight from the module through CountdownTimerProvider. The
        // use case is built fresh through otpValidationUseCase(), which in turn builds a new API
        // object.
        return OtpValidationPresenterFactory.providePresenter(this.module, this.fragment, Preconditions.checkNotNull(this.dependencies.bookingRepository(), "Cannot return null from a non-@Nullable component method"), CountdownTimerProvider.provideCountdownTimer(this.module), this.otpValidationUseCase(), Preconditions.checkNotNull(this.dependencies.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.analytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.timestamped(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(OtpFragment instance) {
        this.injectFragment(instance);
    }

    private OtpFragment injectFragment(OtpFragment instance) {
        // Sets the presenter into the fragment's injectable members and returns the same instance,
        // so calls can be chained.
        ReflectiveMembersInjector.injectMembers(instance, this.otpValidationPresenter());
        return instance;
    }

    private OtpValidationComponentImpl(KilatOtpValidationScreenInjector.KilatOtpVerificationModule module, KilatOtpValidationScreenInjector.Dependencies dependencies, OtpFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    /**
     * The builder's state is not cleared by build(), so one builder can produce several components
     * that share the same fragment and Dependencies.
     */
    static final class OtpFactory implements KilatOtpValidationScreenInjector.OtpValidationComponent.Builder {
        private KilatOtpValidationScreenInjector.Dependencies dependencies;
        private OtpFragment fragment;

        private OtpFactory() {
        }

        @Override
        public KilatOtpValidationScreenInjector.OtpValidationComponent.Builder dependencies(KilatOtpValidationScreenInjector.Dependencies dependencies) {
            return this.setDependencies(dependencies);
        }

        @Override
        public KilatOtpValidationScreenInjector.OtpValidationComponent.Builder fragment(OtpFragment fragment) {
            return this.setFragment(fragment);
        }

        public OtpValidationComponentImpl.OtpFactory setFragment(OtpFragment fragment) {
            // Rejects null immediately, so a missing fragment is reported at the setter rather
            // than at build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public OtpValidationComponentImpl.OtpFactory setDependencies(KilatOtpValidationScreenInjector.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public KilatOtpValidationScreenInjector.OtpValidationComponent build() {
            // Guards against build() being called before both setters have run; the check throws
            // if either field is still null.
            Preconditions.checkBuilderRequirement(this.fragment, OtpFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, KilatOtpValidationScreenInjector.Dependencies.class);
            // A new module is created for each component, so module state is not shared between
            // components.
            return new OtpValidationComponentImpl(new KilatOtpValidationScreenInjector.KilatOtpVerificationModule(), this.dependencies, this.fragment);
        }
    }
}
