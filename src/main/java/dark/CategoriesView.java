/*
 * Builds a vertical stack: the hint layout is inflated first, then a hidden progress bar, then
 * either one text row per FAQ group or a labels view fetched from the Welrolix client. Rows and
 * labels are appended below whatever is already there, so repeated calls stack up rather than
 * replace. setLabelItemTitleView must run before setCategories or setLabels, because both use the
 * row layout it stores.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrolix.nanoclient.Response.NRFAQGroupItem;
import com.welrolix.nanoclient.Welrolix;
import com.welrolix.nanoclient.exception.NRConnectionException;
import com.welrolix.nanoclient.model.NRLabel;
import com.welrolix.nanoclient.network.OnDataResponse;

import java.util.List;

/**
 * Base view of the search widget: the FAQ groups, or in labels mode the account's labels, under
 * the hint layout. The loading indicator shows while a chosen entry is opened.
 */
public class CategoriesView extends LinearLayout {

    public interface Listener {
        void onCategorySelected(NRFAQGroupItem category);
    }

    private final ProgressBar progressBar;
    /**
     * Layout used for each row. It stays 0 until setLabelItemTitleView is called.
     */
    private int rowResId;

    public CategoriesView(Context context, int hintResId) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(hintResId, this);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar);
    }

    public void setLabelItemTitleView(int rowResId) {
        this.rowResId = rowResId;
    }

    /** Fetches the account's labels and lists them. */
    public void setLabels(final LabelsView.Listener listener) {
        Welrolix.getInstance().getLabels(new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                // This runs when the client answers, so the labels view lands after any rows added
                // in the meantime. The data is cast to a list of labels without a check.
                addView(new LabelsView(getContext(), (List<NRLabel>) data, rowResId, listener));
            }

            @Override
            public void onError(NRConnectionException exception) {
            }
        });
    }

    public void setCategories(List<NRFAQGroupItem> categories, ViewProvider host, final Listener listener) {
        for (final NRFAQGroupItem category : categories) {
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(rowResId, this, false);
            row.setText(category.getTitle());
            // Each lambda captures its own loop variable, so a click reports the group shown on
            // that row.
            row.setOnClickListener(v -> listener.onCategorySelected(category));
            addView(row);
        }
    }

    public void setShown(boolean shown) {
        setVisibility(shown ? VISIBLE : GONE);
    }

    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }
}
