/*
 * Data binding for the OTP screen. The static tables place nine views with ids at slots 1 to 9 and
 * the included toolbar at slot 10, and the private constructor casts those slots into
 * DialogLayoutBinding's constructor. setVariable routes two variable ids to the typed setters,
 * which set dirty bits and request a rebind. executeBindings only clears the bits and binds the
 * toolbar; this binding also forwards invalidation to the toolbar and includes it in the pending
 * check.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the GoPay OTP screen: four code fields, the submit button and the app bar.
 */
public class FormBinding2 extends DialogLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // Eleven slots: the root at 0, the views at 1 to 9 and the toolbar include at 10. The
        // count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {10}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.otp_first, 2);
        sViewsWithIds.put(R.id.otp_second, 3);
        sViewsWithIds.put(R.id.otp_third, 4);
        sViewsWithIds.put(R.id.otp_fourth, 5);
        sViewsWithIds.put(R.id.otp_fields, 6);
        sViewsWithIds.put(R.id.otp_image, 7);
        sViewsWithIds.put(R.id.otp_title, 8);
        sViewsWithIds.put(R.id.otp_message, 9);
    }

    public FormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above and the superclass's parameter order, or a
        // view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (FormObservable) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags so that the first executeBindings runs and binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit a variable, and 0x4L for the whole layout.
            mDirtyFlags = 0x4L;
        }
        appToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any local bit is set; otherwise only if the toolbar has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id leaves this false, telling the caller this binding has no such variable.
        boolean variableSet = true;
        if (124 == variableId) {
            setPresenter((OtpPresenter2) variable);
        } else if (194 == variableId) {
            setViewModel((OtpForm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(OtpPresenter2 presenter) {
        // Stored in the field inherited from DialogLayoutBinding, as no field of that name is
        // declared here.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(OtpForm value) {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The variables are only held for the screen; no view takes a value from them.
        executeBindingsOn(appToolbar);
    }
}
