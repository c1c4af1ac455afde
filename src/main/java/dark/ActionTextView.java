/*
 * Builds a compound view from an inflated layout holding an icon and a text label, both filled
 * from the XML attributes when the view is constructed. Every constructor funnels into initViews,
 * which must run before setActionText because it is what assigns the text field.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows an icon next to an action text, both taken from the XML attributes.
 */
public final class ActionTextView extends FrameLayout {

    /**
     * Kept as a field, unlike the icon, so setActionText can replace the text after construction.
     */
    private TextView actionTextView;

    public ActionTextView(Context context) {
        super(context);
        initViews(context, null);
    }

    public ActionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public ActionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(final Context context, final AttributeSet attrs) {
        // Inflated with a null root, so the view has no parent yet; addView below is what attaches
        // it to this FrameLayout.
        View view = inflate(context, AppResourceIds.StringIds.stringEdit, null);

        ImageView icon = view.findViewById(AppResourceIds.ViewIds.viewCover);
        actionTextView = view.findViewById(AppResourceIds.ViewIds.viewLabel);

        addView(view);

        TypedArray a = context.obtainStyledAttributes(attrs, AppResourceIds.StyleableIds.styleableActionText, 0, 0);

        // When the XML sets no icon attribute, the divider drawable is shown instead.
        icon.setImageResource(a.getResourceId(AppResourceIds.StyleableIds.styleableIconResource, AppResourceIds.DrawableIds.drawableDivider));
        // The text attribute is read once here; later changes go through setActionText.
        actionTextView.setText(a.getString(AppResourceIds.StyleableIds.styleableFlagD).toString());
    }

    public final void setActionText(String text) {
        actionTextView.setText(text);
    }

}
