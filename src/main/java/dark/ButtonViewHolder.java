/*
 * Shows the form's two action buttons in one row. The first button submits and the second cancels.
 * Both clicks go to this holder's onClick, which passes them on to a ButtonListener.
 */
package dark;

import android.view.View;
import android.widget.Button;

import java.util.List;

import org.json.JSONException;

public class ButtonViewHolder extends FormViewHolder implements View.OnClickListener {

    private Button firstButton, secondButton;
    private FormField field;
    private ButtonListener listener;

    public ButtonViewHolder(View view, List<FormField> fields, ButtonListener listener) {
        super(view, fields, null);
        firstButton = view.findViewById(FormResources.Ids.FIRST_BUTTON);
        secondButton = view.findViewById(FormResources.Ids.SECOND_BUTTON);
        this.listener = listener;
        firstButton.setOnClickListener((View.OnClickListener) ButtonViewHolder.this);
        secondButton.setOnClickListener((View.OnClickListener) ButtonViewHolder.this);
    }

    @Override
    public void bind() {
        // Each bind marks the button field incomplete. Only a first-button click sets it
        // completed, and a submit that throws JSONException resets it.
        field = items.get(getAdapterPosition());
        field.setCompleted(false);
        firstButton.setText(items.get(getAdapterPosition()).getSummary());
        secondButton.setText(items.get(getAdapterPosition()).getContentValue());
    }

    @Override
    public void showError() {

    }

    @Override
    public View getInputView() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Any click whose view id is not FIRST_BUTTON counts as cancel, so the second button needs
        // no id check of its own.
        if (view.getId() == FormResources.Ids.FIRST_BUTTON) {
            // Completed is set before onSubmit runs, so the submit path sees this field as filled.
            // The catch block undoes this if the submit throws.
            field.setCompleted(true);
            try {
                listener.onSubmit();
            } catch (JSONException e) {
                field.setCompleted(false);
                e.printStackTrace();
            }
        } else {
            listener.onCancel();
        }
    }

    public interface ButtonListener {
        void onSubmit() throws JSONException;

        void onCancel();
    }
}
