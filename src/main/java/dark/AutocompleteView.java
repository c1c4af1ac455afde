package dark;

import android.content.Context;
import android.text.Spannable;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Base of the suggestion list under the search input. A chosen suggestion goes to the listener.
 */
public abstract class AutocompleteView extends LinearLayout {

    protected StringCallback listener;

    public AutocompleteView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setListener(StringCallback listener) {
        this.listener = listener;
    }

    /** Null or an empty list clears the suggestions. */
    public abstract void setSuggestions(List<Spannable> suggestions);
}
