/*
 * Gathers the six detection use cases into one FraudDataCollector, passing them to its constructor
 * in the order they arrive.
 */
package com.obvaria.driver.ulysses.fraud.di;

import dark.ApkIntegrityCollectionUsecase;
import dark.ApkTamperDataCollectionUsecase;
import dark.BlacklistedAppsDataCollectionUsecase;
import dark.FraudDataCollector;
import dark.ProhibitedAppsDataCollectionUsecase;
import dark.RootDataCollectionUsecase;
import dark.XposedDataCollectionUsecase;
import kotlin.jvm.internal.Intrinsics;

public final class DataCollectionModule {
    /**
     * Each argument goes through Intrinsics.ˊ before construction. The six types are all distinct,
     * so the order Xposed, blacklisted apps, prohibited apps, root, APK tamper, then APK integrity
     * must line up with the collector's constructor. Each use case here has a provider in the
     * collector module, and each of those providers also takes a FraudDataRepo,
     * RemoteConfigDelegate, TimeProvider and EventTracker.
     */
    public final FraudDataCollector provideFraudDataCollector(XposedDataCollectionUsecase xposedDataCollectionUsecase,
            BlacklistedAppsDataCollectionUsecase blacklistedAppsDataCollectionUsecase,
            ProhibitedAppsDataCollectionUsecase prohibitedAppsDataCollectionUsecase,
            RootDataCollectionUsecase rootDataCollectionUsecase,
            ApkTamperDataCollectionUsecase apkTamperDataCollectionUsecase,
            ApkIntegrityCollectionUsecase apkIntegrityCollectionUsecase) {
        Intrinsics.ˊ(xposedDataCollectionUsecase, "xposedDataCollectionUsecase");
        Intrinsics.ˊ(blacklistedAppsDataCollectionUsecase, "blacklistedAppsDataCollectionUsecase");
        Intrinsics.ˊ(prohibitedAppsDataCollectionUsecase, "prohibitedAppsDataCollectionUsecase");
        Intrinsics.ˊ(rootDataCollectionUsecase, "rootDataCollectionUsecase");
        Intrinsics.ˊ(apkTamperDataCollectionUsecase, "apkTamperDataCollectionUsecase");
        Intrinsics.ˊ(apkIntegrityCollectionUsecase, "apkIntegrityCollectionUsecase");
        return new FraudDataCollector(xposedDataCollectionUsecase, blacklistedAppsDataCollectionUsecase,
                prohibitedAppsDataCollectionUsecase, rootDataCollectionUsecase, apkTamperDataCollectionUsecase,
                apkIntegrityCollectionUsecase);
    }
}
