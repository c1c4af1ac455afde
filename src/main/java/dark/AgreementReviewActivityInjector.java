/*
 * Fills two fields of an AgreementReviewActivity from Dagger providers. The constructor stores one
 * Provider per dependency. injectMembers casts the instance and hands it to injectActivity, which
 * calls get() on each provider and passes the result to a static setter that assigns the field
 * directly. Either setter can also be called on its own to set one field.
 */
package dark;

import com.obvaria.driver.agreement.AgreementReviewActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AgreementReviewActivityInjector implements MembersInjector {
  private Provider<VehicleTypeHelper> goDriverConfigProvider;

  private Provider<FeatureToggles2> firebaseConfigServiceProvider;

  public AgreementReviewActivityInjector(Provider<VehicleTypeHelper> goDriverConfigProvider,
      Provider<FeatureToggles2> firebaseConfigServiceProvider) {
    this.goDriverConfigProvider = goDriverConfigProvider;
    this.firebaseConfigServiceProvider = firebaseConfigServiceProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // An instance that is not an AgreementReviewActivity throws ClassCastException here, before
    // any field is set.
    injectActivity((AgreementReviewActivity) instance);
  }

  public void injectActivity(AgreementReviewActivity activity) {
    injectGoDriverConfig(activity, goDriverConfigProvider.get());
    injectFirebaseConfigService(activity, firebaseConfigServiceProvider.get());
  }

  public static void injectGoDriverConfig(AgreementReviewActivity instance,
      VehicleTypeHelper goDriverConfig) {
    instance.goDriverConfig = goDriverConfig;
  }

  public static void injectFirebaseConfigService(AgreementReviewActivity instance,
      FeatureToggles2 firebaseConfigService) {
    instance.firebaseConfigService = firebaseConfigService;
  }
}
