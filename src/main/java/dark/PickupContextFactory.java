/*
 * Supplies a BookingCartStore built from an Android Context. get() resolves the Context provider,
 * and provideBookingCartStore passes the result to module.createBookingCartStore, throwing a
 * NullPointerException if the module returns null.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.ulysses.pickup.PickupScreenInjectorModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PickupContextFactory implements Factory<BookingCartStore> {
    private final PickupScreenInjectorModule module;
    private final Provider<Context> contextProvider;

    public PickupContextFactory(PickupScreenInjectorModule module, Provider<Context> context) {
        this.module = module;
        this.contextProvider = context;
    }

    /**
     * Resolves the Context and calls the module on every invocation; any reuse of a store must
     * come from the module or the caller.
     */
    @Override
    public BookingCartStore get() {
        return provideBookingCartStore(this.module, this.contextProvider.get());
    }

    public static PickupContextFactory create(PickupScreenInjectorModule module, Provider<Context> context) {
        return new PickupContextFactory(module, context);
    }

    public static BookingCartStore provideBookingCartStore(PickupScreenInjectorModule module, Context context) {
        return Preconditions.checkNotNull(module.createBookingCartStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
