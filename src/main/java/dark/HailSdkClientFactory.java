/*
 * Dagger factory that builds a FleetEngineTokenStore by asking
 * GoogleDriverSdkModule.provideTokenStore for one. get and getHailSdkClient take a fresh value
 * from each of the four providers on every call. They pass those values to the static
 * provideHailSdkClient, which rejects a null result. create is the static entry point that wires
 * the module and providers in. The factory keeps no built instance, so any reuse of the store
 * depends on how the factory is bound.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.googleDriverSdk.di.GoogleDriverSdkModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HailSdkClientFactory implements Factory {
    private final GoogleDriverSdkModule module;
    private final Provider<Context> contextProvider;
    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<ConversationViewModel> conversationViewModelProvider;
    /**
     * The Clock from this provider is passed as the fourth argument to provideTokenStore.
     */
    private final Provider<Clock> foodPhotoUploaderProvider;

    @Override
    public Object get() {
        return getHailSdkClient();
    }

    public HailSdkClientFactory(GoogleDriverSdkModule module, Provider<Context> contextProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<Clock> foodPhotoUploaderProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.networkFactoryProvider = networkFactoryProvider;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.foodPhotoUploaderProvider = foodPhotoUploaderProvider;
    }

    public FleetEngineTokenStore getHailSdkClient() {
        // Provider values are taken in constructor order on each call and passed positionally.
        return provideHailSdkClient(this.module, this.contextProvider.get(), this.networkFactoryProvider.get(), this.conversationViewModelProvider.get(), this.foodPhotoUploaderProvider.get());
    }

    public static HailSdkClientFactory create(GoogleDriverSdkModule module, Provider<Context> contextProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<Clock> foodPhotoUploaderProvider) {
        return new HailSdkClientFactory(module, contextProvider, networkFactoryProvider, conversationViewModelProvider, foodPhotoUploaderProvider);
    }

    public static FleetEngineTokenStore provideHailSdkClient(GoogleDriverSdkModule instance, Context context, NetworkFactory networkFactory, ConversationViewModel conversationViewModel, Clock foodPhotoUploader) {
        // A null from the module throws NullPointerException with this message instead of
        // returning null.
        return Preconditions.checkNotNull(instance.provideTokenStore(context, networkFactory, conversationViewModel, foodPhotoUploader), "Cannot return null from a non-@Nullable @Provides method");
    }
}
