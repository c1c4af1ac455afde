package dark;

import android.view.View;

import androidx.annotation.NonNull;

public final class LearnMoreBinding implements ViewBinding {
  @NonNull
  private final ContainerView rootView;

  @NonNull
  public final LoadingButton learnMore;

  private LearnMoreBinding(@NonNull ContainerView rootView, @NonNull LoadingButton learnMore) {
    this.rootView = rootView;
    this.learnMore = learnMore;
  }

  @Override
  @NonNull
  public ContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnMoreBinding bind(@NonNull View rootView) {
    // findViewById also checks the root itself, so the root may be the learnMore view.
    LoadingButton learnMore = (LoadingButton) rootView.findViewById(R.id.learnMore);
    if (learnMore == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("learnMore"));
    }

    // A root that is not a ContainerView fails here with ClassCastException.
    return new LearnMoreBinding((ContainerView) rootView, learnMore);
  }
}
