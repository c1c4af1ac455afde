/*
 * Calls BookingFragment.Companion.createFragment directly, with offers that differ only in service
 * type and bid type. It checks which fragment class comes back and that the booking travels in the
 * fragment's arguments. It also checks that a service with no offer screen makes the call throw.
 */
package com.obvaria.driver.ulysses.booking;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.obvaria.driver.ulysses.booking.exception.UnknownServiceTypeException;
import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingFragment;
import com.obvaria.driver.ulysses.booking.shopping.food.pooling.FoodPooledBookingFragment;
import dark.BidType;
import dark.BookingDetailsModel;
import dark.BoxBookingFragment;
import dark.CarBookingFragment;
import dark.ServiceType;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The offer screen picked for an incoming booking: by its service, a food order also by its bid type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookingFragmentTest {

    /**
     * Fills the booking model's constructor with fixed values. Only the service's numeric type and
     * the bid type vary between offers, so any difference in the returned fragment comes from
     * those two.
     */
    private static BookingDetailsModel offer(ServiceType service, BidType bidType) {
        return new BookingDetailsModel(30L, null, 0.0, 2.5, "O-1", service.getType(), 0, 1, 0.0, 0.0, 1.0, false,
                "Origin", null, "Destination", null, null, null, null, null, null, Collections.emptyList(), 0L, bidType, 0,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    @Test
    public void eachServiceOpensItsOwnOfferScreenWithTheBooking() {
        BookingDetailsModel car = offer(ServiceType.GO_CAR_BIRD, BidType.OptionalDefaultBidType);
        BookingFragment<?> screen = BookingFragment.Companion.createFragment(car);
        assertTrue(screen instanceof CarBookingFragment);
        // The booking is read back under the key extra_booking. assertSame requires the very
        // instance passed in, not just an equal one.
        assertSame(car, screen.getArguments().getParcelable("extra_booking"));
        assertTrue(BookingFragment.Companion.createFragment(offer(ServiceType.GO_BOX_LARGE_OPEN_TRUCK, BidType.OptionalDefaultBidType)) instanceof BoxBookingFragment);
    }

    @Test
    public void aPooledFoodBidGetsThePooledScreen() {
        // Both food offers use GO_FOOD, so the bid type alone moves the choice between the pooled
        // screen and the plain food screen.
        assertTrue(BookingFragment.Companion.createFragment(offer(ServiceType.GO_FOOD, BidType.AutoBidOptionalPooledType)) instanceof FoodPooledBookingFragment);
        assertTrue(BookingFragment.Companion.createFragment(offer(ServiceType.GO_FOOD, BidType.OptionalDefaultBidType)) instanceof FoodBookingFragment);
    }

    @Test(expected = UnknownServiceTypeException.class)
    public void aServiceWithNoOfferScreenIsRefused() {
        // GO_TRIKE is expected to have no offer screen. The test passes only if createFragment
        // throws UnknownServiceTypeException.
        BookingFragment.Companion.createFragment(offer(ServiceType.GO_TRIKE, BidType.OptionalDefaultBidType));
    }
}
