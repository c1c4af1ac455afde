/*
 * Shows a choice field as a Spinner and restores the option whose selected flag is set. On each
 * selection the callback moves the selected flag to the chosen option and updates the field's
 * completed and valid state. It then stores the shown text as a FieldValue through updateValue.
 * selectedText is shared state: only onItemSelected sets it, and updateValue and onNothingSelected
 * read it, so both need a selection to have happened first.
 */
package dark;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpinnerViewHolder extends FormViewHolder {
    private TextView label;
    private Spinner spinner;
    private TextView selectedText;

    public SpinnerViewHolder(View itemView, final List<FormField> items, ItemActionListener listener) {
        super(itemView, items, listener);
        label = itemView.findViewById(AppResources.Ids.label);
        spinner = itemView.findViewById(AppResources.Ids.spinner);
        container = (LinearLayout) itemView.findViewById(AppResources.Ids.spinnerContainer);

    }

    public void bind() {

        // Final so the selection listener below can use it.
        final FormField field = items.get(getAdapterPosition());

        List<FieldOption> options = field.getOptions();
        // The field's last choice, or the first entry for a field with no choice yet.
        int selectedPosition = 0;
        for (int option = 0; option < options.size(); option++) {
            if (options.get(option).isSelected()) {
                selectedPosition = option;
            }
        }

        // Flags the field only after submit is requested and while this required field has no
        // choice.
        if (field.isMandatory() && !field.isCompleted() && isSubmitReady()) {

            label.requestFocus();
            showError();
        }

        // A first option whose text contains "Please select" is swapped for a new FieldOption at
        // the same index, so the list size and selectedPosition stay unchanged.
        if (String.valueOf(options.get(0)).contains("Please select")) {
            options.remove(0);
            options.add(0, new FieldOption());
        }

        // Application of the Array to the Spinner
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(itemView.getContext(), AppResources.Layouts.spinnerItem, optionLabels(options));

        //setting the ArrayAdapter data on the Spinner
        spinner.setAdapter(arrayAdapter);
        spinner.setSelection(selectedPosition);

        if (field.isMandatory()) {
            label.setText(markRequired(field.getLabel()));
        } else {
            label.setText(field.getLabel());
        }

        spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false leaves the touch to the Spinner's own handling.
                return false;
            }
        });

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

                // Kept so updateValue and onNothingSelected can read the shown text.
                selectedText = (TextView) v;

                // Empty text counts as no choice: the field becomes incomplete, though updateValue
                // still stores the empty text.
                if (selectedText.getText().length() > 0) {
                    selectedText.setTextColor(itemView.getResources().getColor(AppResources.Colors.selectedColor));

                    // Clears every other flag so only the chosen option stays selected and the
                    // next bind restores it.
                    for (int option = 0; option < options.size(); option++) {

                        if (option != position) {
                            field.getOptions().get(option).setSelected(false);
                        }
                    }

                    options.get(position).setSelected(true);

                    field.setCompleted(true);
                    field.setValid(true);
                    label.setError(null);

                } else {
                    field.setCompleted(false);
                }
                updateValue(field);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (selectedText.getText().length() == 0)
                    field.setCompleted(false);
            }
        });
    }


    private List<String> optionLabels(List<FieldOption> options) {

        List<String> labels = new ArrayList<>();

        for (FieldOption option : options) {
            labels.add(option.getLabel());
        }

        return labels;
    }

    public void updateValue(FormField field) {

        String type = null;

        // Type code 5 maps to DROPDOWN and 2 maps to RADIO.
        if (field.getType() == 5) {
            type = FieldKind.DROPDOWN;
        } else if (field.getType() == 2) {
            type = FieldKind.RADIO;
        }

        field.setValue(new FieldValue(field.getLabel(), type, selectedText.getText().toString(), FieldKind.VALUE));
    }

    @Override
    public void showError() {
        label.setError(itemView.getResources().getString(AppResources.Strings.selectError));
        label.requestFocus();
    }

    @Override
    public View getInputView() {
        return label;
    }
}
