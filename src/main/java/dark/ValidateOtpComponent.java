/*
 * Builds the object graph for one ValidateOtpFragment. The Builder collects the fragment, screen
 * data and parent dependencies, refusing nulls and checking that all three are set, then creates
 * the component with a new ValidateOtpModule. inject() builds the presenter from helper methods
 * that each pull null-checked values from the parent, and sets it on the fragment. It then sets
 * the login controller and a separate analytics tracker. Nothing is cached, so every inject call
 * builds fresh objects.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.android.ValidateOtpFragment;
import com.obvaria.driver.ulysses.loginscreen.di.ValidateOtpInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class ValidateOtpComponent implements ValidateOtpInjector.Component {

    private final ValidateOtpFragment fragment;
    private final ValidateOtpScreenData screenData;
    private final ValidateOtpInjector.Dependencies parent;
    /**
     * Created once in build() and shared by every helper method of this component.
     */
    private final ValidateOtpInjector.ValidateOtpModule module;

    private ValidateOtpComponent(
            ValidateOtpInjector.ValidateOtpModule module,
            ValidateOtpInjector.Dependencies parent,
            ValidateOtpFragment fragment,
            ValidateOtpScreenData screenData) {

        this.fragment = fragment;
        this.screenData = screenData;
        this.parent = parent;
        this.module = module;
    }

    public static ValidateOtpInjector.Component.Builder builder() {
        return new ValidateOtpComponent.Builder();
    }


    /**
     * This is called both for the presenter and for the fragment's analytics field. The two get
     * separate OtpAnalyticsTracker instances, each with its own lazily computed device id.
     */
    private OtpAnalyticsTracker createAnalytics() {

        // Each parent getter is null-checked before provideViewModel runs. A null from
        // Dependencies throws a NullPointerException with this message before any tracker is
        // built.
        return OtpViewModelFactory.provideViewModel(module,
                Preconditions.checkNotNull(parent.getContext(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(parent.getDataSource(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(parent.getUserInfo(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(parent.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(parent.getService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(parent.getBus(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(parent.getDeviceMeta(), "Cannot return null from a non-@Nullable component method"));
    }

    private OtpVerifyErrorMapper createOtpRepository() {

        // Combines the module, the screen data and the parent's store. The store is fetched again
        // on each call.
        return OtpInteractorFactory.provideInteractor(
                module,
                screenData,
                Preconditions.checkNotNull(parent.getStore(), "Cannot return null from a non-@Nullable component method"));
    }

    private OtpResendRequest createAuthRepository() {

        // Takes the same three inputs as createOtpRepository but goes through a different factory,
        // so the two results are built independently.
        return ValidateOtpPresenterFactory.provideOtpPresenter(
                module,
                screenData,
                Preconditions.checkNotNull(parent.getStore(), "Cannot return null from a non-@Nullable component method"));
    }

    private OtpAutoFillFeature createSmsListener() {

        // Needs only the parent's data source, alongside the module.
        return ValidateOtpModuleFactory.provideValidator(
                module,
                Preconditions.checkNotNull(parent.getDataSource(), "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * The argument order must match the parameters of ValidateOtpComponentFactory.provideOtpComponent,
     * because several arguments are built in this call.
     */
    private OtpLoginPresenter createScreenInjectors() {

        // Arguments are evaluated left to right, so the sub-objects are built in this order:
        // repository, auth repository, SMS listener, analytics.
        return ValidateOtpComponentFactory.provideOtpComponent(
                module,
                fragment,
                createOtpRepository(),
                screenData,
                createAuthRepository(),
                createSmsListener(),
                createAnalytics());
    }

    @Override
    public void inject(ValidateOtpFragment validateOtpFragment) {

        // The returned fragment is discarded, because injection works by changing the passed
        // instance.
        injectFragment(validateOtpFragment);
    }


    private ValidateOtpFragment injectFragment(ValidateOtpFragment fragment) {

        // The presenter is set first. If getOtpView then returns null, the check throws after the
        // presenter is already in place, leaving the later fields unset.
        ReflectiveMembersInjector.injectMembers(fragment, createScreenInjectors());

        ValidateOtpFragmentMembersInjector.setLoginController(
                fragment,
                Preconditions.checkNotNull(parent.getOtpView(),
                        "Cannot return null from a non-@Nullable component method"));

        // A second createAnalytics call, so the fragment's tracker is a different instance from
        // the presenter's.
        ValidateOtpFragmentMembersInjector.setAnalytics(fragment, createAnalytics());
        return fragment;
    }

    /**
     * The interface methods delegate to the named setters, so both spellings store into the same
     * fields.
     */
    static final class Builder implements ValidateOtpInjector.Component.Builder {

        private ValidateOtpScreenData screenData;
        private ValidateOtpFragment fragment;
        private ValidateOtpInjector.Dependencies parent;

        private Builder() {
        }

        @Override
        public ValidateOtpInjector.Component.Builder fragment(ValidateOtpFragment fragment) {
            return withFragment(fragment);
        }

        @Override
        public ValidateOtpInjector.Component.Builder module(ValidateOtpScreenData screenData) {
            // This interface method takes the screen data, not a module. The module is always
            // created fresh in build().
            return screenData(screenData);
        }

        @Override
        public ValidateOtpInjector.Component.Builder dependencies(ValidateOtpInjector.Dependencies parent) {
            return parent(parent);
        }

        public Builder withFragment(ValidateOtpFragment fragment) {
            // checkNotNull rejects null at once, so a null fragment fails when it is set rather
            // than at build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder screenData(ValidateOtpScreenData screenData) {
            this.screenData = Preconditions.checkNotNull(screenData);
            return this;
        }

        public Builder parent(ValidateOtpInjector.Dependencies parent) {
            this.parent = Preconditions.checkNotNull(parent);
            return this;
        }

        @Override
        public ValidateOtpInjector.Component build() {
            // checkBuilderRequirement throws an IllegalStateException naming the class if its
            // setter was never called. All three values are required.
            Preconditions.checkBuilderRequirement(fragment, ValidateOtpFragment.class);
            Preconditions.checkBuilderRequirement(screenData, ValidateOtpScreenData.class);
            Preconditions.checkBuilderRequirement(parent, ValidateOtpInjector.Dependencies.class);
            // Each build() creates its own ValidateOtpModule, so components never share module
            // state.
            return new ValidateOtpComponent(
                    new ValidateOtpInjector.ValidateOtpModule(), parent, fragment, screenData);
        }
    }
}
