/*
 * View binding for a header item laid out as a ConstraintLayout with one TextView. It inflates the
 * layout, or binds an existing view, and fails early if the header view is missing.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ModuleItemHeaderBinding implements ViewBinding {

   public final TextView tvModuleItemHeader;
   private final ConstraintLayout rootView;

   @Override
   public View getRoot() {
      return this.getRootLayout();
   }

   private ModuleItemHeaderBinding(ConstraintLayout rootView, TextView tvModuleItemHeader) {
      this.rootView = rootView;
      this.tvModuleItemHeader = tvModuleItemHeader;
   }

   public ConstraintLayout getRootLayout() {
      return this.rootView;
   }

   public static ModuleItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching and adds the view afterwards if asked, so bind always receives
      // the item root rather than the parent.
      View view = inflater.inflate(2131558944, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public static ModuleItemHeaderBinding bind(View view) {
      TextView header = view.findViewById(2131365445);
      StringBuilder message;
      if(header == null) {
         message = new StringBuilder();
         throw new NullPointerException(message.append("Missing required view with ID: ").append("tvModuleItemHeader").toString());
      } else {
         // The root is cast to ConstraintLayout, so binding a view of any other type throws
         // ClassCastException.
         return new ModuleItemHeaderBinding((ConstraintLayout)view, header);
      }
   }
}
