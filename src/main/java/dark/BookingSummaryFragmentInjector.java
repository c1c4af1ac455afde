/*
 * Fills the dependency fields of a BookingSummaryFragment after the fragment exists. The six
 * providers are handed in once at construction. Each injection takes one value from every
 * provider, sets the presenter first, and then assigns the other five fields in a fixed order. The
 * static setters do the field writes and can also be called on their own to set a single field.
 */
package dark;

import com.obvaria.driver.ulysses.summary.BookingSummaryFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * P ties the presenter provider to the fragment's type argument, so the presenter given to the
 * fragment has the presenter type that fragment declares.
 */
public final class BookingSummaryFragmentInjector<P extends BookingSummaryPresenter<? extends BookingSummaryView2>> implements MembersInjector {
    private Provider<LocalBookingRepository> bookingManagerProvider;
    private Provider<BookingFeesView> bookingFeesComponentProvider;
    private Provider<DisclaimersView> disclaimersComponentProvider;
    private Provider<Driver> driverProfileProvider;
    private Provider<VehicleTypeHelper> driverConfigProvider;
    private Provider<P> presenterProvider;

    /**
     * Only the providers are stored here, so no dependency is created until injectFragment runs.
     */
    public BookingSummaryFragmentInjector(Provider<LocalBookingRepository> bookingManagerProvider,
        Provider<BookingFeesView> bookingFeesComponentProvider,
        Provider<DisclaimersView> disclaimersComponentProvider,
        Provider<Driver> driverProfileProvider, Provider<VehicleTypeHelper> driverConfigProvider,
        Provider<P> presenterProvider) {
        this.bookingManagerProvider = bookingManagerProvider;
        this.bookingFeesComponentProvider = bookingFeesComponentProvider;
        this.disclaimersComponentProvider = disclaimersComponentProvider;
        this.driverProfileProvider = driverProfileProvider;
        this.driverConfigProvider = driverConfigProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object o) {
        // The cast throws ClassCastException if the object is not a BookingSummaryFragment,
        // because the raw MembersInjector interface gives no compile-time check.
        injectFragment((BookingSummaryFragment) o);
    }

    /**
     * The presenter is injected first through ReflectiveMembersInjector, then the five fields are assigned
     * directly. Those fields live in another package, so they must stay public for these
     * assignments to compile.
     */
    public void injectFragment(BookingSummaryFragment<P> bookingSummaryFragment) {
        ReflectiveMembersInjector.injectPresenter(bookingSummaryFragment, this.presenterProvider.get());
        // get() is called once per field on every injection, so each fragment injected by this
        // instance receives whatever its provider returns at that moment.
        setBookingManager(bookingSummaryFragment, this.bookingManagerProvider.get());
        setBookingFeesComponent(bookingSummaryFragment, this.bookingFeesComponentProvider.get());
        setDisclaimersComponent(bookingSummaryFragment, this.disclaimersComponentProvider.get());
        setDriverProfile(bookingSummaryFragment, this.driverProfileProvider.get());
        setDriverConfig(bookingSummaryFragment, this.driverConfigProvider.get());
    }

    /**
     * The static setters write one field each with no null check, so a null from a provider is
     * stored as it is.
     */
    public static <P extends BookingSummaryPresenter<? extends BookingSummaryView2>> void setBookingManager(BookingSummaryFragment<P> bookingSummaryFragment, LocalBookingRepository bookingManager) {
        bookingSummaryFragment.bookingManager = bookingManager;
    }

    public static <P extends BookingSummaryPresenter<? extends BookingSummaryView2>> void setBookingFeesComponent(BookingSummaryFragment<P> bookingSummaryFragment, BookingFeesView bookingFeesComponent) {
        bookingSummaryFragment.bookingFeesComponent = bookingFeesComponent;
    }

    public static <P extends BookingSummaryPresenter<? extends BookingSummaryView2>> void setDisclaimersComponent(BookingSummaryFragment<P> bookingSummaryFragment, DisclaimersView disclaimersComponent) {
        bookingSummaryFragment.disclaimersComponent = disclaimersComponent;
    }

    public static <P extends BookingSummaryPresenter<? extends BookingSummaryView2>> void setDriverProfile(BookingSummaryFragment<P> bookingSummaryFragment, Driver driverProfile) {
        bookingSummaryFragment.driverProfile = driverProfile;
    }

    public static <P extends BookingSummaryPresenter<? extends BookingSummaryView2>> void setDriverConfig(BookingSummaryFragment<P> bookingSummaryFragment, VehicleTypeHelper driverConfig) {
        bookingSummaryFragment.driverConfig = driverConfig;
    }
}
