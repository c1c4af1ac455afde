/*
 * Read-only row that shows a field's label as plain text. It has no input, so getInputView returns
 * null and showError does nothing.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import java.util.List;

public class TextViewHolder extends FormViewHolder {

    private TextView textView;

    public TextViewHolder(View view, List<FormField> fields) {
        super(view, fields, null);
        textView = view.findViewById(FormResources.Ids.TEXT_VIEW);
    }

    @Override
    public void bind() {
        textView.setText(items.get(getAdapterPosition()).getLabel());

    }

    @Override
    public void showError() {

    }

    @Override
    public View getInputView() {
        return null;
    }
}
