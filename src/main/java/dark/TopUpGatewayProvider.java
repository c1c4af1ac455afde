/*
 * Dagger factory that assembles a TopUpGateway from injected providers. get returns getGateway,
 * which pulls one value from each provider on every call and passes them to provideTopUpGateway.
 * That static method delegates construction to the module's createGateway and rejects a null
 * result. create is the static entry point that builds the factory from the module and the
 * providers.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.topup.TopUpModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TopUpGatewayProvider implements Factory {
    private final TopUpModule module;

    private final Provider<TopUpRepo> repoProvider;

    private final Provider<ConversationViewModel> conversationViewModelProvider;

    private final Provider<Context> contextProvider;

    private final Provider<VehicleTypeHelper> serviceTypeProvider;

    private final Provider<LocalBookingRepository> bookingRepoProvider;

    private final Provider<ErrorHandler4> errorHandlerProvider;

    @Override
    public Object get() {
        // Each call builds a new gateway through the module; reuse, if any, depends on the scope
        // the providers and module give it.
        return getGateway();
    }

    public TopUpGatewayProvider(TopUpModule module, Provider<TopUpRepo> repoProvider,
            Provider<ConversationViewModel> conversationViewModel, Provider<Context> context,
            Provider<VehicleTypeHelper> serviceType, Provider<LocalBookingRepository> bookingRepo,
            Provider<ErrorHandler4> errorHandler) {
        this.module = module;
        this.repoProvider = repoProvider;
        this.conversationViewModelProvider = conversationViewModel;
        this.contextProvider = context;
        this.serviceTypeProvider = serviceType;
        this.bookingRepoProvider = bookingRepo;
        this.errorHandlerProvider = errorHandler;
    }

    public TopUpGateway getGateway() {
        // Providers are queried in constructor order at the moment of the call, not when the
        // factory is built.
        TopUpGateway gateway = provideTopUpGateway(module, repoProvider.get(),
                conversationViewModelProvider.get(), contextProvider.get(), serviceTypeProvider.get(),
                bookingRepoProvider.get(), errorHandlerProvider.get());
        return gateway;
    }

    /**
     * Only wraps the arguments in a new factory; no provider is queried until get or getGateway is
     * called.
     */
    public static TopUpGatewayProvider create(TopUpModule module, Provider<TopUpRepo> repositoryProvider,
            Provider<ConversationViewModel> conversationViewModel, Provider<Context> context,
            Provider<VehicleTypeHelper> serviceType, Provider<LocalBookingRepository> bookingRepo,
            Provider<ErrorHandler4> errorHandler) {
        return new TopUpGatewayProvider(module, repositoryProvider, conversationViewModel, context,
                serviceType, bookingRepo, errorHandler);
    }

    public static TopUpGateway provideTopUpGateway(TopUpModule module, TopUpRepo topUpRepo,
            ConversationViewModel viewModel, Context context, VehicleTypeHelper serviceTypeHelper,
            LocalBookingRepository bookingRepository, ErrorHandler4 errorHandler) {
        // If createGateway returns null, checkNotNull throws a NullPointerException carrying this
        // message instead of handing null to the graph.
        TopUpGateway gateway = Preconditions.checkNotNull(module.createGateway(topUpRepo, viewModel, context, serviceTypeHelper,
                bookingRepository, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
        return gateway;
    }
}
