/*
 * One checkbox row inside a checkbox section. Its change listener writes the new checked state
 * into the matching FieldOption, then notifies the section through CheckListener.
 */
package dark;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

public class CheckboxViewHolder extends RecyclerView.ViewHolder {


    public CheckBox checkBox;

    public CheckboxViewHolder(View itemView, FormField field, CheckListener listener) {
        super(itemView);

        checkBox = itemView.findViewById(FormResources.Ids.CHECKBOX);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // The option is found by this holder's adapter position, so field.getOptions()
                    // must list options in adapter order. The state is stored before the listener
                    // runs, so onUnchecked's scan sees it.
                    field.getOptions().get(getAdapterPosition()).setChecked(true);
                    listener.onChecked();
                } else {
                    field.getOptions().get(getAdapterPosition()).setChecked(false);
                    listener.onUnchecked();
                }
            }
        });
    }

    public interface CheckListener {

        void onChecked();

        void onUnchecked();
    }
}
