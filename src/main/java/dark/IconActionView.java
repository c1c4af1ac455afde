/*
 * Shows an icon beside a text label, built from the layout_header layout that each constructor
 * inflates and attaches through initViews. The icon and first text come from the actionIcon and
 * actionText attributes, and setActionText later replaces the label.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class IconActionView extends FrameLayout {
    private TextView actionText;

    public final void setActionText(String actionText) {
        TextView textView = this.actionText;

        textView.setText((CharSequence) actionText);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Inflated with no parent, so nothing is attached yet; addView below makes it a child of
        // this frame.
        View view = inflate(context, R.layout.layout_header, null);
        ImageView iconAvatar = view.findViewById(R.id.avatar);
        View textView = view.findViewById(R.id.actionText);
        this.actionText = (TextView) textView;
        this.addView(view);

        TypedArray typeArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.IconActionView,
            0,
            0);

        // Without an actionIcon attribute, the divider drawable is shown instead.
        int iconProp = typeArray.getResourceId(R.styleable.IconActionView_actionIcon, R.drawable.divider);
        iconAvatar.setImageResource(iconProp);
        // Null when the attribute is absent, which leaves the label empty.
        String textProp = typeArray.getString(R.styleable.IconActionView_actionText);
        typeArray.recycle();
        TextView actionTextView = this.actionText;

        actionTextView.setText((CharSequence) textProp);
    }

    public IconActionView(Context context) {
        super(context);
        this.initViews(context, null);
    }

    public IconActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context, attrs);
    }

    public IconActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews(context, attrs);
    }
}
