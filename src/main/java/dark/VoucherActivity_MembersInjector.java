/*
 * Injects a VoucherActivity's dependencies. injectMembers casts the instance, then injectActivity
 * pulls the presenter and the fragment injector from their providers and stores them, presenter
 * first.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.talrirel.voucher.view.VoucherActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VoucherActivity_MembersInjector implements MembersInjector {
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private Provider<VoucherListPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectActivity((VoucherActivity) instance);
  }

  public void injectActivity(VoucherActivity activity) {

    ActivityPresenterInjector.setPresenter(activity, presenterProvider.get());
    setFragmentInjector(activity, fragmentInjectorProvider.get());
  }

  public static void setFragmentInjector(VoucherActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Writes the activity's field directly, so that field must stay accessible from this class.
    instance.fragmentInjector = fragmentInjector;
  }
}
