/*
 * Generated-style binding implementation that tracks what changed in a bit mask and applies only
 * the affected updates in executeBindings. Bit 1 marks a change in dropoffComponent, bit 2 a
 * change in senderComponent, bit 4 new sender data, bit 8 new dropoff data and bit 16 a full
 * invalidation. The setters and field-change callbacks only set bits and request a rebind.
 * executeBindings snapshots and clears the mask, then forwards the two data objects to both
 * included bindings and runs their bindings.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class KilatDropoffBindingImpl extends KilatBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final RelativeLayout senderLayout;
  @NonNull
  private final RelativeLayout dropoffLayout;
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 16.
   */
  private long dirtyFlags = -1L;

  public KilatDropoffBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots in the returned array: 0 and 1 are the two layouts, 2 and 3 the included bindings, 4
    // to 6 the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private KilatDropoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3,
        (OnboardingTipsBinding) bindings[3],
        (DSUItemBinding) bindings[2],
        (RelativeLayout) bindings[5],
        (SwipeButton) bindings[6],
        (AppToolbar) bindings[4]
    );
    this.senderLayout = (RelativeLayout) bindings[0];
    this.senderLayout.setTag(null);
    this.dropoffLayout = (RelativeLayout) bindings[1];
    this.dropoffLayout.setTag(null);
    this.setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes both data objects.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: bit 16 covers both data masks, so the older bits are not needed.
      dirtyFlags = 16L;
    }
    this.dropoffComponent.invalidateAll();
    this.senderComponent.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Own dirty bits are checked under the lock before the included bindings are asked.
      if (dirtyFlags != 0L) {
        return true;
      }
    }

    if (this.dropoffComponent.hasPendingBindings()) {
      return true;
    }
    if (this.senderComponent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 124 selects dropoff data and id 194 sender data; any other id returns false, leaving the
    // binding unchanged.
    if (124 == variableId) {
      this.setDropoffData((OrderListPresenter) variable);
    } else {
      if (194 != variableId) {
        variableSet = false;
      } else {
        this.setSenderData((OrderDetailViewModel) variable);
      }
    }

    return variableSet;
  }

  @Override
  public void setDropoffData(@Nullable OrderListPresenter DropoffData) {
    this.dropoffData = DropoffData;
    synchronized (this) {
      dirtyFlags |= 8L;
    }
    this.notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  public void setSenderData(@Nullable OrderDetailViewModel SenderData) {
    // Watches the new sender object as local field 2, so its changes come back through
    // onFieldChange.
    this.updateRegistration(2, SenderData);
    this.senderData = SenderData;
    synchronized (this) {
      dirtyFlags |= 4L;
    }
    this.notifyPropertyChanged(194);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return this.onChangeComponentI((DSUItemBinding) object, fieldId);
      case 1:
        return this.onChangeComponentE((OnboardingTipsBinding) object, fieldId);
      case 2:
        return this.onChangeSenderData((OrderDetailViewModel) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeComponentI(DSUItemBinding componentI, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }

    return false;
  }

  private boolean onChangeComponentE(OnboardingTipsBinding componentE, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 2L;
      }
      return true;
    }

    return false;
  }

  private boolean onChangeSenderData(OrderDetailViewModel SenderData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 4L;
      }
      return true;
    }

    return false;
  }

  @Override
  public void executeBindings() {
    OrderListPresenter DropoffData;
    long dirtyFlagsLocal;
    OrderDetailViewModel SenderData;
    synchronized (this) {
      // Taking and clearing the mask under the lock means a setter running during binding sets
      // bits for the next pass instead of losing them.
      dirtyFlagsLocal = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    DropoffData = this.dropoffData;
    SenderData = this.senderData;
    // 0x18 is bits 8 and 16: runs after setDropoffData or invalidateAll.
    if ((0x18L & dirtyFlagsLocal) != 0L) {
      this.senderComponent.setViewModel(DropoffData);
      this.dropoffComponent.setItemHandler(DropoffData);
    }

    // 0x14 is bits 4 and 16: runs after setSenderData, a sender change, or invalidateAll.
    if ((dirtyFlagsLocal & 0x14L) != 0L) {
      this.senderComponent.setTipsViewModel(SenderData);
      this.dropoffComponent.setActionHandler(SenderData);
    }

    // The included bindings are executed after their inputs are set, so they bind the new values
    // in the same pass.
    executeBindingsOn(this.dropoffComponent);
    executeBindingsOn(this.senderComponent);
  }

  static {
    // The two included layouts inside the view at slot 1 fill slots 2 and 3.
    sIncludes.setIncludes(1,
        new String[]{"component_kilat_sender", "component_kilat_dropoff"},
        new int[]{2, 3},
        new int[]{2131558618, 2131558615});
    // Maps view ids to slots 4, 5 and 6 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(id.idi.faceliveness.R.id.toolbar, 4);
    sViewsWithIds.put(2131362512, 5);
    sViewsWithIds.put(2131364927, 6);
  }
}
