/*
 * Data binding for a layout whose text view takes its visibility from a ProgressHolder view model.
 * Setting the view model, or a change notice from it, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and, if a relevant bit
 * is set, copies getValue() into the text view's visibility.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

public class PooledPickupInfoBinding extends PhoneUpdateBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  private final RelativeLayout rootLayout;
  
  /**
   * Bit 0 means the view model was replaced or changed as a whole, bit 2 that view-model property
   * 87 changed, and bit 3 that invalidateAll ran. The field starts at -1 until the constructor's
   * invalidateAll sets it to 8.
   */
  private long mDirtyFlags = -1L;
  
  private final TextView visibilityView;
  
  public PooledPickupInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // mapBindings collects three views: index 0 is the root layout, index 1 the text view, and
    // index 2 the RecyclerView handed to the superclass.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  private PooledPickupInfoBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 1, (RecyclerView)paramArrayOfObject[2]);
    this.rootLayout = (RelativeLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    this.visibilityView = (TextView)paramArrayOfObject[1];
    this.visibilityView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    // Ids 124 and 194 go to the listener and the view model. Any other id returns false, telling
    // the caller the variable was not taken.
    if (124 == paramInt) {
      setListener((AccountPresenter)paramObject);
    } else if (194 == paramInt) {
      setViewModel((ProgressHolder)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setListener(AccountPresenter paramAccountPresenter) {
    this.listener = paramAccountPresenter;
  }
  
  @Override
  public void setViewModel(ProgressHolder paramProgressHolder) {
    // Registering the view model in slot 0 is what routes its change notices to onFieldChange.
    updateRegistration(0, paramProgressHolder);
    this.viewModel = paramProgressHolder;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(194);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Only slot 0 is observed; any other slot reports no change.
    return (paramInt1 != 0) ? false : onFieldChanged((ProgressHolder)paramObject, paramInt2);
  }
  
  private boolean onFieldChanged(ProgressHolder paramProgressHolder, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    if (paramInt == 87) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    long l;
    // Reading and clearing the flags inside the lock means a change that arrives during binding
    // sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ProgressHolder progressHolder = this.viewModel;
    // With no view model, i stays 0, which is View.VISIBLE.
    int i = 0;
    // 0xD: the view model changed, its property 87 changed, or everything was invalidated
    if ((l & 0xDL) != 0L && progressHolder != null) {
      i = progressHolder.getValue();
    } 
    // For example, flags of 0x4 after a property-87 notice give 0x4 under the mask, so the
    // visibility is updated.
    if ((l & 0xDL) != 0L)
      this.visibilityView.setVisibility(i); 
  }
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps one layout view id to binding index 2, the RecyclerView slot.
    sViewsWithIds.put(2131364450, 2);
  }
}
