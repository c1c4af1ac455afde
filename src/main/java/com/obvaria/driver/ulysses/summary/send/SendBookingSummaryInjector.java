package com.obvaria.driver.ulysses.summary.send;

import com.obvaria.driver.ulysses.summary.BookingSummaryModule;

import dark.CompositeAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.LocalBookingRepository;
import dark.BookingSummaryComponent;
import dark.DataSource3;
import dark.DisclaimerTextProvider;
import dark.DriverAnalyticsTracker;
import dark.SendBookingDetailsPresenter;
import dark.SendBookingSummaryComponent;
import dark.SendBookingSummaryFragment;
import dark.ServiceTypeFilter;
import dark.ServiceTypeProvider;
import dark.SummaryAssembler;

/**
 * Graph for the GoSend booking summary screen, built from the summary screens' shared component.
 */
public final class SendBookingSummaryInjector extends BaseScreenInjector<SendBookingSummaryFragment, BookingSummaryComponent> {

    public SendBookingSummaryInjector(BookingSummaryComponent component) {
        super(component);
    }

    @Override
    public void inject(SendBookingSummaryFragment fragment) {
        SendBookingSummaryComponent.builder().fragment(fragment).bookingSummaryComponent(getDependencies()).build().inject(fragment);
    }

    public interface Component {
        void inject(SendBookingSummaryFragment fragment);

        interface Builder {
            Component build();

            Builder bookingSummaryComponent(BookingSummaryComponent component);

            Builder fragment(SendBookingSummaryFragment fragment);
        }
    }

    public static final class SendBookingSummaryModule extends BookingSummaryModule {

        public SendBookingDetailsPresenter provideSendBookingDetailsPresenter(SendBookingSummaryFragment fragment, DataSource3 ratings, CompositeAnalyticsTracker analytics, LocalBookingRepository bookings, DriverAnalyticsTracker driverAnalytics, DisclaimerTextProvider disclaimerText, ServiceTypeFilter feesFilter, ServiceTypeProvider features, SummaryAssembler assembler) {
            return new SendBookingDetailsPresenter(fragment, bookings.getBooking(fragment.getBookingOrderNumber()).getValue(), ratings, analytics, bookings, driverAnalytics, disclaimerText, feesFilter, features, assembler);
        }
    }
}
