/*
 * Dagger-style factory that produces a BookingFeesDependency from BookingFeesModule. Each get()
 * pulls a ConversationViewModel from the provider and passes it to the module's
 * provideServiceTypeProvider.
 */
package dark;

import com.obvaria.driver.ulysses.summary.bookingfees.di.BookingFeesModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingFeesModuleFactory implements Factory {
    private final BookingFeesModule module;
    private final Provider<ConversationViewModel> moduleProvider;

    public BookingFeesModuleFactory(BookingFeesModule bookingFeesModule, Provider<ConversationViewModel> provider) {
        this.module = bookingFeesModule;
        this.moduleProvider = provider;
    }

    public BookingFeesDependency provideBookingFees() {
        return provideBookingFees(this.module, this.moduleProvider.get());
    }

    @Override
    public Object get() {
        return provideBookingFees();
    }

    public static BookingFeesModuleFactory create(BookingFeesModule bookingFeesModule, Provider<ConversationViewModel> provider) {
        return new BookingFeesModuleFactory(bookingFeesModule, provider);
    }

    public static BookingFeesDependency provideBookingFees(BookingFeesModule bookingFeesModule, ConversationViewModel conversationViewModel) {
        // A null from the module is not returned; it fails here with a NullPointerException
        // carrying this message.
        return Preconditions.checkNotNull(bookingFeesModule.provideServiceTypeProvider(conversationViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
