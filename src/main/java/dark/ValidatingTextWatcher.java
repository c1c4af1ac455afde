/*
 * Checks an input after each edit and calls markValid with the raw text, or showError, on the
 * given InputValidator.
 */
package dark;

import android.text.Editable;
import android.text.TextWatcher;

public final class ValidatingTextWatcher implements TextWatcher {
   private final InputValidator validator;

   public ValidatingTextWatcher(InputValidator validator) {
      this.validator = validator;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // A null Editable does nothing.
      if(editable != null) {
         boolean hasPattern = this.validator.hasPattern();
         boolean valid;
         // Empty text and a missing pattern both count as valid. E.g. with pattern "\\d+", "1 2"
         // is valid (matched as "12") and passed on with its space, while "12a" shows the error.
         if(hasPattern && ((CharSequence)editable).length() != 0 && !this.validator.matchesPattern(editable.toString())) {
            valid = false;
         } else {
            valid = true;
         }

         if(valid) {
            this.validator.markValid(editable.toString());
         } else {
            this.validator.showError();
         }
      }

   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
