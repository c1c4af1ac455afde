/*
 * Data binding for a layout rooted in a ScrollView with an included header binding. It shows
 * values from a PerformanceStatsViewModel and hands a PerformanceFetchPresenter to the header.
 * Setters and change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates just the views whose mask matches.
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

public class PooledPickupBinding extends OrderReceiptBinding implements PositionClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts BINDINGS = new ViewDataBinding.IncludedLayouts(14);

  private static final SparseIntArray VIEW_IDS;

  private final ScrollView rootScrollView;

  private final View.OnClickListener clickListener;

  /**
   * Bit 2048 forces every update. Bits 2 and 4 mark viewState and orderState being replaced, bit 1
   * a header change, and bits 8 to 1024 single viewState properties.
   */
  private long dirtyFlags = -1L;

  static {
    // The view in slot 9 hosts an included layout whose binding goes in slot 10 and is passed to
    // the superclass as a HailViewBinding.
    BINDINGS.setIncludes(9,new String[]{"dynamic_tiers_performance_layout"},new int[]{10},new int[]{2131558675});
    VIEW_IDS = new SparseIntArray();
    // These three views are found by id rather than by binding tag and land in slots 11 to 13.
    VIEW_IDS.put(2131364990,11);
    VIEW_IDS.put(2131363306,12);
    VIEW_IDS.put(2131364225,13);
  }

  public PooledPickupBinding(DataBindingComponent b, View v) {
    this(b, v, mapBindings(b, v, 14, BINDINGS, VIEW_IDS));
  }

  private PooledPickupBinding(DataBindingComponent b, View v, Object[] x) {
    super(b,v,2,(ImageView)x[12],(HailViewBinding)x[10],(CardView)x[9],(CardView)x[1],(RelativeLayout)x[13],(CardView)x[6],(RatingBar)x[7],(TextView)x[3],(TextView)x[5],(TextView)x[4],(TextView)x[8],(TextView)x[2],(TextView)x[11]);
    summaryCard.setTag(null);
    rootScrollView=(ScrollView)x[0];
    rootScrollView.setTag(null);
    itemsCard.setTag(null);
    ratingCard.setTag(null);
    ratingBar.setTag(null);
    titleText.setTag(null);
    dateText.setTag(null);
    amountText.setTag(null);
    statusText.setTag(null);
    messageText.setTag(null);
    setRootTag(v);
    // One listener instance is kept and attached to ratingCard on full rebinds.
    clickListener=new PositionClickListener(this,1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This overwrites the flags rather than ORing into them: every mask in executeBindings
      // includes 2048, so this one bit makes every branch run.
      dirtyFlags = 2048;
    }
    receiptHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) return true;
    }
    if (receiptHeader.hasPendingBindings()) return true;
    return false;
  }

  @Override
  public boolean setVariable(int v, Object t) {
    // Ids other than 124 and 194 return false, so the caller knows the variable is not handled
    // here.
    if (124 == v) {
      setOrderState((PerformanceFetchPresenter)t);
    } else if (194 == v) {
      setViewState((PerformanceStatsViewModel)t);
    } else return false;
    return true;
  }

  @Override
  public void setOrderState(PerformanceFetchPresenter t) {
    // orderState is not registered for changes, so only a new assignment marks bit 4 and updates
    // the header.
    this.orderState = t;
    synchronized (this) {
      dirtyFlags |= 4;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  public void setViewState(PerformanceStatsViewModel u) {
    // Registers u in slot 1 so its property changes reach onFieldChange case 1, and passing a new
    // object replaces the earlier registration.
    updateRegistration(1,u);
    this.viewState = u;
    synchronized (this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(194);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int v, Object x, int af) {
    switch (v) {
      case 0:
      return onChangeTotals((HailViewBinding)x,af);
      case 1:
      return onChangeSummary((PerformanceStatsViewModel)x,af);
    }
    return false;
  }

  private boolean onChangeTotals(HailViewBinding t, int index) {
    if (index == 0) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSummary(PerformanceStatsViewModel v, int f) {
    // Each property id gets its own bit. For example, a change to property 94 sets bit 8, and
    // executeBindings then re-reads only cancelledCount and updates itemsCard, since 2058 = 2048 +
    // 8 + 2 is the only matching mask besides the outer one.
    if (f == 0) {
      synchronized (this) {
        dirtyFlags |= 2;
      }
      return true;
    } else if (f == 94) {
      synchronized (this) {
        dirtyFlags |= 8;
      }
      return true;
    } else if (f == 187) {
      synchronized (this) {
        dirtyFlags |= 16;
      }
      return true;
    } else if (f == 1) {
      synchronized (this) {
        dirtyFlags |= 32;
      }
      return true;
    } else if (f == 93) {
      synchronized (this) {
        dirtyFlags |= 64;
      }
      return true;
    } else if (f == 172) {
      synchronized (this) {
        dirtyFlags |= 128;
      }
      return true;
    } else if (f == 173) {
      synchronized (this) {
        dirtyFlags |= 256;
      }
      return true;
    } else if (f == 130) {
      synchronized (this) {
        dirtyFlags |= 512;
      }
      return true;
    } else if (f == 129) {
      synchronized (this) {
        dirtyFlags |= 1024;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      // Taking and clearing the bits under the lock means a change during binding sets fresh bits
      // and schedules another pass instead of being lost.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    PerformanceFetchPresenter orderState = this.orderState;
    int completedCount = 0;
    int cancelledCount = 0;
    float rating = 0F;
    String acceptanceRateText = null;
    Spanned warningHtml = null;
    String acceptanceRateValueText = null;
    String titleText = null;
    Spanned bonusInfoHtml = null;
    PerformanceStatsViewModel viewState = this.viewState;
    // 4090 is every bit from 2 to 2048 except 4, so the viewState reads are skipped when only
    // orderState or the header changed, and the local defaults are what views get when viewState
    // is null.
    if ((flags & 4090L) != 0) {
      if ((flags & 2306L) != 0) {
        if (viewState != null) {
          // read viewState.getTodayCompletedCount()
          completedCount = viewState.getTodayCompletedCount();
        }
      }
      if ((flags & 2082L) != 0) {
        if (viewState != null) {
          // read viewState.getAcceptanceRateText()
          acceptanceRateText = viewState.getAcceptanceRateText();
        }
      }
      if ((flags & 3074L) != 0) {
        if (viewState != null) {
          // read viewState.getAcceptanceRateValueText()
          acceptanceRateValueText = viewState.getAcceptanceRateValueText();
        }
      }
      if ((flags & 2066L) != 0) {
        if (viewState != null) {
          // read viewState.getTitleText()
          titleText = viewState.getTitleText();
        }
      }
      if ((flags & 2114L) != 0) {
        if (viewState != null) {
          // read viewState.getWarningHtml()
          warningHtml = viewState.getWarningHtml();
        }
      }
      if ((flags & 2058L) != 0) {
        if (viewState != null) {
          // read viewState.getTodayCancelledCount()
          cancelledCount = viewState.getTodayCancelledCount();
        }
      }
      if ((flags & 2562L) != 0) {
        Float acceptanceRate = null;
        if (viewState != null) {
          // read viewState.getAcceptanceRate()
          acceptanceRate = viewState.getAcceptanceRate();
        }
        // read ViewDataBinding.safeUnbox(viewState.getAcceptanceRate())
        rating = ViewDataBinding.safeUnbox(acceptanceRate);
      }
      if ((flags & 2178L) != 0) {
        if (viewState != null) {
          // read viewState.getBonusInfoHtml()
          bonusInfoHtml = viewState.getBonusInfoHtml();
        }
      }
    } if ((flags & 2052L) != 0) {
      // Mask 2052 is 2048 + 4, so the header gets orderState only on full rebinds or when
      // orderState is replaced.
      this.receiptHeader.setSecondaryItem(orderState);
    } if ((flags & 2050L) != 0) {
      // viewState goes to the header whenever it is replaced or fully rebound (2050 = 2048 + 2),
      // not on single property changes.
      this.receiptHeader.setPrimaryItem(viewState);
    } if ((flags & 2058L) != 0) {
      this.itemsCard.setVisibility(cancelledCount);
    } if ((flags & 2048L) != 0) {
      this.ratingCard.setOnClickListener(this.clickListener);
    } if ((flags & 2562L) != 0) {
      RatingBarBindingAdapter.setRating(this.ratingBar, rating);
    } if ((flags & 2082L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, acceptanceRateText);
    } if ((flags & 2178L) != 0) {
      TextViewBindingAdapter.setText(this.dateText, bonusInfoHtml);
    } if ((flags & 2306L) != 0) {
      this.dateText.setVisibility(completedCount);
    } if ((flags & 2114L) != 0) {
      TextViewBindingAdapter.setText(this.amountText, warningHtml);
    } if ((flags & 3074L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, acceptanceRateValueText);
    } if ((flags & 2066L) != 0) {
      TextViewBindingAdapter.setText(this.messageText, titleText);
    } executeBindingsOn(receiptHeader);
  }

  @Override
  public final void onItemClick(int v, View a) {
    // The click position and view are ignored, and with no orderState the click does nothing.
    PerformanceFetchPresenter t = orderState;
    if ((t != null ? true : false)) {
      t.stop();
    }
  }
}
