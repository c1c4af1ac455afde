/*
 * Binds a performance view model and a fetch presenter to an order-detail layout made of a scroll
 * view, three cards, a rating bar, five text views and an included header layout. Setters and
 * property-change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes those bits and updates only the views whose mask contains a set bit. Bit 2048 is the
 * full-refresh bit and is in every mask, so after invalidateAll every view is written. Clicks on
 * the third card return through onItemClick, which stops the presenter.
 */
package dark;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentOrderDetailBinding extends PickupItemBinding implements PositionClickListener.ClickCallback {
    /**
     * Fourteen binding slots; slot 9 holds an include of dynamic_tiers_performance_layout, and
     * that layout's binding lands in slot 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Maps view ids that have no binding expressions to slots 11 to 13, so mapBindings places them
     * in the same array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-update bits, read and written only under synchronized(this): 1 is the header layout,
     * 2 is the view model replaced or wholly changed, 4 is the presenter, 8 to 1024 are single
     * view-model properties and 2048 is everything. It starts with all bits set, and the
     * constructor's invalidateAll then replaces it with 2048.
     */
    private long dirtyFlags = -1L;
    private final ScrollView scrollView;
    private final View.OnClickListener onClickListener;

    static {
        sIncludes.setIncludes(9, new String[]{"dynamic_tiers_performance_layout"}, new int[]{10}, new int[]{R.layout.dynamic_tiers_performance_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.take_away_container, 11);
        sViewsWithIds.put(R.id.iv_charge_image, 12);
        sViewsWithIds.put(R.id.overlay_layout, 13);
    }

    public FragmentOrderDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and fills a 14-entry array, indexed as laid out
        // by sIncludes and sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private FragmentOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the included header binding and 1
        // for the view model, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2, (ImageView) bindings[12], (HailViewBinding) bindings[10], (CardView) bindings[9], (CardView) bindings[1], (RelativeLayout) bindings[13], (CardView) bindings[6], (RatingBar) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[11]);
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.firstCard.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.ratingBar.setTag(null);
        this.actionText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // The id 1 is handed back to onItemClick as its position; only the third card is given
        // this listener.
        this.onClickListener = new PositionClickListener(this, 1);
        // Schedules the first full bind; the views show no model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks every binding as dirty.
            this.dirtyFlags = 2048L;
        }
        // The included header keeps its own dirty flags, so it has to be invalidated separately.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding or the included header still has unapplied bits.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 124 sets the presenter and 194 sets the view model; any other id returns
        // false. A value of the wrong type fails with ClassCastException.
        if (124 == variableId) {
            bindPresenter((PerformanceFetchPresenter) variable);
        } else if (194 != variableId) {
            return false;
        } else {
            bindViewModel((PerformanceStatsViewModel) variable);
        }
        return true;
    }

    @Override
    public void bindPresenter(PerformanceFetchPresenter presenter) {
        // The presenter is not observed. Setting it marks bit 4, which only the mask 0x804 reads,
        // for the header's secondary item.
        this.performancePresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void bindViewModel(PerformanceStatsViewModel viewModel) {
        // Registers the model under local field id 1, so its later property changes arrive through
        // onFieldChange in onChangeViewModel. Bit 2 then refreshes every model-driven view,
        // because every mask except 0x800 and 0x804 contains 2.
        updateRegistration(1, viewModel);
        this.performanceViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTiersLayout((HailViewBinding) object, fieldId);
            case 1:
                return onChangeViewModel((PerformanceStatsViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, a whole-object change, is recorded, as bit 1; any other field change of the
     * header returns false and marks nothing.
     */
    private boolean onChangeTiersLayout(HailViewBinding TiersLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each observed property id sets its own bit, and id 0 sets bit 2 as if the model were
     * replaced. For example, id 173 sets 256; only the mask 0x902 contains 256, so only
     * subtitleText's visibility is rewritten. Unknown ids return false.
     */
    private boolean onChangeViewModel(PerformanceStatsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 187) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 172) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 173) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == 130) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a change that arrives while views
        // are being written sets fresh bits for another pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float defaultRating = 0.0F;
        PerformanceFetchPresenter presenter = this.performancePresenter;
        PerformanceStatsViewModel viewModel = this.performanceViewModel;
        int defaultVisibility = 0;
        Spanned defaultText = null;
        String parkingCharges;
        int waitingChargesVisibility;
        Spanned waitingCharges;
        String waitingTotalCharges;
        String waitingTotalTime;
        Spanned waitingRemarks;
        float rating;
        int secondaryCardVisibility;
        // 0xffa is the union of every bit the model reads depend on, so the getters run only if
        // one of them is set. Each getter also checks its own mask and yields null or 0 when its
        // bit is clear or the model is null.
        if ((0xffaL & dirtyFlags) != 0L) {
            waitingChargesVisibility = (dirtyFlags & 0x902L) != 0L && viewModel != null ? viewModel.getTodayCompletedCount() : 0;
            parkingCharges = (dirtyFlags & 0x822L) != 0L && viewModel != null ? viewModel.getBonusText() : null;
            waitingTotalCharges = (dirtyFlags & 0xc02L) != 0L && viewModel != null ? viewModel.getAcceptanceRateValueText() : null;
            waitingTotalTime = (dirtyFlags & 0x812L) != 0L && viewModel != null ? viewModel.getBidsText() : null;
            waitingRemarks = (dirtyFlags & 0x842L) != 0L && viewModel != null ? viewModel.getWarningHtml() : null;
            secondaryCardVisibility = (dirtyFlags & 0x80aL) != 0L && viewModel != null ? viewModel.getTodayCancelledCount() : defaultVisibility;
            // safeUnbox turns a null acceptance rate, or a missing model, into 0.0.
            rating = (dirtyFlags & 0xa02L) != 0L ? ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getAcceptanceRate() : null) : defaultRating;
            waitingCharges = (dirtyFlags & 0x882L) != 0L && viewModel != null ? viewModel.getBonusInfoHtml() : defaultText;
        } else {
            parkingCharges = null;
            waitingCharges = null;
            waitingRemarks = null;
            waitingTotalCharges = null;
            waitingTotalTime = null;
            secondaryCardVisibility = 0;
            rating = 0.0F;
            waitingChargesVisibility = 0;
        }
        // The header gets the presenter and the view model as its two items and is rebound at the
        // end through executeBindingsOn.
        if ((dirtyFlags & 0x804L) != 0L) {
            this.headerBinding.setSecondaryItem(presenter);
        }
        if ((0x802L & dirtyFlags) != 0L) {
            this.headerBinding.setPrimaryItem(viewModel);
        }
        if ((dirtyFlags & 0x80aL) != 0L) {
            this.secondCard.setVisibility(secondaryCardVisibility);
        }
        // Only the full-refresh bit attaches the click listener, so it is set once after
        // invalidateAll rather than on each change.
        if ((0x800L & dirtyFlags) != 0L) {
            this.thirdCard.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 0xa02L) != 0L) {
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
        }
        if ((dirtyFlags & 0x822L) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, parkingCharges);
        }
        if ((0x882L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, waitingCharges);
        }
        // subtitleText has two masks, 0x882 for its text and 0x902 for its visibility, so either
        // can change without redoing the other.
        if ((dirtyFlags & 0x902L) != 0L) {
            this.subtitleText.setVisibility(waitingChargesVisibility);
        }
        if ((0x842L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, waitingRemarks);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, waitingTotalCharges);
        }
        if ((dirtyFlags & 0x812L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, waitingTotalTime);
        }
        // Runs the included header's pending bindings after its items were set above.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position argument is ignored, and with no presenter bound a click does nothing.
        PerformanceFetchPresenter presenter = this.performancePresenter;
        if (presenter != null) {
            presenter.stop();
        }
    }
}
