package dark;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardListAdapterTest {

    @Test
    public void aRecycledRowBoundToACardWithoutActionsHidesTheOldActionButton() {
        ShuffleCard withAction = new ShuffleCard("info", "1", new CardContent("Desc", "Title", null,
                Collections.singletonList(new CardAction("Open", "app://open"))));
        ShuffleCard withoutAction = new ShuffleCard("info", "2", new CardContent("Desc 2", "Title 2", null, null));
        CardListAdapter adapter = new CardListAdapter(null, Arrays.asList(withAction, withoutAction), (link, action) -> null);

        CardListAdapter.CardViewHolder holder = adapter.createCardViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.getAction().getVisibility());
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.getAction().getVisibility());
    }
}
