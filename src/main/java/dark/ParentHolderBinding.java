/*
 * Inflates or binds a layout whose ConstraintLayout root holds a required ConstraintLayout child,
 * and exposes both. inflate builds the view tree and hands the root to bind, which checks for the
 * child.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ParentHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentHolder;

  private ParentHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentHolder) {
    this.rootView = rootView;
    this.parentHolder = parentHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params. Attaching happens
    // explicitly on the next line when requested, which needs a non-null parent, and it happens
    // before bind runs.
    View root = inflater.inflate(2131559339, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentHolderBinding bind(@NonNull View rootView) {
    // A missing child throws a NullPointerException that names the id, so the returned binding
    // never holds null.
    ConstraintLayout parentHolder = (ConstraintLayout) rootView.findViewById(R.id.parentHolder);
    if (parentHolder == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("parentHolder"));
    }

    return new ParentHolderBinding((ConstraintLayout) rootView, parentHolder);
  }
}
