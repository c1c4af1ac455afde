/*
 * Keeps the selection sheet's add button and pending choice in step with the option list. A new
 * value is stored in the shared reference and enables the button, while clearing disables it.
 * SelectionDialog's add handler reads the same reference and writes it into the input.
 */
package dark;

import kotlin.jvm.internal.Ref;

import android.widget.Button;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionButtonListener implements OptionListAdapter.SelectionListener {
   final Button buttonAdd;
   final Ref.ObjectRef txtSelect;

   SelectionButtonListener(Button buttonAdd, Ref.ObjectRef txtSelect) {
      this.buttonAdd = buttonAdd;
      this.txtSelect = txtSelect;
   }

   @Override
   public void onCleared() {
      Button button = this.buttonAdd;
      Intrinsics.checkNotNullExpressionValue(button, "buttonAdd");
      // The stored value is left as it was; only the disabled button stops it from being
      // confirmed.
      button.setEnabled(false);
   }

   @Override
   public void onValueChanged(String value) {
      this.txtSelect.element = value;
      Button button = this.buttonAdd;
      Intrinsics.checkNotNullExpressionValue(button, "buttonAdd");
      button.setEnabled(true);
   }
}
