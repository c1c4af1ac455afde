/*
 * Factory whose get() returns a PhoneUpdateRepository built by PhoneUpdateModule from a Context,
 * NetworkFactory, ConversationViewModel and CrashReporter. newFlow() resolves the four Providers
 * at each call, and provideFlow rejects a null module result with a NullPointerException carrying
 * the given message.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.phoneUpdate.di.PhoneUpdateModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhoneUpdateFlowProvider implements Factory {
    private PhoneUpdateModule module;

    private Provider<Context> contextProvider;

    private Provider<NetworkFactory> networkFactoryProvider;

    private Provider<ConversationViewModel> remoteConfigProvider;

    private Provider<CrashReporter> crashReporterProvider;

    @Override
    public Object get() {
        return newFlow();
    }

    /**
     * Returns the repository built by the module, not a PhoneUpdateFlow value.
     */
    public PhoneUpdateRepository newFlow() {
        return provideFlow(module, contextProvider.get(), networkFactoryProvider.get(), remoteConfigProvider.get(), crashReporterProvider.get());
    }

    public static PhoneUpdateRepository provideFlow(PhoneUpdateModule module, Context context, NetworkFactory factory, ConversationViewModel remoteConfig, CrashReporter crashReporter) {
        return Preconditions.checkNotNull(module.providePhoneUpdateRepository(context, factory, remoteConfig, crashReporter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
