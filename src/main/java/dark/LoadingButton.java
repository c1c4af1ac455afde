/*
 * startLoading saves the label, swaps it for a spinning drawable at the end of the button and
 * blocks clicks; stopLoading undoes each step. The spinner field doubles as the loading flag, so
 * repeated calls of either method do nothing.
 */
package dark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * A button that shows a spinner in place of its label while the action it started runs: it takes
 * no clicks until stopLoading puts the label back.
 */
public class LoadingButton extends AppCompatButton {
    private CharSequence label;
    private CircularProgressDrawable spinner;

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoading() {
        // Without this guard a second start would save the already emptied text as the label and
        // lose the real one.
        if (spinner != null) {
            return;
        }
        label = getText();
        spinner = new CircularProgressDrawable(getContext());
        spinner.setColorSchemeColors(getCurrentTextColor());
        spinner.setStyle(CircularProgressDrawable.DEFAULT);
        // The spinner is sized from the text: a 32 px text size gives round(48.0) = 48 px square.
        // setBounds is needed because setCompoundDrawables draws with the bounds as already set.
        int size = Math.round(getTextSize() * 1.5f);
        spinner.setBounds(0, 0, size, size);
        setText("");
        setCompoundDrawables(null, null, spinner, null);
        setClickable(false);
        spinner.start();
    }

    public void stopLoading() {
        if (spinner == null) {
            return;
        }
        spinner.stop();
        spinner = null;
        setCompoundDrawables(null, null, null, null);
        setText(label);
        setClickable(true);
    }
}
