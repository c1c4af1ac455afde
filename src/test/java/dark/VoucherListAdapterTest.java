/*
 * Binds two promotions, parsed from JSON with Gson, into rows of a VoucherListAdapter whose
 * applied id matches the first one. It then checks which of each row's two action views is shown,
 * and how the title and usage text read. Each row is made through onCreateViewHolderInternal with
 * a plain FrameLayout parent and then bound by position, so no RecyclerView is needed.
 */
package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoucherListAdapterTest {

    /**
     * Builds the Promotion by parsing JSON instead of calling a constructor. Only the id varies,
     * so both rows share the title, a limit of 2 per user and every other field.
     */
    private static Promotion promotion(String id) {
        return new Gson().fromJson("{\"promotion_id\":\"" + id + "\",\"title\":\"Hemat 10rb\",\"description\":\"Untuk pulsa\","
                + "\"minimum_applicable_amount\":50000,\"limit_per_user\":2,\"valid_till\":\"2020-03-01T10:00:00.0Z\"}", Promotion.class);
    }

    @Test
    public void theAppliedVoucherShowsAsAppliedAndAnotherAsSelectableWithTheirLabels() {
        List<String> picked = new ArrayList<>();
        // The second argument marks "promo-1" as applied. The click callback collects ids and
        // returns kotlin.Unit, because the adapter takes a Kotlin function.
        VoucherListAdapter adapter = new VoucherListAdapter(Locale.US, "promo-1",
                Arrays.asList(promotion("promo-1"), promotion("promo-2")), id -> { picked.add(id); return kotlin.Unit.INSTANCE; });
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        VoucherListAdapter.VoucherViewHolder applied = adapter.onCreateViewHolderInternal(parent, 0);
        adapter.onBindViewHolder(applied, 0);
        VoucherListAdapter.VoucherViewHolder other = adapter.onCreateViewHolderInternal(parent, 0);
        adapter.onBindViewHolder(other, 1);

        assertEquals(View.VISIBLE, applied.itemView.findViewById(R.id.appliedVoucher).getVisibility());
        assertEquals(View.GONE, applied.itemView.findViewById(R.id.selectVoucher).getVisibility());
        assertEquals(View.VISIBLE, other.itemView.findViewById(R.id.selectVoucher).getVisibility());
        assertEquals(View.GONE, other.itemView.findViewById(R.id.appliedVoucher).getVisibility());
        assertEquals("Hemat 10rb", ((TextView) other.itemView.findViewById(R.id.title)).getText().toString());
        // A limit_per_user of 2 with Locale.US gives the usage text "Can be used 2 times".
        assertEquals("Can be used 2 times", ((TextView) other.itemView.findViewById(R.id.usage)).getText().toString());
    }
}
