/*
 * Data-binding base for a layout with one EditText and one RadioGroup. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding and keeps the two views as
 * public final fields. Subclasses implement setViewModel for the protected DropOffViewModel.
 */
package dark;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class TransportScreenBinding extends ViewDataBinding {

  public final EditText inputField;

  public final RadioGroup optionGroup;

  protected DropOffViewModel viewModel;

  protected TransportScreenBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      EditText inputField,
      RadioGroup optionGroup
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.optionGroup = optionGroup;
  }

  public abstract void setViewModel(DropOffViewModel baseViewModel);
}
