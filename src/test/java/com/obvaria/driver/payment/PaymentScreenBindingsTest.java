package com.obvaria.driver.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import butterknife.ButterKnife;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.goPayTopUp.GoPayOTPActivity;
import com.obvaria.driver.goPayTopUp.GoPayTopUpActivity;
import com.obvaria.driver.uploadPhoto.PhotoReceiptUploadActivity;
import dark.ClientBuilder;
import dark.Dimension;
import dark.LocaleManager;
import dark.OrderInfo3;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The payment screens bind their views as their onCreate does, through ButterKnife.bind and each
 * screen's _ViewBinding; a view that the binding requires and the layout lacks throws.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentScreenBindingsTest {
    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private static <T extends Activity> T bind(Class<T> screen, int layout) {
        // As GoDriverApp does at its start: the screens wrap their context in the driver's locale.
        LocaleManager.INSTANCE.init(new ClientBuilder(RuntimeEnvironment.getApplication()), "ID");
        T target = Robolectric.buildActivity(screen).get();
        View content = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)).inflate(layout, null);
        assertNotNull(ButterKnife.bind(target, content));
        return target;
    }

    @Test
    public void eachScreensLayoutHoldsTheViewsItsBindingLooksUp() {
        PaymentActivity fare = bind(PaymentActivity.class, com.obvaria.driver.car.R.layout.activity_payment);
        assertNotNull(fare.inputConfirmFare);
        assertNotNull(fare.buttonSubmitFare);
        bind(GoPayOTPActivity.class, 2131558450);
        bind(GoPayTopUpActivity.class, 2131558451);
        bind(PhotoReceiptUploadActivity.class, 2131558481);
    }

    /** The fare screen, as the drop-off opens it with the booking under its key, shows its heading once. */
    @Test
    @Config(application = GoDriverApp.class)
    public void theFareScreenShowsItsHeadingOnce() {
        OrderInfo3 order = new OrderInfo3("B-1", "Sari", 5, null, 25000.0, 1, "Jl. Sudirman", "ongoing", "B 1234", null, null, 1, 3, 1, null, 5, 1, new ArrayList<Dimension>(), 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("com.obvaria.driver.NEW_BOOKING_KEY", order);
        PaymentActivity fare = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        assertEquals(fare.getString(com.obvaria.driver.car.R.string.payment_summary), fare.toolbarTitle.getText().toString());
        assertNull(fare.getSupportActionBar());
    }

    /** A fare with more digits than a whole number holds is told on the fare field; the screen stays. */
    @Test
    @Config(application = GoDriverApp.class)
    public void aFareTooLongForAWholeNumberIsToldOnTheFareField() {
        OrderInfo3 order = new OrderInfo3("B-1", "Sari", 5, null, 25000.0, 1, "Jl. Sudirman", "ongoing", "B 1234", null, null, 1, 3, 1, null, 5, 1, new ArrayList<Dimension>(), 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("com.obvaria.driver.NEW_BOOKING_KEY", order);
        PaymentActivity fare = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        fare.inputFare.setText("99999999999");
        fare.inputConfirmFare.setText("99999999999");
        fare.buttonSubmitFare.performClick();
        assertEquals(fare.getString(com.obvaria.driver.car.R.string.invalid_pin), String.valueOf(fare.inputFare.getError()));
    }
}
