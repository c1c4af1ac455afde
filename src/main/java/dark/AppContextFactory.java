/*
 * Supplies a Context from an AppModule: get calls provideContext, which passes the stored module
 * to the static providesContext. That returns the module's result, throwing NullPointerException
 * if it is null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.AppModule;
import dagger.internal.Preconditions;

public final class AppContextFactory implements Factory {
    private final AppModule appModule;

    public AppContextFactory(final AppModule appModule) {

        // The module is not consulted until get runs.
        this.appModule = appModule;
    }

    @Override
    public Object get() {
        return provideContext();
    }

    public Context provideContext() {
        return providesContext(appModule);
    }

    public static AppContextFactory create(final AppModule appModule) {
        return new AppContextFactory(appModule);
    }

    public static Context providesContext(final AppModule instance) {
        return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
