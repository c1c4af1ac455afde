/*
 * Dagger members injector for CancellationReasonFragment. injectMembers calls get() once on each
 * provider, in order presenter, router, then booking repository, and stores each result on the
 * fragment. The presenter goes through ReflectiveMembersInjector. The other two are written
 * straight into the fragment's fields by the static helpers, which need those fields to be visible
 * from this package. Each injection pulls fresh values from the providers, so whether instances
 * are shared depends on how the providers are scoped.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.CancellationReasonFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CancellationReasonFragmentMembersInjector<P extends CancellationReasonPresenter<? extends CancellationReasonView>, A extends Booking<?, ?>> implements MembersInjector<CancellationReasonFragment<P, A>> {
    private Provider<LocalBookingRepository> bookingManagerProvider;
    private Provider<BookingStateRouter> routerFactoryProvider;
    private Provider<P> presenterProvider;

    public CancellationReasonFragmentMembersInjector(Provider<P> presenterProvider, Provider<BookingStateRouter> routerFactoryProvider, Provider<LocalBookingRepository> bookingManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerFactoryProvider = routerFactoryProvider;
        this.bookingManagerProvider = bookingManagerProvider;
    }

    @Override
    public void injectMembers(CancellationReasonFragment<P, A> cancellationReasonFragment) {
        ReflectiveMembersInjector.injectPresenter(cancellationReasonFragment, this.presenterProvider.get());
        injectBookingRouterFactory(cancellationReasonFragment, this.routerFactoryProvider.get());
        injectBookingManager(cancellationReasonFragment, this.bookingManagerProvider.get());
    }

    /**
     * Static so that generated components can set this one field without building an injector.
     */
    public static <P extends CancellationReasonPresenter<? extends CancellationReasonView>, A extends Booking<?, ?>> void injectBookingRouterFactory(CancellationReasonFragment<P, A> instance, BookingStateRouter bookingRouterFactory) {
        instance.bookingRouterFactory = bookingRouterFactory;
    }

    public static <P extends CancellationReasonPresenter<? extends CancellationReasonView>, A extends Booking<?, ?>> void injectBookingManager(CancellationReasonFragment<P, A> instance, LocalBookingRepository bookingManager) {
        instance.bookingManager = bookingManager;
    }
}
