/*
 * Creates a LessonPagePresenter by delegating to the module's providePresenter.
 * LessonPageComponent calls the static providePage with ready-made arguments, while get() first
 * pulls each argument from its Provider.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.page.di.LessonPageScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class LessonPageModuleProvider implements Factory<LessonPagePresenter> {
    private Provider<TopicModulesSource> topicModulesProvider;
    private Provider<LmsAnalyticsTracker> progressProvider;
    private Provider<LessonPageFragment> fragmentProvider;
    private Provider<InputTypeProvider> dataProvider;
    private LessonPageScreenInjector.LessonPageFragmentModule module;

    public static LessonPagePresenter providePage(LessonPageScreenInjector.LessonPageFragmentModule lessonPageFragmentModule, LessonPageFragment lessonPageFragment, InputTypeProvider inputTypeProvider, TopicModulesSource topicModulesSource, LmsAnalyticsTracker analyticsTracker2) {
        // If the module returns null, the call throws with this message instead of passing null
        // on.
        return Preconditions.checkNotNull(lessonPageFragmentModule.providePresenter(lessonPageFragment, inputTypeProvider, topicModulesSource, analyticsTracker2), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LessonPagePresenter createPage() {
        // Each call asks every Provider again, so whether instances are shared between presenters
        // depends on those Providers.
        return providePage(this.module, this.fragmentProvider.get(), this.dataProvider.get(), this.topicModulesProvider.get(), this.progressProvider.get());
    }

    @Override
    public LessonPagePresenter get() {
        return createPage();
    }
}
