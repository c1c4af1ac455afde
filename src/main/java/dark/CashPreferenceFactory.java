/*
 * Builds a CashPreferenceRepository by taking a Context, NetworkFactory, ConversationViewModel and
 * Clock from their providers and handing them to
 * CashPreferenceModule.provideCashPreferenceRepository. Instances come from create or the
 * constructor. get and provideCashPreference both lead to the static proxyProvideCashPreference,
 * which callers that already hold the four dependencies can also use. Nothing is cached, so each
 * get calls every provider and the module method again.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.home.quickview.cashpref.di.CashPreferenceModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CashPreferenceFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<NetworkFactory> networkFactoryProvider;
    /**
     * Despite its name, this supplies the Clock argument, which is passed last.
     */
    private final Provider<Clock> configProvider;
    private final CashPreferenceModule module;
    private final Provider<ConversationViewModel> preferenceStoreProvider;

    public CashPreferenceFactory(CashPreferenceModule cashPreferenceModule, Provider<Context> provider, Provider<NetworkFactory> provider2, Provider<ConversationViewModel> provider3, Provider<Clock> provider4) {
        this.module = cashPreferenceModule;
        this.contextProvider = provider;
        this.networkFactoryProvider = provider2;
        this.preferenceStoreProvider = provider3;
        this.configProvider = provider4;
    }

    public CashPreferenceRepository provideCashPreference() {
        // Arguments are positional and must follow proxy's parameter order: context, network
        // factory, conversation view model, then clock.
        return proxyProvideCashPreference(this.module, this.contextProvider.get(), this.networkFactoryProvider.get(), this.preferenceStoreProvider.get(), this.configProvider.get());
    }

    public static CashPreferenceFactory create(CashPreferenceModule cashPreferenceModule, Provider<Context> provider, Provider<NetworkFactory> provider2, Provider<ConversationViewModel> provider3, Provider<Clock> provider4) {
        return new CashPreferenceFactory(cashPreferenceModule, provider, provider2, provider3, provider4);
    }

    public static CashPreferenceRepository proxyProvideCashPreference(CashPreferenceModule cashPreferenceModule, Context context, NetworkFactory networkFactory, ConversationViewModel conversationViewModel, Clock clock) {
        // A null from the module fails fast with a NullPointerException carrying this message,
        // instead of reaching injected fields.
        return Preconditions.checkNotNull(cashPreferenceModule.provideCashPreferenceRepository(context, networkFactory, conversationViewModel, clock), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideCashPreference();
    }
}
