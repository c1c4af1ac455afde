/*
 * Base data-binding class for a layout with an icon, header and footer layouts, and title,
 * subtitle and action texts, all exposed as final fields. It also holds two bound variables, a
 * stats view model and a fetch presenter, which subclasses set through the abstract setters.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HailViewBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout headerLayout;

  public final LinearLayout footerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView actionText;

  /**
   * Written only through subclass implementations of the setters below; nothing in this class
   * reads it.
   */
  protected PerformanceStatsViewModel primaryItem;

  protected PerformanceFetchPresenter secondaryItem;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding. The views are
   * set once here and never change afterwards.
   */
  protected HailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout headerLayout, LinearLayout footerLayout, TextView titleText,
      TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public abstract void setPrimaryItem(PerformanceStatsViewModel primaryItem);

  public abstract void setSecondaryItem(PerformanceFetchPresenter secondaryItem);
}
