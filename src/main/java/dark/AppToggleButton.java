/*
 * A toggle button whose three constructors all lead to the three-argument one, with the platform
 * toggle button style attribute as the default.
 */
package dark;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;
import androidx.appcompat.widget.AppCompatTextHelper;

/**
 * ToggleButton that also reads its text attributes through AppCompatTextHelper.
 */
public class AppToggleButton extends ToggleButton {
    private final AppCompatTextHelper compatHelper;

    public AppToggleButton(Context context) {
        this(context, null);
    }

    public AppToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyleToggle);
    }

    public AppToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper is created only after super returns, so it wraps a fully built view before it
        // loads the attributes.
        compatHelper = new AppCompatTextHelper(this);
        compatHelper.loadFromAttributes(attrs, defStyleAttr);
    }
}
