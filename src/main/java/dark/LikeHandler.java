package dark;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Base of the like and dislike controls of a result card. The card listens for the choice;
 * reset puts the controls back to their first state after a failed send.
 */
public abstract class LikeHandler extends LinearLayout {

    public interface Listener {
        void onLikeSelected(LikeHandler handler, boolean positive);
    }

    protected Listener listener;

    public LikeHandler(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract void reset();

    /** True when a dislike asks the user for a reason before it is sent. */
    public abstract boolean needsFeedback();
}
