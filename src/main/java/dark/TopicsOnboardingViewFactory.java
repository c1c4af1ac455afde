/*
 * Provides a TopicsOnboardingView by asking the topics module to build one for a TopicsFragment,
 * and rejects a null result. get() pulls the fragment from its provider on each call. The
 * component calls the static method directly with its own module and fragment.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.topics.di.TopicsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TopicsOnboardingViewFactory implements Factory<TopicsOnboardingView> {
    private Provider<TopicsFragment> dependencyProvider;
    private TopicsScreenInjector.TopicsModule module;

    public static TopicsOnboardingView providePresenter(TopicsScreenInjector.TopicsModule module2, TopicsFragment topicsFragment) {
        // A null from the module throws NullPointerException with this message instead of handing
        // null to the presenter.
        return Preconditions.checkNotNull(module2.provideOnboardingView(topicsFragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopicsOnboardingView get() {
        return providePresenter(this.module, this.dependencyProvider.get());
    }
}
