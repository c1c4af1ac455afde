/*
 * Shows an in-progress badge next to the driver's name and photo on a card, and shares a snapshot
 * of that card as an image. `Companion.newInstance` stores the badge detail in the arguments, and
 * `getBadge`/`getBadgeDetail` read it back. `onViewCreated` binds the views and wires the close
 * and share clicks before calling the base class. Share clicks go to the presenter's
 * `onShareClicked`. `bindState` draws the card into a bitmap, saves it through an `ImageStore`,
 * and passes the saved file's URI to the share helper on the main thread. The close button and
 * back press both pop the back stack.
 */
package dark;

import com.uber.autodispose.SingleSubscribeProxy;
import com.uber.autodispose.AutoDispose;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvaria.driver.base.BaseFragment;

import java.io.File;
import java.util.HashMap;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.ObservableSubscribeProxy;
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

public final class ShareInProgressBadgeFragment extends BaseFragment<BadgeSharePresenter> implements AchievedBadgeView, BaseView2 {
   /**
    * Holds `newInstance`, the way callers create the fragment with its badge argument.
    */
   public static final ShareInProgressBadgeFragment.Companion Companion = new ShareInProgressBadgeFragment.Companion((DefaultConstructorMarker)null);
   private TextView shareTitleTextView;
   private ViewGroup shareContentLayout;
   private TextView driverNameTextView;
   /**
    * Lazily created map from view id to found view, filled by `setVibration` and cleared by
    * `isHighlight`.
    */
   private HashMap viewCache;
   private ImageView badgeImageView;
   private ImageView driverPictureImageView;
   private TextView badgeTitleTextView;
   private ImageView closeButton;
   private TextView badgeDescriptionTextView;
   private LoadingButton shareButton;

   /**
    * Static bridge so the `ShareClick` class can reach the base class's presenter.
    */
   public static final BadgeSharePresenter presenterOf(ShareInProgressBadgeFragment fragment) {
      return fragment.getPresenter();
   }

   /**
    * Static bridge so the image-saved consumer can reach the private `onShareImageReady`.
    */
   public static final void handleShareImage(ShareInProgressBadgeFragment fragment, ImageFile imageFile) {
      fragment.onShareImageReady(imageFile);
   }

   @Override
   public BadgeDetailBase getBadge() {
      // Returns null when the fragment has no arguments or no badge under the key.
      return (BadgeDetailBase)this.getBadgeDetail();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates the layout only when a container is given. A null container returns no view, and
      // Android then skips `onViewCreated`.
      return container != null ? ViewUtils3.inflate(container, 2131559093, container, false) : null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Views are bound and clicks wired before `super.onViewCreated` runs.
      this.bindViews(view);
      this.setupClicks();
      super.onViewCreated(view, savedInstanceState);
   }

   @Override
   public void setBadge(BadgeDetailBase badge) {
      // Each null check throws an UninitializedPropertyAccessException if `bindViews` has not set
      // the field, for example when the method is called before the view exists.
      TextView titleView = this.badgeTitleTextView;
      if (titleView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("badgeTitle");
      }

      // The cast requires an `InProgressBadgeDetail`; any other `BadgeDetailBase` throws a
      // ClassCastException.
      InProgressBadgeDetail detail = (InProgressBadgeDetail)badge;
      titleView.setText((CharSequence)detail.getTitle());
      TextView descriptionView = this.badgeDescriptionTextView;
      if (descriptionView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("badgeDescription");
      }

      descriptionView.setText((CharSequence)detail.getDescription());
      ImageView imageView = this.badgeImageView;
      if (imageView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("badgeImageView");
      }

      // The image loads with a placeholder, and grayscale is then applied to the same ImageView
      // after the load is requested.
      GlideImageLoader.loadFragmentImage(this, imageView, detail.getImageUrl(), com.obvaria.driver.car.R.drawable.all_avatar_placeholder);
      ImageView grayscaleView = this.badgeImageView;
      if (grayscaleView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("badgeImageView");
      }

      GrayscaleUtil.applyGrayscale(grayscaleView);
   }

   @Override
   public void showStats(Driver profile) {
      TextView titleView = this.shareTitleTextView;
      if (titleView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("shareTitleTextView");
      }

      // The title comes from a fixed string resource, while the name and photo come from the
      // profile, with the same placeholder used for the photo.
      titleView.setText((CharSequence)this.getString(2131888369));
      TextView nameView = this.driverNameTextView;
      if (nameView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("driverNameTextView");
      }

      nameView.setText((CharSequence)profile.getName());
      ImageView pictureView = this.driverPictureImageView;
      if (pictureView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("driverPictureImageView");
      }

      GlideImageLoader.loadFragmentImage(this, pictureView, profile.getPhotograph(), com.obvaria.driver.car.R.drawable.all_avatar_placeholder);
   }

   @Override
   public void bindState(ImageStore imageStore) {
      ViewGroup content = this.shareContentLayout;
      if (content == null) {
         Intrinsics.throwUninitializedPropertyAccessException("shareContent");
      }

      // Captures `shareContentLayout` as it is drawn at call time and saves it under the name
      // "share_badge", leaving the other arguments at their defaults. The result is observed on
      // the main thread because the next step uses the Context, and AutoDispose stops it at
      // `ON_DESTROY`.
      Single single = ImageStore.saveBitmap$default(imageStore, ViewUtilsKt3.drawToBitmap(content), "share_badge", 0, null, null, null, 60, null).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkNotNullExpressionValue(single, "imageFileFactory.imageTo\u2026dSchedulers.mainThread())");
      Object converted = single.as((SingleConverter)AutoDispose.autoDisposable((LifecycleScopeProvider)this.scopeForEvent(Lifecycle.Event.ON_DESTROY)));
      Intrinsics.checkNotNullExpressionValue(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
      ((SingleSubscribeProxy)converted).subscribe((Consumer)(new Consumer() {
         @Override
         public void accept(Object o) {
            this.onImageSaved((ImageFile)o);
         }

         public final void onImageSaved(ImageFile it) {
            ShareInProgressBadgeFragment fragment = ShareInProgressBadgeFragment.this;
            // Rejects a null file before it reaches the share helper.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            ShareInProgressBadgeFragment.handleShareImage(fragment, it);
         }
      }), (Consumer)(new Consumer() {
         @Override
         public void accept(Object o) {
            this.onSaveFailed((Throwable)o);
         }

         public final void onSaveFailed(Throwable e) {
            // A save failure shares nothing.
            Log.e(DebugUtilsKt.getClassName(ShareInProgressBadgeFragment.this), "Saving share image failed", e);
         }
      }));
   }

   private final void onShareImageReady(ImageFile imageFile) {
      // `requireContext` throws an IllegalStateException if the fragment is no longer attached
      // when the save completes.
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      File file = imageFile.getFile();
      Context fileContext = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(fileContext, "requireContext()");
      // The saved File is turned into a URI through `FileUris`, and the share helper receives that
      // URI, not the raw file path.
      AndroidUtils.shareImage(context, FileUris.getFileUri(file, fileContext));
   }

   @Override
   public boolean handleBackPress() {
      // Returns true to mark the back press as handled after popping the back stack.
      this.requireFragmentManager().popBackStack();
      return true;
   }

   public InProgressBadgeDetail getBadgeDetail() {
      Bundle arguments = this.getArguments();
      // Reads "BADGE_DETAIL_KEY", the same key `newInstance` writes. A missing entry yields null.
      return arguments != null ? (InProgressBadgeDetail)arguments.getParcelable("BADGE_DETAIL_KEY") : null;
   }

   private final void bindViews(View root) {
      // A null root leaves every field unset, so later accessors throw. Each lookup throws if its
      // id is not present in the inflated layout.
      if (root != null) {
         View found = root.findViewById(2131363614);
         Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.layoutInProgressBadgeContent)");
         this.shareContentLayout = (ViewGroup)found;
         found = root.findViewById(2131364747);
         Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.share_badge_profile_title)");
         this.shareTitleTextView = (TextView)found;
         found = root.findViewById(2131364746);
         Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.share_badge_profile_name)");
         this.driverNameTextView = (TextView)found;
         found = root.findViewById(2131364745);
         Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.share_badge_profile_image)");
         this.driverPictureImageView = (ImageView)found;
         found = root.findViewById(2131364738);
         Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.share_badge_badge_image)");
         this.badgeImageView = (ImageView)found;
         found = root.findViewById(2131364753);
         Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.share_badge_title)");
         this.badgeTitleTextView = (TextView)found;
         found = root.findViewById(2131364739);
         Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.share_badge_description)");
         this.badgeDescriptionTextView = (TextView)found;
         found = root.findViewById(2131362122);
         Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.btnClose)");
         this.closeButton = (ImageView)found;
         found = root.findViewById(2131362136);
         Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.btnShare)");
         this.shareButton = (LoadingButton)found;
      }
   }

   private final void setupClicks() {
      ImageView close = this.closeButton;
      if (close == null) {
         Intrinsics.throwUninitializedPropertyAccessException("closeButton");
      }

      // Local adapter from the click callback to `handleBackPress`. It returns `Unit` because the
      // click helper expects a `Function1`.
      final class CloseClick extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            this.onClick((View)o);
            return Unit.INSTANCE;
         }

         public final void onClick(View view) {
            ShareInProgressBadgeFragment.this.handleBackPress();
         }

         CloseClick() {
            super(1);
         }
      }
      ViewUtils3.setOnClick((View)close, (Function1)(new CloseClick()));
      LoadingButton share = this.shareButton;
      if (share == null) {
         Intrinsics.throwUninitializedPropertyAccessException("shareButton");
      }

      // The share click does no work in the fragment; the presenter decides what happens.
      final class ShareClick extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            this.onClick((View)o);
            return Unit.INSTANCE;
         }

         public final void onClick(View view) {
            ShareInProgressBadgeFragment.presenterOf(ShareInProgressBadgeFragment.this).onShareClicked();
         }

         ShareClick() {
            super(1);
         }
      }
      ViewUtils3.setOnClick((View)share, (Function1)(new ShareClick()));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the view cache once the view is gone, so ids are not resolved to views from the
      // destroyed layout.
      this.isHighlight();
   }

   @Override
   public View setVibration(int id) {
      // The cache is created on first use.
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      // On a miss, the id is looked up in the current root. With no root, null is returned without
      // caching. An id that is not found stores null, which the next call treats as another miss.
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         cached = root.findViewById(id);
         this.viewCache.put(id, cached);
      }

      return cached;
   }

   @Override
   public void isHighlight() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   public static final class Companion {
      public final ShareInProgressBadgeFragment newInstance(InProgressBadgeDetail badge) {
         // The badge travels in the arguments Bundle, which Android restores when it recreates the
         // fragment.
         ShareInProgressBadgeFragment fragment = new ShareInProgressBadgeFragment();
         Bundle args = new Bundle();
         args.putParcelable("BADGE_DETAIL_KEY", (Parcelable)badge);
         fragment.setArguments(args);
         return fragment;
      }

      private Companion() {
      }

      /**
       * Public constructor taking the marker, used to create the static `Companion` field.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
