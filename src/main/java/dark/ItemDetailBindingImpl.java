/*
 * Binds a layout of a submit button, a toggle, comment and status fields, two content layouts, a
 * title text and a toolbar to a ScanViewModel and a CodeVerificationPresenter. Setters and
 * observable field changes set bits in dirtyFlags and request a rebind. executeBindings later
 * takes the flags, clears them under the lock and refreshes only the views whose masks intersect
 * them. Edits to the comment and status fields flow back to the view model through inverse
 * listeners, and clicks arrive as numbered PositionClickListener callbacks that onItemClick routes
 * to the presenter.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class ItemDetailBindingImpl extends LayoutRatingBinding implements PositionClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Index 9 is the one view mapped by its id rather than by a binding tag; mapBindings fills a
    // 10-slot array, and slot 9 becomes the CameraPreview.
    sViewsWithIds.put(R.id.card_view, 9);
  }

  // views
  private final RelativeLayout root;
  // listeners
  private final View.OnClickListener callback3;
  /**
   * The listeners are numbered 1 for the submit button, 2 for the title text and 3 for the toggle;
   * onItemClick switches on these numbers.
   */
  private final View.OnClickListener callback1;
  private final View.OnClickListener callback2;
  // Inverse Binding Event Handlers
  private InverseBindingListener firstTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Push the edited comment back to the view model
      String callbackArg = TextViewBindingAdapter.getTextString(commentInput);

      ScanViewModel viewModelObj = viewModel;
      // If the view model is null, the edit is dropped instead of throwing.
      final boolean viewModelJavaLangObjectNull = viewModelObj != null;
      if (viewModelJavaLangObjectNull) {

        viewModelObj.setName(callbackArg);
      }
    }
  };
  /**
   * The status text is stored through setPhone, the counterpart of the getPhoneText value that
   * executeBindings writes into this field.
   */
  private InverseBindingListener secondTextWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Push the edited status back to the view model
      String callbackArg = TextViewBindingAdapter.getTextString(statusText);

      ScanViewModel viewModelObj = viewModel;
      final boolean viewModelJavaLangObjectNull = viewModelObj != null;
      if (viewModelJavaLangObjectNull) {

        viewModelObj.setPhone(callbackArg);
      }
    }
  };
  // End Inverse Binding Event Handlers
  private long dirtyFlags = -1L;

  public ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        ,(Button) bindings[3]
        , (CameraPreview) bindings[9]
        , (ToggleButton) bindings[8]
        , (EditText) bindings[4]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (AppToolbar) bindings[1]
    );
    this.submitButton.setTag(null);
    this.toggleButton.setTag(null);
    this.commentInput.setTag(null);
    this.contentLayout.setTag(null);
    this.pendingLayout.setTag(null);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.titleText.setTag(null);
    this.statusText.setTag(null);
    this.includedLayout.setTag(null);
    setRootTag(root);
    // listeners
    callback3 = new PositionClickListener(this, 3);
    callback1 = new PositionClickListener(this, 1);
    callback2 = new PositionClickListener(this, 2);
    // Marks everything dirty so the first executeBindings pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: bit 0x200 alone is enough because every mask tested in
      // executeBindings includes it. The next pass therefore refreshes every view and also
      // attaches the click listeners and text watchers, which only this bit triggers.
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 124: listener, 194: view model
    if (124 == variableId) {
      // Id 124 takes a CodeVerificationPresenter through setViewModel and 194 a ScanViewModel
      // through setPresenter; a value of the wrong type throws ClassCastException, and any other
      // id returns false.
      setViewModel((CodeVerificationPresenter) variable);
    } else if (194 == variableId) {
      setPresenter((ScanViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CodeVerificationPresenter listener) {
    this.listener = listener;
    synchronized (this) {
      // Bit 0x2 appears in no mask of executeBindings, so a new presenter refreshes no view;
      // onItemClick reads it at click time.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  public void setPresenter(ScanViewModel viewModel) {
    // Registers the view model as observed field 0 so its property changes reach onFieldChange;
    // bit 0x1 then refreshes every view driven by the view model.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(194);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeItem((ScanViewModel) object, fieldId);
    }
    return false;
  }

  // Maps a changed view model property id to its dirty flag
  private boolean onChangeItem(ScanViewModel viewModel, int fieldId) {
    // Field 0 stands for all properties and maps to 0x1. Each other known id maps to one bit, e.g.
    // 57 to 0x20, which redraws only the content layout's visibility. Unknown ids return false and
    // leave the flags alone.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 72) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == 20) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == 22) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == 57) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    } else if (fieldId == 55) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    } else if (fieldId == 77) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    } else if (fieldId == 180) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Reading and clearing the flags together under the lock means changes that arrive mid-pass
      // set fresh bits for the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    int contentVisibility = 0;
    int pendingVisibility = 0;
    String comment = null;
    String status = null;
    boolean enabled = false;
    int toggleVisibility = 0;
    boolean pendingStateGetValue = false;
    ScanViewModel viewModel = this.viewModel;
    String title = null;

    // 0x3fd is every bit except the presenter's 0x2, so view-model values are read only when
    // something they feed has changed.
    if ((dirtyFlags & 0x3fdL) != 0) {
      // Each mask is 0x200, 0x1 and the property's own bit, e.g. 0x221 recomputes content
      // visibility on a full rebind, a new view model or a change to field 57.
      if ((dirtyFlags & 0x221L) != 0) {

        // With a null view model the defaults stand: visibility 0 (VISIBLE), null text and false
        // flags.
        if (viewModel != null) {
          contentVisibility = viewModel.getContainerVisibility();
        }
      }
      if ((dirtyFlags & 0x211L) != 0) {

        if (viewModel != null) {
          comment = viewModel.getNameText();
        }
      }
      if ((dirtyFlags & 0x205L) != 0) {

        if (viewModel != null) {
          pendingVisibility = viewModel.getHeaderVisibility();
        }
      }
      if ((dirtyFlags & 0x241L) != 0) {

        if (viewModel != null) {
          status = viewModel.getPhoneText();
        }
      }
      if ((dirtyFlags & 0x209L) != 0) {

        if (viewModel != null) {
          enabled = viewModel.isSubmitEnabled();
        }
      }
      if ((dirtyFlags & 0x301L) != 0) {

        if (viewModel != null) {
          toggleVisibility = viewModel.getToggleVisibility();
        }
      }
      if ((dirtyFlags & 0x281L) != 0) {

        // safeUnbox turns a null Boolean, or a missing view model, into false.
        pendingStateGetValue = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getToggleChecked() : null);
      }


      if ((dirtyFlags & 0x201L) != 0) {

        if (viewModel != null) {
          title = viewModel.getTitle();
        }
      }
    }
    if ((dirtyFlags & 0x209L) != 0) {

      this.submitButton.setEnabled(enabled);
    }
    // Listeners and text watchers are attached only on a full rebind, since none of them depends
    // on the view model's values.
    if ((dirtyFlags & 0x200L) != 0) {

      this.submitButton.setOnClickListener(callback1);
      this.toggleButton.setOnClickListener(callback3);
      TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                                            (TextViewBindingAdapter.OnTextChanged) null,
                                            (TextViewBindingAdapter.AfterTextChanged) null,
                                            firstTextWatcher);
      TextViewBindingAdapter.setTextWatcher(this.statusText, (TextViewBindingAdapter.BeforeTextChanged) null,
                                            (TextViewBindingAdapter.OnTextChanged) null,
                                            (TextViewBindingAdapter.AfterTextChanged) null,
                                            secondTextWatcher);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      this.toggleButton.setVisibility(toggleVisibility);
    }
    if ((dirtyFlags & 0x211L) != 0) {

      // TextViewBindingAdapter.setText skips text equal to what the field already shows, so a
      // value just pushed by the inverse watcher is not written back over the field.
      TextViewBindingAdapter.setText(this.commentInput, comment);
    }
    if ((dirtyFlags & 0x221L) != 0) {

      this.contentLayout.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0x205L) != 0) {

      this.pendingLayout.setVisibility(pendingVisibility);
    }
    if ((dirtyFlags & 0x281L) != 0) {

      // Sets callback2 on the title and makes it clickable only while the toggle-checked value is
      // true.
      ViewBindingAdapter.setOnClick(this.titleText, callback2, pendingStateGetValue);
    }
    if ((dirtyFlags & 0x241L) != 0) {

      TextViewBindingAdapter.setText(this.statusText, status);
    }
    if ((dirtyFlags & 0x201L) != 0) {

      this.includedLayout.setTitle(title);
    }
  }

  // callback impls
  @Override
  public final void onItemClick(int sourceId, View callbackArg2) {
    final CodeVerificationPresenter listener = this.listener;

    boolean viewModelJavaLangObjectNull = false;
    final ScanViewModel viewModel = this.viewModel;


    switch (sourceId) {
      case 1: {
        // Submit needs both a listener and a view model to supply the code and resolution key.
        viewModelJavaLangObjectNull = (listener != null) && (viewModel != null);
        if (viewModelJavaLangObjectNull) {

          listener.submit(viewModel.getName(), viewModel.getResolutionKey());
        }
        break;
      }
      case 3: {

        // Toggle and cancel need only the presenter; with a null presenter the click is ignored.
        viewModelJavaLangObjectNull = listener != null;
        if (viewModelJavaLangObjectNull) {

          listener.onToggle();
        }
        break;
      }
      case 2: {

        viewModelJavaLangObjectNull = listener != null;
        if (viewModelJavaLangObjectNull) {

          listener.cancel();
        }
        break;
      }
    }
  }
}
