/*
 * A Dagger members injector that fills PulsaActivity's injected fields from four providers when
 * injectMembers is called. The presenter and the fragment injector are fetched at once. The
 * inventory and voucher confirmation views are wrapped with DoubleCheck.lazy, so each is resolved
 * only on its first get(), and that same instance is returned afterwards. The static setters write
 * the activity's fields directly, so those fields must stay accessible from this package.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.talrirel.pulsa.view.PulsaActivity;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class PulsaActivityMembersInjector implements MembersInjector<PulsaActivity> {
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private Provider<PulsaTopUpPresenter> activityComponentProvider;

  private Provider<InventoryView> inventoryComponentProvider;

  private Provider<VoucherConfirmationView> paymentConfirmationProvider;

  public PulsaActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<PulsaTopUpPresenter> activityComponentProvider,
      Provider<InventoryView> inventoryComponentProvider,
      Provider<VoucherConfirmationView> paymentConfirmationProvider) {
    this.fragmentInjector = fragmentInjector;
    this.activityComponentProvider = activityComponentProvider;
    this.inventoryComponentProvider = inventoryComponentProvider;
    this.paymentConfirmationProvider = paymentConfirmationProvider;
  }

  @Override
  public void injectMembers(PulsaActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PulsaActivity instance) {
    // Presenter assignment goes through ActivityPresenterInjector instead of a setter in this
    // class; its provider is called again on every injection.
    ActivityPresenterInjector.setPresenter(instance, activityComponentProvider.get());
    setFragmentInjector(instance, fragmentInjector.get());
    // The lazy wrapper defers creating the component until the activity first asks for it.
    setPaymentConfirmationComponent(instance, DoubleCheck.lazy(paymentConfirmationProvider));
    setInventoryComponent(instance, DoubleCheck.lazy(inventoryComponentProvider));
  }

  public static void setFragmentInjector(PulsaActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void setPaymentConfirmationComponent(PulsaActivity instance,
      Lazy<VoucherConfirmationView> paymentConfirmationComponent) {
    instance.paymentConfirmationComponent = paymentConfirmationComponent;
  }

  public static void setInventoryComponent(PulsaActivity instance,
      Lazy<InventoryView> inventoryComponent) {
    instance.inventoryComponent = inventoryComponent;
  }
}
