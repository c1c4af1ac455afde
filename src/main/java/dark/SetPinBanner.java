/*
 * Shows a set-PIN prompt banner inside a given parent view and reacts to its presenter's
 * callbacks. show records the activity and source, inflates the binding once and reuses it, and
 * moves the root into the parent if it sits elsewhere. It then wires the button and asks the
 * presenter to check the PIN status. The presenter drives the banner through ConfirmationActions:
 * onCancel starts the shimmer, onRetry stops it, and onDismiss and onConfirm hide the banner. Only
 * show sets the activity and binding, so every other callback throws an uninitialized-property
 * exception if show has not run first.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetPinBanner implements ConfirmationActions {
   /**
    * When true, a not-set result taps the button automatically and an already-set result shows a
    * toast.
    */
   private boolean clickOnShow;
   private AppCompatActivity activity;
   private SetPinPromptBannerBinding bannerBinding;

   public static void show$default(SetPinBanner banner, ViewGroup parent, AppCompatActivity activity, boolean clickOnShow, String source, int mask, Object marker) {
      // Bit 4 of the mask marks clickOnShow as omitted, which makes it false.
      if ((mask & 4) != 0) {
         clickOnShow = false;
      }

      banner.show(parent, activity, clickOnShow, source);
   }

   public final void show(ViewGroup $this$show, AppCompatActivity activity, boolean clickOnShow, String source) {
      this.activity = activity;
      this.clickOnShow = clickOnShow;
      this.presenter.setSource(source);
      // The binding is inflated without a parent so it can later be attached to whichever parent
      // show receives.
      if (this.bannerBinding == null) {
         SetPinPromptBannerBinding inflated = SetPinPromptBannerBinding.inflate(LayoutInflater.from((Context)activity), null, false);
         Intrinsics.checkNotNullExpressionValue(inflated, "SetPinPromptBannerBindin…Dependency), null, false)");
         this.bannerBinding = inflated;
      }

      SetPinPromptBannerBinding binding = this.bannerBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
      }

      ConstraintLayout root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "bannerBinding.root");
      // Only when the root is not already a child of this parent is it detached, made visible,
      // added and wired. A repeat show on the same parent therefore adds nothing twice and leaves
      // visibility as it was.
      if (root.getParent() != $this$show) {
         binding = this.bannerBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
         }

         root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "bannerBinding.root");
         ViewParent parent = root.getParent();
         if (parent != null) {
            ViewGroup parentGroup = (ViewGroup)parent;
            binding = this.bannerBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
            }

            // A view can have only one parent, and addView throws for a child that still has one,
            // so it is removed first.
            parentGroup.removeView((View)binding.getRoot());
         }

         binding = this.bannerBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
         }

         root = binding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "bannerBinding.root");
         ViewUtilsKt3.show((View)root);
         binding = this.bannerBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
         }

         $this$show.addView((View)binding.getRoot());
         this.bindClickListener();
      }

      // This runs on every show, even when the banner was already attached.
      this.presenter.checkIfPinSet();
   }

   public void hideBanner() {
      SetPinPromptBannerBinding binding = this.bannerBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
      }

      ConstraintLayout root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "bannerBinding.root");
      ViewUtilsKt3.hide((View)root);
   }

   public void stopShimmer() {
      SetPinPromptBannerBinding binding = this.bannerBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
      }

      ShimmerView shimmer = binding.shimmerSetPinBanner;
      Intrinsics.checkNotNullExpressionValue(shimmer, "bannerBinding.shimmerSetPinBanner");
      ViewUtilsKt3.hide((View)shimmer);
   }

   /**
    * Called when the status check subscribes; it shows the shimmer while the check is running.
    */
   @Override
   public void onCancel() {
      SetPinPromptBannerBinding binding = this.bannerBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
      }

      ShimmerView shimmer = binding.shimmerSetPinBanner;
      Intrinsics.checkNotNullExpressionValue(shimmer, "bannerBinding.shimmerSetPinBanner");
      ViewUtilsKt3.show((View)shimmer);
   }

   /**
    * Called when the status check fails: the shimmer stops and the banner is hidden.
    */
   @Override
   public void onConfirm() {
      this.stopShimmer();
      this.hideBanner();
   }

   /**
    * Called when the PIN is already set, and also from the presenter's tracker listener. The toast
    * appears only if clickOnShow was requested.
    */
   @Override
   public void onDismiss() {
      this.hideBanner();
      if (this.clickOnShow) {
         this.showAlreadySetToast();
      }

   }

   /**
    * Called when no PIN is set. The shimmer stops, and with clickOnShow the button is clicked in
    * code, which runs the same handler as a user tap.
    */
   @Override
   public void onRetry() {
      this.stopShimmer();
      if (this.clickOnShow) {
         SetPinPromptBannerBinding binding = this.bannerBinding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
         }

         binding.btnSetPin.callOnClick();
      }

   }

   /**
    * Gives the presenter a scope tied to the activity lifecycle, so its subscription ends at the
    * given event. It needs show to have set the activity.
    */
   @Override
   public LifecycleScopeProvider<Lifecycle.Event> observeState(Lifecycle.Event event) {
      AppCompatActivity currentActivity = this.activity;
      if (currentActivity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      AndroidLifecycleScopeProvider provider = AndroidLifecycleScopeProvider.from((LifecycleOwner)currentActivity, event);
      Intrinsics.checkNotNullExpressionValue(provider, "AndroidLifecycleScopePro…der.from(activity, event)");
      return (LifecycleScopeProvider)provider;
   }

   private final void showAlreadySetToast() {
      AppCompatActivity currentActivity = this.activity;
      if (currentActivity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      Context context = (Context)currentActivity;
      Toast container = new Toast(context);
      // Duration 1 is Toast.LENGTH_LONG, and the toast's content is a custom Chip rather than
      // plain text.
      container.setDuration(1);
      currentActivity = this.activity;
      if (currentActivity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
      }

      Context pillContext = (Context)currentActivity;
      Chip pill = new Chip(pillContext, null, 2, null);
      String text = pill.getContext().getString(R.string.pin_already_set);
      Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.pin_already_set)");
      pill.setText(text);
      Context viewContext = pill.getContext();
      Intrinsics.checkNotNullExpressionValue(viewContext, "context");
      pill.setPillBackgroud(ContextResourceUtils.getColor(viewContext, R.color.pill_background));
      container.setView((View)pill);
      container.show();
   }

   private final void bindClickListener() {
      SetPinPromptBannerBinding binding = this.bannerBinding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bannerBinding");
      }

      LoadingButton button = binding.btnSetPin;
      Intrinsics.checkNotNullExpressionValue(button, "bannerBinding.btnSetPin");
      // Each tap first tracks the click. It then builds the PIN screen intent from the tapped
      // view's context, passing 464 and the response key as given, and starts it.
      ViewUtils3.setOnClick((View)button, (Function1)(new Function1() {
         @Override
         public Object invoke(Object p1) {
            this.invoke((View)p1);
            return Unit.INSTANCE;
         }

         public final void invoke(View it) {
            Context context = it.getContext();
            SetPinBannerPresenter presenter = SetPinBanner.getPresenter(SetPinBanner.this);
            presenter.onBannerClicked();
            PinFeature navigator = SetPinBanner.getNavigator(SetPinBanner.this);
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Intent intent = navigator.createIntent(context, 464, "GOPAY_PIN_RESPONSE_KEY");
            context.startActivity(intent);
         }
      }));
   }

   /**
    * Static accessors let the anonymous click handler reach the private presenter and navigator.
    */
   public static final SetPinBannerPresenter getPresenter(SetPinBanner $this) {
      return $this.presenter;
   }

   public static final PinFeature getNavigator(SetPinBanner $this) {
      return $this.navigator;
   }

   public SetPinBanner(SetPinBannerPresenter presenter, PinFeature navigator) {
      this.presenter = presenter;
      this.navigator = navigator;
      // The presenter's view is set once here, so all presenter callbacks target this banner.
      this.presenter.setView((ConfirmationActions)this);
   }
   private final SetPinBannerPresenter presenter;
   private final PinFeature navigator;
}
