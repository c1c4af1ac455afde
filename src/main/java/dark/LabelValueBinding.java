/*
 * Wraps a LinearLayout row holding a label TextView and a value TextView, built either by
 * inflating the layout or by binding an existing view; both paths end in bind, which finds both
 * views before creating the object.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LabelValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private LabelValueBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater, so
    // parent must be non-null whenever it is true.
    View root = inflater.inflate(2131559365, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelValueBinding bind(@NonNull View rootView) {
    // Each lookup first records the name of its view, so a missing one can be reported below.
    String missingId;
    missingId: {
      missingId = "label";
      TextView label = rootView.findViewById(2131363532);
      if (label == null) {
        break missingId;
      }

      missingId = "value";
      TextView value = rootView.findViewById(2131365629);
      if (value == null) {
        break missingId;
      }

      return new LabelValueBinding((LinearLayout) rootView, label, value);
    }
    // Reached only when label or value is absent; label is checked first, so if both are missing
    // the message names label.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
