/*
 * Base data binding for a result view. It holds five TextViews and a FareSummary view model that
 * subclasses set through setViewModel.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResultBindingBase extends ViewDataBinding {
  public final TextView actionView;
  public final TextView detailView;
  public final TextView footerView;
  public final TextView subtitleView;
  public final TextView titleView;
  protected FareSummary viewModel;

  /**
   * Takes the views in title, subtitle, detail, footer, action order, which differs from the field
   * declarations. All five are TextView, so a subclass passing them in another order still
   * compiles.
   */
  protected ResultBindingBase(Object component, View view, int localFieldCount, TextView titleView, TextView subtitleView, TextView detailView, TextView footerView, TextView actionView) {
    super(component, view, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.footerView = footerView;
    this.actionView = actionView;
  }

  public abstract void setViewModel(FareSummary fareSummary);

}
