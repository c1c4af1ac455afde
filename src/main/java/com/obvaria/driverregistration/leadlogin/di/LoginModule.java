/*
 * Builds the login pieces: a LeadSession over the preference store, the Context's Resources, and a
 * LoginUseCase backed by a Retrofit-made LeadApi repository.
 */
package com.obvaria.driverregistration.leadlogin.di;

import android.content.Context;
import android.content.res.Resources;

import dark.LeadApi;
import dark.LeadRepositoryImpl;
import dark.LeadSession;
import dark.LoginUseCase;
import dark.LoginUseCaseImpl;
import dark.RegistrationPreferenceStore;
import retrofit2.Retrofit;

public final class LoginModule {

  public final LeadSession provideLeadAuthenticator(RegistrationPreferenceStore prefs) {
    return new LeadSession(prefs);
  }

  public final Resources provideResources(Context context) {
    return context.getResources();
  }

  public final LoginUseCase provideLeadLoginUseCase(
      Retrofit appContext,
      Context context,
      LeadSession leadSession) {
    // Retrofit's create builds the LeadApi client from appContext; the repository reads Resources
    // straight from context rather than through provideResources.
    return new LoginUseCaseImpl(
        new LeadRepositoryImpl(appContext.create(LeadApi.class), context.getResources()), leadSession);
  }
}
