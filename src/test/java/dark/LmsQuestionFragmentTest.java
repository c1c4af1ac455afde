/*
 * Adds a new question page to a plain activity's content view in a transaction, and checks that
 * its root view is a vertical LinearLayout.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The question page as the quiz puts it in its container: a new instance, in a transaction. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LmsQuestionFragmentTest {
    @Test
    public void showsTheQuestionColumn() {
        // setupActivity brings the activity to resumed, so commitNow inflates the fragment's view
        // at once.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        LmsQuestionFragment fragment = LmsQuestionFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // getView is the fragment's root view, which must be a LinearLayout before the orientation
        // check casts it.
        assertTrue(fragment.getView() instanceof LinearLayout);
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) fragment.getView()).getOrientation());
    }
}
