/*
 * An edit text that shows a clear icon on its right edge while it holds text, and empties itself
 * when that icon is touched. A TextWatcher added in the constructor passes every text change, as a
 * String, to an optional listener and then refreshes the icon. Clearing goes through setText, so
 * the listener also receives the empty string and the icon is removed by the same path.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.widget.AppCompatEditText;

final class ClearableEditText extends AppCompatEditText {
    /**
     * Optional; while it is null, text changes only refresh the icon.
     */
    private Function1<? super String, Unit> textChangedListener;

    public final void setOnTextChangedListener(Function1<? super String, Unit> listener) {
        this.textChangedListener = listener;
    }

    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getTextChangedListener() {
        return (Function1<String, Unit>) this.textChangedListener;
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Function1<String, Unit> listener = ClearableEditText.this.getTextChangedListener();
                if (listener != null) listener.invoke(String.valueOf(s));

                // The icon is refreshed only here, after the listener has run, so whether it shows
                // follows each edit.
                ClearableEditText.refreshClearIcon(ClearableEditText.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public static final void refreshClearIcon(ClearableEditText editText) {
        editText.updateClearDrawable();
    }

    private void updateClearDrawable() {
        CharSequence text = getText();
        // show the clear icon only while there is text
        if (text != null && text.length() != 0) {
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(getContext(), R.drawable.ic_clear),
                null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // index 2 is the right-hand compound drawable
        final Drawable drawable = getCompoundDrawables()[2];

        // With no right-hand drawable there is nothing to hit, so touches go straight to the base
        // handler.
        if (drawable == null) {
            return super.onTouchEvent(event);
        }

        CharSequence text = getText();
        if (text != null && text.length() != 0) {
            // Touches on the icon are checked only while text is present, which matches when
            // updateClearDrawable shows it.
            boolean isTouchOnDrawable = DrawableTouchHelper.isTouchOnDrawable(
                Side.RIGHT,
                (TextView) this,
                getCompoundDrawables()[2],
                event
            );
            if (isTouchOnDrawable) {
                setText("");

                // The touch is handled here and not passed to the base class, and it is reported
                // as not handled.
                return false;
            }
        }

        return super.onTouchEvent(event);
    }
}
