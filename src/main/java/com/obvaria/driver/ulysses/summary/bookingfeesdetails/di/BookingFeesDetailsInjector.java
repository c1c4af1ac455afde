package com.obvaria.driver.ulysses.summary.bookingfeesdetails.di;

import com.obvaria.driver.ulysses.summary.BookingSummaryModule;

import dark.BadgeEntity;
import dark.BaseBadge;
import dark.BaseScreenInjector;
import dark.BookingFeesDetailsComponent;
import dark.BookingFeesPresenter;
import dark.LocalBookingRepository;
import dark.BookingSummaryComponent;
import dark.BookingSummaryMap;
import dark.DisclaimerSource;
import dark.OrderInformationRepository;
import dark.OrderItemsFragment;
import dark.PaymentDetailsFactory;
import dark.ServiceTypeProvider;
import dark.SummaryAssembler;

/**
 * Graph for the booking fees details screen that a summary opens, built from the summary screens'
 * shared component.
 */
public final class BookingFeesDetailsInjector extends BaseScreenInjector<OrderItemsFragment, BookingSummaryComponent> {

    public BookingFeesDetailsInjector(BookingSummaryComponent component) {
        super(component);
    }

    @Override
    public void inject(OrderItemsFragment fragment) {
        BookingFeesDetailsComponent.builder().fragment(fragment).bookingSummaryComponent(getDependencies()).build().inject(fragment);
    }

    public interface Component {
        void inject(OrderItemsFragment fragment);

        interface Builder {
            Component build();

            Builder bookingSummaryComponent(BookingSummaryComponent component);

            Builder fragment(OrderItemsFragment fragment);
        }
    }

    /** The summary providers, for the order that the fees screen shows. */
    public static final class BookingFeesDetailsModule extends BookingSummaryModule {

        public PaymentDetailsFactory provideBookingFees(OrderItemsFragment fragment, LocalBookingRepository bookings, OrderInformationRepository orderInformation, BookingSummaryMap<BadgeEntity, BaseBadge> badges) {
            return paymentDetails(fragment.getOrderNumber(), bookings, orderInformation, badges);
        }

        public DisclaimerSource provideDisclaimerSource(OrderItemsFragment fragment, LocalBookingRepository bookings, OrderInformationRepository orderInformation, BookingSummaryMap<BadgeEntity, BaseBadge> badges) {
            return disclaimerSource(fragment.getOrderNumber(), bookings, orderInformation, badges);
        }

        public BookingFeesPresenter providePresenter(OrderItemsFragment fragment, LocalBookingRepository bookings, ServiceTypeProvider features, SummaryAssembler assembler) {
            return new BookingFeesPresenter(fragment, bookings.getBooking(fragment.getOrderNumber()).getValue(), features, assembler);
        }
    }
}
