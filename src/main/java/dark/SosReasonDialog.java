/*
 * Shows a bottom-sheet dialog in which the driver picks an SOS reason from radio buttons and
 * confirms by sliding a button. The slider starts disabled, and checking a radio button enables
 * it. Activating the slider dismisses the dialog with a callback that hands the checked button's
 * text to onReasonSubmitted, then resets the slider. The onDismiss callback given at construction
 * is attached to the dialog.
 */
package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SosReasonDialog {
   private CardBottomSheetDialog dialog;
   private SlideButton sosSlider;
   private RadioGroup reasonsRadioGroup;

   /**
    * Dismisses without a completion callback, so no reason is submitted.
    */
   public final void dismissDialog() {
      CardBottomSheetDialog.dismissDialog$default(this.dialog, (Function0)null, 1, null);
   }

   /**
    * hasSelectedReason returns whether the dialog is showing. This therefore dismisses a visible
    * dialog without a completion callback and submits nothing.
    */
   public final void submitIfReasonSelected() {
      if (this.hasSelectedReason()) {
         CardBottomSheetDialog.dismissDialog$default(this.dialog, (Function0)null, 1, null);
      }

   }

   /**
    * Returns the dialog's showing state, not whether a radio button is checked.
    */
   public final boolean hasSelectedReason() {
      return this.dialog.isDialogShowing();
   }

   public SosReasonDialog(final Context context, final Function1<? super String, Unit> onReasonSubmitted, Function0<Unit> onDismiss) {
      // Local Kotlin lambda. When invoked, it reads the checked reason at that moment and passes
      // it to onReasonSubmitted.
      final class SubmitCallback extends Lambda implements Function0 {
         private final void submitSelectedReason() {
            onReasonSubmitted.invoke(SosReasonDialog.access$getSelectedReason$p(SosReasonDialog.this));
         }

         @Override
         public Object invoke() {
            this.submitSelectedReason();
            return Unit.INSTANCE;
         }

         SubmitCallback() {
            super(0);
         }
      }

      // The dialog wraps the inflated content, and both views are found inside it. A missing view
      // fails its not-null check here, in the constructor.
      View contentView = LayoutInflater.from(context).inflate(2131559429, null);
      Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
      this.dialog = new CardBottomSheetDialog(context, contentView);
      View sliderView = contentView.findViewById(2131364833);
      Intrinsics.checkExpressionValueIsNotNull(sliderView, "contentView.findViewById(R.id.sosCallSliderButton)");
      this.sosSlider = (SlideButton)sliderView;
      View radioView = contentView.findViewById(2131364429);
      Intrinsics.checkExpressionValueIsNotNull(radioView, "contentView.findViewById(R.id.reasons_radio_btn)");
      this.reasonsRadioGroup = (RadioGroup)radioView;
      // Any change of the checked button enables the slider, which the constructor leaves disabled
      // until then.
      this.reasonsRadioGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener)(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public final void onCheckedChanged(RadioGroup group, int checkedId) {
            SosReasonDialog.access$getSosSlider$p(SosReasonDialog.this).enable();
         }
      }));
      // Runs when the slider is activated: dismissal receives a new SubmitCallback, and the slider
      // is then reset.
      final class ActivateCallback extends Lambda implements Function0 {
         private final void onActivated() {
            SosReasonDialog.access$getDialog$p(SosReasonDialog.this).dismissDialog((Function0)(new SubmitCallback()));
            SosReasonDialog.access$getSosSlider$p(SosReasonDialog.this).reset();
         }

         @Override
         public Object invoke() {
            this.onActivated();
            return Unit.INSTANCE;
         }

         ActivateCallback() {
            super(0);
         }
      }

      this.sosSlider.setOnActivateListener((Function0)(new ActivateCallback()));
      this.dialog.setOnDismissCallback(onDismiss);
      // Disabled after the listeners are attached, so the slider stays off until the radio
      // listener enables it.
      this.sosSlider.disable();
   }

   public final void show() {
      CardBottomSheetDialog.showDialog$default(this.dialog, (Function0)null, 1, null);
   }

   /**
    * Static accessors let the local and anonymous classes reach this dialog's private members.
    */
   public static final String access$getSelectedReason$p(SosReasonDialog sosReasonDialog) {
      return sosReasonDialog.readSelectedReason();
   }

   public static final SlideButton access$getSosSlider$p(SosReasonDialog sosReasonDialog) {
      return sosReasonDialog.sosSlider;
   }

   public static final CardBottomSheetDialog access$getDialog$p(SosReasonDialog sosReasonDialog) {
      return sosReasonDialog.dialog;
   }

   /**
    * With no button checked, the id is -1, findViewById returns null, and the not-null check
    * throws.
    */
   private final String readSelectedReason() {
      RadioGroup radioGroup = this.reasonsRadioGroup;
      View checkedView = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
      Intrinsics.checkExpressionValueIsNotNull(checkedView, "radioGroup.findViewById<\u2026oup.checkedRadioButtonId)");
      return ((RadioButton)checkedView).getText().toString();
   }
}
