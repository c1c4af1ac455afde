/*
 * A six-digit one-time-code input built from one EditText and six TextViews that mirror its
 * characters. initViews inflates the layout into this view and binds the children. It installs a
 * focus listener that marks the digit views selected while the EditText has focus. It also
 * installs a text watcher that copies each character into its digit view and then reports the code
 * to the PhoneInputCallback. A touch anywhere on the view focuses the EditText and opens the
 * keyboard, and showError and showNormalState switch between an error state and a timer state.
 */
package dark;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.util.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OtpInputView2 extends FrameLayout {
   private Button ctaButton;
   private EditText etInput;
   private PhoneInputCallback otpListener;
   /**
    * Fixed-size list of six digit views in on-screen order; the loops below index 0 to 5 and rely
    * on that size.
    */
   private List<? extends TextView> pinTextViews;
   private TextView tvError;
   private LinearLayout llTimerContainer;
   private ProgressBar pbTimer;
   private TextView tvTimerText;
   private Function0<Unit> countDownFinishListener;
   /**
    * Read at click time by the CTA listener that showError installs.
    */
   private Function0<Unit> errorCtaListener;

   /**
    * Public static accessor used by the listeners in initViews; it throws if called before
    * initViews fills the list.
    */
   public static final List getPinTextViews(OtpInputView2 view) {
      List views = view.pinTextViews;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pinTextViews");
      }

      return views;
   }

   /**
    * Holds one callback; a new call replaces the old one, and null stops notifications.
    */
   public final void setOtpChangedListener(PhoneInputCallback listener) {
      this.otpListener = listener;
   }

   public final void setCountDownFinishListener(Function0<Unit> listener) {
      this.countDownFinishListener = listener;
   }

   public final void setErrorCtaClickListener(Function0<Unit> listener) {
      this.errorCtaListener = listener;
   }

   public final Function0<Unit> getErrorCtaClickListener() {
      return this.errorCtaListener;
   }

   public OtpInputView2(Context context) {
      super(context);
      this.initViews();
   }

   public OtpInputView2(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initViews();
   }

   public OtpInputView2(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initViews();
   }

   private final void initViews() {
      // Inflates into this view and attaches the result, so the findViewById calls below search
      // this view's own children.
      inflate(this.getContext(), AppResourceIds.StringIds.stringRetry, (ViewGroup)this);
      View view = this.findViewById(AppResourceIds.ViewIds.viewProgress);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.et_input)");
      this.etInput = (EditText)view;
      view = this.findViewById(AppResourceIds.ViewIds.viewEmpty);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_cta)");
      this.ctaButton = (Button)view;
      view = this.findViewById(AppResourceIds.ViewIds.viewMenu);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_error)");
      this.tvError = (TextView)view;
      view = this.findViewById(AppResourceIds.ViewIds.viewHandle);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.ll_timer_container)");
      this.llTimerContainer = (LinearLayout)view;
      view = this.findViewById(AppResourceIds.ViewIds.viewBanner);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.pb_timer)");
      this.pbTimer = (ProgressBar)view;
      view = this.findViewById(AppResourceIds.ViewIds.viewRipple);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_timer_text)");
      this.tvTimerText = (TextView)view;
      TextView[] pinViews = new TextView[6];
      View pinView = this.findViewById(AppResourceIds.ViewIds.viewSubtitle);
      Intrinsics.checkNotNullExpressionValue(pinView, "findViewById(R.id.tv_pin_digit_1)");
      pinViews[0] = (TextView)pinView;
      pinView = this.findViewById(AppResourceIds.ViewIds.viewCheck);
      Intrinsics.checkNotNullExpressionValue(pinView, "findViewById(R.id.tv_pin_digit_2)");
      pinViews[1] = (TextView)pinView;
      pinView = this.findViewById(AppResourceIds.ViewIds.viewFlag);
      Intrinsics.checkNotNullExpressionValue(pinView, "findViewById(R.id.tv_pin_digit_3)");
      pinViews[2] = (TextView)pinView;
      pinView = this.findViewById(AppResourceIds.ViewIds.viewDivider);
      Intrinsics.checkNotNullExpressionValue(pinView, "findViewById(R.id.tv_pin_digit_4)");
      pinViews[3] = (TextView)pinView;
      pinView = this.findViewById(AppResourceIds.ViewIds.viewLegend);
      Intrinsics.checkNotNullExpressionValue(pinView, "findViewById(R.id.tv_pin_digit_5)");
      pinViews[4] = (TextView)pinView;
      pinView = this.findViewById(AppResourceIds.ViewIds.viewSwitch);
      Intrinsics.checkNotNullExpressionValue(pinView, "findViewById(R.id.tv_pin_digit_6)");
      pinViews[5] = (TextView)pinView;
      // Arrays.asList keeps the array order, so index 0 is the first digit.
      this.pinTextViews = java.util.Arrays.asList(pinViews);
      EditText input = this.etInput;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etInput");
      }

      // Forwards focus changes of the EditText so the digit views track whether input is active.
      OnFocusChangeListener focusListener = new OnFocusChangeListener() {
         @Override
         public final void onFocusChange(View view, boolean hasFocus) {
            List views = OtpInputView2.getPinTextViews(OtpInputView2.this);
            OtpInputView2.this.applyPinSelection(hasFocus, views);
         }
      };
      input.setOnFocusChangeListener(focusListener);
      input = this.etInput;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etInput");
      }

      // All work happens after the change is applied; the two other callbacks are left empty.
      input.addTextChangedListener((TextWatcher)(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
            List views = OtpInputView2.getPinTextViews(OtpInputView2.this);
            OtpInputView2.this.updatePinDigits(editable, views);
            OtpInputView2.this.dispatchOtpState();
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
         }
      }));
   }

   /**
    * Marks all six digit views selected or not and keeps the cursor at the end of the text. It
    * then forwards the focus change to any OnFocusChangeListener set on this view itself, passing
    * this view rather than the EditText as the source.
    */
   private final void applyPinSelection(boolean selected, List<? extends TextView> views) {
      EditText input = this.etInput;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etInput");
      }

      input.setMovementMethod((MovementMethod)null);
      input = this.etInput;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etInput");
      }

      Editable text = input.getText();
      // The length is read before the loop and used to put the cursor at the end, so typing always
      // appends.
      int length = text.length();

      for(int index = 0; index < 6; ++index) {
         ((TextView)views.get(index)).setSelected(selected);
      }

      input = this.etInput;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etInput");
      }

      input.setSelection(length);
      if (this.getOnFocusChangeListener() != null) {
         this.getOnFocusChangeListener().onFocusChange((View)this, selected);
      }

   }

   /**
    * Example: text "123" shows 1, 2 and 3 in the first three views and clears the last three;
    * characters past the sixth are not shown anywhere.
    */
   private final void updatePinDigits(Editable editable, List<? extends TextView> views) {
      int length = editable.length();
      EditText input = this.etInput;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etInput");
      }

      // Keeps the cursor at the end after each edit, including pasted or programmatic text.
      input.setSelection(length);

      for(int index = 0; index < 6; ++index) {
         TextView digitView;
         if (editable.length() > index) {
            digitView = (TextView)views.get(index);
            digitView.setText((CharSequence)String.valueOf(editable.charAt(index)));
         } else {
            digitView = (TextView)views.get(index);
            digitView.setText((CharSequence)"");
         }

         input = this.etInput;
         if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etInput");
         }

         // While the EditText has focus every digit view is marked selected again, empty ones
         // included, matching applyPinSelection.
         if (input.hasFocus()) {
            TextView focusedView = (TextView)views.get(index);
            focusedView.setSelected(true);
         }
      }

   }

   /**
    * Reports by length: exactly six characters calls onError with the code, fewer calls
    * onClearClicked, and more than six calls neither. Example: typing the sixth digit of "123456"
    * calls onError("123456"), and deleting one then calls onClearClicked().
    */
   private final void dispatchOtpState() {
      String otp = this.getOtp();
      if (otp.length() == 6) {
         PhoneInputCallback completeListener = this.otpListener;
         if (completeListener != null) {
            if (completeListener != null) {
               completeListener.onError(otp);
            }
         }
      }

      if (otp.length() < 6) {
         PhoneInputCallback incompleteListener = this.otpListener;
         if (incompleteListener != null) {
            if (incompleteListener != null) {
               incompleteListener.onClearClicked();
            }
         }
      }

   }

   /**
    * Action 0 is MotionEvent.ACTION_DOWN. A down anywhere on the view is consumed: the EditText
    * takes focus and KeyboardUtils2.showKeyboard is called, and returning true keeps the rest of
    * the gesture coming here. Other actions go to the FrameLayout default.
    */
   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(MotionEvent event) {
      boolean isDown;
      if (event.getAction() == 0) {
         isDown = true;
      } else {
         isDown = false;
      }

      boolean handled;
      if (isDown) {
         EditText input = this.etInput;
         if (input == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etInput");
         }

         input.requestFocus();
         Context context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "this.context");
         EditText keyboardTarget = this.etInput;
         if (keyboardTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etInput");
         }

         KeyboardUtils2.showKeyboard(context, (View)keyboardTarget);
         handled = true;
      } else {
         handled = super.onTouchEvent(event);
      }

      return handled;
   }

   /**
    * False lets child views show their pressed state at once instead of after the tap delay used
    * inside scrolling containers.
    */
   @Override
   public boolean shouldDelayChildPressedState() {
      return false;
   }

   /**
    * Returns the raw EditText text, which can be shorter or longer than six characters, so callers
    * must check the length.
    */
   public final String getOtp() {
      EditText input = this.etInput;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etInput");
      }

      return input.getText().toString();
   }

   /**
    * Takes the first six characters of otp; a shorter value makes subSequence throw
    * IndexOutOfBoundsException. Setting the text runs the text watcher, so the digits update and
    * the callback fires as for typed input.
    */
   public final void setOtp(CharSequence otp) {
      EditText input = this.etInput;
      if (input == null) {
         Intrinsics.throwUninitializedPropertyAccessException("etInput");
      }

      CharSequence digits = otp.subSequence(0, 6);
      input.setText(digits);
   }

   /**
    * Hides the timer container with GONE, shows the CTA button and error text, recolours all
    * digits with colorText, and labels the button with ctaText.
    */
   public final void showError(String errorText, String ctaText) {
      LinearLayout timerContainer = this.llTimerContainer;
      if (timerContainer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("llTimerContainer");
      }

      ViewVisibilityKt.hide((View)timerContainer);
      Button button = this.ctaButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("btnCTA");
      }

      ViewVisibilityKt.show((View)button);
      TextView errorView = this.tvError;
      if (errorView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvError");
      }

      ViewVisibilityKt.show((View)errorView);
      List<? extends TextView> views = this.pinTextViews;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pinTextViews");
      }

      Iterator iterator = views.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         TextView pinView = (TextView)item;
         pinView.setTextColor(ContextCompat.getColor(this.getContext(), AppResourceIds.ColorIds.colorText));
      }

      button = this.ctaButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("btnCTA");
      }

      button.setText((CharSequence)ctaText);
      button = this.ctaButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("btnCTA");
      }

      // The listener looks up the error CTA listener on every click, so one set later with
      // setErrorCtaClickListener still takes effect; with none set the click does nothing.
      OnClickListener clickListener = new OnClickListener() {
         @Override
         public final void onClick(View view) {
            Function0<Unit> listener = OtpInputView2.this.getErrorCtaClickListener();
            if (listener != null) {
               listener.invoke();
            }

         }
      };
      button.setOnClickListener(clickListener);
      errorView = this.tvError;
      if (errorView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvError");
      }

      errorView.setText((CharSequence)errorText);
   }

   /**
    * Restores the digit colour to colorDivider and shows the timer container. The button and error
    * text become INVISIBLE rather than GONE, so they keep their layout space.
    */
   public final void showNormalState() {
      List<? extends TextView> views = this.pinTextViews;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("pinTextViews");
      }

      Iterator iterator = views.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         TextView pinView = (TextView)item;
         pinView.setTextColor(ContextCompat.getColor(this.getContext(), AppResourceIds.ColorIds.colorDivider));
      }

      LinearLayout timerContainer = this.llTimerContainer;
      if (timerContainer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("llTimerContainer");
      }

      ViewVisibilityKt.show((View)timerContainer);
      Button button = this.ctaButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("btnCTA");
      }

      ViewVisibilityKt.makeInvisible((View)button);
      TextView errorView = this.tvError;
      if (errorView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvError");
      }

      ViewVisibilityKt.makeInvisible((View)errorView);
   }

   /**
    * Public static forwarders to the private methods of the same name, letting code outside this
    * class body run them on a given instance.
    */
   public static final void access$updatePinDigits(OtpInputView2 view, Editable editable, List views) {
      view.updatePinDigits(editable, views);
   }

   public static final void access$dispatchOtpState(OtpInputView2 view) {
      view.dispatchOtpState();
   }

   public static final void access$applyPinSelection(OtpInputView2 view, boolean selected, List views) {
      view.applyPinSelection(selected, views);
   }
}
