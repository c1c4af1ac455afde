package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The performance screen's relative-scale row: its icon, texts and bar come from the overall item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RelativeScaleAdapterTest {
    private final List<Integer> loaded = new ArrayList<>();
    private final ImageLoader5 icons = new ImageLoader5() {
        @Override public void loadImage(String url, ImageView view, Integer placeholder) { }
        @Override public io.reactivex.Observable<FetchEvent<android.graphics.drawable.Drawable>> fetchDrawable(String url) { return null; }
        @Override public void loadResource(int resId, ImageView view) { loaded.add(resId); }
        @Override public void loadFile(File file, ImageView view) { }
    };

    @Test
    public void rowShowsTheOverallItemAndRefusesAnyOtherItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeScaleAdapter adapter = new RelativeScaleAdapter(icons);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity));
        ProgressBarSectionsItemModel bounds = new ProgressBarSectionsItemModel(
                java.util.Arrays.asList(new Section(Background.Empty.INSTANCE), new Section(Background.Empty.INSTANCE)), SectionLabels.Empty.INSTANCE);
        adapter.onBindViewHolder(new OverallPerformanceItemModel("Last 7 days", "Top 10%", 42, 0.9f, bounds, 0xFF00AA00), holder);

        RelativeScaleBinding binding = ((ProgressBarSectionsViewHolder) holder).getBinding();
        assertEquals("Last 7 days", binding.durationText.getText().toString());
        assertEquals("Top 10%", binding.relativeScaleText.getText().toString());
        assertEquals(Collections.singletonList(42), loaded);
        assertTrue(binding.gradientView.getBackground() != null);
        try {
            adapter.onBindViewHolder(() -> 1, holder);
            throw new AssertionError("another item was bound to the row");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().endsWith("to ProgressBarSectionsViewHolder"));
        }
    }
}
