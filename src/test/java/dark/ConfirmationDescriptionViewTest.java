/*
 * Builds the view inside a started Robolectric activity and gives it a listener that counts its
 * calls. The shown text is then compared with the two string resources joined by a space. The test
 * finds the single clickable span, checks its range and fires it directly.
 */
package dark;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The voucher confirmation's terms line: the description is followed by the action phrase, and only
 * the phrase (with its leading space) is the link that runs the click listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfirmationDescriptionViewTest {

    @Test
    public void theActionPhraseIsTheLinkThatRunsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfirmationDescriptionView view = new ConfirmationDescriptionView(activity);
        AtomicInteger clicks = new AtomicInteger();
        // The listener is a Kotlin function that returns Unit, so the Java lambda has to return
        // Unit.INSTANCE.
        view.setClickListener(() -> { clicks.incrementAndGet(); return Unit.INSTANCE; });

        TextView text = view.findViewById(R.id.tv_confirmation_description);
        String description = activity.getString(R.string.confirmation_description);
        String action = activity.getString(R.string.confirmation_action);
        assertEquals(description + " " + action, text.getText().toString());

        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // The span starts at the description's length, which is the joining space, and ends at the
        // end of the text. For example, a 10-character description gives a span from 10 to 11 plus
        // the action's length.
        assertEquals(description.length(), spanned.getSpanStart(links[0]));
        assertEquals(spanned.length(), spanned.getSpanEnd(links[0]));

        // Calling onClick directly must raise the counter to exactly 1.
        links[0].onClick(text);
        assertEquals(1, clicks.get());
    }
}
