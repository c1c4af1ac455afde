/*
 * Wires the topics screen. Builder collects a TopicsFragment and a Dependencies, and build()
 * checks both and pairs them with a new TopicsModule. inject creates a TopicsPresenter from the
 * module, the stored fragment, an onboarding view, a topics source over the LMS repository, the
 * analytics tracker and the input-type provider. It then sets that presenter on the fragment
 * through ReflectiveMembersInjector. Nothing is cached, so each inject call builds a new
 * onboarding view, source and presenter.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.topics.di.TopicsScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class TopicsScreenComponent implements TopicsScreenInjector.Component {
    /**
     * The builder's fragment, used to build the presenter and onboarding view. inject writes into
     * whichever fragment it is passed, which need not be this one.
     */
    private final TopicsFragment view;
    private final TopicsScreenInjector.TopicsModule module;
    private final TopicsScreenInjector.Dependencies dependencies;

    private TopicsScreenComponent(TopicsScreenInjector.TopicsModule module, TopicsScreenInjector.Dependencies dependencies, TopicsFragment topicsFragment) {
        this.view = topicsFragment;
        this.module = module;
        this.dependencies = dependencies;
    }

    public static TopicsScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    private TopicsOnboardingView getOnboardingView() {
        return TopicsOnboardingViewFactory.providePresenter(this.module, this.view);
    }

    private TopicsSource getTopicsUseCase() {
        // A null repository from the dependencies throws NullPointerException before any source is
        // built.
        return TopicsSourceFactory.provideTopicsSource(this.module, Preconditions.checkNotNull(this.dependencies.lmsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The presenter's dependencies are created fresh here, in argument order: onboarding view,
     * topics source, analytics tracker, then input-type provider. The last two are null-checked
     * like the repository.
     */
    private TopicsPresenter getViewModel() {
        return TopicsPresenterProvider.providePresenter(this.module, this.view, getOnboardingView(), getTopicsUseCase(), Preconditions.checkNotNull(this.dependencies.analyticsTracker(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.dependencies.inputTypeProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(TopicsFragment topicsFragment) {
        injectView(topicsFragment);
    }

    private TopicsFragment injectView(TopicsFragment topicsFragment) {
        ReflectiveMembersInjector.injectMembers(topicsFragment, getViewModel());
        return topicsFragment;
    }

    static final class Builder implements TopicsScreenInjector.Component.Builder {
        private TopicsScreenInjector.Dependencies dependencies;
        private TopicsFragment view;

        private Builder() {
        }

        @Override
        public TopicsScreenInjector.Component.Builder view(TopicsFragment topicsFragment) {
            return setView(topicsFragment);
        }

        @Override
        public TopicsScreenInjector.Component.Builder dependencies(TopicsScreenInjector.Dependencies dependencies2) {
            return setDependencies(dependencies2);
        }

        /**
         * Setters reject null at once, so an unset value is the only way build() can fail its
         * checks.
         */
        public Builder setView(TopicsFragment topicsFragment) {
            this.view = Preconditions.checkNotNull(topicsFragment);
            return this;
        }

        public Builder setDependencies(TopicsScreenInjector.Dependencies dependencies2) {
            this.dependencies = Preconditions.checkNotNull(dependencies2);
            return this;
        }

        @Override
        public TopicsScreenInjector.Component build() {
            // Throws IllegalStateException naming the missing type if view() or dependencies() was
            // never called.
            Preconditions.checkBuilderRequirement(this.view, TopicsFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, TopicsScreenInjector.Dependencies.class);
            // Each build gets its own TopicsModule instance, so components share no module state.
            return new TopicsScreenComponent(new TopicsScreenInjector.TopicsModule(), this.dependencies, this.view);
        }
    }
}
