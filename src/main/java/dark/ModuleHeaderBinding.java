/*
 * Abstract data-binding holder for a header made of an image and two text views; subclasses
 * implement setViewModel to supply a SummaryItem.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class ModuleHeaderBinding extends ViewDataBinding {
  public final AppCompatImageView header;

  public final TextView subtitleView;

  public final TextView titleView;

  protected SummaryItem viewModel;

  /**
   * Passes obj, view and i unchanged to ViewDataBinding and stores the image and both text views
   * in the public fields.
   */
  protected ModuleHeaderBinding(Object obj, View view, int i, AppCompatImageView iconView, TextView textView, TextView textView2) {
    super(obj, view, i);
    this.header = iconView;
    this.titleView = textView;
    this.subtitleView = textView2;
  }

  public abstract void setViewModel(SummaryItem summaryItem);
}
