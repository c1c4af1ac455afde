/*
 * Binds a ValidatedTextField view model and a WelrolixPresenter listener to an order detail item's
 * views. Setters and observed field changes only OR bits into dirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes those bits and updates just the views they
 * touch. A click on the title view goes through PositionClickListener to onItemClick.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class OrderDetailItemBinding extends FragmentWelrolixBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includeBindings = null;
    private static final SparseIntArray viewIdsByKey = new SparseIntArray();

    /* dirty flags
        0x1L: viewModel
        0x2L: listener
        0x4L: viewModel.text
        0x8L: viewModel.inputFlags
        0x10L: initial binding
    */
    private long dirtyFlags = -1;
    private final TextView valueText;
    // listeners
    private final View.OnClickListener mCallback10;

    static {
        // Registers two view ids under binding slots 3 and 4, so mapBindings puts those views
        // where they reach the superclass as the two LinearLayout arguments.
        viewIdsByKey.put(2131365716, 3);
        viewIdsByKey.put(2131362889, 4);
    }

    public OrderDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includeBindings, viewIdsByKey));
    }

    private OrderDetailItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2], (FrameLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[3]);
        this.titleView.setTag(null);
        this.contentFrame.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        mCallback10 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing all bits with 0x10 is enough, because every mask in executeBindings
            // includes 0x10, so the next pass rereads the model and reattaches the click listener.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 124 and 194 are the same ids these setters report through notifyPropertyChanged; any
        // other id returns false, so the caller knows this binding ignored it.
        if (124 == variableId) {
            bindListener((WelrolixPresenter) variable);
        } else if (194 == variableId) {
            bindViewModel((ValidatedTextField) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindListener(WelrolixPresenter listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void bindViewModel(ValidatedTextField viewModel) {
        // Registration uses local field id 0, which onFieldChange routes to onChangeViewModel, so
        // property changes on the model set dirty bits.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ValidatedTextField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ValidatedTextField ViewModel, int fieldId) {
        // Field id 0 marks the whole model as changed, and ids 55 and 56 mark only the text or
        // inputFlags bit; returning true tells the binding base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        int viewModelInputFlags = 0;
        ValidatedTextField viewModel = this.viewModel;

        // 0x1d joins the initial, model, text and inputFlags bits; the listener bit 0x2 is left
        // out because the listener is read only at click time. A null model leaves the text null
        // and the flags 0.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputFlags
                    viewModelInputFlags = viewModel.getInputFlags();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleView.setOnClickListener(mCallback10);
        }
        // 0x15 covers initial, model and text, and 0x19 covers initial, model and inputFlags, so a
        // pending text change alone (0x4) rewrites the text and leaves visibility alone.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, viewModelText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.valueText.setVisibility(viewModelInputFlags);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        WelrolixPresenter listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener bound the click is ignored; the position argument is not used.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.loadChat();
        }
    }
}
