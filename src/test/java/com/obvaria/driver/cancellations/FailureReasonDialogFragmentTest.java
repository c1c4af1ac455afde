package com.obvaria.driver.cancellations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.appcompat.app.AppCompatActivity;
import com.obvaria.driver.R;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.pickup.FailureReason;
import java.util.ArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The failure reason dialog. Nothing in this version opens it (no file names
 * FailureReasonDialogFragment, its reasons key FAILURE_REASONS_KEY or its ReasonListener), so it is
 * shown as its host would show it: by an activity that implements ReasonListener, with the order's
 * failure reasons in its arguments. Each reason is a radio button whose id is the reason's code.
 */
@RunWith(RobolectricTestRunner.class)
public class FailureReasonDialogFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    /** The failed order's screen, which hears whether the reason was taken. */
    public static class Host extends AppCompatActivity implements FailureReasonDialogFragment.ReasonListener {
        @Override public void onConfirm() {
        }

        @Override public void onCancel() {
        }
    }

    @Test
    public void showsEachFailureReasonUnderItsCode() {
        startedApp.signInDriver("bike");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ArrayList<FailureReason> reasons = new ArrayList<>();
        reasons.add(new FailureReason(21, "Customer not at the address", true));
        reasons.add(new FailureReason(22, "Address not found", false));
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("com.obvaria.driver.cancellations.FAILURE_REASONS_KEY", reasons);
        FailureReasonDialogFragment dialog = new FailureReasonDialogFragment();
        dialog.setArguments(arguments);

        dialog.show(host.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();

        RadioGroup group = dialog.getDialog().findViewById(R.id.failure_reason_reasons_group);
        assertEquals(2, group.getChildCount());
        assertEquals("Customer not at the address", ((RadioButton) group.findViewById(21)).getText().toString());
        assertEquals("Address not found", ((RadioButton) group.findViewById(22)).getText().toString());
        assertTrue(StartedAppRule.shows(dialog.getDialog().getWindow().getDecorView(), "Why did the order fail?"));
    }
}
