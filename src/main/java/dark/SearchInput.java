package dark;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Base of the search bar. It shows either the text field or, after an answer opened, that
 * answer's title; the listener gets what the user types and submits.
 */
public abstract class SearchInput extends LinearLayout {

    protected ResultHighlight.Listener listener;

    public SearchInput(Context context) {
        super(context);
    }

    public void setListener(ResultHighlight.Listener listener) {
        this.listener = listener;
    }

    public abstract void setHint(String hint);

    public abstract void setViewsProvider(WidgetFactory factory);

    /** With showTitle, the title replaces the text field; otherwise the text field is shown. */
    public abstract void showSearch(boolean showTitle, String title);

    public abstract void clear();

    public abstract String getText();

    public abstract void setText(String text);
}
