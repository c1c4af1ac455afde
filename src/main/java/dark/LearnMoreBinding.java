/*
 * Binds a ConstraintLayout root and its required LoadingButton child, so callers reach the button
 * through a final field.
 */
package dark;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LearnMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton learnMore;

  private LearnMoreBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton learnMore) {
    this.rootView = rootView;
    this.learnMore = learnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMoreBinding bind(@NonNull View rootView) {
    // The found view is cast to LoadingButton, and the root is cast to ConstraintLayout. An absent
    // id throws a NullPointerException that names it.
    LoadingButton learnMore = (LoadingButton) rootView.findViewById(R.id.learnMore);
    if (learnMore == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("learnMore"));
    }

    return new LearnMoreBinding((ConstraintLayout) rootView, learnMore);
  }
}
