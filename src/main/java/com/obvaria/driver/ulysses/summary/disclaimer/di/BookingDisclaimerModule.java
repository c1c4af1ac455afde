package com.obvaria.driver.ulysses.summary.disclaimer.di;

import com.google.gson.Gson;
import dark.BookingDisclaimerRepository;
import dark.BookingDisclaimerSource;
import dark.ConversationViewModel;
import dark.DisclaimerTextLookup;
import dark.DisclaimerTextProvider;

/**
 * The booking summary's disclaimers, read from the remote config, and the text shown for each.
 */
public final class BookingDisclaimerModule {

    public BookingDisclaimerSource provideBookingDisclaimerSource(ConversationViewModel remoteConfig) {
        return new BookingDisclaimerRepository(new Gson(), remoteConfig);
    }

    public DisclaimerTextProvider provideDisclaimerTextProvider(BookingDisclaimerSource source) {
        return new DisclaimerTextLookup(source);
    }
}
