package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The contact form that the help widget opens below KitKat (this host runs only Android 35, where
 * the widget opens ContactFormFragment): a form id that is not positive gets no form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormFragmentTest {
    @Test
    public void aFormWithoutAnIdShowsNothingAndSaysSo() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(com.obvaria.driver.R.style.AppTheme);
        host.setContentView(new FrameLayout(host));
        FormFragment form = FormFragment.newInstance(0, "Thanks", "Sent", "OK");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();

        shadowOf(Looper.getMainLooper()).idle();

        assertNull(form.getView());
        assertEquals("Invalid form id", ShadowToast.getTextOfLatestToast());
    }
}
