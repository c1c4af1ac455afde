/*
 * Feeds the form's field list into a RecyclerView. It maps each field's numeric type to a view
 * type and inflates the matching holder. It also relays holder events to a FormListener: picker
 * actions and focus moves arrive through ItemActionListener, and submit and cancel through
 * ButtonListener. The RecyclerView reference is captured on attach, and focusNextField and
 * onSubmit depend on it.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONException;

public class FormAdapter extends RecyclerView.Adapter<FormViewHolder> implements ButtonViewHolder.ButtonListener, ItemActionListener {

    private List<FormField> fields;

    private FormListener listener;
    private RecyclerView recycler;

    /**
     * These view-type codes only link getItemViewType to onCreateViewHolder.
     */
    private final int typeText = 0, typeButtons = 1, typeDropdown = 2, typeCheckbox = 3, typeSection = 4,
            typeHeader = 5, typeAttachment = 6;

    public FormAdapter(List<FormField> fields, FormListener listener) {
        this.fields = fields;
        this.listener = listener;
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view;

        // The checkbox type builds a plain TextViewHolder, and the header type builds the checkbox
        // section. The section and attachment types both inflate the picker layout and give a
        // PickerViewHolder.
        switch (i) {
            case typeText:
                view = inflater.inflate(FormResources.Layouts.TEXT_INPUT, viewGroup, false);
                return new TextInputViewHolder(view, fields, this);

            case typeDropdown:
                view = inflater.inflate(FormResources.Layouts.DROPDOWN, viewGroup, false);
                return new SpinnerViewHolder(view, fields, this);

            case typeCheckbox:
                view = inflater.inflate(FormResources.Layouts.TEXT, viewGroup, false);
                return new TextViewHolder(view, fields);

            case typeHeader:
                view = inflater.inflate(FormResources.Layouts.SECTION, viewGroup, false);
                return new CheckboxSectionViewHolder(view, fields, this);

            case typeAttachment:
                view = inflater.inflate(FormResources.Layouts.PICKER, viewGroup, false);
                return new PickerViewHolder(view, fields, this);

            case typeButtons:
                view = inflater.inflate(FormResources.Layouts.BUTTONS, viewGroup, false);
                return new ButtonViewHolder(view, fields, this);

            case typeSection:
                view = inflater.inflate(FormResources.Layouts.PICKER, viewGroup, false);
                return new PickerViewHolder(view, fields, this);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        FormField formField = fields.get(position);
        // Type 1 splits on the date, time and file flags: any one of them makes it a picker row,
        // otherwise it is a text input. Types 2 and 5 both give a dropdown. For example, a type 1
        // field with isDate true returns typeSection.
        switch (formField.getType()) {
            case 1:
                if (formField.isDate() || formField.isTime() || formField.isFileType()) {
                    return typeSection;
                } else {
                    return typeText;
                }
            case 2:
                return typeDropdown;
            case 5:
                return typeDropdown;
            case 6:
                return typeHeader;
            case 7:
                return typeCheckbox;
            case 8:
                return typeButtons;
            case 9:
                return typeAttachment;

            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(FormViewHolder formViewHolder, int i) {
        // Holders read their own field from the shared list by adapter position, so the position
        // argument is not passed on.
        formViewHolder.bind();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recycler = recyclerView;
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    @Override
    public void onItemAction(int position, PickerViewHolder inputField) {
        // The constant 11 is passed as the button id. FormFragment.onFieldAction does not read it
        // and branches on the field's own date and time flags.
        listener.onFieldAction(11, position, inputField);
    }

    @Override
    public void focusNextField(int position) {
        // Focus only moves when the next row is attached and is a text input. A detached row or
        // any other kind of row leaves focus where it is.
        if (recycler.findViewHolderForAdapterPosition(position + 1) instanceof TextInputViewHolder) {
            recycler.findViewHolderForAdapterPosition(position + 1).itemView.requestFocus();
        }
    }

    @Override
    public void onSubmit() throws JSONException {
        // recycler is only set in onAttachedToRecyclerView, so submit must come after the adapter
        // is attached.
        recycler.clearFocus();
        listener.onSubmit();
    }

    @Override
    public void onCancel() {
        listener.closeForm();
    }
}
