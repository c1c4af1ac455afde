/*
 * Fills an InboxFragment's dependencies. injectFragment takes one instance from each provider per
 * call and sets the presenter through ReflectiveMembersInjector. It then sets the feature toggles
 * and goDriverConfig fields directly. The two static helpers write those public fields, so they
 * can also be called on their own.
 */
package dark;

import com.obvaria.driver.ulysses.comms.inbox.InboxFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InboxFragmentMembersInjector implements MembersInjector {
  private Provider<FeatureToggles> featureTogglesProvider;
  private Provider<VehicleTypeHelper> goDriverConfigProvider;
  private Provider<InboxPresenter> presenterProvider;

  @Override
  public void injectMembers(Object obj) {
    injectFragment((InboxFragment) obj);
  }

  public void injectFragment(InboxFragment inboxFragment) {
    ReflectiveMembersInjector.injectPresenter(inboxFragment, this.presenterProvider.get());
    injectFeatureToggles(inboxFragment, this.featureTogglesProvider.get());
    injectGoDriverConfig(inboxFragment, this.goDriverConfigProvider.get());
  }

  public static void injectFeatureToggles(InboxFragment inboxFragment, FeatureToggles featureToggles) {
    inboxFragment.featureToggles = featureToggles;
  }

  public static void injectGoDriverConfig(InboxFragment inboxFragment, VehicleTypeHelper vehicleTypeHelper) {
    inboxFragment.goDriverConfig = vehicleTypeHelper;
  }
}
