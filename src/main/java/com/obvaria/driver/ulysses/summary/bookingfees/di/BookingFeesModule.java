package com.obvaria.driver.ulysses.summary.bookingfees.di;

import dark.BookingFeesChecker;
import dark.MessageFormatter;
import dark.ServiceTypeFilter;
import dark.BookingFeesServiceTypeProvider;

/**
 * The booking summary's fees: which service types show their fees in detail.
 */
public final class BookingFeesModule {

    public ServiceTypeFilter provideServiceTypeFilter(BookingFeesServiceTypeProvider serviceTypeProvider, MessageFormatter feeFormatter) {
        return new BookingFeesChecker(serviceTypeProvider, feeFormatter);
    }
}
