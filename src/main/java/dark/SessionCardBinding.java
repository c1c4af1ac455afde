/*
 * Binds a card layout to two objects: an observable detail model whose properties drive the
 * visibility and text of the card's sections, and a presenter that receives taps on three layouts.
 * Setters and property-change callbacks only record dirty bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and writes just the views whose masks
 * match. Bit 0x1 marks the detail model, 0x2 the presenter, 0x4 through 0x400000 one model
 * property each, and 0x800000 a full refresh. Taps go through PositionClickListener into
 * onItemClick, which reads the current models when the tap happens.
 */
package dark;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Serves as the single callback for all three PositionClickListener instances, which report the
 * position number they were built with, so onItemClick branches on that number.
 */
public class SessionCardBinding extends OnboardingTipsBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 35 through 57 of the bindings array for views found by id; slots 0
     * through 34 are filled by mapBindings from the layout itself, which is why 58 slots are
     * requested below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_introduction, 35);
        sViewsWithIds.put(R.id.step_2, 36);
        sViewsWithIds.put(R.id.click_tips_to_map, 37);
        sViewsWithIds.put(R.id.item_1_layout, 38);
        sViewsWithIds.put(R.id.item_5_layout, 39);
        sViewsWithIds.put(R.id.blank_view, 40);
        sViewsWithIds.put(R.id.text_header_title, 41);
        sViewsWithIds.put(R.id.item_2_layout, 42);
        sViewsWithIds.put(R.id.item_3_layout, 43);
        sViewsWithIds.put(R.id.text_title_1, 44);
        sViewsWithIds.put(R.id.item_4_layout, 45);
        sViewsWithIds.put(R.id.item_6_layout, 46);
        sViewsWithIds.put(R.id.item_7_layout, 47);
        sViewsWithIds.put(R.id.item_8_layout, 48);
        sViewsWithIds.put(R.id.item_9_layout, 49);
        sViewsWithIds.put(R.id.item_10_layout, 50);
        sViewsWithIds.put(R.id.item_11_layout, 51);
        sViewsWithIds.put(R.id.item_12_layout, 52);
        sViewsWithIds.put(R.id.text_body_1, 53);
        sViewsWithIds.put(R.id.text_title_2, 54);
        sViewsWithIds.put(R.id.item_13_layout, 55);
        sViewsWithIds.put(R.id.item_14_layout, 56);
        sViewsWithIds.put(R.id.item_15_layout, 57);
    }
    // views
    private final android.widget.RelativeLayout mLayoutLeft;
    /**
     * With mLayoutLeft, the three tap target layouts from slots 32, 33 and 34; they are not handed
     * to the superclass constructor, so this class keeps its own references to attach the click
     * listeners.
     */
    private final android.widget.RelativeLayout mLayoutMiddle;
    private final android.widget.RelativeLayout mLayoutRight;
    // listeners
    private final android.view.View.OnClickListener mCallbackOne;
    /**
     * Built once in the constructor with positions 1, 2 and 3, and reused on every full rebind
     * rather than recreated.
     */
    private final android.view.View.OnClickListener mCallbackTwo;
    private final android.view.View.OnClickListener mCallbackThree;

    public SessionCardBinding(DataBindingComponent bindingComponent, View root) {
        // 58 is the slot count: the highest index used anywhere, 57 from the id table, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private SessionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped views to the superclass in its parameter order; slot 0 is the CardView,
        // and each cast must match the view type in the layout or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that let mapBindings find each view, now that the superclass and this
        // class hold direct references.
        this.cardContainer.setTag(null);
        this.keyboardTipLayout.setTag(null);
        this.cannedTipLayout.setTag(null);
        this.cameraTipLayout.setTag(null);
        this.orderTipLayout.setTag(null);
        this.secondaryLayout.setTag(null);
        this.primaryLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.closeLayout.setTag(null);
        this.nextLayout.setTag(null);
        this.doneLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.mLayoutLeft = (android.widget.RelativeLayout) bindings[32];
        this.mLayoutLeft.setTag(null);
        this.mLayoutMiddle = (android.widget.RelativeLayout) bindings[33];
        this.mLayoutMiddle.setTag(null);
        this.mLayoutRight = (android.widget.RelativeLayout) bindings[34];
        this.mLayoutRight.setTag(null);
        this.shadowView.setTag(null);
        this.arrowView.setTag(null);
        this.pointerView.setTag(null);
        this.backgroundView.setTag(null);
        this.dimView.setTag(null);
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.captionText.setTag(null);
        this.captionText.setTag(null);
        this.footnoteText.setTag(null);
        this.labelText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        this.summaryText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        this.amountText.setTag(null);
        this.actionText.setTag(null);
        // Registers this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallbackOne = new PositionClickListener(this, 1);
        mCallbackTwo = new PositionClickListener(this, 2);
        mCallbackThree = new PositionClickListener(this, 3);
        // Schedules the first complete bind; until it runs, no text or visibility comes from the
        // model and the three tap layouts have no click listener.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x800000, the full refresh bit; every mask tested in
     * executeBindings includes it, so the next pass re-reads all model values and reattaches the
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Reports work while any dirty bit is set; executeBindings clears all bits at its start, so
     * this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 124 routes to setViewModel and 194 to setTipsViewModel, the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false without touching state; an object of the
     * wrong type throws ClassCastException from the cast, while null passes through and clears
     * that model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setViewModel((OrderListPresenter) variable);
        }
        else if (194 == variableId) {
            setTipsViewModel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is stored without updateRegistration, so changes inside it never mark anything
     * dirty. Its bit 0x2 appears in no view mask in executeBindings, so swapping presenters writes
     * no views; onItemClick reads this field when a tap happens, which is where a new presenter
     * takes effect.
     */
    @Override
    public void setViewModel(OrderListPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) moves observation to the new model at local slot 0, so its
     * property changes reach onFieldChange with localFieldId 0. Bit 0x1 is part of every model
     * mask, so a new model, or null, refreshes every section's text and visibility on the next
     * pass.
     */
    @Override
    public void setTipsViewModel(OrderDetailViewModel TipsViewModel) {
        updateRegistration(0, TipsViewModel);
        this.tipsViewModel = TipsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so any other local id is ignored and returns false,
     * requesting no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((OrderDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property id of the observed model into one dirty bit, from 0x4 up to 0x400000, and
     * returns true so a rebind follows. Example: property 51 sets 0x8; in executeBindings only
     * mask 0x800009 contains 0x8, so the next pass re-reads getExpandedVisibility and updates only
     * doneLayout.
     */
    private boolean onChangeItem(OrderDetailViewModel item, int fieldId) {
        switch (fieldId) {
            // Property 0 sets the same bit as replacing the whole model, so every model-driven
            // view is rewritten.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 139: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 51: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 185: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 40: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 137: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 136: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 140: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 138: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 125: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 157: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 156: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 112: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 111: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 155: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
            case 62: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
            // Property 184 takes 0x400000, the last bit below 0x800000; it lands in mask 0xc00001,
            // which drives both nextLayout and backgroundView through getSecondaryTipVisibility.
            case 184: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        // An unlisted property id leaves the flags unchanged and returns false, so that change
        // causes no rebind.
        return false;
    }

    /**
     * Most masks have the form 0x800000 | 0x1 | one property bit, so a value is re-read and its
     * view rewritten on a full refresh, on a new model, or when its own property fires. Getter
     * reads and view writes are split into two phases so each getter runs at most once per pass,
     * even when one value feeds two views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a property change that arrives during
        // this pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailViewModel tipsViewModel = this.tipsViewModel;
        // Because each view write uses the same mask as its read, these defaults reach a view only
        // when the model is null: visibilities become 0, which is View.VISIBLE, and texts become
        // null.
        int tipsViewModelDoneVisibility = 0;
        String tipsViewModelDetail = null;
        String tipsViewModelNote = null;
        String tipsViewModelFootnote = null;
        String tipsViewModelInfo = null;
        String tipsViewModelPrompt = null;
        String tipsViewModelTitle = null;
        String tipsViewModelHint = null;
        String tipsViewModelSubtitle = null;
        int tipsViewModelCameraTipVisibility = 0;
        int tipsViewModelCloseVisibility = 0;
        int tipsViewModelPrimaryVisibility = 0;
        int tipsViewModelOrderTipVisibility = 0;
        int tipsViewModelSecondaryVisibility = 0;
        int tipsViewModelCannedTipVisibility = 0;
        int tipsViewModelKeyboardTipVisibility = 0;
        int tipsViewModelHeaderVisibility = 0;
        String tipsViewModelMessage = null;
        String tipsViewModelStatus = null;
        String tipsViewModelLabel = null;
        String tipsViewModelDescription = null;
        int tipsViewModelNextVisibility = 0;
        int tipsViewModelBodyVisibility = 0;
        String tipsViewModelCaption = null;
        String tipsViewModelActionText = null;
        String tipsViewModelSummary = null;

        // 0xfffffd is every bit except 0x2, so a pass triggered only by setViewModel skips all
        // getters.
        if ((dirtyFlags & 0xfffffdL) != 0) {
                if ((dirtyFlags & 0x800009L) != 0 && tipsViewModel != null) {
                    tipsViewModelDoneVisibility = tipsViewModel.getExpandedVisibility();
                }
                if ((dirtyFlags & 0x808001L) != 0 && tipsViewModel != null) {
                    tipsViewModelDetail = tipsViewModel.getSecondaryRemark();
                }
                if ((dirtyFlags & 0x800401L) != 0 && tipsViewModel != null) {
                    tipsViewModelNote = tipsViewModel.getSecondaryNotes();
                }
                // These five strings share mask 0x800001 with no property bit, so they refresh
                // only on a new model, a property 0 change or a full refresh; a change to any
                // single named property never re-reads them.
                if ((dirtyFlags & 0x800001L) != 0 && tipsViewModel != null) {
                    tipsViewModelFootnote = tipsViewModel.getPrimaryCustomerPhone();
                    tipsViewModelInfo = tipsViewModel.getSecondaryAddress();
                    tipsViewModelPrompt = tipsViewModel.getSecondaryCustomerName();
                    tipsViewModelTitle = tipsViewModel.getTitle();
                    tipsViewModelHint = tipsViewModel.getPrimaryCustomerName();
                }
                if ((dirtyFlags & 0x800021L) != 0 && tipsViewModel != null) {
                    tipsViewModelSubtitle = tipsViewModel.getPrimaryAddress();
                }
                // Worked mask: 0x880001 is 0x800000 | 0x80000 | 0x1, and 0x80000 is the bit
                // property 42 sets, so photo visibility is re-read on a full refresh, a model swap
                // or a property 42 change.
                if ((dirtyFlags & 0x880001L) != 0 && tipsViewModel != null) {
                    tipsViewModelCameraTipVisibility = tipsViewModel.getPrimaryPhotoVisibility();
                }
                if ((dirtyFlags & 0x900001L) != 0 && tipsViewModel != null) {
                    tipsViewModelCloseVisibility = tipsViewModel.getOfflineVisibility();
                }
                if ((dirtyFlags & 0x800201L) != 0 && tipsViewModel != null) {
                    tipsViewModelPrimaryVisibility = tipsViewModel.getOnlineVisibility();
                }
                if ((dirtyFlags & 0xa00001L) != 0 && tipsViewModel != null) {
                    tipsViewModelOrderTipVisibility = tipsViewModel.getSecondaryPhotoVisibility();
                }
                if ((dirtyFlags & 0x800801L) != 0 && tipsViewModel != null) {
                    tipsViewModelSecondaryVisibility = tipsViewModel.getSecondaryNotesVisibility();
                }
                if ((dirtyFlags & 0x840001L) != 0 && tipsViewModel != null) {
                    tipsViewModelCannedTipVisibility = tipsViewModel.getPrimaryProofVisibility();
                }
                if ((dirtyFlags & 0x802001L) != 0 && tipsViewModel != null) {
                    tipsViewModelKeyboardTipVisibility = tipsViewModel.getSecondaryProofVisibility();
                }
                if ((dirtyFlags & 0x810001L) != 0 && tipsViewModel != null) {
                    tipsViewModelHeaderVisibility = tipsViewModel.getSecondaryInstructionsVisibility();
                }
                if ((dirtyFlags & 0x800081L) != 0 && tipsViewModel != null) {
                    tipsViewModelMessage = tipsViewModel.getSecondaryCustomerPhone();
                }
                if ((dirtyFlags & 0x820001L) != 0 && tipsViewModel != null) {
                    tipsViewModelStatus = tipsViewModel.getSecondaryInfo();
                }
                if ((dirtyFlags & 0x801001L) != 0 && tipsViewModel != null) {
                    tipsViewModelLabel = tipsViewModel.getPrimaryRemark();
                }
                if ((dirtyFlags & 0x800041L) != 0 && tipsViewModel != null) {
                    tipsViewModelDescription = tipsViewModel.getSecondaryLabel();
                }
                if ((dirtyFlags & 0xc00001L) != 0 && tipsViewModel != null) {
                    tipsViewModelNextVisibility = tipsViewModel.getSecondaryTipVisibility();
                }
                if ((dirtyFlags & 0x804001L) != 0 && tipsViewModel != null) {
                    tipsViewModelBodyVisibility = tipsViewModel.getSecondaryInfoVisibility();
                }
                if ((dirtyFlags & 0x800005L) != 0 && tipsViewModel != null) {
                    tipsViewModelCaption = tipsViewModel.getSecondaryTitle();
                }
                if ((dirtyFlags & 0x800011L) != 0 && tipsViewModel != null) {
                    tipsViewModelActionText = tipsViewModel.getSecondaryTip();
                }
                if ((dirtyFlags & 0x800101L) != 0 && tipsViewModel != null) {
                    tipsViewModelSummary = tipsViewModel.getTotalEarningsText();
                }
        }
        // Second phase: each view is written under the same mask used to read its value, so an
        // unrelated property change leaves this view untouched.
        if ((dirtyFlags & 0x802001L) != 0) {
            this.keyboardTipLayout.setVisibility(tipsViewModelKeyboardTipVisibility);
        }
        if ((dirtyFlags & 0x840001L) != 0) {
            this.cannedTipLayout.setVisibility(tipsViewModelCannedTipVisibility);
        }
        if ((dirtyFlags & 0x880001L) != 0) {
            this.cameraTipLayout.setVisibility(tipsViewModelCameraTipVisibility);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            this.orderTipLayout.setVisibility(tipsViewModelOrderTipVisibility);
        }
        // One visibility value drives two views here and in the paired blocks below, so the layout
        // and its companion view show or hide together.
        if ((dirtyFlags & 0x800801L) != 0) {
            this.secondaryLayout.setVisibility(tipsViewModelSecondaryVisibility);
            this.shadowView.setVisibility(tipsViewModelSecondaryVisibility);
        }
        if ((dirtyFlags & 0x800201L) != 0) {
            this.primaryLayout.setVisibility(tipsViewModelPrimaryVisibility);
            this.arrowView.setVisibility(tipsViewModelPrimaryVisibility);
        }
        if ((dirtyFlags & 0x810001L) != 0) {
            this.headerLayout.setVisibility(tipsViewModelHeaderVisibility);
            this.pointerView.setVisibility(tipsViewModelHeaderVisibility);
        }
        if ((dirtyFlags & 0x804001L) != 0) {
            this.bodyLayout.setVisibility(tipsViewModelBodyVisibility);
            this.dimView.setVisibility(tipsViewModelBodyVisibility);
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            this.closeLayout.setVisibility(tipsViewModelCloseVisibility);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            this.nextLayout.setVisibility(tipsViewModelNextVisibility);
            this.backgroundView.setVisibility(tipsViewModelNextVisibility);
        }
        if ((dirtyFlags & 0x800009L) != 0) {
            this.doneLayout.setVisibility(tipsViewModelDoneVisibility);
        }
        if ((dirtyFlags & 0x800021L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, tipsViewModelSubtitle);
        }
        // Only the full-refresh bit attaches the listeners; the listener objects never change, so
        // ordinary property or model updates skip this.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.mLayoutLeft.setOnClickListener(mCallbackOne);
            this.mLayoutMiddle.setOnClickListener(mCallbackTwo);
            this.mLayoutRight.setOnClickListener(mCallbackThree);
        }
        if ((dirtyFlags & 0x800001L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, tipsViewModelHint);
            TextViewBindingAdapter.setText(this.titleText, tipsViewModelTitle);
            TextViewBindingAdapter.setText(this.footnoteText, tipsViewModelFootnote);
            TextViewBindingAdapter.setText(this.noteText, tipsViewModelInfo);
            TextViewBindingAdapter.setText(this.amountText, tipsViewModelPrompt);
        }
        if ((dirtyFlags & 0x800081L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, tipsViewModelMessage);
        }
        if ((dirtyFlags & 0x800041L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, tipsViewModelDescription);
        }
        if ((dirtyFlags & 0x800005L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, tipsViewModelCaption);
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, tipsViewModelLabel);
        }
        if ((dirtyFlags & 0x808001L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, tipsViewModelDetail);
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, tipsViewModelNote);
        }
        if ((dirtyFlags & 0x800101L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, tipsViewModelSummary);
        }
        if ((dirtyFlags & 0x820001L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, tipsViewModelStatus);
        }
        if ((dirtyFlags & 0x800011L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, tipsViewModelActionText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View view) {
            // Reads both model fields at tap time rather than at bind time, so the presenter and
            // model current when the tap happens are used; a null presenter or, for positions 2
            // and 3, a null detail model makes the tap do nothing. An unknown position falls
            // through the switch silently.
            switch(sourceId) {
                case 1: {
                    OrderListPresenter viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.showContent();
                    }
                    break;
                }
                // Positions 2 and 3 both pass getSecondaryOrderId from the detail model; position
                // 2 sends it to showWarning, position 3 to openTrackingLink.
                case 2: {
                    OrderListPresenter viewModel = this.viewModel;
                    OrderDetailViewModel tipsViewModel = this.tipsViewModel;
                    if (viewModel != null && tipsViewModel != null) {
                        viewModel.showWarning(tipsViewModel.getSecondaryOrderId());
                    }
                    break;
                }
                case 3: {
                    OrderListPresenter viewModel = this.viewModel;
                    OrderDetailViewModel tipsViewModel = this.tipsViewModel;
                    if (viewModel != null && tipsViewModel != null) {
                        viewModel.openTrackingLink(tipsViewModel.getSecondaryOrderId());
                    }
                    break;
                }
            }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipsViewModel
        flag 1 (0x2L): viewModel
        flag mapping end*/
}
