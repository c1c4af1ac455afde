/*
 * Dependency-injection factory that builds the order information repository from a provided
 * ConversationViewModel through a static module method. Each get queries the provider again, and a
 * null result makes Preconditions throw with the stated message.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.orderInformation.OrderInformationModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class OrderInformationRepositoryFactory implements Factory {
    private final Provider<ConversationViewModel> provider;

    @Override
    public Object get() {
        return provideOrderInformationRepository();
    }

    public OrderInformationRepositoryFactory(Provider<ConversationViewModel> provider)
        {
            this.provider = provider;
        }

    public OrderInformationRepository provideOrderInformationRepository() {
        return proxyProvideOrderInformationRepository(provider.get());
    }

    public static OrderInformationRepositoryFactory create(final Provider<ConversationViewModel> provider)
    {
        return new OrderInformationRepositoryFactory(provider);
    }

    public static OrderInformationRepository proxyProvideOrderInformationRepository(ConversationViewModel remoteVariable)
    {
        return Preconditions.checkNotNull(OrderInformationModule.provideOrderInformationStore(remoteVariable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
