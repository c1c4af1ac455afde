/*
 * Opens ImageDetailsFragment through its companion show method in an activity whose only view is
 * the pickupNavigationFrame container. The tests check the title and subtitle text, that the image
 * starts unzoomed, that back press closes the page, and that the footer hides when the name is
 * blank. The open helper runs the pending transactions and returns whatever fragment then sits in
 * that frame.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The full-screen pickup-point photo, opened the way the pickup screens open it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageDetailsFragmentTest {

    /**
     * The frame id must be pickupNavigationFrame, the container that open looks up and that show
     * is expected to fill.
     */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.pickupNavigationFrame);
            setContentView(frame);
        }
    }

    private static Fragment open(Host host, String name, String subtitle) {
        FragmentManager fm = host.getSupportFragmentManager();
        // The second argument is an empty string in both tests; name and subtitle fill the title
        // and subtitle views.
        ImageDetailsFragment.Companion.show(fm, "", name, subtitle);
        // Pending transactions are executed so the fragment is in the frame before it is looked
        // up.
        fm.executePendingTransactions();
        return fm.findFragmentById(R.id.pickupNavigationFrame);
    }

    @Test
    public void showsThePlaceNamesAndClosesWithBack() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ImageDetailsFragment page = (ImageDetailsFragment) open(host, "Gate 3", "Lobby");

        View root = page.requireView();
        assertEquals("Gate 3", ((TextView) root.findViewById(R.id.imageTitleTextview)).getText().toString());
        assertEquals("Lobby", ((TextView) root.findViewById(R.id.imageSubtitleTextview)).getText().toString());
        // A freshly opened image starts unzoomed.
        assertFalse(((ZoomableImageView) root.findViewById(R.id.zoomableImageView)).isZoomed());

        // handleBackPress returns true when it handles the back press by removing the page; once
        // the pending transactions run, the frame is empty.
        assertTrue(page.handleBackPress());
        host.getSupportFragmentManager().executePendingTransactions();
        assertNull(host.getSupportFragmentManager().findFragmentById(R.id.pickupNavigationFrame));
    }

    @Test
    public void hidesTheFooterWhenThePlaceHasNoName() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // A single-space name counts as no name; the subtitle is null.
        Fragment page = open(host, " ", null);

        // The footer is made INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, page.requireView().findViewById(R.id.footerView).getVisibility());
    }
}
