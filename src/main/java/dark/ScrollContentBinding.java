/*
 * Binds a ScrollView root holding fourteen required children: image views, a LinearLayout, text
 * views and an included shimmer layout, which is wrapped in a nested ShimmerBinding. inflate
 * builds the tree from a fixed layout id and passes the root to bind. bind looks up each child in
 * field order. It either returns a binding with every field set or throws a NullPointerException
 * naming the first absent id.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final LinearLayout layoutData;

  /**
   * Nested binding for the included shimmer layout. That layout's children are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ShimmerBinding layoutShimmer;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ScrollContentBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivEndIcon, @NonNull AppCompatImageView ivService, @NonNull ImageView ivStartIcon,
      @NonNull LinearLayout layoutData, @NonNull ShimmerBinding layoutShimmer,
      @NonNull TextView tvDistance, @NonNull TextView tvEndAddress, @NonNull TextView tvEndTitle,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEndIcon = ivEndIcon;
    this.ivService = ivService;
    this.ivStartIcon = ivStartIcon;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.tvDistance = tvDistance;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTitle = tvEndTitle;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTitle = tvStartTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params. When attachToParent is true,
    // the next line adds the root, which requires a non-null parent.
    View root = inflater.inflate(2131559335, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollContentBinding bind(@NonNull View rootView) {
    // missingId names the view about to be looked up, so the throw reports it when the lookup
    // returns null. If ivClose and ivEndIcon exist but ivService is missing, the message ends with
    // ivService and no later lookups run.
    String missingId;
    missingId: {
      missingId = "ivClose";
      // ivClose and ivService are cast to AppCompatImageView, while the two icons are cast only to
      // ImageView. The layout must use types that match these casts.
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivEndIcon";
      ImageView ivEndIcon = (ImageView) rootView.findViewById(R.id.ivEndIcon);
      if (ivEndIcon == null) {
        break missingId;
      }

      missingId = "ivService";
      AppCompatImageView ivService = (AppCompatImageView) rootView.findViewById(R.id.ivService);
      if (ivService == null) {
        break missingId;
      }

      missingId = "ivStartIcon";
      ImageView ivStartIcon = (ImageView) rootView.findViewById(R.id.ivStartIcon);
      if (ivStartIcon == null) {
        break missingId;
      }

      missingId = "layoutData";
      LinearLayout layoutData = (LinearLayout) rootView.findViewById(R.id.layoutData);
      if (layoutData == null) {
        break missingId;
      }

      missingId = "layoutShimmer";
      // The include is found as a plain View and wrapped by ShimmerBinding.bind at once. Its own
      // checks therefore run before the remaining text views are looked up.
      View layoutShimmer = rootView.findViewById(R.id.layoutShimmer);
      if (layoutShimmer == null) {
        break missingId;
      }
      ShimmerBinding binding_layoutShimmer = ShimmerBinding.bind(layoutShimmer);

      missingId = "tvDistance";
      TextView tvDistance = (TextView) rootView.findViewById(R.id.tvDistance);
      if (tvDistance == null) {
        break missingId;
      }

      missingId = "tvEndAddress";
      TextView tvEndAddress = (TextView) rootView.findViewById(R.id.tvEndAddress);
      if (tvEndAddress == null) {
        break missingId;
      }

      missingId = "tvEndTitle";
      TextView tvEndTitle = (TextView) rootView.findViewById(R.id.tvEndTitle);
      if (tvEndTitle == null) {
        break missingId;
      }

      missingId = "tvOrderId";
      TextView tvOrderId = (TextView) rootView.findViewById(R.id.tvOrderId);
      if (tvOrderId == null) {
        break missingId;
      }

      missingId = "tvOrderStatus";
      TextView tvOrderStatus = (TextView) rootView.findViewById(R.id.tvOrderStatus);
      if (tvOrderStatus == null) {
        break missingId;
      }

      missingId = "tvStartAddress";
      TextView tvStartAddress = (TextView) rootView.findViewById(R.id.tvStartAddress);
      if (tvStartAddress == null) {
        break missingId;
      }

      missingId = "tvStartTitle";
      TextView tvStartTitle = (TextView) rootView.findViewById(R.id.tvStartTitle);
      if (tvStartTitle == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all children are found. A root of another type
      // fails here with a ClassCastException.
      return new ScrollContentBinding((ScrollView) rootView, ivClose, ivEndIcon, ivService,
          ivStartIcon, layoutData, binding_layoutShimmer, tvDistance, tvEndAddress, tvEndTitle,
          tvOrderId, tvOrderStatus, tvStartAddress, tvStartTitle, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
