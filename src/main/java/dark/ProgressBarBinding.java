/*
 * Data-binding class that shows one Integer state both as text and as a DonutProgress value.
 * Setters mark dirty bits under the object lock and request a rebind; executeBindings takes and
 * clears the bits, then pushes the state to the views. Bit 0x1 means the state changed and 0x2
 * means invalidate everything.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class ProgressBarBinding extends ActivityOtpBinding {
                                
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // textView4 is mapped to binding slot 3, which the private constructor passes to the
        // superclass as a plain View.
        viewsWithIds.put(R.id.textView4, 3);
    }

    private long dirtyFlags = -1;

    @SuppressWarnings("ConstantConditions")
    public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, viewsWithIds));
    }
    
    private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[3],
                (TextView) bindings[1],
                (RelativeLayout) bindings[0],
                (DonutProgress) bindings[2]);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.contentHolder.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x2, so the first executeBindings always
        // pushes the current state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x2 alone triggers a full
                // rebind.
                dirtyFlags = 0x2;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any other id returns false; a value that is not an Integer throws ClassCastException.
        boolean variableSet = true;
        // 82 is the binding id of state
        if (82 == variableId) {
            setState((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(java.lang.Integer state) {
        this.state = state;
        synchronized(this) {
            // ORing in 0x1 keeps any pending 0x2, so an earlier full invalidation is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stateJavaLangObjectNullToString = null;
        int stateJavaLangObjectNullIntegerProgress0 = 0;

        java.lang.Integer stateJavaLangObjectNull = state;

        // A null state unboxes to 0; state 7 gives text "7", max 7 and progress 7.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(state)
                stateJavaLangObjectNullIntegerProgress0 = ViewDataBinding.safeUnbox(stateJavaLangObjectNull);
                stateJavaLangObjectNullToString = String.valueOf(stateJavaLangObjectNullIntegerProgress0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, stateJavaLangObjectNullToString);
            this.contentHolder.setMax(stateJavaLangObjectNullIntegerProgress0);
              this.contentHolder.setProgress(stateJavaLangObjectNullIntegerProgress0);

        }
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
