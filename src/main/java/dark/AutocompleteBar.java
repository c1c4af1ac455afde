/*
 * Fills the suggestion list with one TextView per suggestion, each keeping its spans. A tap sends
 * that suggestion's plain text to the current listener.
 */
package dark;

import android.content.Context;
import android.text.Spannable;
import android.widget.TextView;

import java.util.List;

/**
 * Default suggestion list: one tappable row per suggestion.
 */
public class AutocompleteBar extends AutocompleteView {

    public AutocompleteBar(Context context) {
        super(context);
    }

    @Override
    public void setSuggestions(List<Spannable> suggestions) {
        // The old rows are removed first, so each call replaces the list. A null list leaves it
        // empty.
        removeAllViews();
        if (suggestions == null) {
            return;
        }
        for (final Spannable suggestion : suggestions) {
            TextView row = new TextView(getContext());
            row.setText(suggestion);
            // The listener is read when the tap happens, so a later setListener also covers rows
            // already built. While it is null, taps do nothing.
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onString(suggestion.toString());
                }
            });
            addView(row);
        }
    }
}
