/*
 * Builds a row of icon, label, colon and value from an inflated layout that is added as this
 * view's only child. initViews reads attributes to decide visibility: the icon, value and label
 * are hidden when their attribute is missing or empty, and a boolean flag chooses showLabel or
 * hideLabel. showLabel and hideLabel change the label's width, between wrap_content and zero, and
 * toggle the colon with it. setLabel and setValue make their views visible again, since initViews
 * may have hidden them.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Displays 3 texts, the first being the label, the second being a colon(:) and the next being the
 * final value. It also has a leading icon, hidden when no icon attribute is set.
 */
public final class LabelValueRow extends FrameLayout {

    private TextView colonView;

    private TextView labelView;

    private TextView valueView;

    private ImageView iconView;

    public LabelValueRow(Context context) {
        super(context);
        initViews(context, null);
    }

    public LabelValueRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public LabelValueRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public final void setLabel(String label) {
        // Making the label visible does not restore its width, so a label collapsed by hideLabel
        // stays zero-wide until showLabel runs.
        labelView.setText(label);
        ViewUtilsKt3.show(labelView);
    }

    public final void setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    /**
     * Only the width changes, not the label's visibility, so text set with setLabel becomes
     * visible again once the width is restored.
     */
    public final void showLabel() {
        ViewGroup.LayoutParams params = labelView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        labelView.setLayoutParams(params);
        ViewUtilsKt3.show(colonView);
    }

    public final void hideLabel() {
        ViewGroup.LayoutParams params = labelView.getLayoutParams();
        // A zero width collapses the label in the layout without changing its visibility.
        params.width = 0;
        labelView.setLayoutParams(params);
        ViewUtilsKt3.hide(colonView);
    }

    public final void setValue(String value) {
        valueView.setText(value);
        ViewUtilsKt3.show(valueView);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Inflated without a parent and then attached with addView, as in ActionTextView.
        View view = inflate(context, AppResourceIds.StringIds.stringDone, null);

        iconView = view.findViewById(AppResourceIds.ViewIds.viewTooltip);
        valueView = view.findViewById(AppResourceIds.ViewIds.viewNote);
        labelView = view.findViewById(AppResourceIds.ViewIds.viewAction);
        colonView = view.findViewById(AppResourceIds.ViewIds.viewStatus);

        addView(view);

        TypedArray ta = context.obtainStyledAttributes(attrs, AppResourceIds.StyleableIds.styleableLabelValueAttrs, 0, 0);

        // The first read uses -1 only to detect an absent icon. The second read's divider default
        // is never used, because this branch runs only when the attribute is present.
        if (ta.getResourceId(AppResourceIds.StyleableIds.styleableLabelIcon, -1) != -1) {
            iconView.setImageResource(ta.getResourceId(AppResourceIds.StyleableIds.styleableLabelIcon, AppResourceIds.DrawableIds.drawableDivider));
        } else {
            ViewUtils3.hide(iconView);
        }

        // isEmpty treats both a missing attribute (null) and an empty string as "no value", hiding
        // the view either way.
        if (TextUtils.isEmpty(ta.getString(AppResourceIds.StyleableIds.styleableValueText))) {
            ViewUtils3.hide(valueView);
        } else {
            valueView.setText(ta.getString(AppResourceIds.StyleableIds.styleableValueText));
        }

        if (TextUtils.isEmpty(ta.getString(AppResourceIds.StyleableIds.styleableLabelText))) {
            ViewUtils3.hide(labelView);
        } else {
            labelView.setText(ta.getString(AppResourceIds.StyleableIds.styleableLabelText));
        }

        // Defaults to false, so a row without the attribute starts with the label collapsed and
        // the colon hidden.
        if (ta.getBoolean(AppResourceIds.StyleableIds.styleableShowLabel, false)) {
            showLabel();
        } else {
            hideLabel();
        }

        // Recycled only after every attribute read, including the repeated ones above.
        ta.recycle();
    }
}
