/*
 * Supplies DateUtils from PulsaModule.provideDateUtils, using the host read from the provider on
 * each get. The static provideLocaleValue serves callers that already hold a host, and a null from
 * the module raises NullPointerException.
 */
package dark;

import com.talrirel.pulsa.di.PulsaModule;

import dark.PulsaRouter.PulsaHost;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PulsaModuleFactory implements Factory {
    private final PulsaModule module;
    private final Provider<PulsaHost> hostProvider;

    @Override
    public DateUtils get() {
        return provideLocale();
    }

    public PulsaModuleFactory(PulsaModule pulsaModuleParam, Provider<PulsaHost> hostProviderParm) {
        module = pulsaModuleParam;
        hostProvider = hostProviderParm;
    }

    public DateUtils provideLocale() {
        return provideLocaleValue(module, hostProvider.get());
    }

    public static PulsaModuleFactory create(PulsaModule pulsaModuleParam, Provider<PulsaHost> hostProviderParm) {
        return new PulsaModuleFactory(pulsaModuleParam, hostProviderParm);
    }

    /**
     * PulsaComponentImpl calls this directly when injecting history fragments, bypassing the
     * provider path.
     */
    public static DateUtils provideLocaleValue(PulsaModule pulsaModuleParam, PulsaHost host) {
        return Preconditions.checkNotNull(pulsaModuleParam.provideDateUtils(host), "Cannot return null from a non-@Nullable @Provides method");
    }
}
