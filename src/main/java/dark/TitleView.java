package dark;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Base of a result card's title row. A tap on it folds or unfolds the card.
 */
public abstract class TitleView extends LinearLayout {

    public TitleView(Context context) {
        super(context);
    }

    public abstract void setTitle(String title);
}
