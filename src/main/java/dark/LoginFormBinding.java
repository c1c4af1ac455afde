/*
 * Data-binding class that links a ShoppingSummaryViewModel (sectionModel) and a DropoffPresenter
 * (formModel) to four text inputs, a subtitle, a submit button, two clickable labels and an
 * included toolbar layout. Model changes arrive through onFieldChange or the setters as bits in
 * dirtyFlags; executeBindings then snapshots and clears those bits and refreshes only the views
 * whose mask matches. Typing flows the other way: each input's InverseBindingListener writes its
 * text into the matching setLine method. Clicks route through PositionClickListener ids 1 to 3
 * into onItemClick, which calls the presenter.
 */
package dark;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ClickCallback so the three PositionClickListener objects created in the constructor
 * can report back by id.
 */
public class LoginFormBinding extends QuestionnaireFormBinding implements PositionClickListener.ClickCallback {
   /**
    * Declares one include named toolbar inside the root view at slot 0, to be placed in bindings
    * slot 9, which the super call receives as the FormObservable.
    */
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   /**
    * Maps ids of views that have no binding expressions to bindings slots 10 to 15, so mapBindings
    * can fill them for the superclass fields.
    */
   private static final SparseIntArray viewsWithIds;
   private final RelativeLayout rootLayout2;
   private final TextView subtitleView;
   /**
    * Each listener carries a fixed id that onItemClick switches on: 1 for submitButton, 2 for
    * labelText, 3 for titleText, as wired in executeBindings.
    */
   private final View.OnClickListener button2Listener;
   private final View.OnClickListener button3Listener;
   private final View.OnClickListener button1Listener;
   /**
    * Two-way listeners installed on the four inputs; each copies the view's text into sectionModel
    * and does nothing when no model is set.
    */
   private InverseBindingListener firstTextWatcher;
   private InverseBindingListener secondTextWatcher;
   private InverseBindingListener thirdTextWatcher;
   private InverseBindingListener fourthTextWatcher;
   // One bit per observed field; 0x80 requests a full rebind including listener setup.
   private long dirtyFlags;

   static {
      includedLayouts = new ViewDataBinding.IncludedLayouts(16);
      includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{9}, new int[]{2131559177});
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131363649, 10);
      viewsWithIds.put(2131363291, 11);
      viewsWithIds.put(2131363330, 12);
      viewsWithIds.put(2131365128, 13);
      viewsWithIds.put(2131363211, 14);
      viewsWithIds.put(2131363973, 15);
   }

   /**
    * bindings has 16 slots filled by mapBindings; the 2 passed to super is the number of observed
    * local fields, 0 for the included layout and 1 for sectionModel, as used in onFieldChange.
    */
   private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2, (Button)bindings[6], (LinearLayout)bindings[14], (ImageView)bindings[11], (ImageView)bindings[12], (EditText)bindings[2], (EditText)bindings[5], (EditText)bindings[3], (EditText)bindings[4], (RelativeLayout)bindings[10], (TextView)bindings[8], (TextView)bindings[15], (TextView)bindings[7], (TextView)bindings[13], (FormObservable)bindings[9]);
      // The pairing is firstInput to line1, secondInput to line4, thirdInput to line2 and
      // fourthInput to line3, matching what executeBindings writes back into each view.
      this.firstTextWatcher = new InverseBindingListener() {
         @Override
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(LoginFormBinding.this.firstInput);
            ShoppingSummaryViewModel model = LoginFormBinding.this.sectionModel;
            boolean hasModel = model != null;
            if (hasModel) {
               model.setLine1(text);
            }

         }
      };
      this.secondTextWatcher = new InverseBindingListener() {
         @Override
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(LoginFormBinding.this.secondInput);
            ShoppingSummaryViewModel model = LoginFormBinding.this.sectionModel;
            boolean hasModel = model != null;
            if (hasModel) {
               model.setLine4(text);
            }

         }
      };
      this.thirdTextWatcher = new InverseBindingListener() {
         @Override
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(LoginFormBinding.this.thirdInput);
            ShoppingSummaryViewModel model = LoginFormBinding.this.sectionModel;
            boolean hasModel = model != null;
            if (hasModel) {
               model.setLine2(text);
            }

         }
      };
      this.fourthTextWatcher = new InverseBindingListener() {
         @Override
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(LoginFormBinding.this.fourthInput);
            ShoppingSummaryViewModel model = LoginFormBinding.this.sectionModel;
            boolean hasModel = model != null;
            if (hasModel) {
               model.setLine3(text);
            }

         }
      };
      // Every bit is set so the binding reads as pending; invalidateAll() below narrows this to 128.
      this.dirtyFlags = -1L;
      this.submitButton.setTag((Object)null);
      this.firstInput.setTag((Object)null);
      this.secondInput.setTag((Object)null);
      this.thirdInput.setTag((Object)null);
      this.fourthInput.setTag((Object)null);
      this.rootLayout2 = (RelativeLayout)bindings[0];
      this.rootLayout2.setTag((Object)null);
      this.subtitleView = (TextView)bindings[1];
      this.subtitleView.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.labelText.setTag((Object)null);
      this.setRootTag(root);
      this.button2Listener = new PositionClickListener(this, 2);
      this.button3Listener = new PositionClickListener(this, 3);
      this.button1Listener = new PositionClickListener(this, 1);
      // Sets bit 128 and requests a rebind, so the first executeBindings installs the listeners
      // and fills every view.
      this.invalidateAll();
   }

   /**
    * mapBindings walks root and fills the 16-slot array using includedLayouts and viewsWithIds
    * before the private constructor runs.
    */
   public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Plain assignment is enough because every mask in executeBindings includes 128, so dropping the other
         // pending bits loses no update.
         this.dirtyFlags = 128L;
      }

      // The toolbar binding keeps its own flags, so it is invalidated separately.
      this.includedLayout.invalidateAll();
      this.requestRebind();
   }

   /**
    * Reports pending work from this binding's bits first, then from the included toolbar binding,
    * so a toolbar-only change still counts.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.includedLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   /**
    * Returns false for any id other than 124 (formModel) or 194 (sectionModel), telling the caller
    * the variable does not belong to this layout.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if(124 == variableId) {
         this.setFormModel((DropoffPresenter)variable);
      } else {
         if(194 != variableId) {
            variableSet = false;
         } else {
            this.setSectionModel((ShoppingSummaryViewModel)variable);
         }
      }

      return variableSet;
   }

   @Override
   public void setFormModel(DropoffPresenter formModel) {
      this.formModel = formModel;
      synchronized (this) {
         // Bit 4 is outside the 250 mask in executeBindings, so a new formModel recomputes no text. Clicks read
         // the field at the moment they happen.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(124);
      super.requestRebind();
   }

   @Override
   public void setSectionModel(ShoppingSummaryViewModel sectionModel) {
      // updateRegistration(1, ...) moves the change listener from the old model to the new one, so
      // later property changes arrive as onFieldChange with localFieldId 1.
      this.updateRegistration(1, sectionModel);
      this.sectionModel = sectionModel;
      synchronized (this) {
         // Bit 2 is in every text mask (138, 194, 146, 162, 130), so a new model, or null,
         // refreshes all four inputs, the subtitle and the toolbar title.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(194);
      super.requestRebind();
   }

   /**
    * Returns true when the change needs a rebind; an unknown localFieldId or fieldId returns false
    * and leaves the flags as they were.
    */
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result = false;
      switch(localFieldId) {
      case 0:
         result = this.onFormModelChanged((FormObservable)object, fieldId);
         break;
      case 1:
         result = this.onLoginModelChanged((ShoppingSummaryViewModel)object, fieldId);
      }

      return result;
   }

   /**
    * Only fieldId 0 of the toolbar binding sets bit 1; no executeBindings mask tests bit 1, so it
    * only makes the binding pending and leads to the executeBindingsOn call at the end.
    */
   private boolean onFormModelChanged(FormObservable formObservable, int fieldId) {
      boolean result = false;
      switch(fieldId) {
      case 0:
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         result = true;
      }

      return result;
   }

   /**
    * fieldId 0 marks the whole model (bit 2); 99 to 102 each mark one line. Example: field 100
    * sets bit 16, which only the 146 mask holds besides 128 and 2, so only thirdInput gets line2.
    */
   private boolean onLoginModelChanged(ShoppingSummaryViewModel model, int fieldId) {
      boolean result = false;
      switch(fieldId) {
      case 0:
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }

         result = true;
         break;
      case 99:
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }

         result = true;
         break;
      case 100:
         synchronized (this) {
            this.dirtyFlags |= 16L;
         }

         result = true;
         break;
      case 101:
         synchronized (this) {
            this.dirtyFlags |= 32L;
         }

         result = true;
         break;
      case 102:
         synchronized (this) {
            this.dirtyFlags |= 64L;
         }

         result = true;
      }

      return result;
   }

   @Override
   public void executeBindings() {
      // Snapshot and clear under the lock, so a change that arrives while views are being updated
      // sets fresh bits for the next pass instead of being wiped.
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String line1 = null;
      String line4 = null;
      String line2 = null;
      String line3 = null;
      Spanned addressHtml = null;
      String title = null;
      ShoppingSummaryViewModel sectionModel = this.sectionModel;
      // 250 is 128, 64, 32, 16, 8 and 2: every bit that changes a text value. Bits 1 and 4 skip
      // the model reads entirely.
      long changedMask = dirtyFlags & 250L;
      InverseBindingListener watcher;
      if(changedMask != 0L) {
         // Worked case: dirtyFlags 8 passes 8 & 250, matches 138 here but not 194, 146, 162 or
         // 130, and fails 128, so only firstInput is reset from getLine1().
         if((dirtyFlags & 138L) != 0L) {
            if(sectionModel != null) {
               line1 = sectionModel.getLine1();
            }
         }

         if((dirtyFlags & 194L) != 0L) {
            if(sectionModel != null) {
               line4 = sectionModel.getLine4();
            }
         }

         if((dirtyFlags & 146L) != 0L) {
            if(sectionModel != null) {
               line2 = sectionModel.getLine2();
            }
         }

         if((dirtyFlags & 162L) != 0L) {
            if(sectionModel != null) {
               line3 = sectionModel.getLine3();
            }
         }

         // With a null model, title and addressHtml stay null, which clears the subtitle and the
         // toolbar title below.
         if((dirtyFlags & 130L) != 0L) {
            if(sectionModel != null) {
               title = sectionModel.getTitle();
               addressHtml = sectionModel.getAddressHtml();
            } else {
               addressHtml = null;
               title = null;
            }
         }
      } else {
         line2 = null;
         line3 = null;
      }

      // Listeners and two-way watchers are attached only on a full rebind (bit 128), which
      // invalidateAll sets; later partial updates leave them in place.
      changedMask = dirtyFlags & 128L;
      if(changedMask != 0L) {
         this.submitButton.setOnClickListener(this.button1Listener);
         watcher = this.firstTextWatcher;
         TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, watcher);
         watcher = this.secondTextWatcher;
         TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, watcher);
         watcher = this.thirdTextWatcher;
         TextViewBindingAdapter.setTextWatcher(this.thirdInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, watcher);
         watcher = this.fourthTextWatcher;
         TextViewBindingAdapter.setTextWatcher(this.fourthInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, watcher);
         this.titleText.setOnClickListener(this.button3Listener);
         this.labelText.setOnClickListener(this.button2Listener);
      }

      // Each write is gated by the same mask as its read, and every mask lies inside 250, so a
      // view is only set from a value fetched in this pass.
      if((dirtyFlags & 138L) != 0L) {
         TextViewBindingAdapter.setText(this.firstInput, line1);
      }

      if((dirtyFlags & 194L) != 0L) {
         TextViewBindingAdapter.setText(this.secondInput, line4);
      }

      if((dirtyFlags & 146L) != 0L) {
         TextViewBindingAdapter.setText(this.thirdInput, line2);
      }

      if((dirtyFlags & 162L) != 0L) {
         TextViewBindingAdapter.setText(this.fourthInput, line3);
      }

      if((dirtyFlags & 130L) != 0L) {
         TextViewBindingAdapter.setText(this.subtitleView, addressHtml);
         this.includedLayout.setTitle(title);
      }

      // The included toolbar binding runs its own pending updates, including the title set just
      // above.
      executeBindingsOn(this.includedLayout);
   }

   /**
    * formModel is read at click time; with no presenter set, the click is dropped.
    */
   @Override
   public final void onItemClick(int sourceId, View view) {
      DropoffPresenter formModel;
      boolean hasModel;
      switch(sourceId) {
      case 1:
         formModel = this.formModel;
         hasModel = formModel != null;
         if(hasModel) {
            formModel.onConfirmClicked();
         }
         break;
      case 2:
         formModel = this.formModel;
         hasModel = formModel != null;
         if(hasModel) {
            formModel.onNextClicked();
         }
         break;
      case 3:
         formModel = this.formModel;
         hasModel = formModel != null;
         if(hasModel) {
            formModel.onCloseClicked();
         }
      }

   }
}
