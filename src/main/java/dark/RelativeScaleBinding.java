/*
 * Binds six required children of a ConstraintLayout root: two ImageViews, two TextViews, a plain
 * View and a SegmentedBar. bind looks them up in a fixed order and returns a binding only when all
 * six exist. Otherwise it throws a NullPointerException naming the first missing one. There is no
 * inflate method here, so the caller must supply an already inflated root.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RelativeScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomTriangle;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final View gradientView;

  @NonNull
  public final SegmentedBar progressbar;

  @NonNull
  public final ImageView relativeScaleIcon;

  @NonNull
  public final TextView relativeScaleText;

  private RelativeScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomTriangle, @NonNull TextView durationText,
      @NonNull View gradientView, @NonNull SegmentedBar progressbar,
      @NonNull ImageView relativeScaleIcon, @NonNull TextView relativeScaleText) {
    this.rootView = rootView;
    this.bottomTriangle = bottomTriangle;
    this.durationText = durationText;
    this.gradientView = gradientView;
    this.progressbar = progressbar;
    this.relativeScaleIcon = relativeScaleIcon;
    this.relativeScaleText = relativeScaleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeScaleBinding bind(@NonNull View rootView) {
    // missingId tracks the view being looked up. Any lookup that returns null breaks straight to
    // the throw and skips the constructor. Example: if gradientView and relativeScaleText are both
    // absent, the message names gradientView.
    String missingId;
    missingId: {
      missingId = "bottomTriangle";
      ImageView bottomTriangle = (ImageView) rootView.findViewById(R.id.bottomTriangle);
      if (bottomTriangle == null) {
        break missingId;
      }

      missingId = "durationText";
      TextView durationText = (TextView) rootView.findViewById(R.id.durationText);
      if (durationText == null) {
        break missingId;
      }

      missingId = "gradientView";
      // No cast is applied, so a view of any type with this id is accepted.
      View gradientView = rootView.findViewById(R.id.gradientView);
      if (gradientView == null) {
        break missingId;
      }

      missingId = "progressbar";
      // Unlike the matching lookup in BaseMetricBinding, this progressbar id comes from the app's
      // own R class.
      SegmentedBar progressbar = (SegmentedBar) rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      missingId = "relativeScaleIcon";
      ImageView relativeScaleIcon = (ImageView) rootView.findViewById(R.id.relativeScaleIcon);
      if (relativeScaleIcon == null) {
        break missingId;
      }

      missingId = "relativeScaleText";
      TextView relativeScaleText = (TextView) rootView.findViewById(R.id.relativeScaleText);
      if (relativeScaleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found. A root of another
      // type fails here with a ClassCastException, not with the missing-id error.
      return new RelativeScaleBinding((ConstraintLayout) rootView, bottomTriangle, durationText,
          gradientView, progressbar, relativeScaleIcon, relativeScaleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
