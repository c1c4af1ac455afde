/*
 * Produces a FoodBookingScreenInjector by passing the BookingComponent from its one provider to
 * the module's provideFoodInjector, on every get call.
 */
package dark;

import com.obvaria.driver.ulysses.booking.di.BookingScreenInjectorModule;
import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodBookingScreenInjectorFactory implements Factory {
    private final BookingScreenInjectorModule module;
    private final Provider<BookingComponent> provider;

    public FoodBookingScreenInjectorFactory(BookingScreenInjectorModule module, Provider<BookingComponent> provider) {
        this.module = module;
        this.provider = provider;
    }

    public FoodBookingScreenInjector provideInjector() {
        // A fresh get on the provider per call; this factory keeps no result.
        return proxyProvideInjector(this.module, this.provider.get());
    }

    public static FoodBookingScreenInjectorFactory create(BookingScreenInjectorModule module, Provider<BookingComponent> provider) {
        return new FoodBookingScreenInjectorFactory(module, provider);
    }

    @Override
    public Object get() {
        return provideInjector();
    }

    public static FoodBookingScreenInjector proxyProvideInjector(BookingScreenInjectorModule instance, BookingComponent component) {
        // A null from provideFoodInjector becomes a NullPointerException carrying this message, so
        // callers never receive null.
        return Preconditions.checkNotNull(instance.provideFoodInjector(component), "Cannot return null from a non-@Nullable @Provides method");
    }
}
