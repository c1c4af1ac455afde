package dark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A thin line between the rows of a card, drawn by its layout background. */
public class DividerView extends View {
    public DividerView(Context context) {
        super(context);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
