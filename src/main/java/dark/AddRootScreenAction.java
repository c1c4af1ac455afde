/*
 * Adds a given fragment to a container view in the navigator's activity and then records it as the
 * navigator's current fragment, all packed into a no-argument callback. The navigator builds one
 * for each screen change and either runs it at once or wraps it so the current screen runs it when
 * ready.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.base.BaseActivity;

import java.lang.ref.WeakReference;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddRootScreenAction extends Lambda implements Function0 {
   final RootScreenNavigator this$0;
   final int $containerId;
   final Fragment $fragment;

   public AddRootScreenAction(RootScreenNavigator navigator, int containerId, Fragment fragment) {
      super(0);
      this.this$0 = navigator;
      this.$containerId = containerId;
      this.$fragment = fragment;
   }

   @Override
   public Object invoke() {
      this.call();
      return Unit.INSTANCE;
   }

   public final void call() {
      BaseActivity<DriverHomePresenter> activity = (BaseActivity) RootScreenNavigator.getActivity(this.this$0);
      int containerId = this.$containerId;
      Fragment fragment = this.$fragment;
      FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
      transaction.add(containerId, fragment, fragment.getClass().getName());
      // commit() schedules the transaction, so the fragment is recorded below before the fragment
      // manager has actually added it.
      transaction.commit();
      // Held weakly, so the navigator does not keep a removed fragment alive; the next screen
      // change reads this reference to decide whether to wait.
      RootScreenNavigator.setFragmentRef(this.this$0, new WeakReference(this.$fragment));
   }
}
