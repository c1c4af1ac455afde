/*
 * Declares the data-binding holder for an OTP screen layout. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps the four bound views as final
 * fields. The state variable is set only through setState, which subclasses implement.
 */
package dark;

import com.github.lzyzsd.circleprogress.DonutProgress;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOtpBinding extends ViewDataBinding {

  public final DonutProgress contentHolder;

  public final RelativeLayout container;

  public final View rootView;

  public final TextView titleText;

  protected Integer state;

  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, View rootView, TextView titleText, RelativeLayout container, DonutProgress contentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.titleText = titleText;
    this.container = container;
    this.contentHolder = contentHolder;
  }

  public abstract void setState(Integer state);
}
