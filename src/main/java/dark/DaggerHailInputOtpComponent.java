/*
 * Dagger component that wires the OTP input fragment. The Builder collects the fragment and a
 * Dependencies source, build() creates a fresh screen module, and inject() gives the fragment a
 * presenter built through that module plus a booking router. Every value read from Dependencies is
 * checked for null at the moment it is used, so a missing service fails during inject rather than
 * later.
 */
package dark;

import dagger.internal.Preconditions;

import com.obvaria.driver.ulysses.hail.otp.HailInputOtpFragment;
import com.obvaria.driver.ulysses.hail.otp.HailInputOtpInjector;
import dagger.Component;

public final class DaggerHailInputOtpComponent implements HailInputOtpInjector.Component {
    private final HailInputOtpFragment fragment;

    private final HailInputOtpInjector.Dependencies dependencies;

    private final HailInputOtpInjector.HailOtpScreenModule module;

    private DaggerHailInputOtpComponent(HailInputOtpInjector.HailOtpScreenModule module, HailInputOtpInjector.Dependencies dependencies, HailInputOtpFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    public static HailInputOtpInjector.Component.Builder builder() {
        return new DaggerHailInputOtpComponent.Builder();
    }

    /**
     * A new presenter is built on every call, from the module, the fragment captured at build
     * time, and three services read again from Dependencies.
     */
    private HailInputOtpPresenter presenter() {
        return HailInputOtpPresenterFactory.providePresenter(module, fragment, Preconditions.checkNotNull(dependencies.hailStateStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(HailInputOtpFragment fragment) {
        injectHailInputOtpFragment(fragment);
    }

    /**
     * The presenter is set before the booking router; both are written straight into the given
     * instance, which is then returned.
     */
    private HailInputOtpFragment injectHailInputOtpFragment(HailInputOtpFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, presenter());
        HailInputOtpFragmentMembersInjector.injectBookingRouterFactory(instance, Preconditions.checkNotNull(dependencies.bookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    static final class Builder implements HailInputOtpInjector.Component.Builder {
        private HailInputOtpInjector.Dependencies dependencies;

        private HailInputOtpFragment fragment;

        private Builder() {
        }

        @Override
        public HailInputOtpInjector.Component.Builder fragment(HailInputOtpFragment fragment) {
            return setFragment(fragment);
        }

        @Override
        public HailInputOtpInjector.Component.Builder dependencies(HailInputOtpInjector.Dependencies dependencies) {
            return setDependencies(dependencies);
        }

        public Builder setFragment(HailInputOtpFragment fragment) {
            // Null is rejected here, at the setter, not later at build time.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setDependencies(HailInputOtpInjector.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public HailInputOtpInjector.Component build() {
            // Both values must have been supplied; if fragment() or dependencies() was never
            // called, this throws instead of creating a component with a null field.
            Preconditions.checkBuilderRequirement(fragment, HailInputOtpFragment.class);
            Preconditions.checkBuilderRequirement(dependencies, HailInputOtpInjector.Dependencies.class);
            return new DaggerHailInputOtpComponent(new HailInputOtpInjector.HailOtpScreenModule(), dependencies, fragment);
        }
    }
}
