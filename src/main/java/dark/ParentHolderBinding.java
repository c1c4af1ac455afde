package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ParentHolderBinding implements ViewBinding {
  @NonNull
  private final ContainerView rootView;

  @NonNull
  public final ContainerView parentHolder;

  private ParentHolderBinding(@NonNull ContainerView rootView,
      @NonNull ContainerView parentHolder) {
    this.rootView = rootView;
    this.parentHolder = parentHolder;
  }

  @Override
  @NonNull
  public ContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind gets the layout root. Attaching requires
    // a non-null parent.
    View root = inflater.inflate(2131559339, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentHolderBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on, so the root itself can be parentHolder.
    ContainerView parentHolder = (ContainerView) rootView.findViewById(R.id.parentHolder);
    if (parentHolder == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("parentHolder"));
    }

    return new ParentHolderBinding((ContainerView) rootView, parentHolder);
  }
}
