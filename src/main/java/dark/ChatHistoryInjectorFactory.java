/*
 * Produces a ChatHistoryInjector. It passes a chat repository, a booking state router and a
 * vehicle type helper, each taken from a provider, to the screen module's injector method. A null
 * result becomes a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.chathistory.di.ChatHistoryScreenInjectorModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatHistoryInjectorFactory implements Factory {
    private Provider<OrderChatRepository> chatRepositoryProvider;
    private Provider<BookingStateRouter> bookingStateRouterProvider;
    private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;
    private ChatHistoryScreenInjectorModule screenModule;

    @Override
    public Object get() {
        return provideInjector();
    }

    public ChatHistoryInjector provideInjector() {
        return provideInjectorFromModule(this.screenModule, this.chatRepositoryProvider.get(), this.bookingStateRouterProvider.get(), this.vehicleTypeHelperProvider.get());
    }

    /**
     * The vehicleInfoApi parameter carries the VehicleTypeHelper. The module receives its
     * arguments in repository, router, helper order, the same set that
     * ChatHistoryInjector.InjectorDependencies exposes.
     */
    public static ChatHistoryInjector provideInjectorFromModule(ChatHistoryScreenInjectorModule instance, OrderChatRepository chatRepository, BookingStateRouter bookingStateRouter, VehicleTypeHelper vehicleInfoApi) {
        return Preconditions.checkNotNull(instance.provideChatHistoryScreenInjector(chatRepository, bookingStateRouter, vehicleInfoApi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
