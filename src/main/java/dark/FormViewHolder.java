/*
 * Base view holder for form rows that shares the adapter's field list and action listener with its
 * subclasses, which implement bind, showError and getInputView.
 */
package dark;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class FormViewHolder extends RecyclerView.ViewHolder {

    List<FormField> items;

    ViewGroup container;

    ItemActionListener listener;

    FormViewHolder(View itemView, final List<FormField> items, final ItemActionListener listener) {
        super(itemView);
        this.listener = listener;
        this.items = items;
    }

    SpannableStringBuilder markRequired(String str) {

        // Appends an asterisk and colors only that last character red: "Name" becomes "Name*",
        // with the span covering index 4 to 5.
        str += "*";
        SpannableStringBuilder label = new SpannableStringBuilder(str);
        label.setSpan(new ForegroundColorSpan(Color.RED), str.length() - 1,str.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return label;
    }

    public ViewGroup getContainer() {
        return container;
    }

    boolean isSubmitReady() {

        // True only when the last field is a completed type 8, and items must not be empty.
        // Subclasses check this in bind before showing errors on unfilled mandatory fields.
        FormField field = items.get(items.size() - 1);
        return field.getType() == 8 && field.isCompleted();
    }

    public abstract void bind();

    public abstract void showError();

    public abstract View getInputView();
}
