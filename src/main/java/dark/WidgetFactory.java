/*
 * Default factory for the chat UI: it returns two feature switches that are always true, fixed
 * resource ids for the dialog layout and its parts, and fresh default views for the like control,
 * channels, feedback bar, content and title. createDialog combines getLayoutResId and
 * createStyleFactory into a DialogStyle and builds the feedback dialog through DialogHelper.
 * Overriding any of these public methods changes what every caller, including createDialog,
 * receives.
 */
package dark;

import android.content.Context;

import androidx.annotation.LayoutRes;

public class WidgetFactory {

    public boolean isFeedbackEnabled(){
        return true;
    }

    /**
     * Read on the positive-like path of the chat fragment to decide whether a confirmation dialog
     * is built.
     */
    public boolean isConfirmationEnabled(){
        return true;
    }

    /**
     * Returns a new object on each call, mapping each dialog role such as title, hint, icon or
     * button to its fixed view id.
     */
    public DialogStyle.StyleIds createStyleFactory(){
            return new DialogStyle.StyleIds() {
                @Override
                public int getTitleId() {
                    return FormResources.Ids.TITLE_VIEW;
                }

                @Override
                public int getSubtitleId() {
                    return FormResources.Ids.SUBTITLE_VIEW;
                }

                @Override
                public int getHintId() {
                    return FormResources.Ids.HINT_VIEW;
                }

                @Override
                public int getIconId() {
                    return FormResources.Ids.ICON_VIEW;
                }

                @Override
                public int getTextId() {
                    return FormResources.Ids.TEXT_VIEW;
                }

                @Override
                public int getButtonId() {
                    return FormResources.Ids.BUTTON_VIEW;
                }

                @Override
                public int getImageId() {
                    return FormResources.Ids.IMAGE_VIEW;
                }
            };
    }

    /**
     * Goes through getLayoutResId and createStyleFactory rather than constants, so overrides of
     * either change the dialog that is built.
     */
    public FeedbackDialogFragment createDialog(FeedbackDialogSpec dialogSpec){
        DialogStyle style = new DialogStyle(getLayoutResId(), createStyleFactory());
        return DialogHelper.build(dialogSpec, style);
    }

    @LayoutRes
    public int getLayoutResId(){
        return FormResources.Layouts.DIALOG_LAYOUT;
    }

    @LayoutRes
    public int getTitleResId(){
        return FormResources.Layouts.TITLE_RES;
    }

    @LayoutRes
    public int getSubtitleResId(){
        return FormResources.Layouts.SUBTITLE_RES;
    }

    @LayoutRes
    public int getIconResId(){
        return FormResources.Layouts.ICON_RES;
    }

    @LayoutRes
    public int getButtonResId(){
        return FormResources.Layouts.BUTTON_RES;
    }

    @LayoutRes
    public int getHintResId(){
        return FormResources.Layouts.HINT_RES;
    }

    @LayoutRes
    public int getTextResId(){
        return FormResources.Layouts.TEXT_RES;
    }

    @LayoutRes
    public int getImageResId(){
        return FormResources.Layouts.IMAGE_RES;
    }

    /**
     * Passes this factory to the widget, so a subclass's overrides also apply inside the like
     * control.
     */
    public LikeHandler createLikeView(Context context){
        return new LikeWidget(context,this);
    }

    public ChannelingBaseView createChannelingView(Context context) {
        return new ChannelListView(context, this);
    }

    public AutocompleteView createFeedbackView(Context context) {
        return new AutocompleteBar(context);
    }

    public SearchInput createContentView(Context context) {
        return new SearchBarView(context);
    }

    public FormWidget createTitleView(Context context) {
        return new FormUi(context);
    }
}
