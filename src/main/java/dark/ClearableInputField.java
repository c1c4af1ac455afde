/*
 * Text input row with a clear button that checks its text as the user types. render sets up the
 * title, hint, clear button and a ValidatingTextWatcher, then applies the initial value, so the
 * watcher checks that first value too. The watcher calls markValid or showError from
 * InputValidator. This class extends both to hide or show a validation error view. That view is
 * looked up lazily by id in the row view and shared by the two methods.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearableInputField extends TextInputItem {
   private final View clearButton;
   /**
    * Resolved on first access rather than in the constructor; hideError and showError both read it
    * through getValidationError.
    */
   private final Lazy validationError;
   private final View view;

   public ClearableInputField(Context context, View view, String label, String hint, String initialValue, String pattern) {
      super(context, view, label, hint, initialValue, (Function1)null, pattern);
      this.view = view;
      // R.id.clear
      View clear = this.view.findViewById(2131362401);
      // Throws a NullPointerException if the row layout has no clear view, so construction fails
      // at once instead of at render.
      Intrinsics.checkNotNullExpressionValue(clear, "view.findViewById(R.id.clear)");
      this.clearButton = clear;

      final class ValidationErrorLookup extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return this.findValidationError();
         }

         public final View findValidationError() {
            return ClearableInputField.getView(ClearableInputField.this).findViewById(2131365627);
         }

         ValidationErrorLookup() {
            super(0);
         }
      }
      this.validationError = LazyKt.lazy((Function0)(new ValidationErrorLookup()));
   }

   /**
    * Static accessor through which the lazy lookup class reaches the private view field.
    */
   public static final View getView(ClearableInputField field) {
      return field.view;
   }

   private final View getValidationError() {
      return (View)this.validationError.getValue();
   }

   @Override
   protected void applyInitialValue(OptionsModel model) {
      // A null initial value and an empty one both leave the field empty; any other value is
      // written unchanged. Because render attaches the watcher before calling this, writing e.g.
      // "B 1234" is validated at once, with its space stripped for the pattern check.
      if(this.getInitialValue() != null) {
         boolean notEmpty;
         if(((CharSequence)this.getInitialValue()).length() > 0) {
            notEmpty = true;
         } else {
            notEmpty = false;
         }

         if(notEmpty) {
            this.getEditText().setText((CharSequence)this.getInitialValue());
            return;
         }
      }

      this.getEditText().setText((CharSequence)"");
   }

   public void hideError() {
      View errorView = this.getValidationError();
      Intrinsics.checkNotNullExpressionValue(errorView, "validationError");
      errorView.setVisibility(8);
   }

   @Override
   public void markValid(String text) {
      // The parent restyles the field and emits the text; hiding the error afterwards keeps the
      // error view in step with that valid state.
      super.markValid(text);
      this.hideError();
   }

   @Override
   public void render(OptionsModel model) {
      this.getTitleView().setText((CharSequence)this.getTitle());
      // 8 is View.GONE: the separate hint view is hidden and the hint is set on the EditText
      // itself further down.
      this.getHintView().setVisibility(8);
      // 0 is View.VISIBLE, so the clear button shows whenever the row is rendered.
      this.clearButton.setVisibility(0);

      final class ClearClickHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object clicked) {
            this.onClick((View)clicked);
            return Unit.INSTANCE;
         }

         public final void onClick(View clicked) {
            // Clearing fires the watcher with empty text, which always counts as valid, so
            // markValid("") runs and the error view is hidden.
            ClearableInputField.this.getEditText().setText((CharSequence)"");
         }

         ClearClickHandler() {
            super(1);
         }
      }
      ViewUtils3.setOnClick(this.clearButton, (Function1)(new ClearClickHandler()));
      EditText text = this.getEditText();
      text.setClickable(false);
      text.setHint((CharSequence)this.getHint());
      text.setFocusable(true);
      text.setCursorVisible(true);
      text.setEnabled(true);
      // A watcher is added on every render call, and it must be attached before applyInitialValue
      // so the initial text gets validated.
      text.addTextChangedListener(new ValidatingTextWatcher(this));
      this.applyInitialValue(model);
   }

   @Override
   public void showError() {
      super.showError();
      Context viewContext = this.view.getContext();
      Intrinsics.checkNotNullExpressionValue(viewContext, "view.context");
      // error text colour
      int color = ContextResourceUtils.getColor(viewContext, 2131100114);
      this.getEditText().setTextColor(color);
      // Emits an empty string, so subscribers see "" rather than the rejected text.
      this.getTextSubject().onNext("");
      View errorView = this.getValidationError();
      Intrinsics.checkNotNullExpressionValue(errorView, "validationError");
      // 0 is View.VISIBLE; the error view stays shown until markValid calls hideError.
      errorView.setVisibility(0);
   }
}
