/*
 * View binding for a package-details layout. bind looks up two text views and an image view by id
 * under the given root and, if all three exist, wraps them with that root, so callers reach the
 * child views through the public fields. getRoot and getRootView both return that root.
 */
package dark;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PackageDetailsBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final TextView packageDetails;
   public final TextView packageDetailsLabel;
   public final AppCompatImageView packageIcon;

   @Override
   public View getRoot() {
      return getRootView();
   }

   private PackageDetailsBinding(ConstraintLayout rootView, TextView packageDetails, TextView packageDetailsLabel, AppCompatImageView packageIcon) {
      this.rootView = rootView;
      this.packageDetails = packageDetails;
      this.packageDetailsLabel = packageDetailsLabel;
      this.packageIcon = packageIcon;
   }

   public ConstraintLayout getRootView() {
      return this.rootView;
   }

   /**
    * The view passed in must itself be a ConstraintLayout because it is cast directly; any other
    * root type throws ClassCastException once all three children have been found.
    */
   public static PackageDetailsBinding bind(View view) {
      String missingId;
      // The lookups run in the order packageDetails, packageDetailsLabel, packageIcon, and the
      // first missing one sets missingId, so only the earliest absent id is reported.
      TextView packageDetails = (TextView)view.findViewById(R.id.packageDetails);
      if(packageDetails != null) {
         TextView packageDetailsLabel = (TextView)view.findViewById(R.id.packageDetailsLabel);
         if(packageDetailsLabel != null) {
            AppCompatImageView packageIcon = (AppCompatImageView)view.findViewById(R.id.packageIcon);
            if(packageIcon != null) {
               PackageDetailsBinding binding = new PackageDetailsBinding((ConstraintLayout)view, packageDetails, packageDetailsLabel, packageIcon);
               return binding;
            }

            missingId = "packageIcon";
         } else {
            missingId = "packageDetailsLabel";
         }
      } else {
         missingId = "packageDetails";
      }

      // A missing child shows up as a NullPointerException whose message ends with the id name,
      // for example "Missing required view with ID: packageIcon".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
