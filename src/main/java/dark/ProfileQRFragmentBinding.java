/*
 * Binds the profile screen layout to a view model and a click listener, keeping a set of
 * pending-change bits that decides which views get refreshed. Setting the view model registers it
 * for property callbacks, and each observed property change sets its own bit. executeBindings
 * takes and clears the bits, reads from the view model only the getters whose bits are set, and
 * writes those values to their views. Clicks on six views go through position-numbered listeners
 * into one callback, which forwards to whichever listener is current.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileQRFragmentBinding extends ShoppingPriceFragmentBinding implements PositionClickListener.ClickCallback{
    /**
     * There are no included layouts. sViewsWithIds maps view ids to slots in the bindings array,
     * and the static block fills it with slots 16 to 51.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Six listeners, one per click position, each calling back into onItemClick on this binding
     * with its fixed position.
     */
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener5;
    private final ScrollView scrollView;
    private final LinearLayout layoutTop;
    private final LinearLayout layoutBottom;
    /**
     * Pending-change bits: 1 means the view model was replaced or wholly changed, 2 means the
     * listener was replaced, 4 to 16384 are one observed property each, and 32768 means a full
     * rebind. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ProfileQRFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 52 slots, 0 to 51, which the private constructor casts by
        // position. The count, the static map and the casts must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, includedLayouts, sViewsWithIds));
    }

    private ProfileQRFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[14], (Button) bindings[7], (Button) bindings[15],
                (LinearLayout) bindings[16], (ImageView) bindings[45], (ImageView) bindings[40],
                (ImageView) bindings[48], (de.hdodenhof.circleimageview.CircleImageView) bindings[17], (ImageView) bindings[51],
                (ImageView) bindings[38], (ImageView) bindings[37], (ImageView) bindings[33],
                (ImageView) bindings[29], (ImageView) bindings[43], (ImageView) bindings[41],
                (ImageView) bindings[46], (ImageView) bindings[49], (ImageView) bindings[39],
                (ImageView) bindings[35], (ImageView) bindings[31], (AppCompatImageView) bindings[27],
                (ImageView) bindings[21], (ImageView) bindings[23], (RelativeLayout) bindings[42],
                (RelativeLayout) bindings[10], (RelativeLayout) bindings[12], (RelativeLayout) bindings[13],
                (RelativeLayout) bindings[8], (RelativeLayout) bindings[34], (RelativeLayout) bindings[30],
                (RelativeLayout) bindings[26], (TextView) bindings[44], (TextView) bindings[11],
                (TextView) bindings[47], (TextView) bindings[18], (TextView) bindings[50],
                (TextView) bindings[19], (TextView) bindings[9], (TextView) bindings[36],
                (TextView) bindings[32], (TextView) bindings[20], (TextView) bindings[28],
                (TextView) bindings[22], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[1], (View) bindings[24], (TextView) bindings[25],
                (RelativeLayout) bindings[5]);
        // Each bound view has its tag cleared once it is mapped, and setRootTag then ties the root
        // view to this binding.
        this.headerText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layoutTop = (LinearLayout) bindings[3];
        this.layoutTop.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[4];
        this.layoutBottom.setTag(null);
        this.relativeTwo.setTag(null);
        this.relativeThree.setTag(null);
        this.relativeFour.setTag(null);
        this.relativeFive.setTag(null);
        this.textTwo.setTag(null);
        this.textSeven.setTag(null);
        this.textThirteen.setTag(null);
        this.textFourteen.setTag(null);
        this.textFifteen.setTag(null);
        this.relativeNine.setTag(null);
        this.setRootTag(root);
        // The listener objects are built once here, but executeBindings only attaches them during
        // a full rebind.
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener6 = new PositionClickListener(this, 6);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener5 = new PositionClickListener(this, 5);
        // Schedules the first bind, with every view refreshed.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 32768 is in every mask in executeBindings, so any
            // lower bits it drops are still covered. Bit 2 is not needed, because clicks read the
            // listener field directly.
            this.mDirtyFlags = 32768L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is set, which includes the time between construction and
            // the first executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // of the wrong type for id 128 or 127 throws ClassCastException.
        if (128 == variableId) {
            this.setPresenter((ProfileViewModel) variable);
        } else if (127 == variableId) {
            this.setListener((ProfilePresenter) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPresenter(ProfileViewModel Presenter) {
        // Registers the view model as local field 0, so its property callbacks arrive in
        // onFieldChange.
        this.updateRegistration(0, Presenter);
        this.presenterBinding = Presenter;
        synchronized(this) {
            // Bit 1 is in every read mask, so a new view model makes every getter run again at the
            // next bind.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setListener(ProfilePresenter Listener) {
        // The listener is not observed, because onItemClick reads this field at click time. Bit 2
        // only marks the change, and no getter or view depends on it.
        this.listener = Listener;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Any other field reports no change.
        switch(localFieldId) {
        case 0:
            return this.onChangeViewState((ProfileViewModel) object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Maps each property id to a single dirty bit and returns true, so a rebind is scheduled. Id 0
     * sets bit 1, the same as a whole new view model, and unknown ids return false without
     * touching the bits. Example: id 67 sets 1024, which later selects only the status text read
     * and the textSeven update.
     */
    private boolean onChangeViewState(ProfileViewModel viewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 192) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 59) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 191) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 141) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 58) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == 169) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else if (fieldId == 170) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        } else if (fieldId == 68) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        } else if (fieldId == 67) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        } else if (fieldId == 5) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }

            return true;
        } else if (fieldId == 6) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }

            return true;
        } else if (fieldId == 41) {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }

            return true;
        } else if (fieldId == 50) {
            synchronized(this) {
                this.mDirtyFlags |= 16384L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Takes a local copy so the whole pass works from one view model, even if setPresenter
        // runs in the meantime.
        ProfileViewModel presenterBinding = this.presenterBinding;
        // These defaults reach the views only when the view model is null. Texts then become null,
        // and visibilities and the colour become 0; 0 is View.VISIBLE.
        String referralCode = null;
        String statusText = null;
        int nameVisibility = 0;
        String subtitleText = null;
        String emailText = null;
        int loggedInVisibility = 0;
        int editVisibility = 0;
        int tabVisibility = 0;
        int layoutTopVisibility = 0;
        String photoUrl = null;
        int supportVisibility = 0;
        int qrVisibility = 0;
        int referralVisibility = 0;
        int subtitleColor = 0;
        // 65533 covers every bit from 1 to 32768 except 2, so a pass triggered only by setListener
        // runs no getter. Each inner mask is 32768 + 1 + one property bit. For example, 34817 =
        // 32768 + 2048 + 1, so a change to property 5 (bit 2048) alone reads only
        // getEditVisibility.
        if ((65533L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 32769L) != 0L) {
                if (presenterBinding != null) {
                    referralCode = presenterBinding.getReferralCode();
                }
            }

            if ((dirtyFlags & 33793L) != 0L) {
                if (presenterBinding != null) {
                    statusText = presenterBinding.getStatusText();
                }
            }

            if ((dirtyFlags & 32777L) != 0L) {
                if (presenterBinding != null) {
                    nameVisibility = presenterBinding.getNameText();
                }
            }

            if ((dirtyFlags & 33025L) != 0L) {
                if (presenterBinding != null) {
                    subtitleText = presenterBinding.getSubtitleText();
                }
            }

            if ((dirtyFlags & 32773L) != 0L) {
                if (presenterBinding != null) {
                    emailText = presenterBinding.getEmailText();
                }
            }

            if ((dirtyFlags & 32833L) != 0L) {
                if (presenterBinding != null) {
                    loggedInVisibility = presenterBinding.getLoggedInVisibility();
                }
            }

            if ((dirtyFlags & 34817L) != 0L) {
                if (presenterBinding != null) {
                    editVisibility = presenterBinding.getEditVisibility();
                }
            }

            if ((dirtyFlags & 33281L) != 0L) {
                if (presenterBinding != null) {
                    tabVisibility = presenterBinding.getTabVisibility();
                }
            }

            if ((dirtyFlags & 32801L) != 0L) {
                if (presenterBinding != null) {
                    layoutTopVisibility = presenterBinding.getPaddingTop();
                }
            }

            if ((dirtyFlags & 36865L) != 0L) {
                if (presenterBinding != null) {
                    photoUrl = presenterBinding.getPhotoUrl();
                }
            }

            if ((dirtyFlags & 32785L) != 0L) {
                if (presenterBinding != null) {
                    supportVisibility = presenterBinding.getSupportVisibility();
                }
            }

            if ((dirtyFlags & 40961L) != 0L) {
                if (presenterBinding != null) {
                    qrVisibility = presenterBinding.getQrVisibility();
                }
            }

            if ((dirtyFlags & 49153L) != 0L) {
                if (presenterBinding != null) {
                    referralVisibility = presenterBinding.getReferralVisibility();
                }
            }

            if ((dirtyFlags & 32897L) != 0L) {
                if (presenterBinding != null) {
                    subtitleColor = presenterBinding.getSubtitleColor();
                }
            }
        }

        // Each write uses the same mask as its read, so a view is updated only when its value was
        // just read. 32769 matches on the first bind and on any view-model change.
        if ((dirtyFlags & 32769L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, referralCode);
        }

        if ((dirtyFlags & 32897L) != 0L) {
            // The colour int is wrapped in a drawable by DrawableFactory and set as the primary
            // button's background.
            ViewBindingAdapter.setBackground(this.primaryButton, DrawableFactory.createColorDrawable(subtitleColor));
        }

        // Listeners are attached only on a full rebind. The positions are: primary button 3,
        // secondary button 6, bottom layout 2, relativeTwo 4, relativeThree 5, textThirteen 1.
        if ((dirtyFlags & 32768L) != 0L) {
            this.primaryButton.setOnClickListener(this.clickListener3);
            this.secondaryButton.setOnClickListener(this.clickListener6);
            this.layoutBottom.setOnClickListener(this.clickListener2);
            this.relativeTwo.setOnClickListener(this.clickListener4);
            this.relativeThree.setOnClickListener(this.clickListener5);
            this.textThirteen.setOnClickListener(this.clickListener1);
        }

        if ((dirtyFlags & 32801L) != 0L) {
            this.layoutTop.setVisibility(layoutTopVisibility);
        }

        if ((dirtyFlags & 34817L) != 0L) {
            this.relativeTwo.setVisibility(editVisibility);
        }

        if ((dirtyFlags & 40961L) != 0L) {
            this.relativeThree.setVisibility(qrVisibility);
        }

        if ((dirtyFlags & 49153L) != 0L) {
            this.relativeFour.setVisibility(referralVisibility);
        }

        if ((dirtyFlags & 33281L) != 0L) {
            this.relativeFive.setVisibility(tabVisibility);
        }

        if ((dirtyFlags & 36865L) != 0L) {
            TextViewBindingAdapter.setText(this.textTwo, photoUrl);
        }

        if ((dirtyFlags & 33793L) != 0L) {
            TextViewBindingAdapter.setText(this.textSeven, statusText);
        }

        if ((dirtyFlags & 32785L) != 0L) {
            this.textThirteen.setVisibility(supportVisibility);
        }

        if ((dirtyFlags & 32773L) != 0L) {
            // One email value feeds two views, while textFifteen's visibility is set separately
            // under bit 8.
            TextViewBindingAdapter.setText(this.textFourteen, emailText);
            TextViewBindingAdapter.setText(this.textFifteen, emailText);
        }

        if ((dirtyFlags & 32777L) != 0L) {
            this.textFifteen.setVisibility(nameVisibility);
        }

        if ((dirtyFlags & 32833L) != 0L) {
            this.relativeNine.setVisibility(loggedInVisibility);
        }

    }

    @Override
    public final void onItemClick(int clickPosition, View v) {
        boolean bound;
        ProfilePresenter listener;
        switch(clickPosition) {
        case 1:
            listener = this.listener;
            bound = listener != null;
            if (bound) {
                listener.onHelpClick();
            }
            break;
        case 2:
            listener = this.listener;
            bound = listener != null;
            if (bound) {
                listener.onShareReferral();
            }
            break;
        case 3:
            listener = this.listener;
            bound = listener != null;
            if (bound) {
                listener.onLogoutClick();
            }
            break;
        case 4:
            listener = this.listener;
            bound = listener != null;
            if (bound) {
                listener.onRefreshClick();
            }
            break;
        case 5:
            listener = this.listener;
            bound = listener != null;
            if (bound) {
                listener.onEditClick();
            }
            break;
        case 6:
            listener = this.listener;
            bound = listener != null;
            if (bound) {
                listener.checkSession();
            }
        }

    }

    static {
        // Each view id maps to its own slot, covering 16 to 51 with no slot used twice.
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362778, 16);
        sViewsWithIds.put(2131363280, 17);
        sViewsWithIds.put(2131365064, 18);
        sViewsWithIds.put(2131365080, 19);
        sViewsWithIds.put(2131365136, 20);
        sViewsWithIds.put(2131363339, 21);
        sViewsWithIds.put(2131365156, 22);
        sViewsWithIds.put(2131363341, 23);
        sViewsWithIds.put(2131365642, 24);
        sViewsWithIds.put(2131365643, 25);
        sViewsWithIds.put(2131364576, 26);
        sViewsWithIds.put(2131363338, 27);
        sViewsWithIds.put(2131365148, 28);
        sViewsWithIds.put(2131363302, 29);
        sViewsWithIds.put(2131364575, 30);
        sViewsWithIds.put(2131363336, 31);
        sViewsWithIds.put(2131365135, 32);
        sViewsWithIds.put(2131363290, 33);
        sViewsWithIds.put(2131364572, 34);
        sViewsWithIds.put(2131363332, 35);
        sViewsWithIds.put(2131365093, 36);
        sViewsWithIds.put(2131363288, 37);
        sViewsWithIds.put(2131363287, 38);
        sViewsWithIds.put(2131363331, 39);
        sViewsWithIds.put(2131363273, 40);
        sViewsWithIds.put(2131363326, 41);
        sViewsWithIds.put(2131364567, 42);
        sViewsWithIds.put(2131363325, 43);
        sViewsWithIds.put(2131365022, 44);
        sViewsWithIds.put(2131363272, 45);
        sViewsWithIds.put(2131363328, 46);
        sViewsWithIds.put(2131365061, 47);
        sViewsWithIds.put(2131363279, 48);
        sViewsWithIds.put(2131363329, 49);
        sViewsWithIds.put(2131365075, 50);
        sViewsWithIds.put(2131363283, 51);
    }
}
