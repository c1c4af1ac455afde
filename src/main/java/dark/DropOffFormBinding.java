/*
 * Base data-binding class for a drop-off reason form. It exposes the free-text reason input and
 * the radio group of reasons, and a concrete subclass supplies setViewModel to attach the model.
 */
package dark;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class DropOffFormBinding extends ViewDataBinding {

    public final EditText reasonInput;
    public final RadioGroup reasonGroup;
    /**
     * Held for subclasses and set through their setViewModel.
     */
    protected DropOffViewModel viewModel;

    protected DropOffFormBinding(Object bindingComponent, View root, int localFieldCount, EditText reasonInput, RadioGroup reasonGroup) {
        super(bindingComponent, root, localFieldCount);
        this.reasonInput = reasonInput;
        this.reasonGroup = reasonGroup;
    }

    public abstract void setViewModel(DropOffViewModel viewModel);
}
