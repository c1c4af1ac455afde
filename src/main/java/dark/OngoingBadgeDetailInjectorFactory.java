/*
 * Supplies the ongoing badge detail injector. get() runs createInjector, which reads the API
 * client from its provider on every call. It passes the client with the recognition module to the
 * static provideInjector, which asks the module for the injector and throws if it gets null.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.badgeLibrary.ongoingDetail.di.OngoingBadgeDetailScreenInjector;
import com.obvaria.driver.ulysses.recognition.di.DriverRecognitionScreenInjectorModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OngoingBadgeDetailInjectorFactory implements Factory<OngoingBadgeDetailScreenInjector> {

    private DriverRecognitionScreenInjectorModule module;
    private Provider<DriverApi> apiProvider;

    public OngoingBadgeDetailInjectorFactory(DriverRecognitionScreenInjectorModule module, Provider<DriverApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public OngoingBadgeDetailScreenInjector createInjector() {
        // Nothing is cached here; each get() yields whatever the module returns for a freshly read
        // API client.
        return OngoingBadgeDetailInjectorFactory.provideInjector(module, apiProvider.get());
    }

    public static OngoingBadgeDetailScreenInjector provideInjector(DriverRecognitionScreenInjectorModule module, DriverApi api) {
        return Preconditions.checkNotNull(module.provideOngoingBadgeDetailInjector(api), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OngoingBadgeDetailScreenInjector get() {
        return this.createInjector();
    }
}
