/*
 * Copies fields of a ChatMessageItem into a card's labels, backgrounds and visibilities, and
 * routes taps on four views to a ShipmentsPresenter. Each setter stores its value, ORs in its
 * dirty bit, notifies the property id and requests a rebind. executeBindings later takes and
 * clears the bits under the instance lock and updates only the views those bits cover. Click
 * handlers read the session, title and state model at tap time, so the last values set are the
 * ones used.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one cardView to a ChatMessageItem state model, a ShipmentsPresenter and a title. Dirty bits
 * are 1 for the session model, 2 for the title, 4 for the state model, and 8 for a full rebind
 * that also attaches the button listeners.
 */
public class CardItemBinding
        extends ViewDataBindingBase2
        implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry pairs a layout id with a slot of the bindings array; here it is slot 12,
        // which the private constructor casts to RelativeLayout and passes to the base class.
        sViewsWithIds.put(2131362811, 12);
        sViewsWithIds.put(2131365151, 13);
        sViewsWithIds.put(2131362814, 14);
        sViewsWithIds.put(2131364701, 15);
        sViewsWithIds.put(2131362893, 16);
        sViewsWithIds.put(2131364702, 17);
        sViewsWithIds.put(2131363721, 18);
        sViewsWithIds.put(2131364703, 19);
    }

    private final ImageView iconView;
    private final View.OnClickListener primaryActionListener;
    private final View.OnClickListener sourceActionListener;
    private final View.OnClickListener secondaryActionListener;
    private final View.OnClickListener toggleListener;
    /**
     * Starting with every bit set keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces the value with 8.
     */
    private long dirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 20-slot array; the id table supplies slots 12 to 19, and the private
        // constructor casts each slot to the view type the base class expects.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[0], (LinearLayout) bindings[8], (RelativeLayout) bindings[12], (RelativeLayout) bindings[14], (TextView) bindings[16], (TextView) bindings[5], (RelativeLayout) bindings[1], (LinearLayout) bindings[18], (View) bindings[15], (View) bindings[17], (View) bindings[19], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[10]);
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.secondaryLabel.setTag(null);
        this.footerContainer.setTag(null);
        this.iconView = ((ImageView) bindings[4]);
        this.iconView.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        this.label8.setTag(null);
        setRootTag(view);
        // The id given to each listener selects the onItemClick branch: 4 shows a message, 2 opens
        // a place, 3 shows a confirmation and 1 selects the booking.
        this.primaryActionListener = new PositionClickListener(this, 4);
        this.sourceActionListener = new PositionClickListener(this, 2);
        this.secondaryActionListener = new PositionClickListener(this, 3);
        this.toggleListener = new PositionClickListener(this, 1);
        // invalidateAll sets bit 8, so the first executeBindings both binds the model fields and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bit 8 lies inside both masks tested in
            // executeBindings, so it alone forces a full pass.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value, including the initial -1, counts as pending.
        synchronized (this) {
            long l = this.dirtyFlags;
            if (l == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 124, 131 and 194 are handled; any other id returns false, so the caller can
        // tell the variable was not accepted. A value of the wrong type throws ClassCastException
        // from the cast.
        switch (variableId) {
            default:
                return false;
            case 124:
                bindSessionModel((ShipmentsPresenter) variable);
                return true;
            case 131:
                setTitle((String) variable);
                return true;
            case 194:
                bindStateModel((ChatMessageItem) variable);
                return true;
        }
    }

    @Override
    public void bindSessionModel(ShipmentsPresenter sessionModel) {
        this.sessionModel = sessionModel;
        synchronized (this) {
            // Bit 1 causes no view work in executeBindings; the presenter is read only when a card
            // view is tapped.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 2 likewise updates no view; the title is passed to the presenter only on a tap.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void bindStateModel(ChatMessageItem stateModel) {
        this.stateModel = stateModel;
        synchronized (this) {
            // Bit 4 is inside the 0xC mask, so this refreshes the model-driven views on the next
            // pass.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            // Taking and clearing the bits in one locked block means a setter that runs during the
            // pass sets fresh bits for the next pass instead of being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatMessageItem model = this.stateModel;
        String titleText = null;
        int statusLayoutVisibility = 0;
        int toggleBackground;
        int statusBackground;
        String extraText;
        int statusVisibility;
        boolean toggleClickable;
        int iconVisibility;
        int statusAppearance;
        int statusTextColor;
        String detailText;
        String nameText;
        // 0xC covers bits 4 and 8. After only setTitle, l is 2 and 2 & 0xC is 0, so no view is
        // touched; after bindStateModel, l is 4 and the model values are read.
        if ((l & 0xC) != 0L && (model != null)) {

            statusAppearance = model.getStatusText();
            iconVisibility = model.getFooterVisibility();
            detailText = model.getDetailLabel();
            toggleBackground = model.getDropoffBackground();
            titleText = model.getMessageText();
            statusLayoutVisibility = model.getPickupVisibility();
            nameText = model.getSenderName();
            statusBackground = model.getBorderDrawable();
            statusTextColor = model.getStatusColor();
            extraText = model.getDistanceLabel();
            toggleClickable = model.isHighlighted();
            statusVisibility = model.getActionVisibility();
        } else {
            nameText = null;
            detailText = null;
            extraText = null;
            toggleClickable = false;
            iconVisibility = 0;
            toggleBackground = 0;
            statusVisibility = 0;
            statusTextColor = 0;
            statusAppearance = 0;
            statusBackground = 0;
        }
        if ((l & 0xC) != 0L) {
            this.contentLayout.setVisibility(statusLayoutVisibility);
            TextViewBindingAdapter.setText(this.secondaryLabel, titleText);
            BindingAdapters.setBackground(this.footerContainer, toggleBackground);
            // The footer gets the toggle listener, and its clickability follows isHighlighted.
            ViewBindingAdapter.setOnClick(this.footerContainer, this.toggleListener, toggleClickable);
            this.iconView.setVisibility(iconVisibility);
            this.label1.setVisibility(statusVisibility);
            BindingAdapters.setBackground((View) this.label1, statusBackground);
            BindingAdapters.setTextColorRes(this.label1, statusTextColor);
            BindingAdapters.setTextRes(this.label1, statusAppearance);
            TextViewBindingAdapter.setText(this.label3, nameText);
            TextViewBindingAdapter.setText(this.label4, detailText);
            TextViewBindingAdapter.setText(this.label5, extraText);
        }
        // The listeners never change, so they are attached only on a full rebind and not on every
        // model change.
        if ((l & 0x8) != 0L) {
            this.label2.setOnClickListener(this.primaryActionListener);
            this.label6.setOnClickListener(this.sourceActionListener);
            this.label8.setOnClickListener(this.secondaryActionListener);
        }
    }

    /**
     * Each branch acts only when both the presenter and the state model are set; otherwise the tap
     * is ignored. Unknown positions return at once.
     */
    @Override
    public final void onItemClick(int positionItem, View posItemView) {
        ShipmentsPresenter session;
        String str;
        ChatMessageItem stateModel = null;
        switch (positionItem) {
            default:
                return;
            case 1:
                session = this.sessionModel;
                stateModel = this.stateModel;
                if ((session != null) && (stateModel != null)) {

                    session.onBookingSelected(stateModel.getOrderItem());
                }
                return;
            case 2:
                session = this.sessionModel;
                str = this.title;
                stateModel = this.stateModel;
                if ((session != null) && (stateModel != null)) {

                    session.openPlace(stateModel.getPlaceFormatter(), str, stateModel.getMessageText());
                }
                return;
            case 3:
                session = this.sessionModel;
                str = this.title;
                stateModel = this.stateModel;
                if ((session != null) && (stateModel != null)) {

                    session.showConfirm(stateModel.getSenderName(), stateModel.getOrderKey(), str);
                }
                return;
            // Case 4 has no body and leaves the switch, so it reaches the showMessage call below.
            case 4:
        }
        session = this.sessionModel;
        str = this.title;
        stateModel = this.stateModel;
        if ((session != null) && (stateModel != null)) {

            session.showMessage(stateModel.getSenderName(), stateModel.getOrderKey(), str);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never requests a rebind.
        return false;
    }
}
