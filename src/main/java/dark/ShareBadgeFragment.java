/*
 * Shows one achieved badge (its title, description and image) together with a fixed heading and
 * the driver's name and photo, and lets the driver share a snapshot of that section as an image.
 * The badge travels in the arguments bundle written by ShareBadgeFactory.newInstance and is read
 * back through getBadge. setBadge and showStats fill the views that onViewCreated bound, so both
 * must run after it. A share click only calls the presenter's onShareClicked. bindState draws the
 * content section into a bitmap, saves it through the given ImageStore and opens the share sheet
 * on the main thread. Close and back pop the fragment manager's back stack.
 */
package dark;

import android.graphics.Bitmap;
import android.util.Log;
import com.uber.autodispose.AutoDispose;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvaria.driver.base.BaseFragment;

import java.io.File;
import java.util.HashMap;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.SingleSubscribeProxy;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareBadgeFragment extends BaseFragment<BadgeSharePresenter>
    implements AchievedBadgeView, BackPressHandler {

  /**
   * Shared entry point for building instances with the badge in their arguments; the marker passed
   * to its constructor is ignored.
   */
  public static final ShareBadgeFactory factory = new ShareBadgeFactory(null);
  /**
   * Map from view id to view, filled lazily by setVibration and emptied by isHighlight when the
   * view is destroyed.
   */
  private HashMap viewCache;
  /**
   * Section that bindState draws into the shared bitmap.
   */
  private ViewGroup shareContent;
  private TextView shareTitleTextView;
  private TextView driverNameTextView;
  private ImageView driverPictureImageView;
  private ImageView badgeImageView;
  private TextView badgeTitle;
  private TextView badgeDescription;
  private ImageView closeButton;
  private LoadingButton shareButton;

  /**
   * Static bridge through which the save success consumer opens the share sheet.
   */
  public static final void onImageReady(ShareBadgeFragment fragment, ImageFile imageFile) {
    fragment.showShareSheet(imageFile);
  }

  /**
   * Static bridge through which the share click listener reaches the presenter.
   */
  public static final BadgeSharePresenter getPresenter(ShareBadgeFragment fragment) {
    return fragment.getPresenter();
  }

  @Override
  public BadgeDetailBase getBadge() {
    return (BadgeDetailBase) this.getBadgeArgument();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // With a null container nothing is inflated and the fragment stays without a view.
    return container != null ? ViewUtils3.inflate(container, 2131559091, container, false) : null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    this.bindViews(view);
    this.setupListeners();
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void setBadge(BadgeDetailBase badge) {
    TextView titleView = this.badgeTitle;
    if (titleView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("badgeTitle");
    }

    AchievedBadgeDetail detail = (AchievedBadgeDetail) badge;
    titleView.setText((CharSequence) detail.getTitle());
    TextView descriptionView = this.badgeDescription;
    if (descriptionView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("badgeDescription");
    }

    descriptionView.setText((CharSequence) detail.getDescription());
    ImageView imageView = this.badgeImageView;
    if (imageView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("badgeImageView");
    }

    GlideImageLoader.loadFragmentImage(this, imageView, detail.getImageUrl(),
        com.obvaria.driver.car.R.drawable.all_avatar_placeholder);
  }

  @Override
  public void showStats(Driver driver) {
    TextView titleView = this.shareTitleTextView;
    if (titleView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shareTitleTextView");
    }

    titleView.setText((CharSequence) this.getString(2131888367));
    TextView nameView = this.driverNameTextView;
    if (nameView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("driverNameTextView");
    }

    nameView.setText((CharSequence) driver.getName());
    ImageView pictureView = this.driverPictureImageView;
    if (pictureView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("driverPictureImageView");
    }

    GlideImageLoader.loadFragmentImage(this, pictureView, driver.getPhotograph(),
        com.obvaria.driver.car.R.drawable.all_avatar_placeholder);
  }

  @Override
  public void bindState(ImageStore imageStore) {
    ViewGroup content = this.shareContent;
    if (content == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shareContent");
    }

    // Kotlin default-argument bridge. The mask 60 is 0b111100, so parameters 2 to 5 (quality,
    // suffix, format and directory) take their defaults. Only the bitmap and the name are passed
    // for real.
    Single imageSingle = ImageStore
        .saveBitmap$default(imageStore, ViewUtilsKt3.drawToBitmap(content), "share_badge", 0, (String) null,
            (Bitmap.CompressFormat) null, (File) null, 60, (Object) null)
        .observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(imageSingle,
        "imageFileFactory.imageTo\u2026dSchedulers.mainThread())");
    // Scoped to ON_DESTROY, so a save that finishes after the fragment is destroyed never reaches
    // either consumer.
    Object scoped = imageSingle.as((SingleConverter) AutoDispose.autoDisposable(
        (LifecycleScopeProvider) this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
    Intrinsics.checkNotNullExpressionValue(scoped, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((SingleSubscribeProxy) scoped)
        .subscribe((Consumer) (new Consumer() {
          @Override
          public void accept(Object value) {
            handleImage((ImageFile) value);
          }

          public final void handleImage(ImageFile imageFile) {
            ShareBadgeFragment fragment = ShareBadgeFragment.this;
            Intrinsics.checkNotNullExpressionValue(imageFile, "it");
            ShareBadgeFragment.onImageReady(fragment, imageFile);
          }
        }), (Consumer) (new Consumer() {
          @Override
          public void accept(Object value) {
            handleError((Throwable) value);
          }

          // A failed save is only logged; the user sees no message.
          public final void handleError(Throwable error) {
            Log.e(DebugUtilsKt.getClassName(ShareBadgeFragment.this), "Saving the badge snapshot failed", error);
          }
        }));
  }

  /**
   * The saved file becomes a Uri through FileUris and goes to AndroidUtils.shareImage.
   * requireContext throws if the fragment is detached.
   */
  private final void showShareSheet(ImageFile imageFile) {
    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    File file = imageFile.getFile();
    Context uriContext = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(uriContext, "requireContext()");
    AndroidUtils.shareImage(context, FileUris.getFileUri(file, uriContext));
  }

  @Override
  public boolean onBackPressed() {
    this.requireFragmentManager().popBackStack();
    return true;
  }

  public AchievedBadgeDetail getBadgeArgument() {
    // Null when there is no arguments bundle; a stored value of another Parcelable type would fail
    // the cast.
    AchievedBadgeDetail badge = null;
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      badge = (AchievedBadgeDetail) arguments.getParcelable("BADGE_DETAIL_KEY");
    }

    return badge;
  }

  private final void bindViews(View view) {
    // All views are looked up from the root here, including the driver header. A null view leaves
    // every field unset, so later callbacks throw.
    if (view != null) {
      View found = view.findViewById(2131363607);
      Intrinsics.checkNotNullExpressionValue(found,
          "findViewById(R.id.layoutAchievedBadgeContent)");
      this.shareContent = (ViewGroup) found;
      found = view.findViewById(2131364747);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.share_badge_profile_title)");
      this.shareTitleTextView = (TextView) found;
      found = view.findViewById(2131364746);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.share_badge_profile_name)");
      this.driverNameTextView = (TextView) found;
      found = view.findViewById(2131364745);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.share_badge_profile_image)");
      this.driverPictureImageView = (ImageView) found;
      found = view.findViewById(2131364738);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.share_badge_badge_image)");
      this.badgeImageView = (ImageView) found;
      found = view.findViewById(2131364753);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.share_badge_title)");
      this.badgeTitle = (TextView) found;
      found = view.findViewById(2131364739);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.share_badge_description)");
      this.badgeDescription = (TextView) found;
      found = view.findViewById(2131362122);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.btnClose)");
      this.closeButton = (ImageView) found;
      found = view.findViewById(2131362136);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.btnShare)");
      this.shareButton = (LoadingButton) found;
    }
  }

  /**
   * Needs the button fields, so it must run after bindViews.
   */
  private final void setupListeners() {
    ImageView close = this.closeButton;
    if (close == null) {
      Intrinsics.throwUninitializedPropertyAccessException("closeButton");
    }

    final class CloseClickAction extends Lambda implements Function1 {
      @Override
      public Object invoke(Object view) {
        this.onClick((View) view);
        return Unit.INSTANCE;
      }

      public final void onClick(View it) {
        ShareBadgeFragment.this.onBackPressed();
      }

      CloseClickAction() {
        super(1);
      }
    }
    ViewUtils3.setOnClick((View) close, (Function1) new CloseClickAction());
    LoadingButton share = this.shareButton;
    if (share == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shareButton");
    }

    final class ShareClickAction extends Lambda implements Function1 {
      @Override
      public Object invoke(Object view) {
        this.onClick((View) view);
        return Unit.INSTANCE;
      }

      /**
       * The click does no work itself; whatever follows is up to the presenter.
       */
      public final void onClick(View it) {
        ShareBadgeFragment.getPresenter(ShareBadgeFragment.this).onShareClicked();
      }

      ShareClickAction() {
        super(1);
      }
    }
    ViewUtils3.setOnClick((View) share, (Function1) new ShareClickAction());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    isHighlight();
  }

  // Looks up a view by id, caching the result until the view is destroyed.
  @Override
  public View setVibration(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View cached = (View) this.viewCache.get(id);
    if (cached == null) {
      View root = this.getView();
      // Without a fragment view nothing is looked up or cached and null is returned.
      if (root == null) {
        return null;
      }

      cached = root.findViewById(id);
      // A missing id stores null, which the next get treats as absent, so the lookup is repeated.
      this.viewCache.put(id, cached);
    }

    return cached;
  }

  @Override
  public void isHighlight() {
    // Empties the map but keeps it for the next view.
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  public static final class ShareBadgeFactory {
    private ShareBadgeFactory() {
    }

    public ShareBadgeFactory(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The badge is cast to Parcelable when stored, so it must implement it at runtime. A null
     * badge is stored as null, and getBadge then returns null.
     */
    public final ShareBadgeFragment newInstance(AchievedBadgeDetail badge) {
      ShareBadgeFragment fragment = new ShareBadgeFragment();
      Bundle arguments = new Bundle();
      arguments.putParcelable("BADGE_DETAIL_KEY", (Parcelable) badge);
      fragment.setArguments(arguments);
      return fragment;
    }
  }
}
