package dark;

import com.obvaria.driver.ulysses.booking.shopping.ShoppingBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the ScreenNavigator for the shopping screen from screen state and the request/response
 * mapper.
 */
public final class ShoppingServiceFactory implements Factory {
    private Provider<Mapper2<BadgeEntity, BaseBadge>> repositoryProvider;

    private Provider<ScreenState> eventProvider;

    private ShoppingBookingScreenInjector.ShoppingBookingModule moduleHolder;

    @Override
    public Object get() {
        return provideBookingRepository();
    }

    public ScreenNavigator provideBookingRepository() {
        return provideBookingRepository(moduleHolder, eventProvider.get(), repositoryProvider.get());
    }

    public static ScreenNavigator provideBookingRepository(ShoppingBookingScreenInjector.ShoppingBookingModule instance, ScreenState event, Mapper2<BadgeEntity, BaseBadge> store) {
        // A null from the module throws here with this message.
        return Preconditions.checkNotNull(instance.provideBookingRepository(event, store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
