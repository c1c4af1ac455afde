package com.obvaria.driver.deps;

import dark.GoogleApiClientFactory;
import dark.bfA;

public class GoogleModule {

  @bfA
  public GoogleApiClientFactory provideGoogleApiClient() {
    // Each call builds a new factory, and nothing here keeps it.
    return new GoogleApiClientFactory();
  }
}
