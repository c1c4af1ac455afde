/*
 * Supplies a GoMartOrderDataSource in two ways: get() reads each of its six Providers at call time
 * and passes the values to the static provideDataSource, which the pickup component also calls
 * directly with values it already holds. provideDataSource delegates to the module and throws a
 * NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.GoMartPickupModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ShoppingProvider implements Factory<GoMartOrderDataSource> {
    private GoMartPickupModule module;
    private Provider<BookingsApi> bookingsApiProvider;
    private Provider<GoMartReceiptErrorHandler> receiptErrorHandlerProvider;
    private Provider<LocationCache> locationCacheProvider;
    private Provider<GoMartPickupApi> pickupApi2Provider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<BookingCartStore> cartStoreProvider;

    public ShoppingProvider(GoMartPickupModule module, Provider<BookingsApi> bookingsApiProvider, Provider<GoMartReceiptErrorHandler> receiptErrorHandlerProvider, Provider<LocationCache> locationCacheProvider, Provider<GoMartPickupApi> pickupApi2Provider, Provider<ConversationViewModel> conversationViewModelProvider, Provider<BookingCartStore> cartStoreProvider) {
        this.module = module;
        this.bookingsApiProvider = bookingsApiProvider;
        this.receiptErrorHandlerProvider = receiptErrorHandlerProvider;
        this.locationCacheProvider = locationCacheProvider;
        this.pickupApi2Provider = pickupApi2Provider;
        this.conversationViewModelProvider = conversationViewModelProvider;
        this.cartStoreProvider = cartStoreProvider;
    }

    @Override
    public GoMartOrderDataSource get() {
        // Every get() call reads each Provider once and builds a new source through the module;
        // whether those values are shared depends on the Providers.
        return provideDataSource(this.module, this.bookingsApiProvider.get(), this.receiptErrorHandlerProvider.get(), this.locationCacheProvider.get(), this.pickupApi2Provider.get(), this.conversationViewModelProvider.get(), this.cartStoreProvider.get());
    }

    public static GoMartOrderDataSource provideDataSource(GoMartPickupModule instance, BookingsApi bookingsApi, GoMartReceiptErrorHandler receiptErrorHandler, LocationCache locationCache, GoMartPickupApi pickupApi22, ConversationViewModel conversationViewModel, BookingCartStore cartStore) {
        // The argument order must match the module's provideDataSource parameters: bookings API,
        // receipt error handler, location cache, pickup API, conversation view model, cart store.
        return Preconditions.checkNotNull(instance.provideDataSource(bookingsApi, receiptErrorHandler, locationCache, pickupApi22, conversationViewModel, cartStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
