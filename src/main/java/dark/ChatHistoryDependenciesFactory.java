/*
 * Supplies the chat history list's HistoryDependencies by passing a VehicleTypeHelper from its
 * provider to ChatHistoryModule.provideChatHistoryOwner.
 */
package dark;

import com.obvaria.driver.ulysses.chathistory.di.ChatHistoryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatHistoryDependenciesFactory implements Factory {
    private ChatHistoryModule module;
    private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

    @Override
    public Object get() {
        return provideDependencies();
    }

    public HistoryAdapter.HistoryDependencies provideDependencies() {
        return provideDependenciesFromModule(this.module, this.vehicleTypeHelperProvider.get());
    }

    /**
     * ChatHistoryInjectorComponent calls this static form directly with its own VehicleTypeHelper;
     * a null module result throws NullPointerException.
     */
    public static HistoryAdapter.HistoryDependencies provideDependenciesFromModule(ChatHistoryModule instance, VehicleTypeHelper vehicleInfoApi) {
        return Preconditions.checkNotNull(instance.provideChatHistoryOwner(vehicleInfoApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
