/*
 * A six-digit PIN entry view. It inflates a layout holding six digit TextViews and one error
 * TextView, and keeps the typed characters in a single lazily created StringBuilder. Each edit
 * goes from onKeyPressed to appendDigit or deleteLastDigit, then to refreshDigits, which redraws
 * every digit view and calls notifyListener, so the listener hears about every change to the
 * buffer. showError and hideError only recolour the digits and toggle the error text; they never
 * touch the entered PIN. Set the listener before typing starts, because earlier edits are not
 * replayed to it.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class PinView2 extends FrameLayout {
    private TextView errorView;
    /**
     * Holds the six digit views in on-screen order; refreshDigits indexes it from 0 to 5, so it
     * must always have six entries.
     */
    private List<? extends TextView> pinTextViews;
    private PinListener pinListener;
    /**
     * Created through StringBuilderFactory on first access and reused afterwards; it is the only
     * store of the typed characters.
     */
    private final Lazy pinBuilder$delegate = LazyKt.lazy(StringBuilderFactory.INSTANCE);

    public final void setPinChangedListener(PinListener pinListener2) {
        this.pinListener = pinListener2;
    }

    public PinView2(Context context) {
        super(context);
        initViews();
    }

    public PinView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PinView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN; returning true for it lets this view receive the rest of the
        // gesture, while every other action falls through to the FrameLayout handling.
        if (event.getAction() != 0) {
            return super.onTouchEvent(event);
        }
        return true;
    }

    /**
     * Empties the buffer and redraws, which also sends onPinIncomplete to any listener that is
     * set.
     */
    public final void clear() {
        clearPinDigits();
    }

    public final void showError(String errorMessage) {
        TextView textView = this.errorView;
        textView.setVisibility(VISIBLE);
        List<? extends TextView> list = this.pinTextViews;
        for (TextView textView2 : list) {
            textView2.setTextColor(ContextCompat.getColor(getContext(), R.color.pin_error));
        }
        TextView textView3 = this.errorView;
        textView3.setText(errorMessage);
    }

    public final void hideError() {
        List<? extends TextView> list = this.pinTextViews;
        for (TextView textView : list) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.pin_default));
        }
        TextView textView2 = this.errorView;
        // INVISIBLE rather than GONE keeps the error text's space, so the digits do not shift when
        // the error appears.
        textView2.setVisibility(INVISIBLE);
    }

    public final void onKeyPressed(KeyType keyType) {
        switch (keyType) {
            // Delete on an empty PIN changes nothing and sends no callback.
            case KEY_DELETE:
                deleteLastDigit();
                return;
            default:
                // Appends only while fewer than six digits are entered; further keys are ignored.
                if (getPinBuilder2().length() < 6) {
                    appendDigit(keyType.getValue());
                }
                return;
        }
    }

    private final void initViews() {
        View.inflate(getContext(), R.layout.view_pin, this);
        View findViewById = findViewById(R.id.tv_error);
        this.errorView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.tv_pin_digit_1);
        View findViewById3 = findViewById(R.id.tv_pin_digit_2);
        View findViewById4 = findViewById(R.id.tv_pin_digit_3);
        View findViewById5 = findViewById(R.id.tv_pin_digit_4);
        View findViewById6 = findViewById(R.id.tv_pin_digit_5);
        View findViewById7 = findViewById(R.id.tv_pin_digit_6);
        this.pinTextViews = CollectionsKt.listOf((TextView) findViewById2, (TextView) findViewById3, (TextView) findViewById4, (TextView) findViewById5, (TextView) findViewById6, (TextView) findViewById7);
    }

    private final void notifyListener() {
        PinListener pinListener2 = this.pinListener;
        if (pinListener2 != null) {
            // Below six characters the listener only gets onPinIncomplete; at six it receives the
            // whole string, for example "123456".
            if (getPinBuilder2().length() < 6) {
                pinListener2.onPinIncomplete();
                return;
            }
            String stringBuilder = getPinBuilder2().toString();
            pinListener2.onPinComplete(stringBuilder);
        }
    }

    private final void refreshDigits() {
        for (int index = 0; index < 6; index++) {
            List<? extends TextView> list = this.pinTextViews;
            // Example: with "12" typed, views 0 and 1 show "1" and "2", and views 2 to 5 are set
            // to empty text.
            list.get(index).setText(getPinBuilder2().length() > index ? String.valueOf(getPinBuilder2().charAt(index)) : "");
        }
        notifyListener();
    }

    private final void clearPinDigits() {
        StringsKt.clear(getPinBuilder2());
        refreshDigits();
    }

    private final void appendDigit(String digit) {
        getPinBuilder2().append(digit);
        refreshDigits();
    }

    private final void deleteLastDigit() {
        CharSequence charSequence = getPinBuilder2();
        // Guards against deleteCharAt(-1), which would throw on an empty buffer.
        if ((charSequence.length() > 0 ? 1 : 0) != 0) {
            getPinBuilder2().deleteCharAt(getPinBuilder2().length() - 1);
            refreshDigits();
        }
    }

    private final StringBuilder getPinBuilder2() {
        return (StringBuilder) pinBuilder$delegate.getValue();
    }
}
