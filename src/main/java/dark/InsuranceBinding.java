/*
 * Base data-binding class for the insurance screen layout. It exposes the progress bar, the web
 * view and an included FormObservable binding as public final fields, all passed in by the
 * subclass constructor.
 */
package dark;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class InsuranceBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final FormObservable webViewHolder;

  public final WebView webView;

  protected InsuranceBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ProgressBar progressBar,
      FormObservable webViewHolder,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webViewHolder = webViewHolder;
    // Marks this binding as the container of the included one, so rebind requests from the nested
    // binding go through this parent.
    setContainedBinding(this.webViewHolder);
    this.webView = webView;
  }
}
