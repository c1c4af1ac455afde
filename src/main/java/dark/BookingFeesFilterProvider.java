/*
 * A factory that builds the ServiceTypeFilter from a module. get() resolves both providers, and
 * provideFilter asks the module for the filter and rejects a null result.
 */
package dark;

import com.obvaria.driver.ulysses.summary.bookingfees.di.BookingFeesModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingFeesFilterProvider implements Factory {
    private final Provider<MessageFormatter> feeFormatterProvider;
    private final BookingFeesModule module;
    private final Provider<BookingFeesServiceTypeProvider> serviceTypeProvider;

    @Override
    public Object get() {
        // Each call pulls instances from both providers again, so whether repeated calls share
        // objects depends on how those providers are scoped.
        return createFilter();
    }

    public BookingFeesFilterProvider(
            BookingFeesModule module,
            Provider<BookingFeesServiceTypeProvider> serviceTypeProvider,
            Provider<MessageFormatter> feeFormatterProvider
    ) {
        this.module = module;
        this.serviceTypeProvider = serviceTypeProvider;
        this.feeFormatterProvider = feeFormatterProvider;
    }

    public ServiceTypeFilter createFilter() {
        return provideFilter(module, serviceTypeProvider.get(), feeFormatterProvider.get());
    }

    /**
     * Only wraps the constructor; no provider is resolved until get() or createFilter() runs.
     */
    public static BookingFeesFilterProvider create(
            BookingFeesModule module,
            Provider<BookingFeesServiceTypeProvider> serviceTypeProvider,
            Provider<MessageFormatter> feeFormatterProvider
    ) {
        return new BookingFeesFilterProvider(module, serviceTypeProvider, feeFormatterProvider);
    }

    public static ServiceTypeFilter provideFilter(
            BookingFeesModule module,
            BookingFeesServiceTypeProvider serviceTypeProvider,
            MessageFormatter feeFormatter
    ) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so callers never receive a null filter.
        return Preconditions.checkNotNull(
                module.provideServiceTypeFilter(serviceTypeProvider, feeFormatter),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
