package dark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The placeholder that stands where content is still loading, as the customer's ratings row shows
 * it (ReviewRatingsBinding's ratingsLoader) until the ratings arrive; a plain grey block.
 */
public class LoaderView extends View {

    public LoaderView(Context context) {
        this(context, null);
    }

    public LoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE0E0E0);
    }
}
