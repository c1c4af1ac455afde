/*
 * Exposes the Application held by AppModule. get and provideApplication both call the static
 * providesApplication, which asks the module and throws a NullPointerException on null. No
 * providers are involved, only the module given at construction.
 */
package dark;

import android.app.Application;

import com.obvaria.driver.deps.AppModule;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory {
    private final AppModule appModule;

    public ApplicationFactory(final AppModule appModule) {

        this.appModule = appModule;
    }

    @Override
    public Object get() {
        return provideApplication();
    }

    public Application provideApplication() {
        return providesApplication(appModule);
    }

    public static ApplicationFactory create(final AppModule appModule) {
        return new ApplicationFactory(appModule);
    }

    public static Application providesApplication(final AppModule instance) {
        return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
