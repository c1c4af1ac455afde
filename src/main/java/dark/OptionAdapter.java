/*
 * Adapter for the checkboxes inside one checkbox section. It makes one row per FieldOption, each
 * built with the owning field and the section's CheckListener, so toggles update that field.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<CheckboxViewHolder> {

    private List<FieldOption> options;
    private FormField field;
    private CheckboxViewHolder.CheckListener listener;

    public OptionAdapter(List<FieldOption> options, FormField field, CheckboxViewHolder.CheckListener listener) {
        this.options = options;
        this.field = field;
        this.listener = listener;
    }

    @Override
    public CheckboxViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(FormResources.Layouts.CHECKBOX, viewGroup, false);
        return new CheckboxViewHolder(view, field, listener);
    }

    @Override
    public void onBindViewHolder(CheckboxViewHolder checkboxViewHolder, int i) {
        // Row count and labels come from the constructor's options list, while toggles index
        // field.getOptions(), so both must hold the same options in the same order.
        checkboxViewHolder.checkBox.setText(options.get(i).getText());
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
