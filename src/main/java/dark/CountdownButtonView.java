/*
 * A button-like FrameLayout that shows a label, a countdown number over a background image, and a
 * progress bar. Every constructor runs initViews. That method inflates the layout, reads the label
 * and timer text from XML attributes, binds the four child views and adds the inflated tree to
 * this view. Callers then update the number with setTimerSeconds. They switch states with
 * showLabel, which leaves only the progress bar visible, or with hideTimer, which removes the
 * timer and its background.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownButtonView extends FrameLayout {
   /**
    * These four fields are set only in initViews; each later use checks for null and throws
    * UninitializedPropertyAccessException naming the property.
    */
   private TextView labelView;
   private TextView timerView;
   private ImageView timerBackground;
   private ProgressBar progressBar;

   public CountdownButtonView(Context context) {
      super(context);
      this.initViews(context, (AttributeSet)null);
   }

   public CountdownButtonView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initViews(context, attrs);
   }

   public CountdownButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initViews(context, attrs);
   }

   private final void initViews(Context context, AttributeSet attrs) {
      // Inflated with no parent; it is attached by hand with addView at the end of initViews,
      // after all children are configured.
      View root = inflate(this.getContext(), AppResourceIds.StringIds.stringNext, (ViewGroup)null);
      // defStyleAttr and defStyleRes are passed as 0, so no default style resource is applied to
      // these attributes.
      TypedArray array = context.obtainStyledAttributes(attrs, AppResourceIds.StyleableIds.attrIds, 0, 0);
      String label = array.getString(AppResourceIds.StyleableIds.labelAttr);
      String timerText = array.getString(AppResourceIds.StyleableIds.timerTextAttr);
      View view = root.findViewById(AppResourceIds.ViewIds.viewCard);
      Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.buttonText)");
      this.labelView = (TextView)view;
      view = root.findViewById(AppResourceIds.ViewIds.viewSection);
      Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.timer)");
      this.timerView = (TextView)view;
      view = root.findViewById(AppResourceIds.ViewIds.viewStepper);
      Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.timerBackground)");
      this.timerBackground = (ImageView)view;
      view = root.findViewById(AppResourceIds.ViewIds.viewTimeline);
      Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.progressBar)");
      this.progressBar = (ProgressBar)view;
      ProgressBar bar = this.progressBar;
      if (bar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressBar");
      }

      // The progress bar starts GONE; of the methods here, only showLabel makes it visible again.
      bar.setVisibility(GONE);
      TextView label1 = this.labelView;
      if (label1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("label");
      }

      // label is null when the attribute is absent.
      label1.setText((CharSequence)label);
      CharSequence timerSequence = (CharSequence)timerText;
      boolean isEmpty;
      // The timer text is replaced only when the attribute holds at least one character; a missing
      // or empty attribute keeps whatever text the layout defines.
      if (timerSequence != null && timerSequence.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (isEmpty ^ true) {
         TextView timer = this.timerView;
         if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timerView");
         }

         timer.setText(timerSequence);
      }

      // Recycled only after both strings have been read out; the array must not be used after
      // this.
      array.recycle();
      this.addView(root);
   }

   /**
    * Shows the raw count with no formatting: 65 displays as "65", not as minutes and seconds.
    */
   public final void setTimerSeconds(long seconds) {
      TextView timer = this.timerView;
      if (timer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timerView");
      }

      timer.setText((CharSequence)String.valueOf(seconds));
   }

   /**
    * After this call the progress bar is shown, while the timer, its background and the label are
    * all hidden. The background is set GONE directly and the other three go through ViewUtilsKt3.
    */
   public final void showLabel() {
      ProgressBar bar = this.progressBar;
      if (bar == null) {
         Intrinsics.throwUninitializedPropertyAccessException("progressBar");
      }

      ViewUtilsKt3.show((View)bar);
      TextView timer = this.timerView;
      if (timer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timerView");
      }

      ViewUtilsKt3.hide((View)timer);
      Unit result = Unit.INSTANCE;
      ImageView background = this.timerBackground;
      if (background == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timerBackground");
      }

      background.setVisibility(GONE);
      TextView label = this.labelView;
      if (label == null) {
         Intrinsics.throwUninitializedPropertyAccessException("label");
      }

      ViewUtilsKt3.hide((View)label);
   }

   /**
    * Sets the timer number and its background to GONE, leaving the label and progress bar as they
    * were.
    */
   public final void hideTimer() {
      TextView timer = this.timerView;
      if (timer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timerView");
      }

      timer.setVisibility(GONE);
      ImageView background = this.timerBackground;
      if (background == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timerBackground");
      }

      background.setVisibility(GONE);
   }
}
