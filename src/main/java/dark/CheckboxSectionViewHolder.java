/*
 * Shows one checkbox-group field as a title above a nested list of its options. Each option row is
 * a CheckboxViewHolder built by an OptionAdapter. Toggling an option calls back into onChecked or
 * onUnchecked here. Those keep the field's completed and valid flags in step with whether any
 * option is still checked.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CheckboxSectionViewHolder extends FormViewHolder implements CheckboxViewHolder.CheckListener {

    private TextView titleView;
    private RecyclerView optionsList;
    private List<FieldOption> options;
    private FormField field;

    public CheckboxSectionViewHolder(View view, List<FormField> fields, ItemActionListener extListener) {
        super(view, fields, extListener);
        titleView = view.findViewById(FormResources.Ids.SECTION_TITLE);
        optionsList = view.findViewById(FormResources.Ids.SECTION_RECYCLER);
        container = view.findViewById(FormResources.Ids.SECTION_CONTAINER);

        optionsList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        optionsList.setHasFixedSize(true);
    }

    @Override
    public void bind() {
        field = items.get(getAdapterPosition());
        // On rebind, a mandatory field that is still not completed shows the required error on its
        // title, but only once isSubmitReady reports true.
        if (field.isMandatory() && !field.isCompleted() && isSubmitReady()) {
            titleView.requestFocus();
            showError();
        }
        titleView.setText(field.getLabel());
        options = field.getOptions();
        // A new OptionAdapter is made on every bind, with this holder as its listener, so option
        // toggles update this field.
        OptionAdapter optionAdapter = new OptionAdapter(options, field,CheckboxSectionViewHolder.this);
        optionsList.setAdapter(optionAdapter);
        // The field is marked valid on every bind, even before any option is checked. Only
        // onUnchecked sets it invalid again.
        field.setValid(true);
    }

    @Override
    public void showError() {
        titleView.setError(itemView.getResources().getString(FormResources.Strings.REQUIRED_ERROR));
    }

    @Override
    public View getInputView() {
        return titleView;
    }

    @Override
    public void onChecked() {
        field.setCompleted(true);
        field.setValid(true);
        titleView.setError(null);
    }

    @Override
    public void onUnchecked() {
        // Looks for any option still checked. For example, if A is checked and B was just
        // unchecked, x becomes true and the field stays completed. Only when none are checked are
        // completed and valid cleared.
        boolean x = false;
        for (FieldOption option : options) {
            if (option.isChecked()) {
                x = true;
                break;
            }
        }
        if (!x) {
            field.setCompleted(false);
            field.setValid(false);
        }
    }
}
