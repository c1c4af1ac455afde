/*
 * Abstract data binding holding five text views, assigned from the constructor in order, plus a
 * FareSummary view model that subclasses set through setViewModel.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TriStateMuteViewBinding extends ViewDataBinding {
  protected FareSummary viewModel;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final TextView quaternaryText;

  public final TextView quinaryText;

  /**
   * The int goes to ViewDataBinding as its local field count; the five text views are stored as
   * primary through quinary in argument order.
   */
  protected TriStateMuteViewBinding(Object component, View root, int imageButton, TextView textView0, TextView textView, TextView textView1, TextView textView4, TextView textView5) {
    super(component, root, imageButton);
    this.primaryText = textView0;
    this.secondaryText = textView;
    this.tertiaryText = textView1;
    this.quaternaryText = textView4;
    this.quinaryText = textView5;
  }

  public abstract void setViewModel(FareSummary obj);
}
