package dark;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A host's own row that holds a card's like control and channeling view. The card takes both
 * back from it after handing them in.
 */
public abstract class FeedbackView extends LinearLayout {

    public FeedbackView(Context context) {
        super(context);
    }

    public abstract void setChannelView(ChannelingBaseView channelingView);

    public abstract void setLikeHandler(LikeHandler likeHandler);

    public abstract LikeHandler getLikeView();

    public abstract ChannelingBaseView getChannelView();
}
