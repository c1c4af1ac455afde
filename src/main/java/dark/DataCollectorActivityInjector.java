/*
 * Fills the fields of a DataCollectorActivity from six providers. injectMembers casts the instance
 * and hands it to injectActivity. The presenter, fragment injector and error card are fetched
 * straight away, while the three component fields get DoubleCheck.lazy wrappers, so those objects
 * are only created on the first get() and that result is reused afterwards. The static setters let
 * each field be assigned on its own.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.datacollector.view.DataCollectorActivity;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DataCollectorActivityInjector implements MembersInjector {
   private Provider jobsTabComponentProvider;
   private Provider errorCardProvider;
   private Provider fragmentInjectorProvider;
   private Provider availableJobsMapComponentProvider;
   private Provider presenterProvider;
   private Provider jobsDetailsComponentProvider;

   public DataCollectorActivityInjector(Provider presenterProvider, Provider fragmentInjectorProvider, Provider jobsTabComponentProvider, Provider availableJobsMapComponentProvider, Provider jobsDetailsComponentProvider, Provider errorCardProvider) {
      this.presenterProvider = presenterProvider;
      this.fragmentInjectorProvider = fragmentInjectorProvider;
      this.jobsTabComponentProvider = jobsTabComponentProvider;
      this.availableJobsMapComponentProvider = availableJobsMapComponentProvider;
      this.jobsDetailsComponentProvider = jobsDetailsComponentProvider;
      this.errorCardProvider = errorCardProvider;
   }

   /**
    * The instance must be a DataCollectorActivity, or the cast throws ClassCastException.
    */
   @Override
   public void injectMembers(Object instance) {
      this.injectActivity((DataCollectorActivity)instance);
   }

   public void injectActivity(DataCollectorActivity activity) {
      // The presenter is assigned directly. Every other field goes through a static setter.
      activity.presenter = (DataCollectorActivityPresenter)this.presenterProvider.get();
      setFragmentInjector(activity, (DispatchingAndroidInjector)this.fragmentInjectorProvider.get());
      // Each DoubleCheck.lazy call wraps its provider, so a component is built at most once per
      // activity and only when the activity asks for it.
      setJobsTabComponent(activity, DoubleCheck.lazy(this.jobsTabComponentProvider));
      setAvailableJobsMapComponent(activity, DoubleCheck.lazy(this.availableJobsMapComponentProvider));
      setJobsDetailsComponent(activity, DoubleCheck.lazy(this.jobsDetailsComponentProvider));
      // The error card comes from the provider at injection time, so the activity keeps whatever
      // instance the provider returned then.
      setErrorCard(activity, (DialogHelper)this.errorCardProvider.get());
   }

   public static void setFragmentInjector(DataCollectorActivity activity, DispatchingAndroidInjector<Fragment> fragmentInjector) {
      activity.fragmentInjector = fragmentInjector;
   }

   public static void setJobsTabComponent(DataCollectorActivity activity, Lazy jobsTabComponent) {
      activity.jobsTabComponent = jobsTabComponent;
   }

   public static void setAvailableJobsMapComponent(DataCollectorActivity activity, Lazy availableJobsMapComponent) {
      activity.availableJobsMapComponent = availableJobsMapComponent;
   }

   public static void setJobsDetailsComponent(DataCollectorActivity activity, Lazy jobsDetailsComponent) {
      activity.jobsDetailsComponent = jobsDetailsComponent;
   }

   public static void setErrorCard(DataCollectorActivity activity, DialogHelper errorCard) {
      activity.errorCard = errorCard;
   }
}
