/*
 * Builds the device-check helpers and the data-collection use cases that wrap them, with helpers
 * meant to be passed into the matching use-case providers: RootDetector feeds RootChecker, both
 * feed the root use case, and the verifier, tamper checker and app utilities feed theirs. Every
 * use case also takes a FraudDataRepo, RemoteConfigDelegate, TimeProvider and EventTracker.
 * Helpers needing a Context take it from the HomeFragment, so those providers must run while it is
 * attached. Every provider also advances two static counters shared by all calls, and
 * decryptString builds some of the argument names given to null checks.
 */
package com.obvaria.driver.ulysses.fraud.di;

import android.content.Context;

import com.obvaria.driver.ulysses.home.HomeFragment;

import dark.ApkIntegrityCollectionUsecase;
import dark.ApkIntegrityVerifier;
import dark.ApkTamperChecker;
import dark.ApkTamperDataCollectionUsecase;
import dark.BlacklistedAppUtils;
import dark.BlacklistedAppsDataCollectionUsecase;
import dark.EventTracker;
import dark.FirebaseDatabaseService;
import dark.FraudDataRepo;
import dark.HashGenerator;
import dark.ProhibitedAppUtils;
import dark.ProhibitedAppsDataCollectionUsecase;
import dark.RemoteConfigDelegate;
import dark.RootChecker;
import dark.RootDataCollectionUsecase;
import dark.RootDetector;
import dark.TimeProvider;
import dark.XposedDataCollectionUsecase;
import dark.XposedDetector;
import kotlin.jvm.internal.Intrinsics;

public final class ConCollectorModule {
    private static short[] encodedShorts;
    // Branch state toggled by the obfuscated control flow
    private static int branchSeed = 0;
    /**
     * Each step reads one of the two counters, adds a constant and stores the sum modulo 128 in
     * the other, so both stay within 0..127 after their first update.
     */
    private static int branchState = 1;
    /**
     * Added to decryptString's first argument to give the offset into the encoded table.
     */
    private static int indexBase = -1988238800;
    /**
     * Added to decryptString's last argument to give the number of characters to produce.
     */
    private static int lengthBias = 26;
    /**
     * Added to decryptString's second argument, with the int sum narrowed to a char, to give the
     * first character.
     */
    private static int charBase = -1171681703;
    /**
     * Table that decryptString reads from high index to low, one entry for each character after
     * the first; since it is non-null, the byte branch is the one taken.
     */
    private static byte[] encodedBytes = {-116, 116, -98, 113, 126, -128, -82, 95, -118, -113, 114, -93, 91, -77, 79, -83, 87,
            -87, -66, 66, 83, -93, -84, -80, 127, -91, -96, 93, -101, -97, 105, -125, 123, 99, -102, 105, -115, 98, 109,
            -109, -67, 78, -111, 105, -97, -112, -111, 117, 103, -109, 0, 0, 0};

    /**
     * Takes no inputs; unlike the root and APK checks, this detector is built without a Context.
     */
    public final XposedDetector provideXposedDetector() {
        XposedDetector xposedDetector = new XposedDetector();
        int state = branchSeed + 71;
        branchState = state % 128;
        if (state % 2 == 0) {
        }
        return xposedDetector;
    }

    /**
     * The five dependencies reach the constructor in the order received; only eventTracker goes
     * through checkNotNullParameter, and the rest go through Intrinsics.ˊ.
     */
    public final XposedDataCollectionUsecase provideXposedDataCollectionUsecase(FraudDataRepo fraudDataRepo,
            XposedDetector xposedDetector, RemoteConfigDelegate remoteConfigDelegate, TimeProvider time,
            EventTracker eventTracker) {
        Intrinsics.ˊ(fraudDataRepo, "fraudDataRepo");
        Intrinsics.ˊ(xposedDetector, "xposedDetector");
        Intrinsics.ˊ(remoteConfigDelegate, "remoteConfigDelegate");
        Intrinsics.ˊ(time, "time");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        XposedDataCollectionUsecase usecase = new XposedDataCollectionUsecase(fraudDataRepo, xposedDetector,
                remoteConfigDelegate, time, eventTracker);
        // The sum modulo 128 becomes the new branchState; the returned use case does not depend on
        // it.
        int state = branchSeed + 31;
        branchState = state % 128;
        if (state % 2 == 0) {
        }
        return usecase;
    }

    public final BlacklistedAppUtils provideBlacklistedAppUtils(HomeFragment fragment,
            FirebaseDatabaseService firebaseDatabaseService, HashGenerator hashGenerator) {
        BlacklistedAppUtils blacklistedAppUtils;
        try {
            Intrinsics.ˊ(fragment, "fragment");
            Intrinsics.ˊ(firebaseDatabaseService, "firebaseDatabaseService");
            Intrinsics.ˊ(hashGenerator, "hashGenerator");
            // requireContext throws if the fragment is not attached; the application Context taken
            // from it then outlives the fragment.
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
            Context applicationContext = requireContext.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "fragment.requireContext().applicationContext");
            // It gets the application Context rather than the fragment's own.
            blacklistedAppUtils = new BlacklistedAppUtils(applicationContext, firebaseDatabaseService, hashGenerator);
        } catch (Exception e) {
            // The catch rethrows unchanged, so failures such as a detached fragment reach the
            // caller as thrown.
            throw e;
        }
        int state = branchState + 57;
        branchSeed = state % 128;
        switch (state % 2 != 0 ? 1 : 92) {
            case 1:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return blacklistedAppUtils;
    }

    public final BlacklistedAppsDataCollectionUsecase provideBlacklistedAppsDataCollectionUsecase(
            BlacklistedAppUtils blacklistedAppUtils, RemoteConfigDelegate remoteConfigDelegate,
            FraudDataRepo fraudDataRepo, TimeProvider time, EventTracker eventTracker) {
        BlacklistedAppsDataCollectionUsecase usecase;
        try {
            Intrinsics.ˊ(blacklistedAppUtils, "blacklistedAppUtils");
            Intrinsics.ˊ(remoteConfigDelegate, "remoteConfigDelegate");
            Intrinsics.ˊ(fraudDataRepo, "fraudDataRepo");
            Intrinsics.ˊ(time, "time");
            Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
            usecase = new BlacklistedAppsDataCollectionUsecase(blacklistedAppUtils, remoteConfigDelegate,
                    fraudDataRepo, time, eventTracker);
        } catch (Exception e) {
            throw e;
        }
        int state = branchSeed + 45;
        branchState = state % 128;
        switch (state % 2 == 0 ? 39 : 42) {
            case 42:
                break;
            default:
                try {
                    int quotient = 70 / 0;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
        }
        return usecase;
    }

    /**
     * Same wiring as provideBlacklistedAppUtils: the application Context, the database service and
     * the hash generator.
     */
    public final ProhibitedAppUtils provideProhibitedAppUtils(HomeFragment fragment,
            FirebaseDatabaseService firebaseDatabaseService, HashGenerator hashGenerator) {
        Intrinsics.ˊ(fragment, "fragment");
        Intrinsics.ˊ(firebaseDatabaseService, "firebaseDatabaseService");
        Intrinsics.ˊ(hashGenerator, "hashGenerator");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        Context applicationContext = requireContext.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "fragment.requireContext().applicationContext");
        ProhibitedAppUtils prohibitedAppUtils = new ProhibitedAppUtils(applicationContext, firebaseDatabaseService,
                hashGenerator);
        int state = branchState + 21;
        branchSeed = state % 128;
        if (state % 2 != 0) {
        }
        return prohibitedAppUtils;
    }

    public final ProhibitedAppsDataCollectionUsecase provideProhibitedAppsDataCollectionUsecase(
            FraudDataRepo fraudDataRepo, ProhibitedAppUtils prohibitedAppUtils,
            RemoteConfigDelegate remoteConfigDelegate, TimeProvider time, EventTracker eventTracker) {
        ProhibitedAppsDataCollectionUsecase usecase;
        try {
            Intrinsics.ˊ(fraudDataRepo, "fraudDataRepo");
            Intrinsics.ˊ(prohibitedAppUtils, "prohibitedAppUtils");
            Intrinsics.ˊ(remoteConfigDelegate, "remoteConfigDelegate");
            Intrinsics.ˊ(time, "time");
            Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
            // The constructor takes prohibitedAppUtils first and fraudDataRepo third, unlike this
            // method's parameter order, so keep this argument order when editing.
            usecase = new ProhibitedAppsDataCollectionUsecase(prohibitedAppUtils, remoteConfigDelegate,
                    fraudDataRepo, time, eventTracker);
        } catch (Exception e) {
            throw e;
        }
        int state = branchState + 51;
        branchSeed = state % 128;
        switch (state % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return usecase;
    }

    /**
     * Uses the fragment's own Context instead of the application one, and takes an EventTracker
     * where the app-utility providers take a HashGenerator.
     */
    public final ApkIntegrityVerifier provideApkIntegrityVerifier(HomeFragment fragment,
            FirebaseDatabaseService firebaseDatabaseService, EventTracker eventTracker) {
        Intrinsics.ˊ(fragment, "fragment");
        Intrinsics.ˊ(firebaseDatabaseService, "firebaseDatabaseService");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        ApkIntegrityVerifier apkIntegrityVerifier = new ApkIntegrityVerifier(requireContext,
                firebaseDatabaseService, eventTracker);
        int state = branchState + 43;
        branchSeed = state % 128;
        if (state % 2 != 0) {
        }
        return apkIntegrityVerifier;
    }

    /**
     * Takes the verifier from provideApkIntegrityVerifier; the constructor receives the remote
     * config first and the verifier third.
     */
    public final ApkIntegrityCollectionUsecase provideApkIntegrityCollectionUsecase(
            RemoteConfigDelegate remoteConfigDelegate, FraudDataRepo fraudDataRepo,
            ApkIntegrityVerifier apkIntegrityVerifier, TimeProvider time, EventTracker eventTracker) {
        Intrinsics.ˊ(remoteConfigDelegate, "remoteConfigDelegate");
        Intrinsics.ˊ(fraudDataRepo, "fraudDataRepo");
        Intrinsics.ˊ(apkIntegrityVerifier, "apkIntegrityVerifier");
        Intrinsics.ˊ(time, "time");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        ApkIntegrityCollectionUsecase usecase = new ApkIntegrityCollectionUsecase(remoteConfigDelegate,
                fraudDataRepo, apkIntegrityVerifier, time, eventTracker);
        int state = branchState + 1;
        branchSeed = state % 128;
        switch (state % 2 != 0 ? (char) 21 : (char) 2) {
            case 2:
                return usecase;
            default:
                try {
                    int quotient = 30 / 0;
                    return usecase;
                } catch (Throwable th) {
                    throw th;
                }
        }
    }

    /**
     * Built from the fragment's Context; both RootChecker and the root use case take this
     * detector.
     */
    public final RootDetector provideRootDetector(HomeFragment fragment) {
        Intrinsics.ˊ(fragment, "fragment");
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        RootDetector rootDetector = new RootDetector(requireContext);
        int state = branchSeed + 5;
        branchState = state % 128;
        switch (state % 2 == 0 ? '\n' : 'P') {
            default:
                try {
                    int quotient = 44 / 0;
                    return rootDetector;
                } catch (Throwable th) {
                    throw th;
                }
            case 'P':
                return rootDetector;
        }
    }

    public final RootChecker provideRootChecker(RootDetector rootDetector) {
        // The counters advance twice here, once before and once after the checker is created.
        int state = branchSeed + 13;
        branchState = state % 128;
        if (state % 2 == 0) {
        }
        // The parameter name for this null check is built at run time by decryptString and
        // interned, so equal results share one String instance.
        Intrinsics.checkNotNullParameter(rootDetector, decryptString(1988238800, 1171681817, (short) 0, (byte) -113, -14).intern());
        // The checker comes from the Companion factory rather than a constructor, with the
        // detector as its only input.
        RootChecker rootChecker = RootChecker.Companion.create(rootDetector);
        int nextState = branchSeed + 79;
        branchState = nextState % 128;
        if (nextState % 2 == 0) {
        }
        return rootChecker;
    }

    public final RootDataCollectionUsecase provideRootDataCollectionUsecase(RootDetector rootDetector,
            RootChecker rootChecker, FraudDataRepo fraudDataRepo, RemoteConfigDelegate remoteConfigDelegate,
            TimeProvider time, EventTracker eventTracker) {
        // The arguments match the check in provideRootChecker exactly, so both produce the same
        // name.
        Intrinsics.checkNotNullParameter(rootDetector, decryptString(1988238800, 1171681817, (short) 0, (byte) -113, -14).intern());
        // This differs from the call above in its table offset, key and count arguments, so it
        // yields another name.
        Intrinsics.checkNotNullParameter(rootChecker, decryptString(1988238811, 1171681817, (short) 0, (byte) -96, -8).intern());
        Intrinsics.ˊ(fraudDataRepo, "fraudDataRepo");
        Intrinsics.ˊ(remoteConfigDelegate, "remoteConfigDelegate");
        Intrinsics.ˊ(time, "time");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        // The use case receives both the detector and the checker built from it, plus the four
        // shared dependencies.
        RootDataCollectionUsecase usecase = new RootDataCollectionUsecase(rootDetector, rootChecker, fraudDataRepo,
                remoteConfigDelegate, time, eventTracker);
        int state = branchState + 99;
        branchSeed = state % 128;
        switch (state % 2 != 0 ? 0 : 1) {
            case 0:
                try {
                    ((ConCollectorModule) null).superHashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return usecase;
    }

    public final ApkTamperChecker provideApkTamperChecker(HomeFragment fragment, HashGenerator hashGenerator) {
        ApkTamperChecker apkTamperChecker;
        try {
            Intrinsics.ˊ(fragment, "fragment");
            Intrinsics.ˊ(hashGenerator, "hashGenerator");
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
            // Takes the fragment's Context, not the application one; the surrounding catch only
            // rethrows.
            apkTamperChecker = new ApkTamperChecker(requireContext, hashGenerator);
        } catch (Exception e) {
            throw e;
        }
        int state = branchSeed + 5;
        branchState = state % 128;
        switch (state % 2 == 0 ? 91 : 39) {
            case 91:
                try {
                    ((ConCollectorModule) null).superHashCode();
                    break;
                } catch (Throwable th) {
                    throw th;
                }
            default:
                break;
        }
        return apkTamperChecker;
    }

    public final ApkTamperDataCollectionUsecase provideApkTamperDataCollectionUsecase(
            ApkTamperChecker apkTamperChecker, FraudDataRepo fraudDataRepo, RemoteConfigDelegate remoteConfigDelegate,
            TimeProvider time, EventTracker eventTracker) {
        // This name call has its own table offset, start character, key and count, separate from
        // the root checks.
        Intrinsics.checkNotNullParameter(apkTamperChecker, decryptString(1988238828, 1171681800, (short) 0, (byte) -100, -3).intern());
        Intrinsics.ˊ(fraudDataRepo, "fraudDataRepo");
        Intrinsics.ˊ(remoteConfigDelegate, "remoteConfigDelegate");
        Intrinsics.ˊ(time, "time");
        Intrinsics.checkNotNullParameter(eventTracker, "eventTracker");
        // Here the constructor order matches the parameter order.
        ApkTamperDataCollectionUsecase usecase = new ApkTamperDataCollectionUsecase(apkTamperChecker, fraudDataRepo,
                remoteConfigDelegate, time, eventTracker);
        int state = branchState + 63;
        branchSeed = state % 128;
        if (state % 2 != 0) {
        }
        return usecase;
    }

    // Decodes an obfuscated string from the encoded tables
    private static String decryptString(int length, int startPos, short seed, byte key, int offset) {
        // indexShift stays 0 whenever the count comes from the offset argument, so reading starts
        // at the last computed position.
        int indexShift = 0;
        StringBuilder builder = new StringBuilder();
        int lengthGiven;
        int count;
        try {
            // The count starts as offset plus lengthBias; an offset of -20, for example, gives 6
            // characters. Only a sum of exactly -1 sends control to read the count from the table
            // instead.
            count = offset + lengthBias;
            lengthGiven = count == -1 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        int lengthFromTable;
        switch (lengthGiven) {
            case 1:
                lengthFromTable = 0;
                break;
            default: {
                int state = branchState + 59;
                branchSeed = state % 128;
                if (state % 2 != 0) {
                    lengthFromTable = 1;
                    break;
                }
                lengthFromTable = 1;
                break;
            }
        }
        // On the table path, the entry at the table offset plus lengthBias, narrowed to byte or
        // short, replaces count.
        if (lengthFromTable != 0) {
            if (encodedBytes != null) {
                count = (byte) (encodedBytes[indexBase + length] + lengthBias);
            } else {
                count = (short) (encodedShorts[indexBase + length] + lengthBias);
            }
        }
        // A count of zero or less appends nothing, and an empty string is returned.
        if (count > 0) {
            int state = branchSeed + 113;
            branchState = state % 128;
            if (state % 2 == 0) {
            }
            // When the count came from the argument, position is the table offset plus count minus
            // 2; with count 5 and offset 10, reads run from index 13 down to 10, one entry for
            // each of the 4 characters after the first.
            int position = length + count - 2 + indexBase;
            switch (lengthFromTable != 0 ? 0 : 1) {
                case 1:
                    break;
                default:
                    indexShift = 1;
                    break;
            }
            int index = position + indexShift;
            // The first character uses no table entry: it is charBase plus startPos, cut to 16
            // bits.
            char c = (char) (charBase + startPos);
            builder.append(c);
            int appended = 1;
            while (true) {
                switch (appended < count ? 56 : 2) {
                    case 56: {
                        int nextIndex;
                        if (encodedBytes != null) {
                            byte[] bytes = encodedBytes;
                            nextIndex = index - 1;
                            // Each later character is the previous one plus the entry-plus-seed
                            // value, narrowed to a byte and XORed with key, so every character
                            // depends on all earlier ones.
                            c = (char) (((byte) (bytes[index] + seed) ^ key) + c);
                        } else {
                            short[] shorts = encodedShorts;
                            nextIndex = index - 1;
                            c = (char) (((short) (shorts[index] + seed) ^ key) + c);
                        }
                        builder.append(c);
                        appended++;
                        // Both branches of this counter test step the index down by one; only
                        // branchSeed differs.
                        int loopState = branchState + 61;
                        branchSeed = loopState % 128;
                        if (loopState % 2 != 0) {
                            index = nextIndex;
                            continue;
                        }
                        index = nextIndex;
                        continue;
                    }
                    default:
                        break;
                }
                break;
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
