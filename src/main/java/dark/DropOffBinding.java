/*
 * Data-binding class that links a DropOffViewModel to a reason EditText inside a ScrollView. A new
 * view model or changes to two of its fields set bits in dirtyFlags under the object's lock.
 * executeBindings takes and clears those bits in one locked step, reads text, hint and visibility
 * from the view model, and writes only the properties those bits select. setViewModel registers
 * the model in observer slot 0, so its later changes arrive through onFieldChange.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DropOffBinding extends DropOffFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps one view id to binding index 2, which the constructor casts to RadioGroup.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131364407, 2);
  }

  // 0x1: view model, 0x2 and 0x4: its observed fields, 0x8: invalidate all
  private long dirtyFlags = -1L;

  private final ScrollView scrollView;

  public DropOffBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects three views. Per the casts below, index 0 is the ScrollView, 1 the
    // EditText and 2 the RadioGroup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DropOffBinding(final DataBindingComponent bindingComponent, final View root,
      Object[] bindings) {
    // The 1 is the count of observed objects, matching the single slot 0 that updateRegistration
    // uses.
    super(bindingComponent, root, 1
        , (EditText) bindings[1]
        , (RadioGroup) bindings[2]
        );
    // Tags are cleared after mapping, and the root is tagged so that the binding can be found
    // again from the view.
    this.reasonInput.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes the hint, text and visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because 0x8 alone already passes every mask in executeBindings:
      // 0x9, 0xb and 0xd all contain it.
      dirtyFlags = 0x8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 194 is handled. Any other id returns false, so the caller knows nothing was
    // set.
    if (194 == variableId) {
      setViewModel((DropOffViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(DropOffViewModel viewModel) {
    // Registers the new model as observed field 0 before storing it, so its property changes route
    // to onFieldChange with localFieldId 0.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x1 is included in every mask in executeBindings, so a new model rewrites the hint, text
      // and visibility together.
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(194);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((DropOffViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * fieldId 0 means the whole object changed and sets 0x1, while ids 97 and 98 set 0x2 and 0x4.
   * Any other id returns false, which reports that no rebind is needed.
   */
  private boolean onChangeViewModel(DropOffViewModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1;
      }
      return true;
    }
    else if (fieldId == 97) {
      synchronized(this) {
        dirtyFlags |= 0x2;
      }
      return true;
    }
    else if (fieldId == 98) {
      synchronized(this) {
        dirtyFlags |= 0x4;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed in one synchronized step, so a change arriving during the
    // update sets bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String hint = null;
    DropOffViewModel viewModel = this.viewModel;
    // With a null view model these defaults stand, so visibility 0 (View.VISIBLE) and a null hint
    // and text are written for whatever bits are dirty.
    int visibility = 0;
    String text = null;

    // For example, 0x2 alone passes only 0xb, so just the text is read and set, and 0x4 alone
    // passes only 0xd, refreshing just the visibility.
    if ((dirtyFlags & 0xfL) != 0) {
      if (((dirtyFlags & 0xbL) != 0)) {
        if (viewModel != null) {
          text = viewModel.getInputText();
        }
      }
      if (((dirtyFlags & 0x9L) != 0)) {
        if (viewModel != null) {
          hint = viewModel.getInputHint();
        }
      }
      if (((dirtyFlags & 0xdL) != 0)) {
        if (viewModel != null) {
          visibility = viewModel.getInputVisibility();
        }
      }
    }
    if ((0x9L & dirtyFlags) != 0) {
      this.reasonInput.setHint(hint);
    }
    if ((0xbL & dirtyFlags) != 0) {
      // TextViewBindingAdapter.setText skips the write when the new text equals the current
      // content.
      TextViewBindingAdapter.setText(this.reasonInput, text);
    }
    if ((0xdL & dirtyFlags) != 0) {
      this.reasonInput.setVisibility(visibility);
    }
  }
}
