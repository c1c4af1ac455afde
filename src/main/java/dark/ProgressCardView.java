/*
 * Shows a dialog card with an optional illustration, a title, a message and a countdown view, and
 * closes the card when the countdown ends. The constructor inflates the layout, hides the plain
 * action button, shows the countdown view and wraps everything in a DialogController. show() opens
 * that controller with a callback that starts the countdown, and the countdown's completion
 * listener calls hide().
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import id.idi.ekyc.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressCardView {
   /**
    * Length of each countdown in milliseconds; it is fixed at construction and reused on every
    * show().
    */
   private final long durationMillis;
   private DialogController container;
   private CountdownProgressView progressButton;

   /**
    * Static bridge that lets the local callback class reach the private startProgress.
    */
   public static final void access$startProgress(ProgressCardView view) {
      view.startProgress();
   }

   public final void show() {
      // Starts the countdown once the dialog has been opened
      final class StartProgressCallback extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            start();
            return Unit.INSTANCE;
         }

         public final void start() {
            ProgressCardView.access$startProgress(ProgressCardView.this);
         }

         StartProgressCallback() {
            super(0);
         }
      }
      // Each show() creates a new callback, so every reopening starts a fresh countdown.
      this.container.show((Function0)(new StartProgressCallback()));
   }

   public final void hide() {
      // The 1 marks the null argument to take DialogController's default.
      DialogController.dismiss$default(this.container, null, 1, null);
   }

   private final void startProgress() {
      // Cancelling first means a repeat show() restarts the countdown from the full duration.
      this.progressButton.cancelCountdown();
      this.progressButton.startCountdown(this.durationMillis);
      final class HideCallback extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            complete();
            return Unit.INSTANCE;
         }

         public final void complete() {
            ProgressCardView.this.hide();
         }

         HideCallback() {
            super(0);
         }
      }
      // The completion listener is replaced on each start, so only the latest HideCallback closes
      // the card.
      this.progressButton.setOnCompleteListener((Function0)(new HideCallback()));
   }

   public ProgressCardView(ViewGroup parentView, Integer illustration, String title, String message, String actionText, boolean isFullScreen, long durationMillis) {
      this.durationMillis = durationMillis;
      View inflate = ViewUtils3.inflate(parentView, 2131559296, parentView, false);
      ImageView illustrationView = (ImageView)inflate.findViewById(2131363253);
      TextView titleView = (TextView)inflate.findViewById(R.id.title);
      TextView messageView = (TextView)inflate.findViewById(R.id.message);
      Button actionButton = (Button)inflate.findViewById(2131361855);
      Intrinsics.checkNotNullExpressionValue(actionButton, "actionButton");
      // Visibility 8 is View.GONE: this card has no action button, only the countdown view, which
      // is set to 0 (View.VISIBLE) below.
      actionButton.setVisibility(8);
      View progressView = inflate.findViewById(2131364336);
      Intrinsics.checkNotNullExpressionValue(progressView, "contentView.findViewById(R.id.progressButton)");
      this.progressButton = (CountdownProgressView)progressView;
      this.progressButton.setVisibility(0);
      if (illustration != null) {
         // A null illustration hides the image view rather than leaving an empty slot.
         illustrationView.setImageResource(illustration);
      } else {
         Intrinsics.checkNotNullExpressionValue(illustrationView, "illustrationView");
         illustrationView.setVisibility(8);
      }

      Intrinsics.checkNotNullExpressionValue(titleView, "titleView");
      titleView.setText((CharSequence)title);
      Intrinsics.checkNotNullExpressionValue(messageView, "messageView");
      messageView.setText((CharSequence)message);
      // The action text is shown on the countdown view instead of on the hidden button.
      this.progressButton.setActionText(actionText);
      this.container = new DialogController(parentView, inflate, isFullScreen);
   }
}
