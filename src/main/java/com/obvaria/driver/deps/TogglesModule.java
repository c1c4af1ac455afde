/*
 * Builds the feature toggle list. A fixed default list plus extra defaults is read, and each
 * toggle's enabled flag is replaced by the value saved under its key in the "feature_toggles"
 * preferences, falling back to the default. getFeatureToggles is the entry point;
 * getDefaultToggles only supplies the starting values.
 */
package com.obvaria.driver.deps;

import android.content.Context;

import dark.ExtraFeatureToggles;
import dark.FeatureToggle;
import dark.ClientBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TogglesModule {

  public final List<FeatureToggle> getFeatureToggles(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");

    // A new store is opened on each call, so the returned list reflects the values saved up to
    // that moment.
    ClientBuilder prefs = new ClientBuilder(context, "feature_toggles");
    Iterable<FeatureToggle> toggles = (Iterable<FeatureToggle>) getDefaultToggles();
    // The list is presized to the toggle count; collectionSizeOrDefault uses 10 only when the
    // iterable is not a Collection.
    Collection result = (Collection<FeatureToggle>) new ArrayList(CollectionsKt.collectionSizeOrDefault(toggles, 10));
    Iterator iterator = toggles.iterator();
    while (iterator.hasNext()) {
      // copy$default with mask 1 keeps the original key and replaces only enabled; for example, a
      // stored true for "ChatDebug" yields that toggle enabled although its default is false.
      FeatureToggle toggle = (FeatureToggle) iterator.next();
      // Stored value wins over the toggle's default
      result.add(
          FeatureToggle.copy$default(toggle, null,
              prefs.getBoolean(toggle.getKey(), toggle.getEnabled()),
              1, null));
    }
    return (List<FeatureToggle>) result;
  }

  /**
   * All fifteen fixed entries default to false except "LeakCanary", which starts enabled; the
   * extra defaults are appended after them, so a key that is in both lists appears twice.
   */
  private final List<FeatureToggle> getDefaultToggles() {
    List<FeatureToggle> toggles = CollectionsKt.ॱ(
        new FeatureToggle("ulysses", false),
        new FeatureToggle("HeapAnalysis", false),
        new FeatureToggle("GoCarXtra", false),
        new FeatureToggle("ChatDebug", false),
        new FeatureToggle("EditVehicleDetails", false),
        new FeatureToggle("is_anonymization_enabled", false),
        new FeatureToggle("is_google_maps_default_marker_enabled", false),
        new FeatureToggle("feature_navigation_enabled", false),
        new FeatureToggle("feature_weekly_income_summary_enabled", false),
        new FeatureToggle("driver_in_hail", false),
        new FeatureToggle("feature_profile_qr", false),
        new FeatureToggle("LeakCanary", true),
        new FeatureToggle("feature_phone_update_v2", false),
        new FeatureToggle("is_goid_mfa_enabled", false),
        new FeatureToggle("abs_v3_api_enabled", false));
    toggles.addAll(ExtraFeatureToggles.Defaults.INSTANCE.getToggles());
    return toggles;
  }
}
