/*
 * Binds one chat list item layout to a RideItemViewModel and a BadgeCallback. The view model
 * supplies texts and visibilities, and the callback receives clicks on four views. Changes are
 * recorded as dirty bits in mDirtyFlags by setViewModel, setViewState, invalidateAll and
 * onChangeAgreement, which turns each observed property id into its own bit. The first three also
 * call requestRebind. executeBindings later takes a snapshot of the bits, clears them, recomputes
 * only the values whose masks match, and writes those values to the views. Clicks reach
 * onItemClick through PositionClickListener instances created with ids 1 to 4.
 */
package dark;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AgreementBinding extends ChatItemBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each key with a slot from 35 to 57 in the bindings array that mapBindings fills, and
     * the private constructor then reads those slots by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds four click listeners, one per clickable view. Each is created with an id that
     * onItemClick switches on, and each is attached only during a full rebind.
     */
    private final View.OnClickListener mCallbackCancel;
    private final View.OnClickListener mCallbackAccept;
    private final View.OnClickListener mCallbackLearnMore;
    private final View.OnClickListener mCallbackClose;
    /**
     * Holds the pending-change bits and is guarded by synchronizing on this. Bit 1 is the view
     * model object and bit 2 the view state. Bits 4 through 2097152 each stand for one observed
     * view model property, and 4194304 is a full rebind. Every text and visibility mask in
     * executeBindings contains both bit 1 and 4194304, so replacing the view model or invalidating
     * refreshes every bound view.
     */
    private long mDirtyFlags;

    static {
        // Filled once at class load, before any instance maps its views.
        sViewsWithIds.put(2131364265, 35);
        sViewsWithIds.put(2131364874, 36);
        sViewsWithIds.put(2131365037, 37);
        sViewsWithIds.put(2131364272, 38);
        sViewsWithIds.put(2131364701, 39);
        sViewsWithIds.put(2131362893, 40);
        sViewsWithIds.put(2131362516, 41);
        sViewsWithIds.put(2131364702, 42);
        sViewsWithIds.put(2131364703, 43);
        sViewsWithIds.put(2131362508, 44);
        sViewsWithIds.put(2131363576, 45);
        sViewsWithIds.put(2131364704, 46);
        sViewsWithIds.put(2131365167, 47);
        sViewsWithIds.put(2131365133, 48);
        sViewsWithIds.put(2131365026, 49);
        sViewsWithIds.put(2131365062, 50);
        sViewsWithIds.put(2131365169, 51);
        sViewsWithIds.put(2131365086, 52);
        sViewsWithIds.put(2131365195, 53);
        sViewsWithIds.put(2131362493, 54);
        sViewsWithIds.put(2131365116, 55);
        sViewsWithIds.put(2131365183, 56);
        sViewsWithIds.put(2131365039, 57);
    }

    public AgreementBinding(DataBindingComponent bindingComponent, View view) {
        // 58 is the size of the bindings array, and every index the private constructor reads, 0
        // to 57, falls inside it.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 58, sIncludes, sViewsWithIds));
    }

    private AgreementBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed objects and matches the single slot 0 that setViewModel
        // registers. Each cast hands one array slot to the superclass constructor, so the order of
        // these arguments must match that constructor's parameters.
        super(bindingComponent, view, 1, (RelativeLayout) bindings[34], (RelativeLayout) bindings[32],
                (RelativeLayout) bindings[33], (CardView) bindings[0], (RelativeLayout) bindings[13],
                (LinearLayout) bindings[54], (RelativeLayout) bindings[19], (RelativeLayout) bindings[22],
                (RelativeLayout) bindings[26], (RelativeLayout) bindings[10], (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[44], (RelativeLayout) bindings[17], (RelativeLayout) bindings[41],
                (RelativeLayout) bindings[14], (RelativeLayout) bindings[24], (RelativeLayout) bindings[28],
                (TextView) bindings[40], (TextView) bindings[3], (TextView) bindings[45],
                (RelativeLayout) bindings[35], (RelativeLayout) bindings[38], (View) bindings[39],
                (View) bindings[42], (View) bindings[43], (View) bindings[46], (View) bindings[12],
                (View) bindings[31], (View) bindings[9], (View) bindings[21], (View) bindings[30],
                (View) bindings[16], (RelativeLayout) bindings[36], (TextView) bindings[49],
                (TextView) bindings[20], (TextView) bindings[37], (TextView) bindings[57],
                (TextView) bindings[50], (TextView) bindings[23], (TextView) bindings[52],
                (TextView) bindings[27], (TextView) bindings[11], (TextView) bindings[15],
                (TextView) bindings[8], (TextView) bindings[55], (TextView) bindings[6],
                (TextView) bindings[48], (TextView) bindings[18], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[47],
                (TextView) bindings[51], (TextView) bindings[25], (TextView) bindings[1],
                (TextView) bindings[56], (TextView) bindings[53], (TextView) bindings[29]);
        // Set to all ones here, but invalidateAll at the end of the constructor overwrites it with
        // only the full-rebind bit.
        this.mDirtyFlags = -1;
        // Clears the tag on each bound view, and setRootTag then tags the root view with this
        // binding.
        this.messageRow.setTag(null);
        this.senderRow.setTag(null);
        this.messageContainer.setTag(null);
        this.messageCard.setTag(null);
        this.attachmentRow.setTag(null);
        this.timeRow.setTag(null);
        this.statusRow.setTag(null);
        this.retryRow.setTag(null);
        this.failureRow.setTag(null);
        this.avatarRow.setTag(null);
        this.contentRow.setTag(null);
        this.actionRow.setTag(null);
        this.extensionRow.setTag(null);
        this.replyRow.setTag(null);
        this.subtitleText.setTag(null);
        this.bottomDivider.setTag(null);
        this.selectionOverlay.setTag(null);
        this.focusOverlay.setTag(null);
        this.pressOverlay.setTag(null);
        this.dividerView.setTag(null);
        this.shadowView.setTag(null);
        this.chatBubbleText.setTag(null);
        this.chatMessageTime.setTag(null);
        this.durationText.setTag(null);
        this.retryText.setTag(null);
        this.errorText.setTag(null);
        this.failureText.setTag(null);
        this.captionText.setTag(null);
        this.counterText.setTag(null);
        this.footnoteText.setTag(null);
        this.linkText.setTag(null);
        this.emojiText.setTag(null);
        this.urlText.setTag(null);
        this.nameText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(view);
        // Ids 2, 1, 3 and 4 match the cases in onItemClick. The listeners are created before
        // invalidateAll asks for the first rebind, which is the pass that attaches them.
        this.mCallbackCancel = new PositionClickListener(this, 2);
        this.mCallbackAccept = new PositionClickListener(this, 1);
        this.mCallbackLearnMore = new PositionClickListener(this, 3);
        this.mCallbackClose = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The full-rebind bit alone is enough because it is in every
            // mask executeBindings tests, including the one that attaches the click listeners.
            this.mDirtyFlags = 4194304L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the view-state bit, counts as pending until executeBindings
            // clears them all.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 124 goes to setViewState and 194 to setViewModel. A value of the wrong type fails its
        // cast with ClassCastException. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (124 == variableId) {
            setViewState((BadgeCallback) value);
        } else if (194 != variableId) {
            return false;
        } else {
            setViewModel((RideItemViewModel) value);
        }
        return true;
    }

    @Override
    public void setViewState(BadgeCallback viewState) {
        // onItemClick reads this field at click time. executeBindings leaves bit 2 out of its
        // recompute mask 0x7ffffd, so a new view state changes no view by itself.
        this.mViewState = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RideItemViewModel viewModel) {
        // Registers the model under local field id 0, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every text and visibility mask, so a new model, or null, refreshes all
            // of them. With null, each text becomes null and each visibility 0, which is
            // View.VISIBLE.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed, and changes reported for any other slot are
        // rejected.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAgreement((RideItemViewModel) object, fieldId);
    }

    // Maps each changed view model property id to its own dirty bit.
    private boolean onChangeAgreement(RideItemViewModel viewModel, int fieldId) {
        // Property id 0 marks the whole object as changed and sets the same bit as setViewModel.
        // Every other known id sets one bit of its own. For example, id 160 sets bit 4, and in
        // executeBindings only mask 0x400005 contains 4, so a change to that property recomputes
        // and applies just nameText's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 160) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 150) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 190) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 118) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 157) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId == 112) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == 111) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        } else if (fieldId == 155) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
            }
            return true;
        } else if (fieldId != 184) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2097152;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the snapshot and clears the bits under the lock, so bits set while the views
            // are being written survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every getter in this pass works on the same model reference.
        RideItemViewModel viewModel = this.mViewModel;
        String errorTextValue;
        int failureVisibility;
        String captionTextValue;
        String durationTextValue;
        String urlTextValue;
        String noteTextValue;
        String chatMessageTimeValue;
        String chatBubbleTextValue;
        String subtitleTextValue;
        String linkTextValue;
        int statusVisibility;
        int extensionVisibility;
        int retryVisibility;
        String failureTextValue;
        String retryTextValue;
        String footnoteTextValue;
        int timeVisibility;
        int attachmentVisibility;
        int footerVisibility;
        int nameVisibility;
        String counterTextValue;
        int avatarVisibility;
        String emojiTextValue;
        int actionVisibility;
        int replyVisibility;
        // 0x7ffffd covers every bit up to the full-rebind bit except 2, so a change to the view
        // state alone skips all getters. Each value is then fetched only if its own mask overlaps
        // the snapshot. Otherwise it stays null or 0 and is not written, because the write below
        // uses the same mask.
        if ((0x7ffffdL & dirtyFlags) != 0) {
            // Each value follows the same pattern: its mask is the full-rebind bit, plus its
            // property bit, plus 1. Here 0x404001 fires for a full rebind, a model swap or
            // property id 156 (bit 16384). A null model yields null text.
            errorTextValue = (dirtyFlags & 0x404001L) != 0 && viewModel != null ? viewModel.getFareLabel() : null;
            failureVisibility = (dirtyFlags & 0x400401L) != 0 && viewModel != null ? viewModel.getNoteVisibility() : 0;
            // The five pickup texts share mask 0x400001, which no single property id sets. They
            // refresh only on a model swap, a whole-object change (id 0) or a full rebind.
            if ((dirtyFlags & 0x400001L) != 0 && viewModel != null) {
                durationTextValue = viewModel.getDistanceText();
                urlTextValue = viewModel.getPickupCity();
                noteTextValue = viewModel.getPickupNote();
                chatMessageTimeValue = viewModel.getPickupDetail();
                chatBubbleTextValue = viewModel.getPickupName();
            } else {
                durationTextValue = null;
                urlTextValue = null;
                noteTextValue = null;
                chatMessageTimeValue = null;
                chatBubbleTextValue = null;
            }
            subtitleTextValue = (dirtyFlags & 0x400011L) != 0 && viewModel != null ? viewModel.getDropName() : null;
            linkTextValue = (dirtyFlags & 0x400021L) != 0 && viewModel != null ? viewModel.getDropCity() : null;
            statusVisibility = (dirtyFlags & 0x440001L) != 0 && viewModel != null ? viewModel.getDropNoteVisibility() : 0;
            extensionVisibility = (dirtyFlags & 0x480001L) != 0 && viewModel != null ? viewModel.getFareVisibility() : 0;
            retryVisibility = (dirtyFlags & 0x500001L) != 0 && viewModel != null ? viewModel.getRideNoteVisibility() : 0;
            failureTextValue = (dirtyFlags & 0x400201L) != 0 && viewModel != null ? viewModel.getDriverNote() : null;
            retryTextValue = (dirtyFlags & 0x400801L) != 0 && viewModel != null ? viewModel.getRideNote() : null;
            footnoteTextValue = (dirtyFlags & 0x400041L) != 0 && viewModel != null ? viewModel.getFareText() : null;
            timeVisibility = (dirtyFlags & 0x420001L) != 0 && viewModel != null ? viewModel.getPickupVisibility() : 0;
            attachmentVisibility = (dirtyFlags & 0x401001L) != 0 && viewModel != null ? viewModel.getOtherVisibility() : 0;
            footerVisibility = (dirtyFlags & 0x408001L) != 0 && viewModel != null ? viewModel.getDropVisibility() : 0;
            nameVisibility = (dirtyFlags & 0x400005L) != 0 && viewModel != null ? viewModel.getPrimaryVisibility() : 0;
            counterTextValue = (dirtyFlags & 0x410001L) != 0 && viewModel != null ? viewModel.getPickupLabel() : null;
            avatarVisibility = (dirtyFlags & 0x400101L) != 0 && viewModel != null ? viewModel.getOtherDetailVisibility() : 0;
            replyVisibility = (dirtyFlags & 0x600001L) != 0 && viewModel != null ? viewModel.getOtherNameVisibility() : 0;
            actionVisibility = (dirtyFlags & 0x402001L) != 0 && viewModel != null ? viewModel.getActionVisibility() : 0;
            emojiTextValue = (dirtyFlags & 0x400009L) != 0 && viewModel != null ? viewModel.getDropLabel() : null;
            captionTextValue = (dirtyFlags & 0x400081L) != 0 && viewModel != null ? viewModel.getOtherNote() : null;
        } else {
            subtitleTextValue = null;
            chatBubbleTextValue = null;
            chatMessageTimeValue = null;
            durationTextValue = null;
            urlTextValue = null;
            noteTextValue = null;
            retryTextValue = null;
            errorTextValue = null;
            failureTextValue = null;
            captionTextValue = null;
            counterTextValue = null;
            footnoteTextValue = null;
            linkTextValue = null;
            emojiTextValue = null;
            attachmentVisibility = 0;
            timeVisibility = 0;
            statusVisibility = 0;
            avatarVisibility = 0;
            footerVisibility = 0;
            retryVisibility = 0;
            failureVisibility = 0;
            actionVisibility = 0;
            extensionVisibility = 0;
            replyVisibility = 0;
            nameVisibility = 0;
        }
        // Listeners are attached only on a full rebind, and the constructor's invalidateAll
        // ensures the first pass is one. A later view-model change does not reattach them.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.messageRow.setOnClickListener(this.mCallbackClose);
            this.senderRow.setOnClickListener(this.mCallbackCancel);
            this.messageContainer.setOnClickListener(this.mCallbackLearnMore);
            this.nameText.setOnClickListener(this.mCallbackAccept);
        }
        // Both views take the same value and are set in the same step. The same pairing holds for
        // the failure, avatar, content, action and reply rows below.
        if ((dirtyFlags & 0x401001L) != 0) {
            this.attachmentRow.setVisibility(attachmentVisibility);
            this.selectionOverlay.setVisibility(attachmentVisibility);
        }
        if ((dirtyFlags & 0x420001L) != 0) {
            this.timeRow.setVisibility(timeVisibility);
        }
        if ((dirtyFlags & 0x440001L) != 0) {
            this.statusRow.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            this.retryRow.setVisibility(retryVisibility);
        }
        if ((dirtyFlags & 0x400401L) != 0) {
            this.failureRow.setVisibility(failureVisibility);
            this.bottomDivider.setVisibility(failureVisibility);
        }
        if ((dirtyFlags & 0x400101L) != 0) {
            this.avatarRow.setVisibility(avatarVisibility);
            this.focusOverlay.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x408001L) != 0) {
            this.contentRow.setVisibility(footerVisibility);
            this.pressOverlay.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x402001L) != 0) {
            this.actionRow.setVisibility(actionVisibility);
            this.shadowView.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x480001L) != 0) {
            this.extensionRow.setVisibility(extensionVisibility);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            this.replyRow.setVisibility(replyVisibility);
            this.dividerView.setVisibility(replyVisibility);
        }
        if ((dirtyFlags & 0x400011L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        }
        if ((dirtyFlags & 0x400001L) != 0) {
            TextViewBindingAdapter.setText(this.chatBubbleText, chatBubbleTextValue);
            TextViewBindingAdapter.setText(this.chatMessageTime, chatMessageTimeValue);
            TextViewBindingAdapter.setText(this.durationText, durationTextValue);
            TextViewBindingAdapter.setText(this.urlText, urlTextValue);
            TextViewBindingAdapter.setText(this.noteText, noteTextValue);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
            TextViewBindingAdapter.setText(this.retryText, retryTextValue);
        }
        if ((dirtyFlags & 0x404001L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, errorTextValue);
        }
        if ((dirtyFlags & 0x400201L) != 0) {
            TextViewBindingAdapter.setText(this.failureText, failureTextValue);
        }
        if ((dirtyFlags & 0x400081L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, captionTextValue);
        }
        if ((dirtyFlags & 0x410001L) != 0) {
            TextViewBindingAdapter.setText(this.counterText, counterTextValue);
        }
        if ((dirtyFlags & 0x400041L) != 0) {
            TextViewBindingAdapter.setText(this.footnoteText, footnoteTextValue);
        }
        if ((dirtyFlags & 0x400021L) != 0) {
            TextViewBindingAdapter.setText(this.linkText, linkTextValue);
        }
        if ((dirtyFlags & 0x400009L) != 0) {
            TextViewBindingAdapter.setText(this.emojiText, emojiTextValue);
        }
        // nameText also carries the listener with id 1, and this write reaches it through bit 4
        // (property id 160) as well as a model swap or a full rebind.
        if ((dirtyFlags & 0x400005L) != 0) {
            this.nameText.setVisibility(nameVisibility);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        boolean hasCallback = false;
        if (callbackId == 1) {
            // The callback is read when the click happens, not when the listener was attached, so
            // setViewState takes effect without a rebind. A null callback drops the click.
            BadgeCallback callback = this.mViewState;
            if (callback != null) {
                hasCallback = true;
            }
            if (hasCallback) {
                callback.onNameClick();
            }
        } else if (callbackId == 2) {
            BadgeCallback callback = this.mViewState;
            if (callback != null) {
                hasCallback = true;
            }
            if (hasCallback) {
                callback.onSenderClick();
            }
        } else if (callbackId == 3) {
            BadgeCallback callback = this.mViewState;
            if (callback != null) {
                hasCallback = true;
            }
            if (hasCallback) {
                callback.onMessageContainerClick();
            }
        } else if (callbackId == 4) {
            BadgeCallback callback = this.mViewState;
            if (callback != null) {
                hasCallback = true;
            }
            if (hasCallback) {
                callback.onMessageRowClick();
            }
        }
    }
}
