/*
 * Supplies the BadgeMessageListener that the photo receipt module builds from a BookingService.
 * get() reads the booking service provider and delegates to the static provideRepository. The
 * component also calls that method directly, and it throws NullPointerException if the module
 * returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.photoReceiptUpload.FoodPhotoReceiptUploadScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReceiptRepositoryFactory implements Factory {
    private FoodPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule module;
    private Provider<BookingService> bookingServiceProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public BadgeMessageListener createRepository() {
        return provideRepository(module, bookingServiceProvider.get());
    }

    public static BadgeMessageListener provideRepository(FoodPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule instance, BookingService bookingService) {
        return Preconditions.checkNotNull(instance.provideBadgeListener(bookingService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
