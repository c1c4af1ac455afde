/*
 * Builds the view model for the phone number input fragment and places it into that fragment. The
 * nested Builder takes the fragment and a PhoneUpdateDependencies in either order, and build
 * checks that both were given and adds a fresh module. On inject, the component fetches the use
 * case, repository, resources and analytics from the dependencies. It has
 * PhoneNumberInputScreenProvider.provide ask the module for a PhoneNumberInputViewModel and hands
 * that to the fragment through ReflectiveMembersInjector.injectPresenter.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.phoneInput.di.PhoneNumberInputScreenInjector;
import dagger.internal.Preconditions;

public final class PhoneNumberInputScreenComponent implements PhoneNumberInputScreenInjector.PhoneNumberInputScreenComponent {
    private final PhoneNumberInputFragment fragment;

    private final PhoneUpdateDependencies dependencies;

    private final PhoneNumberInputScreenInjector.PhoneNumberInputModule module;

    private PhoneNumberInputScreenComponent(PhoneNumberInputScreenInjector.PhoneNumberInputModule module, PhoneUpdateDependencies dependencies, PhoneNumberInputFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    public static PhoneNumberInputScreenInjector.PhoneNumberInputScreenComponent.Builder builder() {
        return new Builder();
    }

    /**
     * A new view model is made on every call from freshly read dependencies. Any getter returning
     * null ends creation with a NullPointerException instead of passing null to the module.
     */
    private PhoneNumberInputViewModel createViewModel() {
        return PhoneNumberInputScreenProvider.provide(module, fragment,
                Preconditions.checkNotNull(dependencies.getUsecase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getResources(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(PhoneNumberInputFragment phoneNumberInputFragment) {
        injectFragment(phoneNumberInputFragment);
    }

    /**
     * The view model is handed over through injectPresenter, the same route the OTP component uses
     * for its presenter.
     */
    private PhoneNumberInputFragment injectFragment(PhoneNumberInputFragment phoneNumberInputFragment) {
        ReflectiveMembersInjector.injectPresenter(phoneNumberInputFragment, createViewModel());
        return phoneNumberInputFragment;
    }

    static final class Builder implements PhoneNumberInputScreenInjector.PhoneNumberInputScreenComponent.Builder {
        private PhoneUpdateDependencies dependencies;

        private PhoneNumberInputFragment fragment;

        private Builder() {
        }

        @Override
        public PhoneNumberInputScreenInjector.PhoneNumberInputScreenComponent.Builder fragment(PhoneNumberInputFragment phoneNumberInputFragment) {
            return setFragment(phoneNumberInputFragment);
        }

        @Override
        public PhoneNumberInputScreenInjector.PhoneNumberInputScreenComponent.Builder dependencies(PhoneUpdateDependencies dependencies) {
            return setDependencies(dependencies);
        }

        public Builder setFragment(PhoneNumberInputFragment phoneNumberInputFragment) {
            // A null fragment fails immediately with a NullPointerException.
            this.fragment = Preconditions.checkNotNull(phoneNumberInputFragment);
            return this;
        }

        public Builder setDependencies(PhoneUpdateDependencies dependencies) {
            // A null dependencies object also fails here, so in build a null field can only mean
            // the setter was never called.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public PhoneNumberInputScreenInjector.PhoneNumberInputScreenComponent build() {
            // Throws IllegalStateException for whichever required value was left unset, with the
            // fragment checked first.
            Preconditions.checkBuilderRequirement(this.fragment, PhoneNumberInputFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, PhoneUpdateDependencies.class);
            return new PhoneNumberInputScreenComponent(new PhoneNumberInputScreenInjector.PhoneNumberInputModule(), this.dependencies, this.fragment);
        }
    }
}
