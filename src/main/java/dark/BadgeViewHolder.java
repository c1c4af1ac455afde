/*
 * Renders badge items in a RecyclerView, with one nested holder per badge kind, all built on an
 * abstract base that keeps the item view. Each holder's bind casts the incoming BadgeModel to its
 * concrete badge class and fills the item's views. The image and icon-with-text holders load a URL
 * through Glide. They then call the callback with the badge id and true once the image is ready,
 * or false when the URL is empty or the load fails. The icon-with-text holder also collapses its
 * container to zero size when there is no icon and puts the saved layout params back once an icon
 * loads, keeping that state in a field across rebinds. The text, surge and reward-points holders
 * fill their views at once, with no image request.
 */
package dark;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.flexbox.FlexboxLayoutManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bound type T lets a subclass such as IconWithTextBadgeViewHolder receive its concrete badge
 * without a cast. Raw-typed subclasses get a BadgeModel and must cast it themselves.
 */
public abstract class BadgeViewHolder<T extends BadgeModel> extends RecyclerView.ViewHolder {
  private final View rootView;

  /**
   * Fills the item view from the badge. Holders that load an image use the callback to report the
   * badge id and whether the image is now shown.
   */
  public abstract void bind(T t, Function2<? super String, ? super Boolean, Unit> callback);

  private BadgeViewHolder(View itemView) {
    super(itemView);
    this.rootView = itemView;
  }

  /**
   * The only constructor the nested holders can call; the marker argument is not read, so every
   * subclass passes null for it.
   */
  public BadgeViewHolder(View view, DefaultConstructorMarker $constructor_marker) {
    this(view);
  }

  public static final class ImageBadgeViewHolder extends BadgeViewHolder {
    private final View boundView6;

    @Override
    public void bind(BadgeModel t, Function2 callback) {
      // The adapter must pair this holder with FullBadge items, or this cast throws
      // ClassCastException.
      bindImage((FullBadge) t, callback);
    }

    public ImageBadgeViewHolder(View boundView) {
      super(boundView, (DefaultConstructorMarker) null);
      this.boundView6 = boundView;
    }

    /**
     * The image view's current height, taken from its last layout pass, becomes the height passed
     * to ImageUrlBuilder; the width is passed as -1. A null or empty URL, the Glide failure path
     * and the Glide ready path each end in exactly one callback call for this badge id.
     */
    public void bindImage(FullBadge badge, Function2<? super String, ? super Boolean, Unit> callback) {
      View $this$apply = this.boundView6;
      FullBadge imageBadge = badge;
      ImageView imageView = (ImageView) $this$apply.findViewById(R.id.imageView);
      Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
      ImageView imageView2 = (ImageView) $this$apply.findViewById(R.id.imageView);
      Intrinsics.checkNotNullExpressionValue(imageView2, "imageView");
      int maxHeightPx = imageView2.getHeight();
      String imgUrl = imageBadge.getUrl();
      ImageCropType imageCropType = ImageCropType.NOTHING;
      String str = imgUrl;
      // TextUtils.isEmpty is true for both null and "". Clearing the Glide request removes any
      // image or pending load left on this recycled view by an earlier badge before false is
      // reported.
      if (TextUtils.isEmpty(str)) {
        Glide.with((View) imageView).clear(imageView);
        callback.invoke(imageBadge.getId(), false);
        return;
      }
      // Both listener methods return false, so Glide still handles the target itself: it sets the
      // drawable on success, and applies its own failure handling on error.
      Glide.with((View) imageView)
              .load(new ImageUrlBuilder(imgUrl, -1, maxHeightPx, imageCropType).buildUrl())
              .listener(new RequestListener() {
                @Override
                public boolean onResourceReady(Object resource, Object model, Target imageTarget, DataSource dataSource, boolean isFirstResource) {
                  // The listener is raw-typed, so the resource arrives as Object and is cast to
                  // Drawable before going to onReady.
                  return onReady((Drawable) resource, model, imageTarget, dataSource, isFirstResource);
                }

                @Override
                public boolean onLoadFailed(GlideException exception, Object model, Target imageTarget, boolean isFirstResource) {
                  callback.invoke(badge.getId(), false);
                  return false;
                }

                public boolean onReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                  // The content description is set only after the image is ready, so a badge whose
                  // image never loads keeps whatever description the view already had.
                  $this$apply.setContentDescription((CharSequence) badge.getContentDescription());
                  callback.invoke(badge.getId(), true);
                  return false;
                }
              })
              .into(imageView);
    }
  }

  /**
   * Typed on IconTextWithBackgroundBadge, so bind needs no cast, unlike the raw-typed sibling
   * holders.
   */
  public static final class IconWithTextBadgeViewHolder extends BadgeViewHolder<IconTextWithBackgroundBadge> {
    private final View boundView4;
    /**
     * The container's layout params as they were before the first collapse. The field is null
     * until resetLayoutParams runs once, and it survives rebinds of this holder.
     */
    private ViewGroup.LayoutParams expandedLayoutParams;

    public IconWithTextBadgeViewHolder(View boundView) {
      super(boundView, (DefaultConstructorMarker) null);
      this.boundView4 = boundView;
    }

    @Override
    public void bind(IconTextWithBackgroundBadge badge, Function2<? super String, ? super Boolean, Unit> callback) {
      IconTextWithBackgroundBadge iconBadge = badge;
      ImageView imageView = (ImageView) this.boundView4.findViewById(R.id.badgeIcon);
      Intrinsics.checkNotNullExpressionValue(imageView, "iconWithTextBadgeView.badgeIcon");
      String str = iconBadge.getUrl();
      int i = -1;
      ImageCropType imageCropType = ImageCropType.NOTHING;
      String str2 = str;
      // With no icon URL the whole badge is hidden by collapsing its container, and text and
      // colors are not bound.
      if (TextUtils.isEmpty(str2)) {
        resetLayoutParams();
        callback.invoke(iconBadge.getId(), false);
      } else {
        Glide.with((View) imageView)
                .load(new ImageUrlBuilder(str, i, i, imageCropType).buildUrl())
                .listener(new RequestListener() {
                  @Override
                  public boolean onResourceReady(Object resource, Object model, Target imageTarget, DataSource dataSource, boolean isFirstResource) {
                    return onReady((Drawable) resource, model, imageTarget, dataSource, isFirstResource);
                  }

                  @Override
                  public boolean onLoadFailed(GlideException exception, Object model, Target imageTarget, boolean isFirstResource) {
                    IconWithTextBadgeViewHolder.this.resetLayoutParams();
                    callback.invoke(iconBadge.getId(), false);
                    return false;
                  }

                  public boolean onReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                    // The size is restored before bindBadgeData fills the views, so a container
                    // collapsed by an earlier bind becomes visible again with the new text and
                    // colors.
                    IconWithTextBadgeViewHolder.this.restoreLayoutParams();
                    bindBadgeData(badge);
                    callback.invoke(badge.getId(), true);
                    return false;
                  }
                })
                .into(imageView);
      }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
     * getTextColor must return a form it accepts, such as "#RRGGBB". This runs inside the Glide
     * ready callback.
     */
    private final void bindBadgeData(IconTextWithBackgroundBadge badge) {
      View $this$apply = this.boundView4;
      $this$apply.setContentDescription((CharSequence) badge.getContentDescription());
      ConstraintLayout containerView = (ConstraintLayout) $this$apply.findViewById(R.id.iconWithTextBadgeLayout);
      Intrinsics.checkNotNullExpressionValue(containerView, "iconWithTextBadgeLayout");
      ViewUtils3.setBackgroundTint((ViewGroup) containerView, com.obvaria.driver.car.R.drawable.surge_background, badge.getBackgroundColor());
      ((TextView) $this$apply.findViewById(R.id.badgeText)).setTextColor(Color.parseColor(badge.getTextColor()));
      TextView textView = (TextView) $this$apply.findViewById(R.id.badgeText);
      Intrinsics.checkNotNullExpressionValue(textView, "badgeText");
      textView.setText((CharSequence) badge.getText());
    }

    private final void resetLayoutParams() {
      // The -2 arguments are WRAP_CONTENT, but both dimensions are then set to 0, so the collapsed
      // badge takes no space in the flexbox row.
      FlexboxLayoutManager.LayoutParams params = new FlexboxLayoutManager.LayoutParams(-2, -2);
      params.height = 0;
      params.width = 0;
      ConstraintLayout containerView = (ConstraintLayout) this.boundView4.findViewById(R.id.iconWithTextBadgeLayout);
      Intrinsics.checkNotNullExpressionValue(containerView, "iconWithTextBadgeView.iconWithTextBadgeLayout");
      // The original params are saved only on the first collapse. On any later collapse the
      // container already holds the zero-size params, and saving again would overwrite the
      // originals with them.
      if (expandedLayoutParams == null) {
        expandedLayoutParams = containerView.getLayoutParams();
      }
      containerView.setLayoutParams(params);
    }

    private void restoreLayoutParams() {
      // A null field means this holder never collapsed, so the container still has its original
      // params.
      if (expandedLayoutParams == null) {
        return;
      }
      ConstraintLayout containerView = (ConstraintLayout) this.boundView4.findViewById(R.id.iconWithTextBadgeLayout);
      // The reference check skips setLayoutParams when the saved params are already in place,
      // which avoids an extra layout request.
      if (containerView.getLayoutParams() != expandedLayoutParams) {
        containerView.setLayoutParams(expandedLayoutParams);
      }
    }
  }

  public static final class TextBadgeViewHolder extends BadgeViewHolder {
    private final View boundView3;

    @Override
    public void bind(BadgeModel t, Function2 callback) {
      bindTextBadge((TextWithBackgroundBadge) t, callback);
    }

    public TextBadgeViewHolder(View boundView) {
      super(boundView, (DefaultConstructorMarker) null);
      this.boundView3 = boundView;
    }

    /**
     * Binds synchronously: description, text, text color, then background tint on the container.
     * Color.parseColor requires a valid color string, or it throws IllegalArgumentException during
     * bind.
     */
    public void bindTextBadge(TextWithBackgroundBadge badge, Function2<? super String, ? super Boolean, Unit> callback) {
      View $this$apply = this.boundView3;
      $this$apply.setContentDescription((CharSequence) badge.getContentDescription());
      TextView textView = (TextView) $this$apply.findViewById(R.id.badgeText);
      Intrinsics.checkNotNullExpressionValue(textView, "badgeText");
      textView.setText((CharSequence) badge.getText());
      ((TextView) $this$apply.findViewById(R.id.badgeText)).setTextColor(Color.parseColor(badge.getTextColor()));
      ConstraintLayout containerView = (ConstraintLayout) $this$apply.findViewById(R.id.textBadgeLayout);
      Intrinsics.checkNotNullExpressionValue(containerView, "textBadgeLayout");
      ViewUtils3.setBackgroundTint((ViewGroup) containerView, com.obvaria.driver.car.R.drawable.surge_background, badge.getBackgroundColor());
    }
  }

  public static final class SurgeBadgeViewHolder extends BadgeViewHolder {
    private final View boundView7;

    @Override
    public void bind(BadgeModel t, Function2 callback) {
      bindSurge((SurgeBadge) t, callback);
    }

    public SurgeBadgeViewHolder(View boundView) {
      super(boundView, (DefaultConstructorMarker) null);
      this.boundView7 = boundView;
    }

    /**
     * The padding is set again on every bind, so a recycled view always ends up with these four
     * dimension values, whatever it held before.
     */
    public void bindSurge(SurgeBadge badge, Function2<? super String, ? super Boolean, Unit> callback) {
      View $this$apply = this.boundView7;
      $this$apply.setContentDescription((CharSequence) badge.getContentDescription());
      // padding values are dimension resource ids
      ViewUtils3.setPadding($this$apply, Integer.valueOf(2131165798), Integer.valueOf(2131165585), Integer.valueOf(2131165583), Integer.valueOf(2131165585));
      TextView textView = (TextView) $this$apply.findViewById(R.id.surge);
      Intrinsics.checkNotNullExpressionValue(textView, "surge");
      textView.setText((CharSequence) badge.getText());
    }
  }

  public static final class RewardPointsViewHolder extends BadgeViewHolder {
    private final View boundView5;

    @Override
    public void bind(BadgeModel t, Function2 callback) {
      bindRewardPoints((RewardPointBadge) t, callback);
    }

    public RewardPointsViewHolder(View boundView) {
      super(boundView, (DefaultConstructorMarker) null);
      this.boundView5 = boundView;
    }

    /**
     * Same steps as bindSurge, but the text goes into the rewardPoints view.
     */
    public void bindRewardPoints(RewardPointBadge badge, Function2<? super String, ? super Boolean, Unit> callback) {
      View $this$apply = this.boundView5;
      $this$apply.setContentDescription((CharSequence) badge.getContentDescription());
      // padding values are dimension resource ids
      ViewUtils3.setPadding($this$apply, Integer.valueOf(2131165798), Integer.valueOf(2131165585), Integer.valueOf(2131165583), Integer.valueOf(2131165585));
      TextView textView = (TextView) $this$apply.findViewById(R.id.rewardPoints);
      Intrinsics.checkNotNullExpressionValue(textView, "rewardPoints");
      textView.setText((CharSequence) badge.getText());
    }
  }

  public static final class RestaurantViewHolder extends BadgeViewHolder {
    private final View boundView2;

    @Override
    public void bind(BadgeModel t, Function2 callback) {
      bindRestaurant((RestaurantBadge) t, callback);
    }

    public RestaurantViewHolder(View boundView) {
      super(boundView, (DefaultConstructorMarker) null);
      this.boundView2 = boundView;
    }

    /**
     * The content description is set before the image request, so it applies whether or not the
     * image loads. Both listener methods return false, leaving Glide to show the result or handle
     * the failure.
     */
    public void bindRestaurant(RestaurantBadge badge, Function2<? super String, ? super Boolean, Unit> callback) {
      RestaurantBadge restaurantBadge = badge;
      View $this$apply = this.boundView2;
      $this$apply.setContentDescription((CharSequence) badge.getContentDescription());
      ImageView imageView = (ImageView) $this$apply.findViewById(R.id.imageView);
      Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
      ImageView imageView2 = (ImageView) this.boundView2.findViewById(R.id.imageView);
      Intrinsics.checkNotNullExpressionValue(imageView2, "restaurantView.imageView");
      int maxHeightPx = imageView2.getHeight();
      String imgUrl = restaurantBadge.getUrl();
      ImageCropType imageCropType = ImageCropType.NOTHING;
      String str = imgUrl;
      if (!TextUtils.isEmpty(str)) {
        Glide.with((View) imageView)
                .load(new ImageUrlBuilder(imgUrl, -1, maxHeightPx, imageCropType).buildUrl())
                .listener(new RequestListener() {
                  @Override
                  public boolean onResourceReady(Object resource, Object model, Target imageTarget, DataSource dataSource, boolean isFirstResource) {
                    return onReady((Drawable) resource, model, imageTarget, dataSource, isFirstResource);
                  }

                  @Override
                  public boolean onLoadFailed(GlideException exception, Object model, Target imageTarget, boolean isFirstResource) {
                    return false;
                  }

                  public boolean onReady(Drawable resource, Object model, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
                    return false;
                  }
                })
                .into(imageView);
      } else {
        // With no URL, clearing cancels any pending load and drops the previous badge's image from
        // the recycled view.
        Glide.with((View) imageView).clear(imageView);
      }
    }
  }
}
