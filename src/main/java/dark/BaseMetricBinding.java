/*
 * Binds four required children of a ConstraintLayout root into final fields: three TextViews and a
 * SegmentedBar. bind either returns a fully populated binding or throws; there is never a partial
 * result.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BaseMetricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseMetricTitle;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final SegmentedBar progressbar;

  @NonNull
  public final TextView relativeScaleValue;

  private BaseMetricBinding(@NonNull ConstraintLayout rootView, @NonNull TextView baseMetricTitle,
      @NonNull TextView currentValue, @NonNull SegmentedBar progressbar,
      @NonNull TextView relativeScaleValue) {
    this.rootView = rootView;
    this.baseMetricTitle = baseMetricTitle;
    this.currentValue = currentValue;
    this.progressbar = progressbar;
    this.relativeScaleValue = relativeScaleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMetricBinding bind(@NonNull View rootView) {
    // missingId is set to each view's name just before its lookup. A null result breaks out of the
    // labelled block to the single throw below, carrying the name of the first absent view. Checks
    // run in field order: if currentValue and progressbar are both missing, the message names
    // currentValue.
    String missingId;
    missingId: {
      missingId = "baseMetricTitle";
      TextView baseMetricTitle = (TextView) rootView.findViewById(R.id.baseMetricTitle);
      if (baseMetricTitle == null) {
        break missingId;
      }

      missingId = "currentValue";
      TextView currentValue = (TextView) rootView.findViewById(R.id.currentValue);
      if (currentValue == null) {
        break missingId;
      }

      missingId = "progressbar";
      // Unlike the other three lookups, this id is taken from the navigation library's R class
      // rather than the app's own R.
      SegmentedBar progressbar = (SegmentedBar) rootView.findViewById(
          com.google.android.libraries.navigation.R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      missingId = "relativeScaleValue";
      TextView relativeScaleValue = (TextView) rootView.findViewById(R.id.relativeScaleValue);
      if (relativeScaleValue == null) {
        break missingId;
      }

      return new BaseMetricBinding((ConstraintLayout) rootView, baseMetricTitle, currentValue,
          progressbar, relativeScaleValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
