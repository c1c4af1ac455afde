/*
 * Hand-wired dependency graph for the national id verification screen. A builder collects three
 * required inputs, and build creates the component with a fresh module. inject assembles a
 * presenter from scratch by chaining the module's factory methods. Strings from the dependencies
 * feed two string values and the network feeds the token service. Those plus a country list form a
 * ChallengeApi, which with schedulers forms the repository wrapper. Analytics, session and
 * timestamp sources form a tracker. Nothing is cached, so each inject builds a new graph.
 */
package dark;

import com.obvaria.driver.ulysses.nationalId.VerifyNationalIdFragment;
import com.obvaria.driver.ulysses.nationalId.di.VerifyNationalIdModule;
import dagger.internal.Preconditions;

public final class DaggerVerifyNationalIdComponent implements VerifyNationalIdComponent {
    private final VerifyNationalIdModule module;
    private final VerifyNationalIdInjector.VerifyNationalIdDependencies dependencies;
    private final VerifyNationalIdScreenData screenData;
    private final VerifyNationalIdFragment fragment;

    /**
     * Private; instances come only from the builder's build, which has already rejected missing
     * inputs.
     */
    private DaggerVerifyNationalIdComponent(VerifyNationalIdModule module, VerifyNationalIdInjector.VerifyNationalIdDependencies dependencies, VerifyNationalIdScreenData screenData, VerifyNationalIdFragment fragment) {
        this.fragment = fragment;
        this.screenData = screenData;
        this.module = module;
        this.dependencies = dependencies;
    }

    public static VerifyNationalIdComponent.VerifyNationalIdComponentBuilder builder() {
        return new DaggerVerifyNationalIdComponentBuilder();
    }

    /**
     * Built from the screen data alone; it reaches the presenter as its NationalIdValidator.
     */
    private NationalIdValidator provideNationalIdController() {
        return VerifyNationalIdValidatorFactory.provideNationalIdValidator(this.module, this.screenData);
    }

    private String provideNationalIdString() {
        // getStrings is called again for each string value; a null from the dependencies throws
        // NullPointerException instead of being passed on.
        return NationalIdProvider.provideNationalIdFrom(this.module, Preconditions.checkNotNull(this.dependencies.getStrings(), "Cannot return null from a non-@Nullable component method"));
    }

    private String provideRegexString() {
        return VerifyNationalIdStringFactory.provideNationalIdString(this.module, Preconditions.checkNotNull(this.dependencies.getStrings(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the ChallengeTokenService from the network dependency, checked for null the same way.
     */
    private ChallengeTokenService provideRepository() {
        return VerifyNationalIdFactory.provideNationalIdRequest(this.module, Preconditions.checkNotNull(this.dependencies.getNetwork(), "Cannot return null from a non-@Nullable component method"));
    }

    private ChallengeApi provideInteractor() {
        // Argument order matters to provideNationalIdConfig: the NationalIdProvider string, then
        // the VerifyNationalIdStringFactory string, the country list and the token service.
        // Swapping the two strings would still compile, since both are String.
        return VerifyNationalIdConfigFactory.provideNationalIdConfig(this.module, this.provideNationalIdString(), this.provideRegexString(), VerifyNationalIdCountryListFactory.provideCountryList(this.module), this.provideRepository());
    }

    private VerifyNationalIdRepositoryWrapper provideSubmitter() {
        // Each call builds a new ChallengeApi, so this wrapper never shares one with other
        // callers.
        return VerifyNationalIdRepositoryFactory.provideNationalIdRepository(this.module, this.provideInteractor(), VerifyNationalIdSchedulersFactory.provideSchedulers(this.module));
    }

    private OtherDeviceLoginTracker provideValidator() {
        // A null analytics, session or timestamped value throws here, during injection, not later
        // when the tracker is used.
        return VerifyNationalIdUseCaseFactory.provideVerifyNationalIdUseCase(this.module, Preconditions.checkNotNull(this.dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getSession(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getTimestamped(), "Cannot return null from a non-@Nullable component method"));
    }

    private VerifyNationalIdPresenter provideScreenPresenter() {
        // Arguments are evaluated left to right, so the validator is built first, then the whole
        // submitter chain, then the tracker.
        return VerifyNationalIdPresenterFactory.providePresenter(this.module, this.fragment, this.provideNationalIdController(), this.provideSubmitter(), this.provideValidator());
    }

    public void inject(VerifyNationalIdFragment fragment) {
        this.injectFragment(fragment);
    }

    private VerifyNationalIdFragment injectFragment(VerifyNationalIdFragment fragment) {
        // The presenter is injected first, then the screen data instance the component holds.
        ReflectiveMembersInjector.injectMembers(fragment, this.provideScreenPresenter());
        VerifyNationalIdMembersInjector.injectScreenData(fragment, this.screenData);
        return fragment;
    }

    static final class DaggerVerifyNationalIdComponentBuilder implements VerifyNationalIdComponent.VerifyNationalIdComponentBuilder {
        private VerifyNationalIdInjector.VerifyNationalIdDependencies dependencies;
        private VerifyNationalIdScreenData screenData;
        private VerifyNationalIdFragment fragment;

        private DaggerVerifyNationalIdComponentBuilder() {
        }

        @Override
        public VerifyNationalIdComponentBuilder setChallenge(VerifyNationalIdInjector.VerifyNationalIdDependencies challenge) {
            return initChallenge(challenge);
        }

        @Override
        public VerifyNationalIdComponentBuilder setFragment(VerifyNationalIdFragment fragment) {
            return initFragment(fragment);
        }

        @Override
        public VerifyNationalIdComponentBuilder setDependencies(VerifyNationalIdScreenData dependencies) {
            return initDependencies(dependencies);
        }

        @Override
        public VerifyNationalIdComponent build() {
            // All three inputs must have been set; a missing one throws IllegalStateException
            // naming its class, so no component exists with a null input.
            Preconditions.checkBuilderRequirement(this.screenData, VerifyNationalIdScreenData.class);
            Preconditions.checkBuilderRequirement(this.fragment, VerifyNationalIdFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, VerifyNationalIdInjector.VerifyNationalIdDependencies.class);
            return new DaggerVerifyNationalIdComponent(new VerifyNationalIdModule(), this.dependencies, this.screenData, this.fragment);
        }

        public DaggerVerifyNationalIdComponentBuilder initFragment(VerifyNationalIdFragment fragment) {
            // Null is rejected at set time with NullPointerException, so build only has to catch
            // inputs that were never set.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public DaggerVerifyNationalIdComponentBuilder initChallenge(VerifyNationalIdInjector.VerifyNationalIdDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public DaggerVerifyNationalIdComponentBuilder initDependencies(VerifyNationalIdScreenData screenData) {
            this.screenData = Preconditions.checkNotNull(screenData);
            return this;
        }
    }
}
