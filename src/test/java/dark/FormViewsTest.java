package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The form views that read their layout attributes: the input field and the loading/content/error flipper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void inputFieldTakesHintTextAndCharacterLimitFromItsAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.hint, "Taxi id")
                .addAttribute(android.R.attr.text, "TX-1234567")
                .addAttribute(R.attr.maxChars, "4")
                .build();
        TextInputView view = new TextInputView(activity, attrs);
        assertEquals("Taxi id", view.getInputView().getHint().toString());
        view.setText("ABCDEFG");
        assertEquals("ABCD", view.getText());
    }

    @Test
    public void flipperShowsEachOfItsThreeLayoutsAndNeedsAllOfThem() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.msvLoadingLayout, "@layout/activity_menu_container")
                .addAttribute(R.attr.msvContentLayout, "@layout/badge_full")
                .addAttribute(R.attr.msvErrorLayout, "@layout/all_order_item")
                .build();
        MultiStateView view = new MultiStateView(activity, attrs);
        view.onFinishInflate();
        view.showError();
        assertTrue(view.getCurrentView() instanceof TextView);
        view.showContent();
        assertTrue(view.getCurrentView() instanceof ImageView);
        view.showLoading();
        assertTrue(view.getCurrentView() instanceof LinearLayout);

        AttributeSet noError = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.msvLoadingLayout, "@layout/activity_menu_container")
                .addAttribute(R.attr.msvContentLayout, "@layout/badge_full")
                .build();
        try {
            new MultiStateView(activity, noError);
            throw new AssertionError("a flipper without its error layout was built");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("error: -1"));
        }
    }
}
