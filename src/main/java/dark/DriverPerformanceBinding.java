/*
 * Wires the performance screen's views to a PerformanceViewModel for display and to a
 * KilatPerformancePresenter for taps. The constructor looks up 32 views, hands most of them to the
 * superclass, clears their binding tags and schedules a full rebind. Setters and onFieldChange
 * only record changes under a lock, and executeBindings consumes them on the binding pass. The
 * presenter is never read while binding: it is used only in onItemClick, where positions 1, 2 and
 * 4 pass the view model's detail to it.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvaria.driver.car.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a PerformanceViewModel and a KilatPerformancePresenter to the screen. Each change sets
 * one bit in mDirtyFlags, and executeBindings refreshes only the views whose bits are set.
 */
public class DriverPerformanceBinding extends PhoneUpdateScreenBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 19 to 31 of the 32-entry array filled by mapBindings to views found by id;
     * slots 0 to 18 are filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener detailClickListener;
    private final View.OnClickListener footerClickListener;
    private final RelativeLayout saveLayout;
    private final View.OnClickListener saveClickListener;
    private final RelativeLayout footerLayout;
    private final View.OnClickListener summaryClickListener;
    private final ScrollView scrollView;
    private final View dividerView;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to the full-refresh bit.
     */
    private long mDirtyFlags = -1;
    private final TextView headerLabel;
    private final RelativeLayout errorLayout;

    static {
        sViewsWithIds.put(R.id.text_target_distance_label, 19);
        sViewsWithIds.put(R.id.text_target_distance_value, 20);
        sViewsWithIds.put(R.id.text_driving_score, 21);
        sViewsWithIds.put(R.id.text_time_on_app_value, 22);
        sViewsWithIds.put(R.id.available_sections, 23);
        sViewsWithIds.put(R.id.text_time_on_app_label, 24);
        sViewsWithIds.put(R.id.text_location_consistency_value, 25);
        sViewsWithIds.put(R.id.text_location_consistency_desc, 26);
        sViewsWithIds.put(R.id.text_driving_score_desc, 27);
        sViewsWithIds.put(R.id.text_time_on_app_desc, 28);
        sViewsWithIds.put(R.id.text_duration_on_trip, 29);
        sViewsWithIds.put(R.id.text_location_consistency_label, 30);
        sViewsWithIds.put(R.id.text_duration_on_trip_label, 31);
    }

    public DriverPerformanceBinding(DataBindingComponent bindingComponent, View root) {
        // The 32 is the number of view slots, so every index used in the private constructor and
        // in sViewsWithIds must stay between 0 and 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private DriverPerformanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-object slot, which setViewModel uses as slot 0 through
        // updateRegistration.
        super(bindingComponent,
                root, 1,
                (TextView) bindings[26],
                (TextView) bindings[24],
                (TextView) bindings[21],
                (TextView) bindings[20],
                (TextView) bindings[19],
                (TextView) bindings[22],
                (TextView) bindings[31],
                (TextView) bindings[30],
                (TextView) bindings[27],
                (TextView) bindings[25],
                (TextView) bindings[28],
                (RelativeLayout) bindings[5],
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[12],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[23],
                (TextView) bindings[10],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[29],
                (TextView) bindings[3],
                (TextView) bindings[18],
                (TextView) bindings[13],
                (TextView) bindings[16],
                (TextView) bindings[14]);
        // The layout tags served only to locate these views during mapBindings, and they are
        // cleared once the views are held in fields.
        this.contentLayout.setTag(null);
        this.buttonLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.otpLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.dividerView = (View) bindings[11];
        this.dividerView.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[15];
        this.footerLayout.setTag(null);
        this.saveLayout = (RelativeLayout) bindings[17];
        this.saveLayout.setTag(null);
        this.headerLabel = (TextView) bindings[8];
        this.headerLabel.setTag(null);
        this.errorLayout = (RelativeLayout) bindings[9];
        this.errorLayout.setTag(null);
        this.countdownText.setTag(null);
        this.linkText.setTag(null);
        this.footerText.setTag(null);
        this.iconView.setTag(null);
        this.badgeText.setTag(null);
        this.extraText.setTag(null);
        this.labelText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // The numbers 1 to 4 are the positions that onItemClick tells apart, so a change to a
        // number here must be matched by the case that handles it there.
        this.saveClickListener = new PositionClickListener(this, 4);
        this.summaryClickListener = new PositionClickListener(this, 1);
        this.detailClickListener = new PositionClickListener(this, 2);
        this.footerClickListener = new PositionClickListener(this, 3);

        // Leaves only bit 32768 set and requests a rebind, so the first executeBindings reads
        // every view-model value and installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because every mask tested in executeBindings already
            // includes 32768, which makes the individual field bits redundant during a full
            // refresh.
            this.mDirtyFlags = 32768;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a check does not interleave with a setter
        // or callback that is ORing in a bit.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 124 and 194 are the ids of the presenter and view-model variables, the same ids that the
        // setters pass to notifyPropertyChanged; any other id returns false to show that this
        // binding has no such variable.
        if (124 == variableId) {
            setPresenter((KilatPerformancePresenter) variable);
        } else if (194 != variableId) {
            return false;
        } else {
            setViewModel((PerformanceViewModel) variable);
        }
        return true;
    }

    @Override
    public void setPresenter(KilatPerformancePresenter presenter) {
        this.mfaState = presenter;
        synchronized (this) {
            // Bit 2 appears in no mask in executeBindings, and the 65533 guard leaves it out, so a
            // new presenter changes no view and is read only when a listener fires.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PerformanceViewModel viewModel) {
        // Registers the view model in observed slot 0 so that its property changes arrive at
        // onFieldChange with localFieldId 0; setting a different object replaces the earlier
        // registration.
        updateRegistration(0, viewModel);
        this.screenState = viewModel;
        synchronized (this) {
            // Bit 1 is part of every view-model mask, so a newly set view model makes the next
            // pass re-read every value.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((PerformanceViewModel) object, fieldId);
    }

    private boolean onChangeViewModel(PerformanceViewModel viewModel, int fieldId) {
        // Field id 0 means the whole observable changed, so it sets bit 1 and forces a full
        // re-read just as setViewModel does; each other known id sets one bit from 4 up to 16384,
        // and returning true tells the framework that a rebind is due.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 144) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 145) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 177) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 186) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 179) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 195) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId != 178) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String progressText = null;
        String hint = null;
        String message = null;
        int dividerColor = 0;
        int textColorRes = 0;
        String statusText = null;
        String label = null;
        String currency = null;
        int colorRes = 0;
        String title = null;
        String rank = null;
        String latitudeText = null;
        String subtitle = null;
        int badgeVisibility = 0;
        int detailVisibility = 0;
        int badgeCount = 0;
        // Taking and zeroing the flags in one locked step means that a change arriving while the
        // views update sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same view model even if setViewModel replaces the
        // field part-way through.
        PerformanceViewModel viewModel = this.screenState;
        int errorVisibility = 0;
        // 65533 is every bit except 2, the presenter bit, so a pass started only by setPresenter
        // skips all the getters.
        if ((65533 & dirtyFlags) != 0) {
            // Each mask is 32768 for a full refresh, plus 1 for a new view model, plus the field's
            // own bit; for example 49153 = 32768 + 16384 + 1 reads getMessage on a full refresh, a
            // view-model swap or field id 178. While viewModel is null, the locals keep their
            // defaults of null or 0, and those defaults are pushed to the views below.
            if ((dirtyFlags & 32769) != 0 && viewModel != null) {
                badgeVisibility = viewModel.getBadgeVisibility();
                detailVisibility = viewModel.getDetailVisibility();
                badgeCount = viewModel.getBadgeCount();
                // This single errorVisibility value drives both dividerView and errorLayout below,
                // so the two always show or hide together.
                errorVisibility = viewModel.getErrorVisibility();
            }
            if ((dirtyFlags & 32801) != 0 && viewModel != null) {
                progressText = viewModel.getProgressText();
            }
            if ((dirtyFlags & 49153) != 0 && viewModel != null) {
                message = viewModel.getMessage();
            }
            if ((dirtyFlags & 32777) != 0 && viewModel != null) {
                dividerColor = viewModel.getDividerColor();
            }
            if ((dirtyFlags & 32833) != 0 && viewModel != null) {
                textColorRes = viewModel.getTextColorRes();
            }
            if ((dirtyFlags & 32773) != 0 && viewModel != null) {
                title = viewModel.getTitle();
            }
            if ((dirtyFlags & 36865) != 0 && viewModel != null) {
                statusText = viewModel.getStatusText();
            }
            if ((dirtyFlags & 33025) != 0 && viewModel != null) {
                colorRes = viewModel.getColorRes();
            }
            if ((dirtyFlags & 32897) != 0 && viewModel != null) {
                currency = viewModel.getCurrency();
            }
            if ((dirtyFlags & 33793) != 0 && viewModel != null) {
                rank = viewModel.getRank();
            }
            if ((dirtyFlags & 40961) != 0 && viewModel != null) {
                hint = viewModel.getHint();
            }
            if ((dirtyFlags & 32785) != 0 && viewModel != null) {
                subtitle = viewModel.getSubtitle();
            }
            if ((dirtyFlags & 33281) != 0 && viewModel != null) {
                label = viewModel.getLabel();
            }
            if ((dirtyFlags & 34817) != 0 && viewModel != null) {
                latitudeText = viewModel.getLatitudeText();
            }
        }
        // Listeners are attached only on a full refresh, and later passes leave them in place.
        if ((dirtyFlags & 32768) != 0) {
            this.contentLayout.setOnClickListener(this.summaryClickListener);
            this.rootLayout.setOnClickListener(this.detailClickListener);
            this.footerLayout.setOnClickListener(this.footerClickListener);
            this.saveLayout.setOnClickListener(this.saveClickListener);
        }
        // The visibility mask tests only bits 32768 and 1, so these views change on a full refresh
        // or a new view model but never on a field notification.
        if ((dirtyFlags & 32769) != 0) {
            this.buttonLayout.setVisibility(badgeCount);
            this.otpLayout.setVisibility(detailVisibility);
            this.dividerView.setVisibility(errorVisibility);
            this.saveLayout.setVisibility(badgeVisibility);
            this.errorLayout.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 33281) != 0) {
            // headerLabel, countdownText and labelText take label, rank and latitudeText under
            // bits 512, 1024 and 2048, each independently of the others.
            TextViewBindingAdapter.setText(this.headerLabel, label);
        }
        if ((dirtyFlags & 33793) != 0) {
            TextViewBindingAdapter.setText(this.countdownText, rank);
        }
        if ((dirtyFlags & 32801) != 0) {
            TextViewBindingAdapter.setText(this.linkText, progressText);
        }
        // linkText gets its text under bit 32 and its colour under bit 64, so a colour change
        // alone leaves the text untouched; footerText (bits 4 and 8) and iconView (bits 128 and
        // 256) are split the same way.
        if ((dirtyFlags & 32833) != 0) {
            BindingAdapters.setTextColorRes(this.linkText, textColorRes);
        }
        if ((dirtyFlags & 32773) != 0) {
            TextViewBindingAdapter.setText(this.footerText, title);
        }
        if ((dirtyFlags & 32777) != 0) {
            BindingAdapters.setTextColorRes(this.footerText, dividerColor);
        }
        if ((dirtyFlags & 32897) != 0) {
            TextViewBindingAdapter.setText(this.iconView, currency);
        }
        if ((dirtyFlags & 33025) != 0) {
            BindingAdapters.setTextColorRes(this.iconView, colorRes);
        }
        if ((dirtyFlags & 32785) != 0) {
            TextViewBindingAdapter.setText(this.badgeText, subtitle);
        }
        if ((dirtyFlags & 49153) != 0) {
            TextViewBindingAdapter.setText(this.extraText, message);
        }
        if ((dirtyFlags & 34817) != 0) {
            TextViewBindingAdapter.setText(this.labelText, latitudeText);
        }
        if ((dirtyFlags & 40961) != 0) {
            TextViewBindingAdapter.setText(this.noteText, hint);
        }
        if ((dirtyFlags & 36865) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusText);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Positions 1, 2 and 4 pass the view model's detail to showSummary, showDetail and
        // showSaved respectively, and each case does nothing unless both the presenter and the
        // view model are set.
        if (position != 1) {
            if (position != 2) {
                if (position != 3) {
                    if (position == 4) {
                        KilatPerformancePresenter presenter = this.mfaState;
                        PerformanceViewModel viewModel = this.screenState;
                        if ((presenter != null ? 1 : 0) != 0 && (viewModel != null ? 1 : (char) 0) != 0) {
                            presenter.showSaved(viewModel.getDetail());
                        }
                    }
                } else {
                    KilatPerformancePresenter presenter = this.mfaState;
                    PerformanceViewModel viewModel = this.screenState;
                    if ((presenter != null ? 1 : 0) != 0 && (viewModel != null ? 1 : 0) != 0) {
                        viewModel.getFooter();
                    }
                }
            } else {
                KilatPerformancePresenter presenter = this.mfaState;
                PerformanceViewModel viewModel = this.screenState;
                if ((presenter != null ? 1 : 0) != 0 && (viewModel != null ? 1 : 0) != 0) {
                    presenter.showDetail(viewModel.getDetail());
                }
            }
        } else {
            KilatPerformancePresenter presenter = this.mfaState;
            PerformanceViewModel viewModel = this.screenState;
            if ((presenter != null ? 1 : 0) != 0 && (viewModel != null ? 1 : 0) != 0) {
                presenter.showSummary(viewModel.getDetail());
            }
        }
    }
}
