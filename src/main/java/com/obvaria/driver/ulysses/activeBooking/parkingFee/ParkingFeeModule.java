/*
 * Provides parking fee storage and a ParkingFeeStore that wraps it. The repository is built from
 * the ConversationViewModel, a preferences object under the parking-fee merchant-IDs name, and the
 * crash reporter. The store adapter wraps whichever repository it is given.
 */
package com.obvaria.driver.ulysses.activeBooking.parkingFee;

import android.content.Context;

import com.google.gson.Gson;

import dark.AppGlobalPreferences;
import dark.ClientBuilder;
import dark.ConversationViewModel;
import dark.CrashReporter;
import dark.ParkingFeeRepository;
import dark.ParkingFeeStore;
import dark.ParkingFeeStoreAdapter;

public final class ParkingFeeModule {

  /**
   * Nothing here caches the adapter; each call wraps the given repository in a new
   * ParkingFeeStoreAdapter.
   */
  public final ParkingFeeStore provideParkingFeeUseCase(ParkingFeeRepository store) {
    return new ParkingFeeStoreAdapter(store);
  }

  public final ParkingFeeRepository provideParkingFeeStore(ConversationViewModel remoteConfig,
                                                           Context context,
                                                           Gson gson,
                                                           CrashReporter crashReporter) {
    // A new preferences object is created on every call to this unscoped provider.
    AppGlobalPreferences preferences = new ClientBuilder(context, "parking_fee_for_merchant_ids_pref");
    return new ParkingFeeRepository(remoteConfig, preferences, crashReporter);
  }
}
