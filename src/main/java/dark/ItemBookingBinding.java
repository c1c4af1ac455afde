/*
 * Binds a booking item layout to a SignInPresenter and a RefreshTokenBuilder. Binding setters and
 * builder change events set bits in dirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under a lock and refreshes only the affected views: an icon from the
 * builder's driver name and a text from its driver id. Clicks on three views go through
 * PositionClickListener, with positions 1, 2 and 3, to onItemClick, which calls signIn, logOut or
 * stopLoading on the presenter.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data-binding class for a booking item. dirtyFlags bits: 1 means the item (builder) was replaced or
 * fully changed, 2 the presenter, 4 item field 44, 8 item field 43, and 16 a full invalidate.
 */
public class ItemBookingBinding extends ViewBindingBase
        implements PositionClickListener.ClickCallback {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the two listed view ids to slots 6 and 7 of the array that mapBindings fills; the
     * private constructor reads these slots as the ImageView and the first TextView argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvBookingLeg, 6);
        sViewsWithIds.put(R.id.rvAppendedText, 7);
    }

    // views
    private final RelativeLayout rootLayout;
    
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    // runtime
    private long dirtyFlags = -1L;

    public ItemBookingBinding( DataBindingComponent bindingComponent, View rootView) {
        // 8 is the size of the views array, matching the slots 0 to 7 read by the private
        // constructor.
        this(bindingComponent, rootView,

                mapBindings( bindingComponent, rootView, 8, sIncludes, sViewsWithIds));
    }

    // bindings
    private ItemBookingBinding( DataBindingComponent bindingComponent, View rootView, Object[] views) {
        // 1 is the number of observable local fields; only slot 0, the builder, is ever
        // registered.
        super(bindingComponent, rootView, 1, (Button)views[3],

                (TextView)views[7], ( TextView)views[4],
                (CircleImageView)views[1], ( TextView)views[5],
                ( TextView)views[2], ( ImageView)views[6]);
        this.button.setTag(null);
        this.secondText.setTag(null);
        this.iconView.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.rootLayout = (RelativeLayout)views[0];
        this.rootLayout.setTag(null);
        this.setRootTag(rootView); // listeners
        // These position numbers are the cases onItemClick switches on: 3 stops loading, 1 signs
        // in and 2 logs out.
        this.cancelClickListener = new PositionClickListener(this, 3);
        this.primaryClickListener = new PositionClickListener(this, 1);
        this.secondaryClickListener = new PositionClickListener(this, 2);
        // Schedules the first binding pass, which attaches the listeners and fills the icon and
        // text.
        this.invalidateAll();
    }



    public void invalidateAll() {
        synchronized (this) {

            // Assigns rather than ORs; 16 alone triggers every branch of executeBindings, because
            // 0x15 and 0x19 both include it.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {

        // Returns false for any other id, so the caller knows this binding has no such variable.
        if ( 124 == variableId) {
            this.bindSignInPresenter((SignInPresenter)variable);
            return true;
        } else if ( 194 == variableId) {
            this.bindRefreshTokenBuilder((RefreshTokenBuilder)variable);
            return true;
        } else {
            return false;
        }
    }

    public void bindSignInPresenter(SignInPresenter presenter) {
        this.signInPresenter = presenter;
        synchronized (this) {
            // The presenter is read only when a click arrives, so bit 2 leads to no view writes in
            // executeBindings.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(124);
        super.requestRebind();
    }

    public void bindRefreshTokenBuilder( RefreshTokenBuilder builder) {

        // Registers builder as local field 0, which routes its change events to onFieldChange.
        this.updateRegistration(0, builder);
        this.refreshTokenBuilder = builder;
        synchronized (this) {
            // Bit 1 is part of both 0x15 and 0x19, so a new builder refreshes both the icon and
            // the text.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeItem((RefreshTokenBuilder)object, fieldId);
            }
        }
        return false;
    }


    private boolean onChangeItem(RefreshTokenBuilder item, int fieldId) {
        // Data binding reports field id 0 when all properties of the observable changed, which is
        // handled like a new builder.
        if ( fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        if ( fieldId == 44 ) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }

        if ( fieldId == 43 ) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }

        // Changes to any other property are not tracked and cause no rebind.
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        String driverName;
        String driverId;

        // Taking and clearing the bits together means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RefreshTokenBuilder nameDriver = this.refreshTokenBuilder;

        driverName = null;
        driverId = null;

        // 0x1d combines the icon and text masks; for example, when only property 43 changed (bit
        // 8), 0x15&8 is 0 and 0x19&8 is 8, so only the driver id is read and written.
        if ((0x1dL & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x15L) != 0)
            {

                // A null builder leaves both values null, so the icon loader receives null and the
                // text is set to null.
                if (nameDriver != null) {
                    driverName = nameDriver.getDriverName();
                }
            }

            if ((dirtyFlags & 0x19L) != 0)
                {

                if (nameDriver != null) {
                    driverId = nameDriver.getDriverId();
                }
            }
        }

        // Listeners are attached only on a full invalidate, since they never change.
        if ((0x10L & dirtyFlags) != 0) {
            this.button.setOnClickListener(this.primaryClickListener);
            this.secondText.setOnClickListener(this.secondaryClickListener);
            this.thirdText.setOnClickListener(this.cancelClickListener);
        }
        if ((0x15L & dirtyFlags) != 0) {
            BindingAdapters.loadImage(this.iconView, driverName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, driverId);
        }
    }

    public final void onItemClick(int position, View view) {
        SignInPresenter presenter;
        boolean presenterNotNull;

        switch (position) {
            case 3: {
                presenter = this.signInPresenter;
                presenterNotNull = presenter != null;
                presenterNotNull = presenterNotNull & true;
                if (presenterNotNull) {
                    presenter.stopLoading();
                }
                break;
            }

            case 2: {
                presenter = this.signInPresenter;
                presenterNotNull = presenter != null;
                presenterNotNull = presenterNotNull & true;
                if (presenterNotNull) {
                    presenter.logOut();
                }
                break;
            }

            case 1: {
                presenter = this.signInPresenter;
                RefreshTokenBuilder vwBinding = this.refreshTokenBuilder;
                presenterNotNull = presenter != null;
                boolean builderNotNull = vwBinding != null;


                // Sign-in needs both the presenter and the builder; if either is null, the click
                // does nothing.
                presenterNotNull = presenterNotNull & builderNotNull;
                if (presenterNotNull) {
                    presenter.signIn(vwBinding.buildRefreshRequest());
                }
                break;
            }
        }
    }
}
