/*
 * Keeps the sign-in OTP screen's views in step with a SignInOtpValidationViewModel and sends user
 * actions to a SignInOtpValidationPresenter. Property changes arrive through onFieldChange, which
 * sets dirty bits and schedules a rebind. executeBindings then takes and clears those bits under
 * the instance lock, reads only the getters whose masks match, and writes the results to the
 * views. Text typed into two of the views flows back into the view model through inverse-binding
 * listeners. Clicks and edits return through onItemClick and onTextChanged, keyed by callback id,
 * and the dirty-bit field is the state every path shares.
 */
package dark;

import androidx.databinding.InverseBindingListener;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Binds SignInOtpValidationViewModel and SignInOtpValidationPresenter to the layout's views. Each observed property has its own
 * bit in dirtyFlags, and executeBindings updates only the views whose bits are set.
 */
public class ActivityBinding extends ActivitySignInOtpValidationBinding implements PositionClickListener.ClickCallback, PositionTextWatcher.TextChangeCallback {

    /**
     * Null tells mapBindings that the layout has no included sub-layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 10–20 of the bindings array,
     * so mapBindings can still place them; the static block below fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    /**
     * Slot 0 of the bindings array; its tag is cleared like the other bound views.
     */
    private final RelativeLayout rootView;
    /**
     * PositionClickListener passes its id (3, 1 or 4) back to onItemClick, which chooses the
     * presenter action by that id.
     */
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener4;
    /**
     * Built with id 2 and attached only to noteInput; onTextChanged ignores the id.
     */
    private final TextViewBindingAdapter.OnTextChanged textWatcher;


    /**
     * Inverse-binding listener for noteInput: on each text change it copies the text into the view
     * model with setOtp. If no view model is set, the edit is not stored anywhere.
     */
    private InverseBindingListener editTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String otpValue = TextViewBindingAdapter.getTextString(noteInput);
            SignInOtpValidationViewModel otpViewModel = dropOffViewModel;
            if (otpViewModel != null) {
                otpViewModel.setOtp(otpValue);
            }
        }
    };

    /**
     * Inverse-binding listener for subtitleText: it writes the text through setPhoneNumber, and
     * drops it when there is no view model.
     */
    private InverseBindingListener amountCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneNumber = TextViewBindingAdapter.getTextString(subtitleText);
            SignInOtpValidationViewModel otpViewModel = dropOffViewModel;
            if (otpViewModel != null) {
                otpViewModel.setPhoneNumber(phoneNumber);
            }
        }
    };

    /**
     * One bit per input: 0x1 means the view model was replaced or fully changed, 0x2 the
     * presenter, 0x4 to 0x4000 one view-model property each, and 0x8000 a full rebind. It starts
     * at -1, but the constructor's invalidateAll overwrites it with 0x8000.
     */
    private long dirtyFlags = -1L;

    public ActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the length of the bindings array. Slots 0–9 are located through binding tags and
        // slots 10–20 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }


    /**
     * The cast order must match ActivitySignInOtpValidationBinding's constructor parameters. A wrong index gives a
     * ClassCastException or binds a view to the wrong field.
     */
    private ActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, which matches the single
        // registration slot 0 that setViewModel uses.
        super(bindingComponent, root, 1, (Button) bindings[20],
                (Button) bindings[5]
                , (EditText) bindings[19]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[11]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[15]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (EditText) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );


        // mapBindings needed the binding tags only to find these views, so clearing them leaves
        // each view's tag free for other uses.
        this.confirmButton.setTag(null);
        this.mapContainer.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.durationText.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.buttonRow.setTag(null);
        this.noteInput.setTag(null);
        this.hintText.setTag(null);
        this.subtitleText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // The listeners must exist before the first binding pass, which attaches them when bit
        // 0x8000 is set.
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener4 = new PositionClickListener(this, 4);
        this.textWatcher = new PositionTextWatcher(this, 2);
        // Sets the 0x8000 bit, so the first pass writes every view and attaches all listeners.
        invalidateAll();
    }

    static {
        // These views take no binding expressions, but they must still become superclass fields,
        // so their ids are mapped to fixed slots.
        sViewsWithIds.put(R.id.toolBarLayout, 10);
        sViewsWithIds.put(R.id.menuEdit, 11);
        sViewsWithIds.put(R.id.textSearch, 12);
        sViewsWithIds.put(R.id.textProperty, 13);
        sViewsWithIds.put(R.id.layoutProperties, 14);
        sViewsWithIds.put(R.id.textValue, 15);
        sViewsWithIds.put(R.id.textPropertyName, 16);
        sViewsWithIds.put(R.id.imageProperty, 17);
        sViewsWithIds.put(R.id.imageQuestion, 18);
        sViewsWithIds.put(R.id.editRecipientName, 19);
        sViewsWithIds.put(R.id.btnSkip, 20);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x8000 is in every view mask in executeBindings
            // and is enough on its own to refresh everything.
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the presenter-only bit 0x2, even though
            // that bit updates no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 124 and 194 are the same ids that setPresenter and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException.
        if (124 == variableId) {
            setPresenter((SignInOtpValidationPresenter) variable);
        } else if (194 == variableId) {
            setViewModel((SignInOtpValidationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(SignInOtpValidationPresenter viewModel) {
        // The presenter is not registered for observation because it is read only when a click
        // arrives.
        this.dropOffState = viewModel;
        synchronized (this) {
            // executeBindings gates on 0xfffd, which leaves out 0x2, so replacing only the
            // presenter reads no getters and touches no view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SignInOtpValidationViewModel details) {
        // Registers the view model under local field id 0, so its change callbacks reach case 0 of
        // onFieldChange.
        updateRegistration(0, details);
        this.dropOffViewModel = details;
        synchronized (this) {
            // 0x1 is in every view mask, so a new view model, or null, refreshes every bound view
            // from its getters or from the defaults.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeDetails((SignInOtpValidationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetails(SignInOtpValidationViewModel details, int fieldId) {
        // fieldId 0 means any property may have changed, so it sets the same 0x1 bit as replacing
        // the view model. Each other known id sets one bit. For example, 115 sets 0x4, which only
        // mask 0x8005 tests, so only subtitleText's text is re-read and rewritten. Unknown ids
        // return false and leave the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 103) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 146) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 23) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 79) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These are the defaults used when the view model is null: null text, false enabled state,
        // and visibility 0, which is View.VISIBLE.
        boolean otpEntered = false;
        String hint = null;
        Spanned colorRes = null;
        String resendTimer = null;
        SignInOtpValidationViewModel details = this.dropOffViewModel;
        int otpLength = 0;
        String otp = null;
        int resendVisible = 0;
        String titleResId = null;
        int code = 0;
        int timerVisibility = 0;
        int phoneNumber = 0;
        boolean canResend = false;
        String message = null;
        // 0xfffd is every bit except 0x2, so getters are read only when something other than the
        // presenter changed.
        if ((dirtyFlags & 0xfffdL) != 0) {


            // Each getter block uses the same mask as the view update that consumes its value, so
            // a getter runs only in passes that write its view.
            if ((dirtyFlags & 0x8041L) != 0) {

                if (details != null) {
                    otpEntered = details.isOtpEntered();
                }
            }
            if ((dirtyFlags & 0x8801L) != 0) {

                if (details != null) {
                    hint = details.getHint();
                }
            }
            if ((dirtyFlags & 0x8021L) != 0) {

                if (details != null) {
                    resendVisible = details.getSubtitleVisibility();
                }
            }
            // The int read here is later passed to titleText.setVisibility, so it has to be one of
            // the View visibility constants.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (details != null) {
                    code = details.getResendTimer();
                }
            }
            if ((dirtyFlags & 0x8009L) != 0) {

                if (details != null) {
                    otp = details.getOtp();
                }
            }
            if ((dirtyFlags & 0x8005L) != 0) {

                if (details != null) {
                    message = details.getPhoneNumber();
                }
            }
            if ((dirtyFlags & 0x9001L) != 0) {

                if (details != null) {
                    timerVisibility = details.getTitleResId();
                }
            }
            // This int is later handed to BindingAdapters.setTextColorRes for durationText; it is
            // 0 when the view model is null.
            if ((dirtyFlags & 0x8401L) != 0) {

                if (details != null) {
                    phoneNumber = details.getColorRes();
                }
            }
            if ((dirtyFlags & 0x8201L) != 0) {

                if (details != null) {
                    colorRes = details.getMessage();
                }
            }
            if ((dirtyFlags & 0x8011L) != 0) {

                if (details != null) {
                    titleResId = details.getSubtitle();
                }
            }
            if ((dirtyFlags & 0x8101L) != 0) {

                if (details != null) {
                    canResend = details.isLoading();
                }
            }
            if ((dirtyFlags & 0xa001L) != 0) {

                if (details != null) {
                    resendTimer = details.getLoginToken();
                }
            }
            if ((dirtyFlags & 0x8081L) != 0) {

                if (details != null) {
                    otpLength = details.getOtpLength();
                }
            }
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            this.confirmButton.setEnabled(otpEntered);
        }
        // Listeners are attached only on a full rebind. They read dropOffState and
        // dropOffViewModel when an event fires, so swapping either object needs no re-attach.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.confirmButton.setOnClickListener(this.clickListener3);
            this.mapContainer.setOnClickListener(this.clickListener1);
            this.durationText.setOnClickListener(this.clickListener4);
            // noteInput gets both the position watcher, which leads to onTextChanged, and the
            // inverse listener. subtitleText gets only the inverse listener, so typing there never
            // calls onTextChanged.
            TextViewBindingAdapter.setTextWatcher(this.noteInput, (TextViewBindingAdapter.BeforeTextChanged) null, this.textWatcher, (TextViewBindingAdapter.AfterTextChanged) null, this.editTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.subtitleText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.amountCallback);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            // titleText's text and its visibility are driven by separate bits (0x2000 and 0x4000),
            // so each can change without re-reading the other.
            TextViewBindingAdapter.setText(this.titleText, resendTimer);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.titleText.setVisibility(code);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, hint);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            this.statusText.setVisibility(timerVisibility);
        }
        // durationText's enabled state, text and text color use three separate bits (0x100, 0x200
        // and 0x400).
        if ((dirtyFlags & 0x8101L) != 0) {

            this.durationText.setEnabled(canResend);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, colorRes);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            BindingAdapters.setTextColorRes(this.durationText, phoneNumber);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            this.buttonRow.setVisibility(otpLength);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            TextViewBindingAdapter.setText(this.noteInput, otp);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, titleResId);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            this.hintText.setVisibility(resendVisible);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, message);
        }
    }


    @Override
    public final void onItemClick(int callbackId, View positionView) {

        // Ids come from the listeners built in the constructor: 1 for mapContainer, 3 for
        // confirmButton and 4 for durationText. Any other id does nothing.
        switch (callbackId) {
            // A retry needs both objects; if either is null, the click is ignored.
            case 4: {

                SignInOtpValidationPresenter viewModel = this.dropOffState;

                SignInOtpValidationViewModel details = this.dropOffViewModel;

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                boolean detailsJavaLangObjectNull = (details) != (null);
                if ((viewModelJavaLangObjectNull) && (detailsJavaLangObjectNull)) {


                    viewModel.retryOtp(details.getListener());
                }
                break;
            }
            // The request and the OTP source are taken from the view model when the button is
            // pressed. Nothing happens if either object is null.
            case 3: {

                SignInOtpValidationPresenter viewModel = this.dropOffState;

                SignInOtpValidationViewModel details = this.dropOffViewModel;

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                boolean detailsJavaLangObjectNull = (details) != (null);
                if ((viewModelJavaLangObjectNull) && (detailsJavaLangObjectNull)) {


                    viewModel.verifyOtp(details.buildLoginRequest(), details.getOtpSource());
                }
                break;
            }
            // Only the presenter is needed here, so the view model may be null.
            case 1: {

                SignInOtpValidationPresenter viewModel = this.dropOffState;


                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateAfterSignIn();
                }
                break;
            }
        }
    }


    @Override
    public final void onTextChanged(int callbackId, CharSequence text, int start, int before, int count) {

        // The callback id and the edit details are ignored: every change to noteInput calls
        // setSubtitleVisible(false) when a view model is present.
        SignInOtpValidationViewModel details = this.dropOffViewModel;

        boolean detailsJavaLangObjectNull = (details) != (null);
        if (detailsJavaLangObjectNull) {


            details.setSubtitleVisible(false);
        }
    }
}
