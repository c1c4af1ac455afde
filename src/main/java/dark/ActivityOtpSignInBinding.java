/*
 * Binds the OTP sign-in layout two ways: 13 id'd views fill slots 1–13 and the root is slot 0. A
 * text watcher pushes each edit into the observed OtpViewModel, and executeBindings pushes the
 * model's text, send-button state, message and visibilities back, writing the text only when it
 * differs so the two directions don't loop. The send button passes the view model's selected item
 * and text to the BaseOtpSignInPresenter. setVariable picks a setter by the value's type, not by
 * its id.
 */
package dark;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvaria.driver.R;

/**
 * Binding of the OTP sign-in screen (layout activity_otp_sign_in): the number typed goes into the
 * view model, the send button asks the presenter for an OTP for it, and the view model's message
 * and its visibility show under the number.
 */
public class ActivityOtpSignInBinding extends DialogCardBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sendButton, 1);
        sViewsWithIds.put(R.id.inputView, 2);
        sViewsWithIds.put(R.id.messageInput, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.avatarImage, 5);
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.statusView, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.timeText, 10);
        sViewsWithIds.put(R.id.nameText, 11);
        sViewsWithIds.put(R.id.countText, 12);
        sViewsWithIds.put(R.id.errorText, 13);
    }

    /**
     * Bits: 1 a new view model, 2 a change inside it, 4 the whole layout.
     */
    private long dirtyFlags = -1L;

    public ActivityOtpSignInBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityOtpSignInBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 1 is the count of watched observables: slot 0 holds the view model, registered in
        // setViewModel, so its property changes reach onFieldChange.
        super(bindingComponent, root, 1, (Button) views[1], (InputView) views[2], (EditText) views[3],
                (RelativeLayout) views[4], (ImageView) views[5], (ImageView) views[6], (TextView) views[7],
                (ConstraintLayout) views[8], (TextView) views[9], (TextView) views[10], (TextView) views[11],
                (TextView) views[12], (TextView) views[13]);
        root.setTag(null);
        setRootTag(root);
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                OtpViewModel model = viewModel;
                // Comparing first skips writing back the text that executeBindings has just put in
                // the field from the model.
                if (model != null && !s.toString().equals(model.getText())) {
                    model.setText(s.toString());
                }
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the presenter and the view model must be set; before that a click does
                // nothing.
                if (model != null && viewModel != null) {
                    model.submitPhoneNumber(viewModel.getSelectedItem(), viewModel.getText());
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof OtpViewModel) {
            setViewModel((OtpViewModel) variable);
        } else if (variable instanceof BaseOtpSignInPresenter) {
            setModel((BaseOtpSignInPresenter) variable);
        } else {
            // Neither type matched, so the variable is not taken and false tells the caller.
            return false;
        }
        return true;
    }

    @Override
    public void setModel(BaseOtpSignInPresenter model) {
        // Stored with no dirty bit or rebind, because only the send button's listener reads it, at
        // click time.
        this.model = model;
    }

    @Override
    public void setViewModel(OtpViewModel viewModel) {
        // Moves the watch under local field 0 from any earlier view model to this one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A property change of the watched view model marks bit 2; returning true asks for a
        // rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        OtpViewModel model = viewModel;
        // With no view model nothing is written, and the views keep whatever they last showed.
        if (model == null) {
            return;
        }
        // A null text shows as empty; setting the field only when it differs keeps the watcher
        // from firing for an unchanged value.
        String text = model.getText() != null ? model.getText() : "";
        if (!text.equals(messageInput.getText().toString())) {
            messageInput.setText(text);
        }
        // The button is enabled exactly when the model reports text, so an empty number cannot be
        // sent.
        sendButton.setEnabled(model.isHasText());
        errorText.setText(model.getMessage());
        errorText.setVisibility(model.getVisibility());
        statusView.setVisibility(model.getSecondaryVisibility());
    }
}
