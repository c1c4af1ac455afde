/*
 * Builds the search bar from an EditText and a TextView placed side by side, each weighted to fill
 * the row, and showSearch keeps only one of them visible. Typing reports to the listener as a text
 * change or a clear. The keyboard's search action submits non-empty text. A tap on the title asks
 * the listener to toggle back to the text field.
 */
package dark;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Default search bar: a text field that submits on the keyboard's search action, and a title
 * that a tap turns back into the text field.
 */
public class SearchBarView extends SearchInput {

    private final EditText editText;
    private final TextView titleView;

    public SearchBarView(Context context) {
        super(context);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        titleView = new TextView(context);
        titleView.setVisibility(GONE);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false when nothing was submitted, because there is no listener or the text
            // is empty, lets the editor action fall through to its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && listener != null && getText().length() > 0) {
                listener.onSubmit(getText());
                return true;
            }
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check keeps text set by setText or clear while the field is unfocused
                // from being reported back. With focus, emptying the field reports onClear instead
                // of an empty text.
                if (listener == null || !editText.hasFocus()) {
                    return;
                }
                if (s.length() == 0) {
                    listener.onClear();
                } else {
                    listener.onTextChanged(s.toString());
                }
            }
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggle(true);
            }
        });
    }

    @Override
    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * The factory is ignored, since this bar builds its own views in the constructor.
     */
    @Override
    public void setViewsProvider(WidgetFactory factory) {
    }

    @Override
    public void showSearch(boolean showTitle, String title) {
        titleView.setText(title);
        titleView.setVisibility(showTitle ? VISIBLE : GONE);
        editText.setVisibility(showTitle ? GONE : VISIBLE);
    }

    @Override
    public void clear() {
        editText.setText("");
    }

    @Override
    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public void setText(String text) {
        editText.setText(text);
    }
}
