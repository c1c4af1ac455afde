/*
 * Binds a free-text form field to an EditText with a label, an icon and a clear button. bind sets
 * the hint or label and picks the keyboard type from the field's input type. It also adds a Next
 * action that asks the listener to focus the next position. Typed text reaches the field only when
 * the EditText loses focus: updateValue then sets the completed and valid flags and, for accepted
 * text, a FieldValue, checking input type 1 as email against Patterns.EMAIL_ADDRESS. A TextWatcher
 * shows the clear button only while there is text.
 */
package dark;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import android.text.InputType;

public class TextInputViewHolder extends FormViewHolder implements View.OnClickListener, TextWatcher {

    private TextView label;

    private EditText editText;

    private ImageView icon;

    private ImageButton clearButton;

    /**
     * Set in bind and read by showError and the focus listener, which both act on the field bound
     * last.
     */
    private  FormField field;


    public TextInputViewHolder(View itemView, final List<FormField> items, ItemActionListener listener) {
        super(itemView, items, listener);

        label = itemView.findViewById(AppResources.Ids.label);
        editText = itemView.findViewById(AppResources.Ids.editText);
        clearButton = itemView.findViewById(AppResources.Ids.clearButton);
        icon = itemView.findViewById(AppResources.Ids.icon);

        clearButton.setOnClickListener(this);
        // Registered once here, so the clear-button toggle stays in place when the holder is
        // rebound to other fields.
        editText.addTextChangedListener(this);
    }

    public void bind() {

        field = items.get(getAdapterPosition());

        // Uses isValid rather than isCompleted, so this error comes from text that updateValue
        // rejected.
        if (isSubmitReady() && field.isMandatory() && (!field.isValid())) {
            editText.requestFocus();
            showError();
        }

        // Only input type 1 shows the icon; other types hide it.
        if (field.getInputType() == 1) {
            icon.setVisibility(ImageView.VISIBLE);
        } else {
            icon.setVisibility(ImageView.GONE);
        }

        String fieldLabel = field.getLabel();
        String hint = field.getHint();

        // With a hint, the hint fills the box and the label shows above it; without one, the label
        // itself becomes the hint.
        if (hint.length() > 0) {

            editText.setHint(hint);
            showLabel(field);

        } else {

            applyHint(field, fieldLabel);
        }

        applyInputType(field.getInputType());

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_NEXT) {

                    listener.focusNextField(getAdapterPosition());
                    return true;

                }
                return false;
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    updateValue(field);
                }
            }
        });
    }

    private void showLabel(FormField field) {
        label.setVisibility(TextView.VISIBLE);
        if (field.isMandatory()) {
            label.setText(markRequired(field.getLabel()));
        }else{
            label.setText(field.getLabel());
        }
    }

    private void applyHint(FormField field, String fieldLabel) {
        if (field.isMandatory()) {
            editText.setHint(markRequired(fieldLabel));
        }else{
            editText.setHint(fieldLabel);
        }
    }

    private void applyInputType(int type) {

        switch (type) {
            case 1: {
                // Input type 1 is email, 2 and 10 are phone, 3 is number, and any other value is
                // plain text.
                editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            }
            case 2: {
                editText.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
                break;
            }
            case 3: {
                editText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
                break;
            }
            case 10: {
                editText.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
                break;
            }
            default:{
                editText.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                break;
            }
        }
        // Every type gets the Next action, which the editor listener turns into focusNextField.
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }


    public void updateValue(FormField field) {

        String value = editText.getText().toString();

        if (value.length() > 0) {
            field.setCompleted(true);
            if (field.getInputType() == 1) {
                if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {

                    field.setValid(false);

                } else {

                    field.setValid(true);
                    field.setValue(new FieldValue(field.getLabel(), FieldKind.EMAIL, value, FieldKind.EMAIL));
                }
            } else {
                field.setValid(true);
                field.setValue(new FieldValue(field.getLabel(), FieldKind.INPUT, value, FieldKind.INPUT));
            }
        }else {
            // Empty text marks the field incomplete but valid and leaves its stored value as it
            // was.
            field.setCompleted(false);
            field.setValid(true);
        }
    }

    @Override
    public void showError() {
        // The clear button stays hidden while the error shows; onTextChanged brings it back on the
        // next edit.
        clearButton.setVisibility(View.INVISIBLE);

        if (field.getValidationText().length() > 0) {
            editText.setError(field.getValidationText());
        }else{
            editText.setError(itemView.getResources().getString(AppResources.Strings.requiredError));
        }
    }

    @Override
    public View getInputView() {
        return editText;
    }

    @Override
    public void onClick(View v) {
        // Clearing fires the watcher, which hides the button; the field's value changes only on
        // the next focus loss.
        editText.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (editText.getText().length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
