/*
 * Builds the HailGateway from the hail module, drawing a NetworkFactory, Context,
 * ConversationViewModel and ResourceStore from four providers on every get(). create and the
 * constructor only store the providers.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.hail.di.HailModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HailServiceFactory implements Factory {

    private final HailModule module;
    /**
     * Go by the type parameters: androidUtilsProvider yields a ConversationViewModel and
     * analyticsProvider yields a ResourceStore.
     */
    private final Provider<NetworkFactory> hailConfigProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ConversationViewModel> androidUtilsProvider;
    private final Provider<ResourceStore> analyticsProvider;

    @Override
    public Object get() {
        return provideHailService();
    }

    public HailServiceFactory(HailModule module, Provider<NetworkFactory> hailConfigProvider, Provider<Context> contextProvider, Provider<ConversationViewModel> androidUtilsProvider, Provider<ResourceStore> analyticsProvider) {
        this.module = module;
        this.hailConfigProvider = hailConfigProvider;
        this.contextProvider = contextProvider;
        this.androidUtilsProvider = androidUtilsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public HailGateway provideHailService() {
        // Values are passed by position, but since all four types differ, swapping two arguments
        // would fail to compile rather than pass the wrong object.
        return provideHailService(module, hailConfigProvider.get(), contextProvider.get(), androidUtilsProvider.get(), analyticsProvider.get());
    }

    public static HailServiceFactory create(HailModule module, Provider<NetworkFactory> hailConfigProvider, Provider<Context> contextProvider, Provider<ConversationViewModel> androidUtilsProvider, Provider<ResourceStore> analyticsProvider) {
        return new HailServiceFactory(module, hailConfigProvider, contextProvider, androidUtilsProvider, analyticsProvider);
    }

    public static HailGateway provideHailService(HailModule module, NetworkFactory hailConfig, Context mContext, ConversationViewModel androidUtils, ResourceStore analytics) {
        // A null gateway from the module throws NullPointerException with this message instead of
        // reaching callers.
        return Preconditions.checkNotNull(
                module.provideHailGateway(hailConfig, mContext, androidUtils, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
