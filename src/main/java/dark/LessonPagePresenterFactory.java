/*
 * Factory whose get builds a TopicModulesSource from the module and a repository taken from
 * useCaseProvider. The static form throws with the given message if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.page.di.LessonPageScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LessonPagePresenterFactory implements Factory {

    private LessonPageScreenInjector.LessonPageFragmentModule lessonPageFragmentModule;
    private Provider<LmsRepository> useCaseProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public TopicModulesSource providePresenter() {
        // The provider is asked on each call.
        return providePresenter(lessonPageFragmentModule, useCaseProvider.get());
    }

    public static TopicModulesSource providePresenter(LessonPageScreenInjector.LessonPageFragmentModule module, LmsRepository useCase) {
        return Preconditions.checkNotNull(
                module.provideTopicModulesSource(useCase),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
