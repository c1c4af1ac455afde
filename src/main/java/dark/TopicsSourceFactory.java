/*
 * Dependency-injection factory for the topics source. get builds one through createSource, which
 * reads the repository provider and calls the module.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.topics.di.TopicsScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TopicsSourceFactory implements Factory {
    private Provider<LmsRepository> repositoryProvider;
    private TopicsScreenInjector.TopicsModule module;

    @Override
    public Object get() {
        return createSource();
    }

    public TopicsSource createSource() {
        return provideTopicsSource(this.module, this.repositoryProvider.get());
    }

    public static TopicsSource provideTopicsSource(TopicsScreenInjector.TopicsModule topicsModule, LmsRepository lmsRepository) {
        // A null from provideTopicsSource throws with the given message.
        return Preconditions.checkNotNull(topicsModule.provideTopicsSource(lmsRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
