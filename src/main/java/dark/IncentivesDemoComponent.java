/*
 * Builds an IncentivesDemoPresenter and hands it to an IncentivesSummaryFragment through
 * ReflectiveMembersInjector. The nested Builder takes the fragment and the Dependencies, and
 * build() makes the component with a new IncentivesDemoModule. Each inject call creates the flags,
 * the repository and then the presenter by calling the factories with the module, the stored
 * fragment and values read from Dependencies. Every value read from Dependencies is checked for
 * null before it reaches a factory.
 */
package dark;

import com.obvaria.driver.ulysses.incentives.di.IncentivesDemoInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class IncentivesDemoComponent implements IncentivesDemoInjector.Component {
    /**
     * The fragment given to Builder.fragment. The flags and presenter factories receive it; it is
     * not necessarily the object that inject later fills.
     */
    private final IncentivesSummaryFragment presenter;
    private final IncentivesDemoInjector.Dependencies dependencies;
    private final IncentivesDemoInjector.IncentivesDemoModule module;

    private IncentivesDemoComponent(IncentivesDemoInjector.IncentivesDemoModule module, IncentivesDemoInjector.Dependencies dependencies, IncentivesSummaryFragment presenter) {
        this.presenter = presenter;
        this.dependencies = dependencies;
        this.module = module;
    }

    public static IncentivesDemoInjector.Component.Builder builder() {
        return new Builder();
    }

    private IncentiveFlags provideDemoState() {
        // If flagsSource() returns null, a NullPointerException with this message is thrown before
        // the factory runs.
        return IncentivesDemoFlagsFactory.providePresenter(module, presenter, Preconditions.checkNotNull(dependencies.flagsSource(), "Cannot return null from a non-@Nullable component method"));
    }

    private IncentiveSchemesRepository provideDemoPolicy() {
        // The repository needs a source, a storage and a Gson instance. The Gson comes from the
        // module, so all three are supplied fresh on each call.
        return IncentivesDemoRepositoryFactory.provideRepository(module, Preconditions.checkNotNull(dependencies.repositorySource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.repositoryStorage(), "Cannot return null from a non-@Nullable component method"), IncentivesDemoGsonFactory.provideGson(module));
    }

    private IncentivesDemoPresenter provideDemoView() {
        // Builds its flags and repository arguments first, so one inject call runs all three
        // factories.
        return IncentivesDemoPresenterFactory.providePresenter(module, presenter, provideDemoState(), provideDemoPolicy(), Preconditions.checkNotNull(dependencies.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(IncentivesSummaryFragment incentivesSummaryFragment) {
        injectPresenter(incentivesSummaryFragment);
    }

    private IncentivesSummaryFragment injectPresenter(IncentivesSummaryFragment incentivesSummaryFragment) {
        // Injects into the argument passed to inject, which may be a different fragment from the
        // one captured by the builder.
        ReflectiveMembersInjector.injectPresenter(incentivesSummaryFragment, provideDemoView());
        return incentivesSummaryFragment;
    }

    static final class Builder implements IncentivesDemoInjector.Component.Builder {
        private IncentivesSummaryFragment presenter;
        private IncentivesDemoInjector.Dependencies dependencies;

        private Builder() {
        }

        @Override
        public IncentivesDemoInjector.Component.Builder fragment(IncentivesSummaryFragment incentivesSummaryFragment) {
            return setPresenter(incentivesSummaryFragment);
        }

        @Override
        public IncentivesDemoInjector.Component.Builder dependencies(IncentivesDemoInjector.Dependencies dependencies) {
            return setDependencies(dependencies);
        }

        public Builder setPresenter(IncentivesSummaryFragment incentivesSummaryFragment) {
            // Null is rejected here, at the setter, instead of being left for build() to report.
            presenter = Preconditions.checkNotNull(incentivesSummaryFragment);
            return this;
        }

        public Builder setDependencies(IncentivesDemoInjector.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public IncentivesDemoInjector.Component build() {
            // build() throws if either setter was never called, so a component always holds a
            // fragment and Dependencies.
            Preconditions.checkBuilderRequirement(presenter, IncentivesSummaryFragment.class);
            Preconditions.checkBuilderRequirement(dependencies, IncentivesDemoInjector.Dependencies.class);
            // Each build creates its own module instance.
            return new IncentivesDemoComponent(new IncentivesDemoInjector.IncentivesDemoModule(), dependencies, presenter);
        }
    }
}
