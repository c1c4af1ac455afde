package dark;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welrolix.nanoclient.Channeling.NRChanneling;
import com.welrolix.nanoclient.Interfaces.NRQueryResult;

/**
 * One answer card: title row, content, like control and channeling view, stacked. A tap on the
 * title folds the card to its title or unfolds it. Likes and channel choices go to the listener
 * together with this card.
 */
public class ResultView extends LinearLayout {

    public interface Listener {
        void removeTopView();

        void closeTopView();

        void onChannelSelected(NRChanneling channeling);

        void onLikeClicked(ResultView resultView, LikeHandler likeHandler, String resultId, boolean isPositiveSelected);
    }

    private Listener listener;
    private ResultItem resultItem;
    private TitleView titleView;
    private FormWidget contentView;
    private View likeView;
    private View channelView;
    private boolean unfolded = true;

    public ResultView(Context context, WidgetFactory factory) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setTitleView(TitleView titleView) {
        this.titleView = titleView;
        titleView.setOnClickListener(v -> {
            setResultUnFoldState(!unfolded);
            toggleFold();
        });
        addView(titleView);
    }

    public void setContentView(FormWidget contentView, FormUi.FieldListener fieldListener) {
        this.contentView = contentView;
        contentView.setListener(fieldListener);
        addView(contentView);
    }

    public void setLikeView(LikeHandler likeHandler) {
        likeView = likeHandler;
        likeHandler.setListener((handler, positive) -> listener.onLikeClicked(this, handler,
                resultItem == null || resultItem.getQueryResult() == null ? null : resultItem.getQueryResult().getId(), positive));
        if (likeHandler.getParent() == null) {
            addView(likeHandler);
        }
    }

    /** The channeling view stays hidden until channelings are loaded into it. */
    public void setChannelView(ChannelingBaseView channelingView, final Listener channelListener) {
        channelView = channelingView;
        channelingView.setListener(channeling -> channelListener.onChannelSelected(channeling));
        channelingView.setVisibility(GONE);
        if (channelingView.getParent() == null) {
            addView(channelingView);
        }
    }

    public void setFeedbackView(FeedbackView feedbackView) {
        addView(feedbackView);
    }

    public ResultItem getResultItem() {
        return resultItem;
    }

    public void setResultItem(ResultItem resultItem) {
        this.resultItem = resultItem;
        NRQueryResult queryResult = resultItem.getQueryResult();
        if (queryResult != null) {
            titleView.setTitle(queryResult.getTitle());
            contentView.setFieldValue(queryResult.getBody(), "text/html", "UTF-8");
        }
        setResultUnFoldState(!resultItem.isFolded());
        toggleFold();
    }

    /** A card without an answer shows its title row alone. */
    public void setEmptyItem(ResultItem resultItem) {
        this.resultItem = resultItem;
        titleView.setTitle("");
        contentView.setVisibility(GONE);
        likeView.setVisibility(GONE);
    }

    public void setResultUnFoldState(boolean unfolded) {
        this.unfolded = unfolded;
    }

    /** Applies the fold state: keeps it in the item and shows or hides all but the title. */
    public void toggleFold() {
        if (resultItem != null) {
            resultItem.setFolded(!unfolded);
        }
        showParts();
    }

    private void showParts() {
        int visibility = unfolded ? VISIBLE : GONE;
        contentView.setVisibility(visibility);
        likeView.setVisibility(visibility);
        if (!unfolded) {
            channelView.setVisibility(GONE);
        }
    }
}
