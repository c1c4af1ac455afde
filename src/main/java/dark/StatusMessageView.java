/*
 * Builds a status message from an inflated layout and shows or hides it through a
 * DialogController. The main constructor fills in the illustration, title, message and action
 * button. It hides the illustration or the button when the matching argument is null, and wires
 * the button to call onAction with this object. The mask constructor swaps in default values
 * before delegating, using DefaultStatusMessageActionCallback as a no-op action.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import id.idi.ekyc.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StatusMessageView {
   private DialogController dialogController;

   public final void show() {
      // show and hide only pass the controller's default argument, so all the content is fixed at
      // construction.
      DialogController.show$default(this.dialogController, null, 1, null);
   }

   public final void hide() {
      DialogController.dismiss$default(this.dialogController, null, 1, null);
   }

   public final boolean isShowing() {
      return this.dialogController.isShowing();
   }

   public StatusMessageView(ViewGroup parentView, final Integer illustration, String title, String message, String actionText, boolean isFullScreen, final Function1<? super StatusMessageView, Unit> onAction) {
      View container = ViewUtils3.inflate(parentView, 2131559296, parentView, false);
      ImageView illustrationView = (ImageView)container.findViewById(2131363253);
      TextView titleView = (TextView)container.findViewById(R.id.title);
      TextView messageView = (TextView)container.findViewById(R.id.message);
      TextView actionTextView = (TextView)container.findViewById(2131361855);
      // A null illustration hides the image view, using visibility 8 (View.GONE), instead of
      // leaving it empty.
      if (illustration != null) {
         illustrationView.setImageResource(illustration);
      } else {
         Intrinsics.checkNotNullExpressionValue(illustrationView, "illustrationView");
         illustrationView.setVisibility(8);
      }

      Intrinsics.checkNotNullExpressionValue(titleView, "titleView");
      titleView.setText((CharSequence)title);
      Intrinsics.checkNotNullExpressionValue(messageView, "messageView");
      messageView.setText((CharSequence)message);
      // The listener passes this StatusMessageView, not the clicked view, so the callback can call
      // hide on it. With a null actionText the button is hidden, no listener is set, and onAction
      // is never called.
      if (actionText != null) {
         Intrinsics.checkNotNullExpressionValue(actionTextView, "actionTextView");
         actionTextView.setText((CharSequence)actionText);
         actionTextView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               onAction.invoke(StatusMessageView.this);
            }
         }));
      } else {
         Intrinsics.checkNotNullExpressionValue(actionTextView, "actionTextView");
         actionTextView.setVisibility(8);
      }

      // The controller is created last, after the container has been filled, and it is the only
      // state the object keeps.
      this.dialogController = new DialogController(parentView, container, isFullScreen);
   }

   // Fills in defaults for the arguments whose bits are set in mask
   public StatusMessageView(ViewGroup parentView, Integer illustration, String title, String message, String actionText, boolean isFullScreen, Function1 onAction, int mask, DefaultConstructorMarker marker) {
      // Bit 2 resets illustration to null, 0x10 resets actionText to null, 0x20 resets
      // isFullScreen to false, and 0x40 resets onAction to the no-op callback. For example, mask
      // 0x50 gives no button and a no-op action, while keeping the caller's illustration and
      // full-screen flag.
      this(parentView, (mask & 2) != 0 ? (Integer) null : illustration, title, message, (mask & 0x10) != 0 ? (String) null : actionText,
            (mask & 0x20) != 0 ? false : isFullScreen, (mask & 0x40) != 0 ? (Function1) DefaultStatusMessageActionCallback.INSTANCE : onAction);
   }
}
