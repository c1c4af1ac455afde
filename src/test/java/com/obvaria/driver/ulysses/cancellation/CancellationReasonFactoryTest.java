package com.obvaria.driver.ulysses.cancellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import dark.CourierLegCancellationFragment;
import dark.FoodCancellationErrorFragment;
import dark.ServiceType;
import dark.ShoppingBookingCancellationReasonFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cancellation screen that the pickup and drop-off screens open for a booking: its kind by
 * service type, with the order numbers it reads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CancellationReasonFactoryTest {

    @Test
    public void eachDeliveryServiceGetsItsOwnCancellationScreenWithTheOrderNumber() {
        CancellationReasonFragment<?, ?> food = CancellationReasonFragment.Factory.newInstance("F-1", ServiceType.GO_FOOD.getType(), null);
        assertTrue(food instanceof FoodCancellationErrorFragment);
        assertEquals("F-1", food.getArguments().getString("extras_order_number"));

        assertTrue(CancellationReasonFragment.Factory.newInstance("M-1", ServiceType.GO_MART.getType(), null)
                instanceof ShoppingBookingCancellationReasonFragment);

        CancellationReasonFragment<?, ?> leg = CancellationReasonFragment.Factory.newInstance("K-1", ServiceType.GO_KILAT.getType(), "LEG-7");
        assertEquals("LEG-7", ((CourierLegCancellationFragment) leg).getReasonText());
        assertEquals("K-1", leg.getArguments().getString("extras_order_number"));
    }

    @Test
    public void aKilatBookingNeedsItsLegAndAnUnknownServiceHasNoScreen() {
        try {
            CancellationReasonFragment.Factory.newInstance("K-1", ServiceType.GO_KILAT.getType(), " ");
            fail("a blank leg order number was accepted");
        } catch (NullPointerException expected) {
        }
        try {
            CancellationReasonFragment.Factory.newInstance("X-1", -1, null);
            fail("an unknown service type was accepted");
        } catch (UnsupportedOperationException expected) {
        }
    }
}
