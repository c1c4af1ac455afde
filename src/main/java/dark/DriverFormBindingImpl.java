/*
 * Keeps the driver availability layout in step with a DriverOnlineViewModel and forwards clicks
 * and switch toggles to a DriverAvailabilityPresenter. Setters and change callbacks only OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings later snapshots those bits,
 * calls only the listener getters whose bits are set and pushes the values into the views. Each
 * view listener carries a small source id, so the shared callbacks onItemChecked and onItemClick
 * pick the presenter method with a switch. The primary switch is also two-way, writing its checked
 * state back through setOnTrip.
 */
package dark;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class DriverFormBindingImpl extends DriverFormBinding implements PositionCheckedChangeListener.CheckedChangeCallback, PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag land in array slots 10 to 16, and the
     * constructor reads them from those slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_view, 10);
        sViewsWithIds.put(R.id.frameContainer2, 11);
        sViewsWithIds.put(R.id.footer, 12);
        sViewsWithIds.put(R.id.statusContainer, 13);
        sViewsWithIds.put(R.id.labelContainer, 14);
        sViewsWithIds.put(R.id.naviContainer, 15);
        sViewsWithIds.put(id.idi.faceliveness.R.id.toolbar, 16);
    }
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener primaryCheckedListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener actionClickListener;
    private final android.view.View.OnClickListener avatarClickListener;
    private final android.widget.CompoundButton.OnCheckedChangeListener secondaryCheckedListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener primaryButtonCheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state of primaryButton back to listener.onTrip
            boolean checked = primaryButton.isChecked();
            DriverOnlineViewModel listener = DriverFormBindingImpl.this.listener;
            if (listener != null) {
                listener.setOnTrip(checked);
            }
        }
    };

    public DriverFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 17-slot array, one slot per view named
        // in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DriverFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only the listener is observed; its registration as
        // field 0 is what routes its changes into onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[12]
            , (BottomNavigationView) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (SwitchCompat) bindings[9]
            , (CircleImageView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (SwitchCompat) bindings[2]
            , (SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (AppToolbar) bindings[16]
            , (TouchDisableView) bindings[10]
            );
        this.backButton.setTag(null);
        this.avatarBinding.setTag(null);
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.radioGroup.setTag(null);
        this.frameContainer.setTag(null);
        this.secondaryButton.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // listeners
        primaryCheckedListener = new PositionCheckedChangeListener(this, 5);
        backClickListener = new PositionClickListener(this, 3);
        actionClickListener = new PositionClickListener(this, 4);
        avatarClickListener = new PositionClickListener(this, 2);
        secondaryCheckedListener = new PositionCheckedChangeListener(this, 1);
        // Sets only the full-invalidation bit 0x200, so the first executeBindings both installs
        // the view listeners and calls every listener getter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in: 0x200 is part of every mask in
                // executeBindings, so it alone forces a complete pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 124 selects the view state and 194 the listener; any other id returns false and sets
        // nothing.
        if (124 == variableId) {
            setViewState((DriverAvailabilityPresenter) variable);
        }
        else if (194 == variableId) {
            setListener((DriverOnlineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(DriverAvailabilityPresenter ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new view state updates no view; it is
            // read only when a callback fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setListener(DriverOnlineViewModel Listener) {
        // Registering as local field 0 moves change observation to this listener, so its property
        // changes reach onFieldChange.
        updateRegistration(0, Listener);
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 is in every getter mask, so replacing the listener re-reads all seven
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListener((DriverOnlineViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets its own bit, so only the matching getter is read again. Id
     * 0 sets 0x1, the same bit as a new listener, which re-reads everything. Unknown ids return
     * false and schedule nothing.
     */
    private boolean onChangeListener(DriverOnlineViewModel Listener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while the views are being
            // updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no listener is bound: null title text, both switches
        // unchecked, the primary switch disabled and visibilities 0, which is View.VISIBLE.
        boolean listenerCanGoOnline = false;
        int listenerActionVisibility = 0;
        int listenerStatusColor = 0;
        java.lang.String listenerStatusText = null;
        boolean listenerLoginStatus = false;
        int listenerHintVisibility = 0;
        boolean listenerOnTrip = false;
        DriverOnlineViewModel listener = this.listener;

        // Each mask below combines 0x200 (full pass), 0x1 (new listener or whole-object change)
        // and one property bit. For example, 0x241 calls getStatusColor when property 166 changed.
        if ((dirtyFlags & 0x3fdL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (listener != null) {
                        // read listener.canGoOnline
                        listenerCanGoOnline = listener.canGoOnline();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (listener != null) {
                        // read listener.actionVisibility
                        listenerActionVisibility = listener.getActionVisibility();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (listener != null) {
                        // read listener.statusColor
                        listenerStatusColor = listener.getStatusColor();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (listener != null) {
                        // read listener.statusText
                        listenerStatusText = listener.getStatusText();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (listener != null) {
                        // read listener.isLoggedIn
                        listenerLoginStatus = listener.isLoggedIn();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (listener != null) {
                        // read listener.hintVisibility
                        listenerHintVisibility = listener.getStatusVisibility();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (listener != null) {
                        // read listener.onTrip
                        listenerOnTrip = listener.isOnTrip();
                    }
            }
        }
        // View listeners are attached only when 0x200 is set, that is, on the pass after
        // invalidateAll; partial passes leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {

            this.backButton.setOnClickListener(backClickListener);
            this.avatarBinding.setOnClickListener(avatarClickListener);
            // The primary switch gets both the presenter callback (source 5, setAvailable) and the
            // inverse listener that calls setOnTrip, so one toggle reaches both objects.
            CompoundButtonBindingAdapter.setListeners(this.primaryButton, primaryCheckedListener, primaryButtonCheckedChanged);
            this.actionButton.setOnClickListener(actionClickListener);
            // The secondary switch has no inverse listener: its checked state flows one way from
            // isLoggedIn, and toggles only reach setAutoMode.
            CompoundButtonBindingAdapter.setListeners(this.secondaryButton, secondaryCheckedListener, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, listenerStatusText);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.titleText.setTextColor(listenerStatusColor);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The adapter calls setChecked only when the value differs, so writing back a state
            // the user just set does not fire the listeners again.
            CompoundButtonBindingAdapter.setChecked(this.primaryButton, listenerOnTrip);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.primaryButton.setEnabled(listenerCanGoOnline);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.container.setVisibility(listenerActionVisibility);
        }
        // A single value from getStatusVisibility controls both the radio group and the hint text.
        if ((dirtyFlags & 0x211L) != 0) {

            this.radioGroup.setVisibility(listenerHintVisibility);
            this.hintText.setVisibility(listenerHintVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.secondaryButton, listenerLoginStatus);
        }
    }
    @Override
    public final void onItemChecked(int sourceId, android.widget.CompoundButton button, boolean isChecked) {
        // verify viewState
        DriverAvailabilityPresenter viewState = mViewState;
        switch(sourceId) {
            case 5: {
                if (viewState != null) {
                    viewState.setAvailable(isChecked);
                }
                break;
            }
            case 1: {
                if (viewState != null) {
                    viewState.setAutoMode(isChecked);
                }
                break;
            }
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // verify viewState
        DriverAvailabilityPresenter viewState = mViewState;
        switch(sourceId) {
            case 3: {
                if (viewState != null) {
                    viewState.toggleSelected();
                }
                break;
            }
            case 4: {
                if (viewState != null) {
                    viewState.onStart();
                }
                break;
            }
            case 2: {
                if (viewState != null) {
                    viewState.toggleSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
