/*
 * Holds typed references to the root ConstraintLayout of the order-detail layout and to its
 * recycler view, color strip and toolbar. The three-argument inflate always inflates without
 * attaching, adds the root to the parent itself when asked, then hands the root to bind. bind
 * looks up each child in turn and throws NullPointerException naming the first one that is
 * missing; otherwise it casts the root and builds the binding.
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

/**
 * The View Binding object class for the layout: activity_order_detail
 */
public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The recycler view of the layout
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The color strip separator
   */
  @NonNull
  public final ColorStripView separator;

  /**
   * App toolbar
   */
  @NonNull
  public final AppToolbar toolbar;

  private OrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ColorStripView separator,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the ViewBinding to this Context
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent from which to build
    // LayoutParams.
    return inflate(inflater, null  , false);
  }

  /**
   * Inflate the ViewBinding to this Context from LayoutInflater and ViewGroup parent.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A caller passing true must also pass a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the individual Views to this ViewBinding
   */
  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: each failed lookup records its name and breaks out to the throw below; only
    // when all three lookups succeed is the binding returned.
    missingId: {
      RecyclerView orderDetailRecyclerView = rootView.findViewById(R.id.order_detail_recycler_view);
      if (orderDetailRecyclerView == null) {
        missingId = "orderDetailRecyclerView";
        break missingId;
      }

      ColorStripView separator = rootView.findViewById(R.id.separator);
      if (separator == null) {
        missingId = "separator";
        break missingId;
      }

      // The toolbar id comes from a different R class than the other two ids.
      AppToolbar toolbar = rootView.findViewById(id.idi.faceliveness.R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OrderDetailBinding((ConstraintLayout) rootView, orderDetailRecyclerView, separator,
          toolbar);
    }
    // Example: a layout without the separator yields "Missing required view with ID: separator".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
