/*
 * Binds a message-input screen to a MessageInputViewModel and a ToolbarModel. Observed property
 * changes set bits in mDirtyFlags, and executeBindings later copies and clears those bits, then
 * pushes only the affected view-model values into the views and the included toolbar. Typing in
 * inputField flows back to the view model through textWatcher. Clicks on the back button, the
 * action button and the container arrive in onItemClick, which forwards them to the ToolbarModel
 * with values read from the view model.
 */
package dark;

import androidx.databinding.InverseBindingListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import de.hdodenhof.circleimageview.CircleImageView;

public class FormFieldsBindingImpl extends ScreenDataBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    /**
     * Bit layout: 1 means the toolbar binding changed, 2 means the view model was replaced or
     * changed as a whole, 4 means a ToolbarModel was set, 8 through 512 each stand for one
     * view-model property, and 1024 means a full rebind. Every update mask below includes 1024 and
     * 2, so either of those bits refreshes all views.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final TextView mboundView5;
    private InverseBindingListener textWatcher;

    static {
        // There are sixteen view slots in all, and slot 9 receives the included toolbar layout,
        // which is handed to the superclass as the FormObservable.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{9}, new int[]{R.layout.toolbar});
        // Views found by plain id go to slots 10 through 15 of the array that mapBindings fills.
        // The constructor casts each slot to its view type, so slots and casts must stay in step.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.textInputLayout, 10);
        sparseIntArray.put(R.id.icon, 11);
        sparseIntArray.put(R.id.tvPlaceholder, 12);
        sparseIntArray.put(R.id.hintText, 13);
        sparseIntArray.put(R.id.valueText, 14);
        sparseIntArray.put(R.id.progress, 15);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing into them, since 1024 alone already
            // matches every update mask in executeBindings. The toolbar is invalidated too, so it
            // rebinds in the same pass.
            this.mDirtyFlags = 1024L;
        }
        this.rootBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.rootBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public FormFieldsBindingImpl(DataBindingComponent marker8, View view) {
        this(marker8, view, mapBindings(marker8, view, 16, INCLUDES, VIEW_IDS));
    }

    private FormFieldsBindingImpl(DataBindingComponent marker8, View view, Object[] objArr) {
        // The 2 is the count of observed objects: slot 0 is the toolbar binding and slot 1 is the
        // view model, matching the indices that onFieldChange handles.
        super(marker8, view, 2, (ImageButton) objArr[6], (Button) objArr[8], (CircleImageView) objArr[13], (EditText) objArr[2], (RelativeLayout) objArr[4], (ProgressBar) objArr[15], (View) objArr[11], (View) objArr[14], (TextView) objArr[10], (TextView) objArr[3], (TextView) objArr[12], (TextView) objArr[7], (TextView) objArr[1], (FormObservable) objArr[9]);
        // Inverse binding for inputField: after the user edits the text, it writes the current
        // string into the view model's conversation id. It does nothing while no view model is
        // set.
        this.textWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textValue = TextViewBindingAdapter.getTextString(FormFieldsBindingImpl.this.inputField);
                MessageInputViewModel messageInputViewModel = FormFieldsBindingImpl.this.viewModel;
                if (messageInputViewModel != null) {
                    messageInputViewModel.setConversationId(textValue);
                }
            }
        };
        // All bits are set until construction finishes; the invalidateAll call at the end replaces
        // this value with 1024.
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        this.actionButton.setTag(null);
        this.inputField.setTag(null);
        this.container.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        TextView textView = (TextView) objArr[5];
        this.mboundView5 = textView;
        textView.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(view);
        // Callback ids 2, 3 and 1 are the keys that onItemClick switches on: 2 for the back
        // button, 3 for the action button and 1 for the container.
        this.mCallback3 = new PositionClickListener(this, 2);
        this.mCallback4 = new PositionClickListener(this, 3);
        this.mCallback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setState(ToolbarModel actionCallback) {
        this.toolbarModel = actionCallback;
        synchronized (this) {
            // Bit 4 is in no update mask, so setting a new ToolbarModel changes no view; the
            // ToolbarModel is read only when a click arrives.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MessageInputViewModel messageInputViewModel) {
        // Observing the model in slot 1 routes its property-change notifications to onFieldChange
        // with index 1.
        updateRegistration(1, messageInputViewModel);
        this.viewModel = messageInputViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 124 is the state and 194 is the view model. Any other id returns false so
        // the caller knows it was not handled, and a value of the wrong type fails the cast.
        if (124 == i) {
            setState((ToolbarModel) obj);
            return true;
        } else if (194 != i) {
            return false;
        } else {
            setViewModel((MessageInputViewModel) obj);
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i == 0) {
            return onChangeToolbar((FormObservable) obj, fieldId);
        }
        if (i != 1) {
            return false;
        }
        return onChangeModel((MessageInputViewModel) obj, fieldId);
    }

    private boolean onChangeToolbar(FormObservable formObservable, int i) {
        // Only a whole-object change (field id 0) of the toolbar binding is tracked; any other
        // field id is reported as not handled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModel(MessageInputViewModel messageInputViewModel, int i) {
        // Each tracked property id sets its own bit: 73 for footer, 88 for conversation id, 69 for
        // helper text, 162 for placeholder, 36 for visibility, 90 for counter text and 20 for
        // send-enabled. An unlisted id returns false, and id 0 (all properties) sets bit 2 so
        // every view-model value is read again.
        if (i != 0) {
            if (i == 73) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            } else if (i == 88) {
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            } else if (i == 69) {
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            } else if (i == 162) {
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            } else if (i == 36) {
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            } else if (i == 90) {
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            } else if (i != 20) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            }
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MessageInputViewModel messageInputViewModel = this.viewModel;
        int visibility = 0;
        String sessionTitle;
        String sessionId;
        String footer;
        boolean isSendEnabled;
        String helperText;
        String counterText;
        String conversationId;
        String placeholder;
        // 2042 is the OR of bits 2, 8 through 512, and 1024, so the view-model getters run only
        // when something model-related is dirty. Example: a change to property 88 leaves
        // dirtyFlags at 16. Then 16 & 2042 is nonzero, but only the 1042 mask matches, so only
        // getConversationId is called and only inputField's text is set below.
        if ((2042 & dirtyFlags) != 0) {
            // Each value is fetched only when its own mask matches. With a null view model every
            // value stays null, false or 0, and those defaults are still written to the views
            // whose masks match.
            if ((dirtyFlags & 1026) != 0 && messageInputViewModel != null) {
                sessionTitle = messageInputViewModel.getSessionTitle();
                sessionId = messageInputViewModel.getSessionId();
            } else {
                sessionTitle = null;
                sessionId = null;
            }
            footer = (dirtyFlags & 1034) != 0 && messageInputViewModel != null ? messageInputViewModel.getFooter() : null;
            isSendEnabled = (dirtyFlags & 1538) != 0 && messageInputViewModel != null ? messageInputViewModel.isSendEnabled() : false;
            if ((dirtyFlags & 1154) != 0 && messageInputViewModel != null) {
                visibility = messageInputViewModel.getVisibility();
            }
            helperText = (dirtyFlags & 1058) != 0 && messageInputViewModel != null ? messageInputViewModel.getHelperText() : null;
            counterText = (dirtyFlags & 1282) != 0 && messageInputViewModel != null ? messageInputViewModel.getCounterText() : null;
            conversationId = (dirtyFlags & 1042) != 0 && messageInputViewModel != null ? messageInputViewModel.getConversationId() : null;
            if ((dirtyFlags & 1090) != 0 && messageInputViewModel != null) {
                placeholder = messageInputViewModel.getPlaceholder();
            } else {
                placeholder = null;
            }
        } else {
            footer = null;
            conversationId = null;
            placeholder = null;
            helperText = null;
            counterText = null;
            sessionTitle = null;
            sessionId = null;
            visibility = 0;
            isSendEnabled = false;
        }
        // Listeners and the text watcher are attached only on a full rebind, because the callback
        // objects are created once in the constructor.
        if ((1024 & dirtyFlags) != 0) {
            this.backButton.setOnClickListener(this.mCallback3);
            this.actionButton.setOnClickListener(this.mCallback4);
            // Only the inverse listener is passed; the before, on and after text-change callbacks
            // are null.
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textWatcher);
            this.container.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 1154) != 0) {
            this.backButton.setVisibility(visibility);
        }
        if ((dirtyFlags & 1538) != 0) {
            this.actionButton.setEnabled(isSendEnabled);
        }
        if ((dirtyFlags & 1034) != 0) {
            this.inputField.setHint(footer);
        }
        if ((dirtyFlags & 1042) != 0) {
            TextViewBindingAdapter.setText(this.inputField, conversationId);
        }
        if ((dirtyFlags & 1090) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, placeholder);
        }
        if ((dirtyFlags & 1058) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, helperText);
        }
        if ((dirtyFlags & 1282) != 0) {
            TextViewBindingAdapter.setText(this.valueText, counterText);
        }
        // The session title goes to hintText and the session id becomes the included toolbar's
        // title. Both refresh only on a full or view-model-wide change, because no single-property
        // bit is in mask 1026.
        if ((dirtyFlags & 1026) != 0) {
            TextViewBindingAdapter.setText(this.hintText, sessionTitle);
            this.rootBinding.setTitle(sessionId);
        }
        // Runs the included toolbar's own pending bindings after its title has been set in this
        // pass.
        executeBindingsOn(this.rootBinding);
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Each branch does nothing while the ToolbarModel, or the view model where one is needed,
        // is null.
        if (i == 1) {
            ToolbarModel actionCallback = this.toolbarModel;
            MessageInputViewModel messageInputViewModel = this.viewModel;
            if (actionCallback != null && messageInputViewModel != null) {
                // On a container click, the view model's current visibility value is passed to
                // onToggle.
                actionCallback.onToggle(messageInputViewModel.getVisibility());
            }
        } else if (i == 2) {
            ToolbarModel actionCallback2 = this.toolbarModel;
            if (actionCallback2 != null) {
                actionCallback2.onClear();
            }
        } else if (i == 3) {
            ToolbarModel actionCallback3 = this.toolbarModel;
            MessageInputViewModel messageInputViewModel2 = this.viewModel;
            if (actionCallback3 != null && messageInputViewModel2 != null) {
                // On an action-button click, the message text, the session and the result of
                // loadConversation are read at click time, not taken from the last bound values.
                actionCallback3.onSubmit(messageInputViewModel2.getMessageText(), messageInputViewModel2.getSession(), messageInputViewModel2.loadConversation());
            }
        }
    }
}
