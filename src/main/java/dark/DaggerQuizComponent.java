/*
 * Builds the quiz screen's dependency graph. A builder collects the fragment and a parent
 * dependencies object and checks that both were supplied. It then creates a component that holds
 * them together with a fresh LmsQuizModule. When inject runs, a presenter is assembled from the
 * module, the view, a new FooterStateCalculator and the parent's input type provider, and placed
 * into the fragment through ReflectiveMembersInjector.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.quiz.di.QuizScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class DaggerQuizComponent implements QuizScreenInjector.Component {
    private final QuizScreenInjector.Dependencies parentComponent;
    private final QuizScreenInjector.LmsQuizModule module;
    private final LmsQuizFragment view;

    public static QuizScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    private DaggerQuizComponent(QuizScreenInjector.LmsQuizModule module, QuizScreenInjector.Dependencies parentComponent, LmsQuizFragment view) {
        this.view = view;
        this.parentComponent = parentComponent;
        this.module = module;
    }

    /**
     * Each call creates a new presenter and a new FooterStateCalculator, so every inject gives the
     * fragment its own instances. If the parent's inputTypeProvider returns null, checkNotNull
     * throws with the given message.
     */
    private QuizQuestionsPresenter providePresenter() {
        return QuizPresenterFactory.providePresenter(this.module, this.view, new FooterStateCalculator(), Preconditions.checkNotNull(parentComponent.inputTypeProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(LmsQuizFragment view) {
        injectMembers(view);
    }

    private LmsQuizFragment injectMembers(LmsQuizFragment instance) {
        // The instance is returned so the call can be chained; inject ignores the return value.
        ReflectiveMembersInjector.injectPresenter(instance, providePresenter());
        return instance;
    }

    static final class Builder implements QuizScreenInjector.Component.Builder {
        private QuizScreenInjector.Dependencies parentComponent;

        private LmsQuizFragment view;

        private Builder() {
        }

        @Override
        public QuizScreenInjector.Component.Builder parentComponent(QuizScreenInjector.Dependencies parentComponent) {
            return bindParentComponent(parentComponent);
        }

        @Override
        public QuizScreenInjector.Component.Builder view(LmsQuizFragment view) {
            return bindView(view);
        }

        @Override
        public QuizScreenInjector.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type when
            // view or parentComponent was never bound, so both setters must run before build.
            Preconditions.checkBuilderRequirement(view, LmsQuizFragment.class);
            Preconditions.checkBuilderRequirement(parentComponent, QuizScreenInjector.Dependencies.class);
            return new DaggerQuizComponent(new QuizScreenInjector.LmsQuizModule(), parentComponent, view);
        }

        public DaggerQuizComponent.Builder bindView(LmsQuizFragment view) {
            // A null argument is rejected here with a NullPointerException, so build only ever
            // sees fields that are unset, never ones explicitly set to null.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerQuizComponent.Builder bindParentComponent(QuizScreenInjector.Dependencies parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }
    }
}
