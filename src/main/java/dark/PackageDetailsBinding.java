package dark;

import android.view.View;
import android.widget.TextView;

/**
 * View binding for the package details row: two text views and an icon under a ContainerView root.
 */
public final class PackageDetailsBinding implements ViewBinding {
   private final ContainerView rootView;
   public final TextView packageDetails;
   public final TextView packageDetailsLabel;
   public final IconView packageIcon;

   @Override
   public View getRoot() {
      return getRootView();
   }

   private PackageDetailsBinding(ContainerView rootView, TextView packageDetails, TextView packageDetailsLabel, IconView packageIcon) {
      this.rootView = rootView;
      this.packageDetails = packageDetails;
      this.packageDetailsLabel = packageDetailsLabel;
      this.packageIcon = packageIcon;
   }

   public ContainerView getRootView() {
      return this.rootView;
   }

   public static PackageDetailsBinding bind(View view) {
      String missingId;
      // Views are looked up in order, and the first missing one is named in the exception, so only
      // one missing ID is reported at a time.
      TextView packageDetails = (TextView)view.findViewById(R.id.packageDetails);
      if(packageDetails != null) {
         TextView packageDetailsLabel = (TextView)view.findViewById(R.id.packageDetailsLabel);
         if(packageDetailsLabel != null) {
            IconView packageIcon = (IconView)view.findViewById(R.id.packageIcon);
            if(packageIcon != null) {
               // The root view itself is cast to ContainerView, so binding any other view type
               // fails here.
               PackageDetailsBinding binding = new PackageDetailsBinding((ContainerView)view, packageDetails, packageDetailsLabel, packageIcon);
               return binding;
            }

            missingId = "packageIcon";
         } else {
            missingId = "packageDetailsLabel";
         }
      } else {
         missingId = "packageDetails";
      }

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
