/*
 * A compound view that inflates a layout holding one TextView and fills it with a description
 * sentence followed by an action phrase. The action phrase carries a ClickableSpan that forwards
 * taps to clickListener. Text and link colours come from XML attributes when present, and are read
 * before the text is built because the spans capture them. A colour of -1 means no text colour was
 * given, so the TextView keeps its layout colour.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmationDescriptionView extends FrameLayout {
    /**
     * Starts as the shared no-op action, so a tap before any listener is set does nothing.
     */
    private Function0<Unit> clickListener = EmptyClickAction.INSTANCE;
    private int textColor = -1;
    /**
     * Fallback link colour, used when the linkColor attribute is absent or the one-argument
     * constructor passes null attrs.
     */
    private int linkColor = Color.parseColor("#51C273");

    public final void setClickListener(Function0<Unit> function0) {
        this.clickListener = function0;
    }

    public final Function0<Unit> getClickListener() {
        return this.clickListener;
    }

    public ConfirmationDescriptionView(Context context) {
        this(context, null, 0);
    }

    public ConfirmationDescriptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConfirmationDescriptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    private final void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read only when attrs is non-null; otherwise both colour fields keep
            // their defaults.
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ConfirmationDescriptionView, 0, 0);
            this.textColor = attributes.getColor(R.styleable.ConfirmationDescriptionView_textColor, this.textColor);
            this.linkColor = attributes.getColor(R.styleable.ConfirmationDescriptionView_linkColor, this.linkColor);
            attributes.recycle();
        }
        // Inflation comes after the colours are resolved, because buildDescription reads textColor
        // and linkColor when it creates the spans.
        View.inflate(context, R.layout.view_confirmation_description, this);
        TextView textView = (TextView) findViewById(R.id.tv_confirmation_description);
        int i = this.textColor;
        if (i != -1) {
            textView.setTextColor(i);
        }
        textView.setText(buildDescription());
        // Without LinkMovementMethod the ClickableSpan draws but never receives taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private final SpannableString buildDescription() {
        String defaultConfrimationDescription = getResources().getString(R.string.confirmation_description);
        // The leading space separates the action phrase from the description, and it falls inside
        // the clickable range.
        String blue = " " + getResources().getString(R.string.confirmation_action);
        String confirmationDescription = defaultConfrimationDescription + blue;
        // The span runs from the end of the description to the end of the text. For example, "Read
        // terms" (10 chars) plus " here" gives "Read terms here", and the span covers [10, 15),
        // which includes the space.
        int realStart = defaultConfrimationDescription.length();
        int realStart2 = confirmationDescription.length();
        SpannableString span = new SpannableString(confirmationDescription);
        span.setSpan(
                new ClickableSpan() {
                    // Looks up the listener at click time, so a listener set after construction
                    // still takes effect.
                    @Override
                    public void onClick(View view) {
                        ConfirmationDescriptionView.this.getClickListener().invoke();
                    }

                    // Drops the link underline and sets the paint to textColor for the clickable
                    // range.
                    @Override
                    public void updateDrawState(TextPaint paint) {
                        super.updateDrawState(paint);
                        if (paint != null) {
                            paint.setUnderlineText(false);
                        }
                        if (paint != null) {
                            paint.setColor(ConfirmationDescriptionView.this.textColor);
                        }
                    }
                },
                realStart,
                realStart2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        // Applies linkColor over the same range as the clickable span.
        span.setSpan(new ForegroundColorSpan(linkColor),
                realStart, realStart2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }
}
