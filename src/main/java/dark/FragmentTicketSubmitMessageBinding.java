/*
 * Data-binding class for the ticket message layout. It wires a text view, a check box and a scroll
 * view from the inflated tree but binds no variables. A single dirty flag tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. All three read or write the flag under the instance lock.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentTicketSubmitMessageBinding extends HelpLayoutBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long dirtyFlags;

   public FragmentTicketSubmitMessageBinding(DataBindingComponent component, View root) {
      // mapBindings fills three slots: 0 holds the root scroll view, and 1 and 2 hold the views
      // whose ids are registered in the static block.
      this(component, root, mapBindings(component, root, 3, includes, sViewsWithIds));
   }

   private FragmentTicketSubmitMessageBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, 0, (TextView) bindings[1], (CheckBox) bindings[2], (ScrollView) bindings[0]);
      this.dirtyFlags = -1L;
      this.scrollView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Reports every variable as handled while storing nothing.
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      sViewsWithIds.put(id.idi.ekyc.R.id.message, 1);
      sViewsWithIds.put(2131364481, 2);
   }
}
