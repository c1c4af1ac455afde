/*
 * Builds a LoadingButton under an AppCompat theme and checks what loading changes and what
 * stopping restores: the label, the end drawable and clickability.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingButtonTest {
    @Test
    public void showsASpinnerInsteadOfItsLabelUntilLoadingStops() {
        // androidx.appcompat.R is imported, so the style is AppCompat's theme, wrapped around the
        // Robolectric application.
        LoadingButton button = new LoadingButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat));
        button.setText("Submit");
        // Setting a listener makes the button clickable, so the later clickable checks measure
        // what loading changed.
        button.setOnClickListener(view -> { });

        button.startLoading();
        // startLoading is called twice, yet one stopLoading still brings back "Submit". The second
        // call does not replace the saved label with the empty one.
        button.startLoading();
        assertEquals("", button.getText().toString());
        // Index 2 of getCompoundDrawables is the end (right) drawable, which holds the spinner
        // while loading.
        assertNotNull(button.getCompoundDrawables()[2]);
        assertFalse(button.isClickable());

        button.stopLoading();
        assertEquals("Submit", button.getText().toString());
        assertNull(button.getCompoundDrawables()[2]);
        assertTrue(button.isClickable());
    }
}
