/*
 * Binds a ConstraintLayout root to its separator and AppToolbar children; the constructor is
 * private, so the static bind method is the only way to build one.
 */
package dark;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSeparatorToolbarBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final View separator;
   public final AppToolbar toolbar;
   
   public ConstraintLayout getRootView() {
      return this.rootView;
   }
   
   private LayoutSeparatorToolbarBinding(ConstraintLayout rootView, View separator, AppToolbar toolbar) {
      super();
      this.rootView = rootView;
      this.separator = separator;
      this.toolbar = toolbar;
   }
   
   @Override
   public View getRoot() {
      return this.getRootView();
   }
   
   public static LayoutSeparatorToolbarBinding bind(View view) {
      // missingId is updated before each lookup, so the exception names the first child that is
      // not found.
      String missingId = "separator";
      View separator = view.findViewById(R.id.separator);
      if(separator != null) {
         missingId = "toolbar";
         // The toolbar id comes from the faceliveness R class, not from this package's R class.
         AppToolbar toolbar = (AppToolbar)view.findViewById(id.idi.faceliveness.R.id.toolbar);
         if(toolbar != null) {
            // This cast assumes the view passed in is itself a ConstraintLayout; any other type
            // throws ClassCastException.
            return new LayoutSeparatorToolbarBinding((ConstraintLayout)view, separator, toolbar);
         }
      }

      throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
   }
}
