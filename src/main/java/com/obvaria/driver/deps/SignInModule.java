/*
 * Supplies the sign-in screen's parts: a layout resource id, a router, and an interactor built
 * from fourteen collaborators. No method here has a provider annotation, so a caller has to pass
 * every collaborator itself.
 */
package com.obvaria.driver.deps;

import androidx.annotation.LayoutRes;

import dark.AppConfiguration;
import dark.AppScheduler;
import dark.AwsClient;
import dark.DriverStatusDataSource;
import dark.ErrorMapperUtil;
import dark.PersistentCookieStore;
import dark.SessionManager;
import dark.SignInInteractor;
import dark.SignInInteractorImpl;
import dark.SignInLogger;
import dark.SignInRouter;
import dark.TokenStore;
import dark.TrackingManager;
import dark.Validator;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import okhttp3.Authenticator;
import org.greenrobot.eventbus.EventBus;

public class SignInModule {

  @LayoutRes
  public int getLayoutRes() {
    // A raw resource id, so it must stay in step with the generated resource table if layouts
    // change.
    return 2131558447;
  }

  public SignInRouter provideSignInRouter() {
    return new SignInRouter();
  }

  public SignInInteractor provideSignInInteractor(AwsClient aws,
      TaskExecutor executor,
      Authenticator authenticator,
      TokenStore tokenStore,
      AppConfiguration appConfiguration,
      ErrorMapperUtil errorMapperUtil,
      DriverStatusDataSource driverStatusDataSource,
      Validator validator,
      EventBus eventBus,
      SignInLogger logger,
      AppScheduler scheduler,
      PersistentCookieStore persistentCookieStore,
      SessionManager sessionManager,
      TrackingManager trackingManager) {
    // Arguments go to SignInInteractorImpl in parameter order; several share a type family, such
    // as the two stores, so reordering either list needs the other changed too.
    return new SignInInteractorImpl(aws, executor, authenticator, tokenStore, appConfiguration, errorMapperUtil,
        driverStatusDataSource, validator, eventBus, logger, scheduler, persistentCookieStore,
        sessionManager, trackingManager);
  }
}
