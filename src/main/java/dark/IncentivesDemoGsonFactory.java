/*
 * Supplies the Gson instance declared by IncentivesDemoModule: get and getGson both end in
 * provideGson, which calls module.gson() and throws NullPointerException if it returns null.
 */
package dark;

import com.obvaria.driver.ulysses.incentives.di.IncentivesDemoInjector;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

public final class IncentivesDemoGsonFactory
implements Factory {
    private IncentivesDemoInjector.IncentivesDemoModule module;

    @Override
    public Object get() {
        return this.getGson();
    }

    public Gson getGson() {
        return IncentivesDemoGsonFactory.provideGson(this.module);
    }

    public static Gson provideGson(IncentivesDemoInjector.IncentivesDemoModule incentivesDemoModule) {
        return Preconditions.checkNotNull(incentivesDemoModule.gson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
