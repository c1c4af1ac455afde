/*
 * Supplies a PreferredDeviceIdProvider. get() calls createPresenterContext, which resolves a
 * Context and a FeatureToggles from their providers and passes them, context first, through the
 * static providePresenterContext to the module's provideDeviceIdProvider.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PresenterContextFactory implements Factory {
    private PresenterModule presenterModule;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<Context> contextProvider;

    @Override
    public Object get() {
        return createPresenterContext();
    }

    public PreferredDeviceIdProvider createPresenterContext() {
        return providePresenterContext(this.presenterModule, this.contextProvider.get(), this.featureTogglesProvider.get());
    }

    public static PreferredDeviceIdProvider providePresenterContext(PresenterModule instance, Context context, FeatureToggles featureToggles) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideDeviceIdProvider(context, featureToggles), "Cannot return null from a non-@Nullable @Provides method");
    }
}
