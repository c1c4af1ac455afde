/*
 * Abstract data-binding base for a layout that exposes one FrameLayout view to generated
 * subclasses.
 */
package dark;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutDataBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  protected FrameLayoutDataBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout frameLayout) {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
  }
}
