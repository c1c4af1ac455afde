package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of the GoPay OTP screen: four code fields, the submit button and the app bar.
 */
public class ActivityGoPayOtpBinding extends DialogLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    // Copies the four fields' digits into the form as they are typed.
    private final InverseBindingListener digitsChanged = () -> {
        OtpForm form = this.form;
        if (form != null) {
            form.setDigit1(TextViewBindingAdapter.getTextString(editText1));
            form.setDigit2(TextViewBindingAdapter.getTextString(editText2));
            form.setDigit3(TextViewBindingAdapter.getTextString(editText3));
            form.setDigit4(TextViewBindingAdapter.getTextString(editText4));
        }
    };

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {10}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.edit_otp1, 2);
        sViewsWithIds.put(R.id.edit_otp2, 3);
        sViewsWithIds.put(R.id.edit_otp3, 4);
        sViewsWithIds.put(R.id.edit_otp4, 5);
        sViewsWithIds.put(R.id.otp_fields, 6);
        sViewsWithIds.put(R.id.otp_image, 7);
        sViewsWithIds.put(R.id.otp_title, 8);
        sViewsWithIds.put(R.id.otp_message, 9);
    }

    public ActivityGoPayOtpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityGoPayOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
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
        boolean variableSet = true;
        if (124 == variableId) {
            setPresenter((GoPayOtpPresenter) variable);
        } else if (194 == variableId) {
            setViewModel((OtpForm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(GoPayOtpPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(OtpForm value) {
        updateRegistration(0, value);
        this.form = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A typed digit (the form's field 167) may make the code whole.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 167)) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The button takes the four typed digits to the top-up once they are all in; the message
        // under the title has the code sent again.
        if ((dirtyFlags & 0x6L) != 0) {
            button.setEnabled(form != null && form.isValid());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            button.setOnClickListener(v -> {
                if (presenter != null) {
                    presenter.confirmTopUp();
                }
            });
            textView2.setOnClickListener(v -> {
                if (presenter != null) {
                    presenter.verifyOtp();
                }
            });
            TextViewBindingAdapter.setTextWatcher(editText1, null, null, null, digitsChanged);
            TextViewBindingAdapter.setTextWatcher(editText2, null, null, null, digitsChanged);
            TextViewBindingAdapter.setTextWatcher(editText3, null, null, null, digitsChanged);
            TextViewBindingAdapter.setTextWatcher(editText4, null, null, null, digitsChanged);
        }
        executeBindingsOn(appToolbar);
    }
}
