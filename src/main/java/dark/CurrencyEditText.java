/*
 * An input field for money amounts: it keeps the cursor at the end, turns off long-press, and
 * installs a CurrencyEditTextWatcher that reformats each edit. The watcher writes the digit-only
 * amount into rawPrice through the static updateRawPrice bridge and then pushes that value to
 * valueSubject, which it reaches through valueSubjectOf. Subscribers to getValueSubject therefore
 * receive one raw value per user edit.
 */
package dark;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import io.reactivex.subjects.PublishSubject;
import androidx.appcompat.widget.AppCompatEditText;

public final class CurrencyEditText extends AppCompatEditText {
    /**
     * Starts as an empty string and holds the normalized amount last stored by the watcher, not
     * the formatted text on screen.
     */
    private String rawPrice;
    /**
     * PublishSubject is hot, so a subscriber only receives raw prices emitted after it subscribes.
     */
    private final PublishSubject<String> valueSubject;
    private final TextWatcher textWatcher;

    /**
     * Static bridge that lets the watcher reach the private storeRawPrice.
     */
    public static final void updateRawPrice(CurrencyEditText editText, String rawValue) {
        editText.storeRawPrice(rawValue);
    }

    public static final PublishSubject valueSubjectOf(CurrencyEditText editText) {
        return editText.valueSubject;
    }

    public CurrencyEditText(Context context) {
        super(context);
        this.rawPrice = "";
        PublishSubject returnSubject = PublishSubject.create();

        this.valueSubject = returnSubject;
        this.textWatcher = (TextWatcher) (new CurrencyEditTextWatcher(this));
        // initView must run after textWatcher is assigned because it registers that watcher; all
        // three constructors keep this order.
        this.initView();
    }

    public CurrencyEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.rawPrice = "";
        PublishSubject returnSubject = PublishSubject.create();

        this.valueSubject = returnSubject;
        this.textWatcher = (TextWatcher) (new CurrencyEditTextWatcher(this));
        this.initView();
    }

    public CurrencyEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.rawPrice = "";
        PublishSubject returnSubject = PublishSubject.create();

        this.valueSubject = returnSubject;
        this.textWatcher = (TextWatcher) (new CurrencyEditTextWatcher(this));
        this.initView();
    }

    public final void setRawPrice(String rawPrice) {
        this.rawPrice = rawPrice;
    }

    public final String getRawPrice() {
        return this.rawPrice;
    }

    // Keeps the cursor pinned to the end of the text.
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        Editable text = this.getText();
        // Forces a collapsed cursor after the last character whatever range was requested, while
        // super still receives the original selStart and selEnd.
        this.setSelection(text.length());
        super.onSelectionChanged(selStart, selEnd);
    }

    public final PublishSubject<String> getValueSubject() {
        return this.valueSubject;
    }

    private final void storeRawPrice(String rawValue) {
        this.setRawPrice(rawValue);
    }

    private final void initView() {
        this.setInputType(12290);
        // With long-press off, the selection menu cannot be opened from this field.
        this.setLongClickable(false);
        this.addTextChangedListener(this.textWatcher);
    }
}
