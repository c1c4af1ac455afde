package dark;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.pickup.PickupActivity;
import com.obvaria.driver.ulysses.driver.CountryCode;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The pickup screen's warning dialog: its title and message bound into the dialog's header, an OK button that closes it. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void thePickupWarningShowsItsTextAndOkClosesIt() {
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        BookingDetails booking = new BookingDetails("B-1", "Ana", 1, new PersonName("Ana", null), 25000.0, 1, "Jl. Satu",
                "on_the_way", "IDR", new Place("Warung Sate", "Jl. Satu", null, null, "-6.2", "106.8"),
                new Place("Stasiun Gambir", "Jl. Medan Merdeka", null, null, "-6.17", "106.83"), 25000, 0, 5, 1, 25000);
        PickupActivity pickup = Robolectric.buildActivity(PickupActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PickupActivity.class).putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        pickup.showWarningDialog();
        shadowOf(Looper.getMainLooper()).idle();

        CustomDialogFragment fragment = (CustomDialogFragment) pickup.getSupportFragmentManager().findFragmentByTag("");
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        List<String> texts = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(List.of(pickup.getString(R.string.text_warning),
                pickup.getString(R.string.gofood_have_not_return_food), pickup.getString(R.string.label_ok))));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void afterTheScreenIsRecreatedOkStillClosesTheWarning() {
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        BookingDetails booking = new BookingDetails("B-1", "Ana", 1, new PersonName("Ana", null), 25000.0, 1, "Jl. Satu",
                "on_the_way", "IDR", new Place("Warung Sate", "Jl. Satu", null, null, "-6.2", "106.8"),
                new Place("Stasiun Gambir", "Jl. Medan Merdeka", null, null, "-6.17", "106.83"), 25000, 0, 5, 1, 25000);
        ActivityController<PickupActivity> controller = Robolectric.buildActivity(PickupActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PickupActivity.class).putExtra("com.obvaria.driver.NEW_BOOKING_KEY", booking)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().showWarningDialog();
        shadowOf(Looper.getMainLooper()).idle();

        // As on rotation: the dialog comes back from its arguments alone.
        PickupActivity pickup = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((CustomDialogFragment) pickup.getSupportFragmentManager().findFragmentByTag("")).getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static void collectTexts(android.view.View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
    }
}
