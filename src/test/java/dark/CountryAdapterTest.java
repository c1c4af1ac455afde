/*
 * Puts a CountryAdapter over Indonesia and Singapore into a laid-out RecyclerView inside an
 * activity, reads the second row's texts, and clicks that row. The listener collects each country
 * it receives, so after the single click the list must hold exactly one country, the same object
 * that Countries.getSingapore returns.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The phone input's country list: each row shows a supported country's name and dialling code, and
 * a tap hands that country to the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CountryAdapterTest {

    @Test
    public void rowsShowTheCountriesAndATapSelectsOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CountryAdapter adapter = new CountryAdapter(Arrays.asList(Countries.getIndonesia(), Countries.getSingapore()));
        List<Country> selected = new ArrayList<>();
        // The listener is a Kotlin function, hence the Unit return.
        adapter.setOnCountrySelected(country -> { selected.add(country); return Unit.INSTANCE; });
        list.setAdapter(adapter);
        // Attaching the list to the activity and then measuring and laying it out at 800 by 1200
        // makes it create the row views that getChildAt reads.
        activity.setContentView(list, new FrameLayout.LayoutParams(800, 1200));
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 1200);

        // Rows follow the order of the list given to the adapter, so row 1 is Singapore.
        View second = list.getChildAt(1);
        assertEquals("Singapore", ((TextView) second.findViewById(R.id.countryNameTextView)).getText().toString());
        assertEquals("+65", ((TextView) second.findViewById(R.id.countryCodeTextView)).getText().toString());

        second.performClick();
        assertEquals(1, selected.size());
        // assertSame checks that the tap hands back the very object from the list, not an equal
        // copy.
        assertSame(Countries.getSingapore(), selected.get(0));
    }
}
