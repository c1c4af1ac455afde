/*
 * Builds the object graph that gives a lesson page fragment its presenter. The nested builder
 * collects the fragment and an upstream Dependencies object, and build() turns them, plus a new
 * LessonPageFragmentModule, into a component. inject() then assembles the presenter. It reads the
 * LMS repository, input type provider and analytics tracker from Dependencies, and the module
 * turns the repository into a TopicModulesSource. The finished presenter is stored on the
 * fragment. Nothing is cached, so each inject call builds a new presenter and topic source.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.page.di.LessonPageScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class LessonPageComponent implements LessonPageScreenInjector.Component {
    private final LessonPageFragment fragment;
    private final LessonPageScreenInjector.Dependencies component;
    private final LessonPageScreenInjector.LessonPageFragmentModule module;

    static final class Builder implements LessonPageScreenInjector.Component.Builder {
        private LessonPageFragment fragment;
        private LessonPageScreenInjector.Dependencies component;

        private Builder() {
        }

        @Override
        public LessonPageScreenInjector.Component.Builder dependencies(LessonPageScreenInjector.Dependencies dependencies) {
            return setComponent(dependencies);
        }

        @Override
        public LessonPageScreenInjector.Component.Builder fragment(LessonPageFragment lessonPageFragment) {
            return setFragment(lessonPageFragment);
        }

        public Builder setFragment(LessonPageFragment lessonPageFragment) {
            // A null fragment throws here, at the setter, rather than being stored and reported
            // later by build().
            this.fragment = Preconditions.checkNotNull(lessonPageFragment);
            return this;
        }

        public Builder setComponent(LessonPageScreenInjector.Dependencies dependencies) {
            this.component = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public LessonPageScreenInjector.Component build() {
            // build() fails if either setter was never called, so both fields must be set first.
            Preconditions.checkBuilderRequirement(this.fragment, LessonPageFragment.class);
            Preconditions.checkBuilderRequirement(this.component, LessonPageScreenInjector.Dependencies.class);
            // Each build creates its own module instance, so separately built components never
            // share one.
            return new LessonPageComponent(new LessonPageScreenInjector.LessonPageFragmentModule(), this.component, this.fragment);
        }
    }

    public static LessonPageScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    private LessonPageComponent(LessonPageScreenInjector.LessonPageFragmentModule lessonPageFragmentModule, LessonPageScreenInjector.Dependencies dependencies, LessonPageFragment lessonPageFragment) {
        this.fragment = lessonPageFragment;
        this.component = dependencies;
        this.module = lessonPageFragmentModule;
    }

    private TopicModulesSource provideTopicModules() {
        // A null repository from Dependencies fails here with this message, before it can reach
        // the module.
        return LessonPagePresenterFactory.providePresenter(this.module, Preconditions.checkNotNull(this.component.lmsRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private LessonPagePresenter providePresenter() {
        // The argument order must match providePage: module, fragment, input type provider, topic
        // source, tracker.
        return LessonPageModuleProvider.providePage(this.module, this.fragment, Preconditions.checkNotNull(this.component.inputTypeProvider(), "Cannot return null from a non-@Nullable component method"), provideTopicModules(), Preconditions.checkNotNull(this.component.analyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(LessonPageFragment lessonPageFragment) {
        injectFragment(lessonPageFragment);
    }

    private LessonPageFragment injectFragment(LessonPageFragment lessonPageFragment) {
        // ReflectiveMembersInjector places the freshly built presenter on the fragment, so
        // repeated inject calls replace it with a new instance.
        ReflectiveMembersInjector.injectPresenter(lessonPageFragment, providePresenter());
        return lessonPageFragment;
    }
}
