/*
 * Abstract data binding that holds a divider, content and footer layouts, a CardView and two
 * AnimatedCounterTextView children. Subclasses implement setViewModel, and the protected viewModel
 * field is open to them.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBindingBase extends ViewDataBinding {
   public final View divider;
   public final LinearLayout content;
   public final AnimatedCounterTextView titleView;
   public final CardView cardView;
   public final AnimatedCounterTextView subtitleView;
   public final LinearLayout footer;
   protected RideViewModel viewModel;
   
   public abstract void setViewModel(RideViewModel viewModel);
   
   protected ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View divider, LinearLayout content, AnimatedCounterTextView titleView, CardView cardView, AnimatedCounterTextView subtitleView, LinearLayout footer) {
      // The binding component, the root view and the count of local observable fields go to
      // ViewDataBinding. The children are stored as given, without null checks.
      super(_bindingComponent, _root, _localFieldCount);
      this.divider = divider;
      this.content = content;
      this.titleView = titleView;
      this.cardView = cardView;
      this.subtitleView = subtitleView;
      this.footer = footer;
   }
}
