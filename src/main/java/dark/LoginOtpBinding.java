/*
 * Data binding that mirrors an ObservableAmountModel and an EarningPresenter onto a layout: the
 * model's focus, editable, hint, enabled and amount values drive view visibility, a container
 * dimension and a title text, while four clickable items call the presenter. Setters and model
 * callbacks only set bits in dirtyFlags under the object's lock and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose mask
 * overlaps them. Click listeners are built once in the constructor and attached on the full bind
 * that invalidateAll triggers.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class LoginOtpBinding extends AbstractMfaBinding implements PositionClickListener.ClickCallback {
   /**
    * No included layouts, so mapBindings gets null for them.
    */
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Filled in the static block below and passed to mapBindings to place views in slots 6 to 11.
    */
   private static final SparseIntArray viewsWithIds;
   /**
    * Each of the four listeners is a PositionClickListener that reports its fixed position back to
    * onItemClick.
    */
   private final View.OnClickListener clickCallback3;
   private final View.OnClickListener clickCallback1;
   private final View.OnClickListener clickCallback4;
   private final View.OnClickListener clickCallback2;
   /**
    * Bits: 1 model replaced or whole-model change, 2 viewState, 4/8/16/32/64 model fields
    * 76/52/75/71/61, 128 full invalidation. Every read and write holds the lock on this.
    */
   private long dirtyFlags;
   private final LinearLayout linearLayout;

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigning 128 instead of OR-ing drops any pending bits, which is enough because every
         // mask tested in executeBindings includes 128.
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      // True while any bit still awaits executeBindings.
      boolean pending;
      synchronized (this) {
         pending = this.dirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Id 124 sets viewState and id 194 sets viewModel. Any other id returns false so the caller
      // knows this binding does not own it, and a wrongly typed value fails the cast.
      if (124 != variableId) {
         if (194 == variableId) {
            this.setViewModel((ObservableAmountModel)variable);
         } else {
            handled = false;
         }
      } else {
         this.setViewState((EarningPresenter)variable);
      }

      return handled;
   }

   @Override
   public void setViewState(EarningPresenter presenter) {
      // Bit 2 is in no mask that executeBindings tests, so a presenter change alone updates no
      // views. onItemClick reads viewState when a click happens.
      this.viewState = presenter;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(124);
      super.requestRebind();
   }

   @Override
   public void setViewModel(ObservableAmountModel viewModel) {
      // Registering at local slot 0 moves the change listener to the new model, so onFieldChange
      // then receives localFieldId 0 for its property changes.
      this.updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(194);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is the only registration, matching the single local field passed to the superclass
      // constructor.
      if (localFieldId != 0) {
         return false;
      }
      return this.onChangeViewModel((ObservableAmountModel)object, fieldId);
   }

   private boolean onChangeViewModel(ObservableAmountModel viewModel, int fieldId) {
      boolean handled = true;
      // Field id 0 sets bit 1, which every model-driven mask includes, so all model values are
      // re-read. Each other known id sets one bit: for example, 52 sets bit 8, which only mask 137
      // catches, so only the title text is refreshed. Unknown ids return false.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
      } else if (fieldId == 76) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }
      } else if (fieldId == 52) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }
      } else if (fieldId == 75) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
         }
      } else if (fieldId == 71) {
         synchronized (this) {
            this.dirtyFlags |= 32L;
         }
      } else if (fieldId == 61) {
         synchronized (this) {
            this.dirtyFlags |= 64L;
         }
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void executeBindings() {
      long flags;
      // Snapshotting and clearing under the lock means a change that arrives while views are being
      // updated sets bits for the next pass.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String amountText = null;
      ObservableAmountModel viewModel = this.viewModel;
      // These defaults apply when viewModel is null. Because the default enabled value is false, a
      // null model is treated as disabled and gets the dimension resource.
      float defaultDimension = 0.0F;
      boolean defaultEnabled = false;
      int focusedVisibility;
      int editableVisibility;
      float containerDimension;
      int hintVisibility;
      // 253 is every bit except 2, so a presenter-only change skips all model reads.
      if ((253L & flags) != 0L) {
         // Mask 161 is 128|32|1: full bind, model replaced, or field 71.
         long focusedFlags = flags & 161L;
         hintVisibility = 8;
         if (focusedFlags != 0L) {
            boolean focused;
            // A null model counts as not focused, so the focus-driven views get 8 (View.GONE).
            if (viewModel != null) {
               focused = viewModel.isFocused();
            } else {
               focused = false;
            }

            if (focusedFlags != 0L) {
               flags |= focused ? 512L : 256L;
            }

            if (!focused) {
               focusedVisibility = 8;
            } else {
               focusedVisibility = 0;
            }
         } else {
            focusedVisibility = 0;
         }

         // Mask 193 is 128|64|1, covering field 61. A non-editable or null model hides the two
         // editable-driven views.
         long editableFlags = flags & 193L;
         if (editableFlags != 0L) {
            boolean editable;
            if (viewModel != null) {
               editable = viewModel.isEditable();
            } else {
               editable = false;
            }

            if (editableFlags != 0L) {
               flags |= editable ? 2048L : 1024L;
            }

            if (!editable) {
               editableVisibility = 8;
            } else {
               editableVisibility = 0;
            }
         } else {
            editableVisibility = 0;
         }

         // Mask 137 is 128|8|1. With a null model, amountText stays null and the title is set to
         // null.
         if ((flags & 137L) != 0L && viewModel != null) {
            amountText = viewModel.getAmountText();
         }

         // Mask 145 is 128|16|1. hintVisibility starts at GONE and becomes VISIBLE (0) only when
         // showHint is true.
         long hintFlags = flags & 145L;
         if (hintFlags != 0L) {
            boolean showHint;
            if (viewModel != null) {
               showHint = viewModel.isShowHint();
            } else {
               showHint = false;
            }

            if (hintFlags != 0L) {
               flags |= showHint ? 32768L : 16384L;
            }

            if (showHint) {
               hintVisibility = 0;
            }
         } else {
            hintVisibility = 0;
         }

         long enabledFlags = flags & 133L;
         if (enabledFlags != 0L) {
            // Mask 133 is 128|4|1. A null model falls back to the false default, so disabled is
            // true.
            boolean disabled = !(viewModel != null ? viewModel.isEnabled() : defaultEnabled);
            if (enabledFlags != 0L) {
               flags |= disabled ? 8192L : 4096L;
            }

            // When disabled, the container gets a dimension from footerLayout's resources; when
            // enabled, it gets 0.
            containerDimension = disabled ? this.footerLayout.getResources().getDimension(2131166018) : defaultDimension;
         } else {
            containerDimension = 0.0F;
         }
      } else {
         // These values never reach a view, because every view mask below shares bit 1 or 128 with
         // 253 and so cannot match here.
         amountText = null;
         containerDimension = 0.0F;
         hintVisibility = 0;
         focusedVisibility = 0;
         editableVisibility = 0;
      }

      // Each block writes only when one of its inputs changed. For example, flags equal to 64
      // update topDivider and creditCardItem and nothing else.
      if ((193L & flags) != 0L) {
         this.topDivider.setVisibility(editableVisibility);
         this.creditCardItem.setVisibility(editableVisibility);
      }

      if ((161L & flags) != 0L) {
         this.oldIncomeSummaryItem.setVisibility(focusedVisibility);
         this.header.setVisibility(focusedVisibility);
      }

      // Flag 128 marks the initial full bind; click listeners are attached only then.
      if ((128L & flags) != 0L) {
         this.oldIncomeSummaryItem.setOnClickListener(this.clickCallback3);
         this.archiveItem.setOnClickListener(this.clickCallback2);
         this.creditCardItem.setOnClickListener(this.clickCallback4);
         this.withdrawGopayItem.setOnClickListener(this.clickCallback1);
      }

      if ((133L & flags) != 0L) {
         // The dimension from the enabled check is applied to footerLayout only when bit 4, 1 or
         // 128 is set.
         DimensionBindingAdapter.applyDimension(this.footerLayout, containerDimension);
      }

      if ((145L & flags) != 0L) {
         // Both views share the hint-driven visibility: hidden unless the model asks for the hint.
         this.footer.setVisibility(hintVisibility);
         this.withdrawGopayItem.setVisibility(hintVisibility);
      }

      if ((137L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, amountText);
      }

   }

   @Override
   public final void onItemClick(int position, View view) {
      boolean hasPresenter = false;
      EarningPresenter presenter;
      // Positions come from the listeners built in the constructor: 1 GoPay withdrawal, 2
      // transaction history, 3 income summary, 4 GoPay top-up. With a null presenter a click does
      // nothing.
      switch (position) {
         case 1:
            presenter = this.viewState;
            if (presenter != null) {
               hasPresenter = true;
            }

            if (hasPresenter) {
               presenter.hideContent();
            }
            break;
         case 2:
            presenter = this.viewState;
            if (presenter != null) {
               hasPresenter = true;
            }

            if (hasPresenter) {
               presenter.showProgress();
            }
            break;
         case 3:
            presenter = this.viewState;
            if (presenter != null) {
               hasPresenter = true;
            }

            if (hasPresenter) {
               presenter.showEmpty();
            }
            break;
         case 4:
            presenter = this.viewState;
            if (presenter != null) {
               hasPresenter = true;
            }

            if (hasPresenter) {
               presenter.showError();
            }
         // Case 4 has no break and falls into the empty default, so nothing further runs.
         default:
      }
   }

   static {
      // Maps view ids to slots 6 to 11 of the bindings array; the constructor casts those slots to
      // the views it passes on.
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(2131365763, 6);
      ids.put(2131365382, 7);
      ids.put(2131363375, 8);
      ids.put(2131365760, 9);
      ids.put(2131362046, 10);
      ids.put(2131365079, 11);
   }

   public LoginOtpBinding(DataBindingComponent bindingComponent, View view) {
      // mapBindings fills a 12-slot array from the view tree, and the private constructor unpacks
      // it by index.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
   }

   private LoginOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slot order here decides which inherited view field gets which view, so the indices
      // must stay in step with the layout. The count 1 matches the one model registration at slot
      // 0.
      super(bindingComponent, root, 1, (RelativeLayout)bindings[10], (View)bindings[5], (View)bindings[8], (RelativeLayout)bindings[0], (View)bindings[4], (View)bindings[3], (TextView)bindings[1], (TextView)bindings[11], (View)bindings[7], (View)bindings[9], (View)bindings[6]);
      // All bits are set until invalidateAll below replaces them with 128.
      this.dirtyFlags = -1L;
      this.topDivider.setTag((Object)null);
      this.footerLayout.setTag((Object)null);
      this.linearLayout = (LinearLayout)bindings[2];
      this.linearLayout.setTag((Object)null);
      this.header.setTag((Object)null);
      this.footer.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.setRootTag(root);
      // These positions must match the cases in onItemClick.
      this.clickCallback3 = new PositionClickListener(this, 3);
      this.clickCallback1 = new PositionClickListener(this, 1);
      this.clickCallback4 = new PositionClickListener(this, 4);
      this.clickCallback2 = new PositionClickListener(this, 2);
      // Ends construction with a pending full bind, so the first executeBindings sets every view
      // and attaches the click listeners.
      this.invalidateAll();
   }
}
