/*
 * Creates the views of a result screen; the chat fragment substitutes default like and channeling
 * views when those creators return null.
 */
package dark;

import android.content.Context;

public interface ViewProvider {
    AutocompleteView createResultView(Context context);

    TitleView createTitleView(Context context);

    FormWidget createContentView(Context context);

    LikeHandler createLikeButton(Context context);

    FeedbackView createFeedbackView(Context context);

    ChannelingBaseView createChannelingView(Context context);

    SearchInput createLikeView(Context context);
}
