/*
 * Builds the like and dislike buttons in code and routes both to select, which locks them and
 * reports which one was chosen. reset unlocks them, and needsFeedback defers to the factory's
 * setting.
 */
package dark;

import android.content.Context;
import android.widget.Button;

/**
 * Default like control: a like and a dislike button. A choice disables both until reset.
 */
public class LikeWidget extends LikeHandler {

    private final WidgetFactory factory;
    private final Button likeButton;
    private final Button dislikeButton;

    public LikeWidget(Context context, WidgetFactory factory) {
        super(context);
        this.factory = factory;
        likeButton = new Button(context);
        likeButton.setText(R.string.widget_like);
        dislikeButton = new Button(context);
        dislikeButton.setText(R.string.widget_dislike);
        likeButton.setOnClickListener(v -> select(true));
        dislikeButton.setOnClickListener(v -> select(false));
        addView(likeButton);
        addView(dislikeButton);
    }

    /**
     * Both buttons are disabled before the listener runs, so a second tap cannot send another
     * choice. With no listener set, a tap only locks the buttons until reset.
     */
    private void select(boolean positive) {
        likeButton.setEnabled(false);
        dislikeButton.setEnabled(false);
        if (listener != null) {
            listener.onLikeSelected(this, positive);
        }
    }

    @Override
    public void reset() {
        likeButton.setEnabled(true);
        dislikeButton.setEnabled(true);
    }

    @Override
    public boolean needsFeedback() {
        return factory.isFeedbackEnabled();
    }
}
