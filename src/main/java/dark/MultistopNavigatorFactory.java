/*
 * Builds the PaymentDetailsFactory by handing the module the fragment, the local booking
 * repository, the order information repository and the badge mapper. Each get call reads all four
 * providers again. The result has the type that the interactor factory expects for its navigator.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.bird.BirdMultistopScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MultistopNavigatorFactory implements Factory {

    private BirdMultistopScreenInjector.BirdMultistopModule module;
    private Provider<BirdMultistopFragment> fragmentProvider;
    private Provider<LocalBookingRepository> sessionProvider;
    private Provider<OrderInformationRepository> permissionProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> mapperProvider;

    @Override
    public Object get() {
        return this.createNavigator();
    }

    public PaymentDetailsFactory createNavigator() {
        return provideNavigator(this.module, this.fragmentProvider.get(), this.sessionProvider.get(), this.permissionProvider.get(), this.mapperProvider.get());
    }

    public static PaymentDetailsFactory provideNavigator(BirdMultistopScreenInjector.BirdMultistopModule module, BirdMultistopFragment fragment, LocalBookingRepository sessionStore, OrderInformationRepository permissionChecker, BookingSummaryMap<BadgeEntity, BaseBadge> mapper) {
        // checkNotNull turns a null module result into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideNavigator(fragment, sessionStore, permissionChecker, mapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
