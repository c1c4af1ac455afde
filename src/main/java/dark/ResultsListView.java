/*
 * Stacks a progress bar above a RecyclerView of result rows. setResults builds a new ItemSelector
 * adapter from the rows and the listener held at that moment, so setListener must come first.
 * setLoading only toggles the bar; the rows stay shown while it spins.
 */
package dark;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A titled list of answers; a tapped row goes to the listener. The loading indicator shows while
 * the tapped answer is fetched.
 */
public class ResultsListView extends LinearLayout {

    public interface Listener extends ItemSelector.Listener {
    }

    private final RecyclerView recyclerView;
    private final ProgressBar progressBar;
    private Listener listener;
    private String title;
    private boolean animated;
    private boolean folded;

    public ResultsListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        progressBar = new ProgressBar(context);
        // Hidden until setLoading(true).
        progressBar.setVisibility(GONE);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(progressBar);
        // Full width, with height following the rows.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * host is not used here, and each call replaces the previous adapter.
     */
    public void setResults(List<ResultItem> results, String title, ViewProvider host, int rowResId) {
        this.title = title;
        // The adapter gets the current listener; a later setListener does not reach it.
        recyclerView.setAdapter(new ItemSelector(results, rowResId, listener));
    }

    public String getTitle() {
        return title;
    }

    public void setIsAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setFolded(boolean folded) {
        this.folded = folded;
    }

    public void setLoading(boolean loading) {
        // For example, setLoading(false) sets GONE, so the bar takes no space in the column.
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }
}
