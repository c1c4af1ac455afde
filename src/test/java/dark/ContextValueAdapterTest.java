package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolix.nanoclient.model.ContextValue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The help widget's context value list: rows from the sub-contexts when there are any, else from the values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContextValueAdapterTest {

    private static String rowText(ContextValueAdapter adapter, int position) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(position).findViewById(FormResources.Ids.contextValueText)).getText().toString();
    }

    @Test
    public void listsSubContextsBeforeValues() {
        ContextValue car = new ContextValue("model");
        car.setParentContextValue("Car");
        ContextValue bike = new ContextValue("model");
        bike.setParentContextValue("Bike");
        ContextValue vehicle = new ContextValue("vehicle");
        vehicle.setValues(Arrays.asList("ignored"));
        vehicle.setSubContext(Arrays.asList(car, bike));

        ContextValueAdapter adapter = new ContextValueAdapter(vehicle);
        assertEquals(2, adapter.getItemCount());
        assertEquals("Bike", rowText(adapter, 1));

        ContextValue city = new ContextValue("city");
        city.setValues(Arrays.asList("Jakarta", "Bandung", "Surabaya"));
        adapter.setContextValue(city);
        assertEquals(3, adapter.getItemCount());
        assertEquals("Bandung", rowText(adapter, 1));

        adapter.setContextValue(null);
        assertEquals(0, adapter.getItemCount());
    }
}
