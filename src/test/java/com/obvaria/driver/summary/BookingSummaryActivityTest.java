package com.obvaria.driver.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import com.obvaria.driver.ulysses.driver.CountryCode;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dark.BookingDetails;
import dark.LegacyBookingSummaryPresenter;
import dark.ClientBuilder;
import dark.CurrencyFormatter;
import dark.LocaleManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The trip summary as the drop-off screen opens it with the finished booking: its views bound to the layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BookingSummaryActivityTest.InjectingApp.class)
public class BookingSummaryActivityTest {

    /** Stands in for the app component: the screen's presenter, whose collaborators a GO-SEND summary never reaches. */
    public static class InjectingApp extends Application implements HasAndroidInjector {
        @Override
        public void onCreate() {
            super.onCreate();
            LocaleManager.INSTANCE.init(new ClientBuilder(this), "ID");
            // As GoDriverApp does from the driver's cached profile.
            CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> ((BookingSummaryActivity) instance).bookingSummaryPresenter = new LegacyBookingSummaryPresenter(
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }

    @Test
    public void theSummaryShowsTheFinishedOrderAndItsFare() {
        BookingDetails send = new BookingDetails("B-1", "SEND-42", 14, null, null, null, null, "completed", null,
                null, null, 25000, 3, null, null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookingSummaryActivity.class)
                .putExtra("com.obvaria.driver.NEW_BOOKING_KEY", send);

        BookingSummaryActivity screen = Robolectric.buildActivity(BookingSummaryActivity.class, intent).setup().get();
        assertNull(screen.getSupportActionBar());

        assertEquals("Order ID SEND-42", screen.textOrderId.getText().toString());
        assertEquals(CurrencyFormatter.INSTANCE.formatWithoutSymbol(25000.0), screen.textCashToBePaid.getText().toString());
        assertEquals(CurrencyFormatter.INSTANCE.formatWithoutSymbol(3.0), screen.textAmountDepositedToDriver.getText().toString());
    }
}
