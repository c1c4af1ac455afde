/*
 * Binds a ConstraintLayout root that holds two FrameLayout containers, parentContainer and
 * toolbarContainer; the inflate overloads create the layout and hand it to bind, which finds both
 * containers before building the object.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout parentContainer;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ToolbarContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout parentContainer, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.parentContainer = parentContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params, so attaching getRoot() is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView step below rather than by the inflater, so a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(2131559387, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarContainerBinding bind(@NonNull View rootView) {
    // Each lookup first records the name of its view, so a missing one can be reported below.
    String missingId;
    missingId: {
      missingId = "parentContainer";
      FrameLayout parentContainer = rootView.findViewById(2131364119);
      if (parentContainer == null) {
        break missingId;
      }

      missingId = "toolbarContainer";
      FrameLayout toolbarContainer = rootView.findViewById(2131365309);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException even when both containers were found.
      return new ToolbarContainerBinding((ConstraintLayout) rootView, parentContainer,
          toolbarContainer);
    }
    // Reports only the first missing container: parentContainer is checked first, so if both are
    // absent the message names parentContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
