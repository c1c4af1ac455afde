/*
 * Both constructors add a vertical RecyclerView below the channeling base view, wired to the base
 * view's adapter. setChanneling swaps in a new list and redraws it.
 */
package dark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolix.nanoclient.Channeling.NRChanneling;

import java.util.List;

/**
 * Default channeling view: the channelings as a vertical list of buttons.
 */
public class ChannelListView extends ChannelingBaseView {

    public ChannelListView(Context context, WidgetFactory factory) {
        super(context, factory);
        addList(context);
    }

    public ChannelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addList(context);
    }

    private void addList(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The height wraps the rows, so the list grows with its items inside the base view.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * This replaces the list reference, not its contents. notifyDataSetChanged then makes the
     * adapter rebind every row.
     */
    @Override
    public void setChanneling(List<NRChanneling> channelings) {
        this.channelings = channelings;
        adapter.notifyDataSetChanged();
    }
}
