/*
 * Builds a presenter for the OTP input fragment and hands it to that fragment. The nested Builder
 * collects the fragment and a PhoneUpdateDependencies, and build refuses to create a component
 * until both are set, pairing them with a fresh module. Each inject call asks the dependencies for
 * the use case, repository, resources and analytics. It passes them through
 * OtpInputScreenProvider.provide to the module, then places the resulting presenter into the
 * fragment through ReflectiveMembersInjector.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.otpInput.di.PhoneUpdateOtpInputScreenInjector;
import dagger.internal.Preconditions;

public final class OtpInputScreenComponent implements PhoneUpdateOtpInputScreenInjector.OtpInputScreenComponent {
    private final OtpInputFragment fragment;

    private final PhoneUpdateDependencies dependencies;

    private final PhoneUpdateOtpInputScreenInjector.PhoneUpdateOtpInputModule module;

    private OtpInputScreenComponent(PhoneUpdateOtpInputScreenInjector.PhoneUpdateOtpInputModule module, PhoneUpdateDependencies dependencies, OtpInputFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    public static PhoneUpdateOtpInputScreenInjector.OtpInputScreenComponent.OtpInputScreenComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Reads the four dependencies anew on every call, so each injection gets a new presenter. A
     * null from any getter stops creation with a NullPointerException carrying the given message.
     */
    private PhoneUpdateOtpPresenter createScreen() {
        return OtpInputScreenProvider.provide(module, fragment,
                Preconditions.checkNotNull(dependencies.getUsecase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getResources(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(OtpInputFragment otpInputFragment) {
        injectOtpInputView(otpInputFragment);
    }

    /**
     * Returns the same fragment it received, after the presenter has been passed into it.
     */
    private OtpInputFragment injectOtpInputView(OtpInputFragment otpInputView) {
        ReflectiveMembersInjector.injectPresenter(otpInputView, createScreen());
        return otpInputView;
    }

    static final class Builder implements PhoneUpdateOtpInputScreenInjector.OtpInputScreenComponent.OtpInputScreenComponentBuilder {
        private OtpInputFragment fragment;

        private PhoneUpdateDependencies dependencies;

        private Builder() {
        }

        @Override
        public PhoneUpdateOtpInputScreenInjector.OtpInputScreenComponent.OtpInputScreenComponentBuilder dependencies(PhoneUpdateDependencies dependencies) {
            return setDependencies(dependencies);
        }

        @Override
        public PhoneUpdateOtpInputScreenInjector.OtpInputScreenComponent.OtpInputScreenComponentBuilder screen(OtpInputFragment otpInputFragment) {
            return setScreen(otpInputFragment);
        }

        public Builder setScreen(OtpInputFragment otpInputFragment) {
            // Null is rejected here, at set time, rather than later in build.
            this.fragment = Preconditions.checkNotNull(otpInputFragment);
            return this;
        }

        public Builder setDependencies(PhoneUpdateDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public PhoneUpdateOtpInputScreenInjector.OtpInputScreenComponent build() {
            // Throws IllegalStateException naming the missing type if the screen or dependencies
            // setter was never called.
            Preconditions.checkBuilderRequirement(this.fragment, OtpInputFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, PhoneUpdateDependencies.class);
            // Each built component gets its own module instance.
            return new OtpInputScreenComponent(new PhoneUpdateOtpInputScreenInjector.PhoneUpdateOtpInputModule(), this.dependencies, this.fragment);
        }
    }
}
