/*
 * Base for a form input that checks its text against an optional regular expression and publishes
 * accepted text. The EditText is found lazily in the given view, and the pattern is matched after
 * all whitespace is removed. A BehaviorSubject carries the latest accepted text to observers.
 * Subclasses render the row and show errors, while markValid resets the field's look and emits the
 * text. ValidatingTextWatcher calls hasPattern, matchesPattern, markValid and showError in turn.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.util.regex.Pattern;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public abstract class InputValidator {
   /**
    * Looked up on first access, not in the constructor; every method that touches the field goes
    * through getInputField.
    */
   private final Lazy inputField;
   private final String pattern;
   /**
    * Holds the last emitted text, and a new subscriber receives that value first.
    */
   private final BehaviorSubject<String> textSubject;
   private final View view;

   public InputValidator(View view, String pattern) {
      this.view = view;
      this.pattern = pattern;

      final class InputFieldLookup extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return this.findInputField();
         }

         public final EditText findInputField() {
            // input field of the item layout
            return (EditText)InputValidator.getView(InputValidator.this).findViewById(2131363429);
         }

         InputFieldLookup() {
            super(0);
         }
      }
      this.inputField = LazyKt.lazy((Function0)(new InputFieldLookup()));
      BehaviorSubject<String> subject = BehaviorSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.create<String>()");
      this.textSubject = subject;
   }

   public static final View getView(InputValidator validator) {
      return validator.view;
   }

   protected final BehaviorSubject<String> getTextSubject() {
      return this.textSubject;
   }

   // Applies the default argument of render.
   public static void render$default(InputValidator validator, OptionsModel model, int mask, Object handler) {
      if(handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: render");
      } else {
         // Bit 0 of mask marks the model argument as omitted, so it defaults to null; e.g. mask 1
         // renders with a null model, while mask 0 keeps the one passed.
         if((mask & 1) != 0) {
            model = (OptionsModel)null;
         }

         validator.render(model);
      }
   }

   private final EditText getInputField() {
      return (EditText)this.inputField.getValue();
   }

   public final String getText() {
      EditText field = this.getInputField();
      Intrinsics.checkNotNullExpressionValue(field, "input");
      return field.getText().toString();
   }

   public final boolean hasPattern() {
      boolean result;
      // A null pattern and an empty one both mean no validation.
      if(this.pattern != null && ((CharSequence)this.pattern).length() > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // Whitespace is ignored when matching.
   public final boolean matchesPattern(String text) {
      String regex = this.pattern;
      // Every whitespace character is removed, then the whole remaining string must match. E.g.
      // pattern "[A-Z]+\\d+" accepts "AB 12" as "AB12" but rejects "AB12X". The pattern must be
      // non-null for Pattern.matches, so callers check hasPattern first.
      return Pattern.matches(regex, (CharSequence)(new Regex("\\s")).replace((CharSequence)text, ""));
   }

   /**
    * Returns the subject typed as an Observable, so callers see only the emitted texts.
    */
   public final Observable<String> observeText() {
      return this.textSubject;
   }

   public abstract void render(OptionsModel model);

   public abstract void showError();

   public void markValid(String text) {
      EditText field = this.getInputField();
      Intrinsics.checkNotNullExpressionValue(field, "input");
      Context fieldContext = field.getContext();
      Intrinsics.checkNotNullExpressionValue(fieldContext, "input.context");
      // normal text colour
      int color = ContextResourceUtils.getColor(fieldContext, 2131099812);
      field = this.getInputField();
      Intrinsics.checkNotNullExpressionValue(field, "input");
      field.setEnabled(true);
      field = this.getInputField();
      Intrinsics.checkNotNullExpressionValue(field, "input");
      field.setSelected(false);
      this.getInputField().setTextColor(color);
      // The text is emitted as given, including any whitespace that matchesPattern ignored.
      this.textSubject.onNext(text);
   }
}
