/*
 * Binds an action row layout whose ConstraintLayout root holds a LoadingButton and two TextViews,
 * giving typed access to each. Both inflate overloads create the layout and end in bind, which can
 * also take a view inflated elsewhere. Since bind resolves every child before it calls the
 * constructor, a returned instance holds all three views.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton action;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ActionItemBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton action,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from the parent while leaving attachment to the step below; when attachToParent is true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(2131559384, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the name of its view, so a missing one can be reported below.
    String missingId;
    missingId: {
      missingId = "action";
      LoadingButton action = rootView.findViewById(2131361855);
      if (action == null) {
        break missingId;
      }

      missingId = "description";
      TextView description = rootView.findViewById(com.obvaria.driver.car.R.id.description);
      if (description == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(id.idi.ekyc.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ActionItemBinding((ConstraintLayout) rootView, action, description, title);
    }
    // Reached only through a break, so the message names the first view, in lookup order, that was
    // not found; if description is missing, the message ends in description and title is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
