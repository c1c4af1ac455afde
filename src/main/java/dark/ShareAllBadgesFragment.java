/*
 * Shows all of the driver's achieved badges in a three-column grid under the driver's name, title
 * and photo, and lets the driver share a snapshot of that section as an image. Its ShareBadgeView
 * methods switch the shimmer and the content on and off, fill in the driver header and the grid,
 * show an error dialog and start a share. onViewCreated binds every view field and attaches the
 * click listeners, so each of those methods must run after it. A share click only calls the
 * presenter's onShareClicked. shareBadgeImage then draws the achieved section into a bitmap, saves
 * it through the given ImageStore and hands the file to the system share sheet on the main thread.
 * Close, back and both error dialog buttons all go through onBackPressed.
 */
package dark;

import android.graphics.Bitmap;
import com.uber.autodispose.AutoDispose;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.base.BaseFragment;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.SingleSubscribeProxy;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareAllBadgesFragment extends
    BaseFragment<AchievedBadgesSharePresenter> implements ShareBadgeView, BackPressHandler {

  /**
   * Shared entry point for building instances with their arguments bundle; the marker passed to
   * its constructor is ignored.
   */
  public static final ShareAllBadgesFactory factory = new ShareAllBadgesFactory(null);
  /**
   * Map from view id to view, filled lazily by setVibration and emptied by isHighlight when the
   * view is destroyed.
   */
  private HashMap viewCache;
  private ViewGroup shareBadgeContainer;
  /**
   * Group toggled by showBadges and hideBadges.
   */
  private VisibilityGroup2 shareAllBadgesContent;
  /**
   * Section holding the driver header and the badge grid. shareBadgeImage draws exactly this view
   * into the bitmap, so whatever it shows at that moment is what gets shared.
   */
  private ViewGroup shareBadgeAllAchievedView;
  private ExpandableGridView badgeGridView;
  private TextView driverNameTextView;
  private TextView driverTitleTextView;
  private ImageView driverPictureImageView;
  private ViewGroup shareAllShimmer;
  private ImageView closeButton;
  private LoadingButton shareButton;
  /**
   * Built on first read and then reused, so every showErrorDialog shows the same dialog instance.
   * Its initializer calls requireContext and requireActivity, so it must not be read before the
   * fragment is attached.
   */
  private final Lazy errorDialog;

  /**
   * Only sets up the lazy dialog; nothing that needs a context runs at construction time.
   */
  public ShareAllBadgesFragment() {
    final class ErrorDialogInitializer extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return this.createDialog();
      }

      /**
       * Title, message and button text come from string resources of the fragment's context, while
       * the dialog itself is created with the activity as its context. Both the cancel and the
       * positive callback call onBackPressed, so leaving the dialog either way also leaves the
       * screen.
       */
      public final IllustrationDialog createDialog() {
        Context context = ShareAllBadgesFragment.this.requireContext();
        FragmentActivity activity = ShareAllBadgesFragment.this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Context activityContext = (Context) activity;
        String title = context.getString(2131888289);
        String message = context.getString(2131888288);
        Integer illustration = com.obvaria.driver.car.R.drawable.ulysses_illustration_spot_hero_something_wrong;
        String buttonText = context.getString(2131888287);
        final class CancelAction extends Lambda implements Function0 {
          @Override
          public Object invoke() {
            this.onCancel();
            return Unit.INSTANCE;
          }

          public final void onCancel() {
            ShareAllBadgesFragment.this.onBackPressed();
          }

          CancelAction() {
            super(0);
          }
        }
        Function0 cancelAction = (Function0) new CancelAction();
        IllustrationDialog dialog = new IllustrationDialog(activityContext, title, message,
            illustration, buttonText, cancelAction);
        final class PositiveAction extends Lambda implements Function0 {
          @Override
          public Object invoke() {
            this.onPositive();
            return Unit.INSTANCE;
          }

          public final void onPositive() {
            ShareAllBadgesFragment.this.onBackPressed();
          }

          PositiveAction() {
            super(0);
          }
        }
        dialog.setPositiveCallback((Function0) new PositiveAction());
        return dialog;
      }

      ErrorDialogInitializer() {
        super(0);
      }
    }
    errorDialog = LazyKt.lazy((Function0) new ErrorDialogInitializer());
  }

  /**
   * Static bridge through which the share click listener reaches the presenter.
   */
  public static final AchievedBadgesSharePresenter getPresenter(ShareAllBadgesFragment fragment) {
    return fragment.getPresenter();
  }

  /**
   * Static bridge through which the save success consumer opens the share sheet.
   */
  public static final void onImageReady(ShareAllBadgesFragment fragment, ImageFile imageFile) {
    fragment.showShareSheet(imageFile);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // With a null container nothing is inflated and the fragment stays without a view.
    return container != null ? ViewUtils3.inflate(container, 2131559098, container, false) : null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    this.bindViews(view);
    this.setupListeners();
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public boolean onBackPressed() {
    // Goes back in the parent fragment, not this fragment. The parent must be a
    // NavigationFragment or the cast throws. With no parent nothing is popped, yet the back press is
    // still consumed.
    Fragment parentFragment = this.getParentFragment();
    if (parentFragment != null) {
      ((NavigationFragment) parentFragment).navigateBack();
    }

    return true;
  }

  @Override
  public void renderDriver(Driver driver) {
    TextView nameTextView = driverNameTextView;
    // Every field read in this class is guarded like this: if bindViews never set the field (a
    // call before onViewCreated, or bindViews given a null view) the Intrinsics call throws
    // instead of going on.
    if(nameTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("driverNameTextView");
    }
    nameTextView.setText((CharSequence) driver.getName());
    TextView titleTextView = driverTitleTextView;
    if(titleTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("driverTitleTextView");
    }
    titleTextView.setText((CharSequence) this.getString(2131888368));
    ImageView imageView = driverPictureImageView;
    if(imageView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("driverPictureImageView");
    }
    GlideImageLoader.loadFragmentImage(this, imageView, driver.getPhotograph(),
        com.obvaria.driver.car.R.drawable.all_avatar_placeholder);
  }

  @Override
  public void renderBadgeList(List<BadgeListItem> badges) {
    ViewGroup achievedView = this.shareBadgeAllAchievedView;
    if (achievedView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shareBadgeAllAchievedView");
    }

    ViewUtils3.show((View) achievedView);
    ExpandableGridView gridView = this.badgeGridView;
    if (gridView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("badgeGridView");
    }

    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    gridView.setAdapter((ListAdapter) (new ShareBadgeAdapter(context, badges)));
    gridView.setExpanded(true);
  }

  @Override
  public void showBadges() {
    VisibilityGroup2 content = this.shareAllBadgesContent;
    if (content == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shareAllBadgesContent");
    }

    ViewUtils3.show((View) content);
  }

  @Override
  public void hideBadges() {
    VisibilityGroup2 content = this.shareAllBadgesContent;
    if (content == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shareAllBadgesContent");
    }

    ViewUtilsKt3.hide((View) content);
  }

  @Override
  public void showShimmer() {
    ViewGroup shimmer = this.shareAllShimmer;
    if (shimmer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shareAllShimmer");
    }

    ViewUtils3.show((View) shimmer);
  }

  @Override
  public void hideShimmer() {
    ViewGroup shimmer = this.shareAllShimmer;
    if (shimmer == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shareAllShimmer");
    }

    ViewUtilsKt3.hide((View) shimmer);
  }

  @Override
  public void showErrorDialog() {
    // The mask 1 leaves the single optional argument of show at its default. The first call here
    // is also what builds the dialog.
    IllustrationDialog.show$default(this.getErrorDialog(), null, 1, null);
  }

  @Override
  public boolean isDeeplink() {
    boolean deeplink = false;
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      deeplink = arguments.getBoolean("is_deeplink");
    }

    return deeplink;
  }

  @Override
  public void shareBadgeImage(ImageStore imageStore) {
    ViewGroup achievedView = this.shareBadgeAllAchievedView;
    if (achievedView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("shareBadgeAllAchievedView");
    }

    // Same bridge as elsewhere: mask 60 is 0b111100, so quality, suffix, format and directory
    // take their defaults.
    Single imageSingle = ImageStore
        .saveBitmap$default(imageStore, ViewUtilsKt3.drawToBitmap(achievedView), "share_badge", 0, (String) null,
            (Bitmap.CompressFormat) null, (File) null, 60, (Object) null)
        .observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkNotNullExpressionValue(imageSingle,
        "imageFileFactory.imageTo\u2026dSchedulers.mainThread())");
    // Scoped to ON_DESTROY, so when the fragment is destroyed before the save finishes the
    // subscription is disposed and neither consumer runs.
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
            ShareAllBadgesFragment fragment = ShareAllBadgesFragment.this;
            Intrinsics.checkNotNullExpressionValue(imageFile, "it");
            ShareAllBadgesFragment.onImageReady(fragment, imageFile);
          }
        }), (Consumer) (new Consumer() {
          @Override
          public void accept(Object value) {
            handleError((Throwable) value);
          }

          // A failed save is only logged; no dialog or message is shown to the user.
          public final void handleError(Throwable error) {
            Log.e(DebugUtilsKt.getClassName(ShareAllBadgesFragment.this), "Saving the badges snapshot failed", error);
          }
        }));
  }

  /**
   * A null view leaves every field unset, so all later callbacks would throw. The driver header
   * views are looked up inside the achieved section, not the whole root, because they belong to
   * the shared snapshot.
   */
  private final void bindViews(View view) {
    if (view != null) {
      View found = view.findViewById(2131364432);
      Intrinsics.checkNotNullExpressionValue(found,
          "findViewById(R.id.recog_\u2026ut_badge_share_container)");
      this.shareBadgeContainer = (ViewGroup) found;
      found = view.findViewById(com.obvaria.driver.car.R.id.layoutShareAllContent);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.layoutShareAllContent)");
      this.shareBadgeAllAchievedView = (ViewGroup) found;
      found = view.findViewById(2131363094);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.groupShareAllContent)");
      this.shareAllBadgesContent = (VisibilityGroup2) found;
      found = view.findViewById(2131363619);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.layoutShareAllShimmer)");
      this.shareAllShimmer = (ViewGroup) found;
      found = view.findViewById(2131362042);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.badges_grid_view)");
      this.badgeGridView = (ExpandableGridView) found;
      ExpandableGridView gridView = this.badgeGridView;
      if (gridView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("badgeGridView");
      }

      // Three columns: seven badges, for example, lay out as rows of 3, 3 and 1.
      gridView.setNumColumns(3);
      ViewGroup achievedView = this.shareBadgeAllAchievedView;
      if (achievedView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("shareBadgeAllAchievedView");
      }

      found = achievedView.findViewById(2131364746);
      Intrinsics
          .checkNotNullExpressionValue(found, "shareBadgeAllAchievedVie\u2026share_badge_profile_name)");
      this.driverNameTextView = (TextView) found;
      achievedView = this.shareBadgeAllAchievedView;
      if (achievedView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("shareBadgeAllAchievedView");
      }

      found = achievedView.findViewById(2131364747);
      Intrinsics
          .checkNotNullExpressionValue(found, "shareBadgeAllAchievedVie\u2026hare_badge_profile_title)");
      this.driverTitleTextView = (TextView) found;
      achievedView = this.shareBadgeAllAchievedView;
      if (achievedView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("shareBadgeAllAchievedView");
      }

      found = achievedView.findViewById(2131364745);
      Intrinsics
          .checkNotNullExpressionValue(found, "shareBadgeAllAchievedVie\u2026hare_badge_profile_image)");
      this.driverPictureImageView = (ImageView) found;
      found = view.findViewById(2131362413);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.close_button)");
      this.closeButton = (ImageView) found;
      found = view.findViewById(com.obvaria.driver.car.R.id.share_button);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.share_button)");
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
        ShareAllBadgesFragment.this.onBackPressed();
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
        ShareAllBadgesFragment.getPresenter(ShareAllBadgesFragment.this).onShareClicked();
      }

      ShareClickAction() {
        super(1);
      }
    }
    ViewUtils3.setOnClick((View) share, (Function1) new ShareClickAction());
  }

  /**
   * The saved file is turned into a Uri through FileUris and passed to AndroidUtils.shareImage.
   * requireContext throws if the fragment is no longer attached.
   */
  private final void showShareSheet(ImageFile imageFile) {
    Context context = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    File file = imageFile.getFile();
    Context uriContext = this.requireContext();
    Intrinsics.checkNotNullExpressionValue(uriContext, "requireContext()");
    AndroidUtils.shareImage(context, FileUris.getFileUri(file, uriContext));
  }

  private final IllustrationDialog getErrorDialog() {
    return (IllustrationDialog) this.errorDialog.getValue();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    isHighlight();
  }

  // Looks up a view by id, caching the result until the view is destroyed.
  @Override
  public View setVibration(int id) {
    // The map is created on first use.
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
      // A missing id stores null, which the next get treats as absent, so the lookup is repeated
      // on each call.
      this.viewCache.put(id, cached);
    }

    return cached;
  }

  @Override
  public void isHighlight() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  public static final class ShareAllBadgesFactory {
    private ShareAllBadgesFactory() {
    }

    public ShareAllBadgesFactory(DefaultConstructorMarker marker) {
      this();
    }

    // Default-argument bridge: bit 0 of the mask means isDeeplink was omitted.
    public static ShareAllBadgesFragment newInstance(ShareAllBadgesFactory factory, boolean isDeeplink,
        int mask, Object marker) {
      if ((mask & 1) != 0) {
        isDeeplink = false;
      }
      return factory.newInstance(isDeeplink);
    }

    /**
     * The flag goes into the arguments bundle, which the framework keeps when it recreates the
     * fragment, and isDeeplink reads it back.
     */
    public final ShareAllBadgesFragment newInstance(boolean isDeeplink) {
      ShareAllBadgesFragment fragment = new ShareAllBadgesFragment();
      Bundle arguments = new Bundle();
      arguments.putBoolean("is_deeplink", isDeeplink);
      fragment.setArguments(arguments);
      return fragment;
    }
  }
}
