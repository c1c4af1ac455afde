/*
 * Builds a CourierCancellationApi for Dagger from the CancellationModule and seven injected
 * providers. get() and getCancellationApi() read one value from each provider at call time and
 * pass them all to the module's provideCancellationPresenter method. create() and the public
 * constructor only store the providers. The static proxyProvide lets a caller that already holds
 * the values skip the providers. No result is cached, so every get() asks each provider again and
 * calls the module again.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.cancellation.di.CancellationModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancellationModule_ProvideFactory implements Factory<CourierCancellationApi> {
    private final Provider<LocalBookingRepository> bookingRepositoryProvider;
    private final CancellationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<NavigationLocationListener> navigationListenerProvider;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;
    private final Provider<ChatComponent> chatComponentProvider;
    private final Provider<NetworkFactory> networkFactoryProvider;

    @Override
    public CourierCancellationApi get() {
        return getCancellationApi();
    }

    /**
     * Providers are read in proxyProvide's parameter order, not the field declaration order:
     * context, network factory, booking repository, order detail repository, navigation listener,
     * navigation controller, then chat component. If a provider throws, the providers after it are
     * not asked.
     */
    public CourierCancellationApi getCancellationApi() {
        return proxyProvide(this.module, this.contextProvider.get(), this.networkFactoryProvider.get(), this.bookingRepositoryProvider.get(), this.orderDetailRepositoryProvider.get(), this.navigationListenerProvider.get(), this.navigationControllerProvider.get(), this.chatComponentProvider.get());
    }

    public static CancellationModule_ProvideFactory create(CancellationModule module, Provider<Context> contextProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider, Provider<NavigationLocationListener> navigationListenerProvider, Provider<NavigationController> navigationControllerProvider, Provider<ChatComponent> chatComponentProvider) {
        return new CancellationModule_ProvideFactory(module, contextProvider, networkFactoryProvider, bookingRepositoryProvider, orderDetailRepositoryProvider, navigationListenerProvider, navigationControllerProvider, chatComponentProvider);
    }

    public CancellationModule_ProvideFactory(CancellationModule module, Provider<Context> contextProvider, Provider<NetworkFactory> networkFactoryProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider, Provider<NavigationLocationListener> navigationListenerProvider, Provider<NavigationController> navigationControllerProvider, Provider<ChatComponent> chatComponentProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.networkFactoryProvider = networkFactoryProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
        this.navigationListenerProvider = navigationListenerProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.chatComponentProvider = chatComponentProvider;
    }

    /**
     * A null from the module method becomes a NullPointerException carrying the message below, so
     * callers of this factory never receive null.
     */
    public static CourierCancellationApi proxyProvide(CancellationModule instance, Context context, NetworkFactory networkFactory, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository, NavigationLocationListener navigationListener, NavigationController navigationController, ChatComponent chatComponent) {
        return Preconditions.checkNotNull(instance.provideCancellationPresenter(context, networkFactory, bookingRepository, orderDetailRepository, navigationListener, navigationController, chatComponent), "Cannot return null from a non-@Nullable @Provides method");
    }
}
