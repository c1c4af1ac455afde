/*
 * Builds a TopicsScreenInjector on demand by passing a repository, an analytics tracker and an
 * InputTypeProvider, each fetched from its provider, to a screen injector module; get() hands off
 * to createInjector(), which calls the static builder.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.di.LmsScreenInjectorModule;
import com.obvaria.driver.ulysses.learningProgram.screens.topics.di.TopicsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TopicsScreenInjectorFactory implements Factory {

    private Provider<LmsRepository> repositoryProvider;
    private LmsScreenInjectorModule module;
    private Provider<LmsAnalyticsTracker> trackerProvider;
    private Provider<InputTypeProvider> schedulerProviderProvider;

    @Override
    public Object get() {
        return createInjector();
    }

    public TopicsScreenInjector createInjector(){
        // Each call asks every provider anew, so the module and all three providers must be set
        // before this runs.
        TopicsScreenInjector injector = provideTopicsScreenInjector(module,repositoryProvider.get(),trackerProvider.get(),schedulerProviderProvider.get());
        return injector;
    }

    public static TopicsScreenInjector provideTopicsScreenInjector(LmsScreenInjectorModule module, LmsRepository lmsRepository, LmsAnalyticsTracker analyticsTracker, InputTypeProvider schedulerProvider){
        TopicsScreenInjector injector = module.provideTopicsScreenInjector(lmsRepository,analyticsTracker,schedulerProvider);
        // A null from the module raises NullPointerException here, so callers never receive null.
        return Preconditions.checkNotNull(injector, "Cannot return null from a non-@Nullable @Provides method");
    }
}
