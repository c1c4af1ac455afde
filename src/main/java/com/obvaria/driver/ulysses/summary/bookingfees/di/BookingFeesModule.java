package com.obvaria.driver.ulysses.summary.bookingfees.di;

import dark.BookingFeesChecker;
import dark.MessageFormatter;
import dark.ServiceTypeFilter;
import dark.ServiceTypeProvider2;

/**
 * The booking summary's fees: which service types show their fees in detail.
 */
public final class BookingFeesModule {

    public ServiceTypeFilter provideServiceTypeFilter(ServiceTypeProvider2 serviceTypeProvider, MessageFormatter feeFormatter) {
        return new BookingFeesChecker(serviceTypeProvider, feeFormatter);
    }
}
