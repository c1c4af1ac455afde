/*
 * Base data binding for the activity_phone_update layout. It exposes the layout's RecyclerView and
 * holds a view model and a listener, whose setters the subclasses supply. The static inflate
 * methods create the concrete binding from that layout.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class PhoneUpdateBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  protected ProgressHolder viewModel;

  protected AccountPresenter listener;

  /**
   * Subclasses pass in the RecyclerView, which is kept final so the reference never changes after
   * construction.
   */
  protected PhoneUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ProgressHolder viewModel);

  public abstract void setListener(AccountPresenter listener);

  /**
   * Uses the default binding component from DataBindingUtil, so callers need not pass one.
   */
  public static PhoneUpdateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneUpdateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<PhoneUpdateBinding>inflateInternal(inflater, R.layout.activity_phone_update,
        root, attachToRoot, component);
  }
}
