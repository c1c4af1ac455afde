/*
 * Provider that returns a new GoogleApiClientFactory on each call, since the method has no scope
 * annotation.
 */
package com.obvaria.driver.deps;

import dark.GoogleApiClientFactory;
import dagger.Provides;

public class GoogleModule {

  @Provides
  public GoogleApiClientFactory provideGoogleApiClient() {
    return new GoogleApiClientFactory();
  }
}
