package dark;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The view a search without answers leaves on top of the widget's stack.
 */
public class NoResultsView extends LinearLayout {

    public NoResultsView(Context context) {
        super(context);
    }
}
