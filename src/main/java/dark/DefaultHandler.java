package dark;

import android.content.Context;

/**
 * The widget's own parts, from the factory, for a host that supplies none. It has no feedback
 * row, so cards attach their like and channeling views directly.
 */
public class DefaultHandler implements ViewProvider {

    private final WidgetFactory factory;

    public DefaultHandler(WidgetFactory factory) {
        this.factory = factory;
    }

    @Override
    public AutocompleteView createResultView(Context context) {
        return factory.createFeedbackView(context);
    }

    @Override
    public TitleView createTitleView(Context context) {
        return new DefaultTitleView(context, factory);
    }

    @Override
    public FormWidget createContentView(Context context) {
        return factory.createTitleView(context);
    }

    @Override
    public LikeHandler createLikeButton(Context context) {
        return factory.createLikeView(context);
    }

    @Override
    public FeedbackView createFeedbackView(Context context) {
        return null;
    }

    @Override
    public ChannelingBaseView createChannelingView(Context context) {
        return factory.createChannelingView(context);
    }

    @Override
    public SearchInput createLikeView(Context context) {
        return factory.createContentView(context);
    }
}
