/*
 * Binds a ConstraintLayout screen holding a RecyclerView and an included toolbar layout, whose
 * views are wrapped in a nested SeparatorToolbarBinding. Both inflate overloads end in bind. bind
 * either builds the complete binding or throws a NullPointerException naming the first missing id.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView performanceDetailRecyclerview;

  @NonNull
  public final SeparatorToolbarBinding toolbarLayout;

  private RecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView performanceDetailRecyclerview,
      @NonNull SeparatorToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.performanceDetailRecyclerview = performanceDetailRecyclerview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131559342, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Checks run in field order. With the recycler present and the toolbar absent, the break
      // leaves missingId as toolbarLayout.
      missingId = "performanceDetailRecyclerview";
      RecyclerView performanceDetailRecyclerview =
          (RecyclerView) rootView.findViewById(R.id.performanceDetailRecyclerview);
      if (performanceDetailRecyclerview == null) {
        break missingId;
      }

      missingId = "toolbarLayout";
      // The include is fetched as a plain View and then passed to SeparatorToolbarBinding.bind.
      // Any checks on its children happen inside that call, not through missingId.
      View toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      SeparatorToolbarBinding binding_toolbarLayout = SeparatorToolbarBinding.bind(toolbarLayout);

      return new RecyclerBinding((ConstraintLayout) rootView, performanceDetailRecyclerview,
          binding_toolbarLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
