/*
 * Static factories for the login screen. createLoginView builds a SessionPresenter around the
 * LoginActivity and gets its agreement mapper from createLoginInteractor.
 * createValidateOtpPresenter and createValidateOtpInjector build pieces used for OTP validation.
 * createFragment builds a fragment object by reflection, using strings produced by decodeString
 * from the static character table. The static counter and index fields are shared by all methods,
 * and each step rewrites one of them from the other modulo 128. Any throwable raised inside
 * createFragment reaches the caller unchecked through sneakyThrow.
 */
package com.obvaria.driver.ulysses.loginscreen.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.loginscreen.android.LoginActivity;

import dark.AgreementRepository;
import dark.AgreementStateMapper;
import dark.AgreementStore;
import dark.CompositeAnalyticsTracker;
import dark.AppSchedulerProvider;
import dark.BaseScreenInjector;
import dark.BookingLogoutHandler;
import dark.DriverSessionRepository;
import dark.ContractApi;
import dark.ConversationViewModel;
import dark.DeviceInfo4;
import dark.Driver;
import dark.DriverSyncer;
import dark.FeatureToggles;
import dark.LandingAnalytics;
import dark.LocalizedStrings;
import dark.LocationCache;
import dark.LoginController;
import dark.LoginRequester;
import dark.LoginSession;
import dark.NetworkChecker;
import dark.NetworkFactory;
import dark.OtpRepository;
import dark.ClassLookup;
import dark.SessionPresenter;
import dark.SessionStore;
import dark.Timestamped;
import dark.TruckTypeChecker;
import dark.VehicleIconBinder;
import dark.VehicleTypeHelper;

/**
 * Abstract only so that provideInjector can stay without a body. Every other member is static and
 * is used without an instance.
 */
public abstract class LoginScreenFactoryModule {
    // Counters driving the branch predicates scattered through this class.
    private static int counter;
    private static int index = 1;
    /**
     * Source characters for decodeString. Each call copies a contiguous slice chosen by the start
     * and length in its iArr, so start plus length must stay within this array or System.arraycopy
     * throws IndexOutOfBoundsException.
     */
    private static char[] charTable = {'P', '\u00b0', '\u00b3', '\u00b4', '\u00d4', '\u00d5', '\u00cc', '\u00cd', '\u00c5',
            '\u00d2', '\u00c9', '\u00c8', '\u00c7', '\u00a8', '\u00c2', '\u00d3', 'y', '\u00f2', '\u00ee', '\u00ef',
            '\u00f3', '\u010a', '\u010c', '\u00f0', '\u00f0', '\u010c', '\u0121', '\u0109', '\u00ee', '\u00ef',
            '\u00f4', '\u00f4', '\u00f5', '\u00f0', '\u0106', '\u0121', '\u0108', '\u0107', '\u0120', '\u010b',
            '\u00f2', '\u0108', '\u0122', '\u0120', '\u0105', '\u0106', '\u0107', '\u00f1', '\u010a', '\u010a',
            '\u00f4', '\u010b'};

    /**
     * Maps a ValidateOtpInjector to the wider BaseScreenInjector type. The class gives no body for
     * it.
     */
    abstract BaseScreenInjector<? extends Fragment, ? extends Object> provideInjector(ValidateOtpInjector validateOtpInjector);

    /**
     * Builds the LoginRequester and agreement mapper first, then passes both into the
     * SessionPresenter. The presenter uses the activity itself as its view.
     */
    public static final SessionPresenter createLoginView(LoginActivity loginActivity, SessionStore sessionStore, DriverSessionRepository bookingRepository3, BookingLogoutHandler bookingLogoutHandler, NetworkFactory networkFactory, AgreementStore agreementStore, LandingAnalytics landingAnalytics, LocalizedStrings localizedStrings, LoginSession loginSession, DriverSyncer driverSyncer, VehicleIconBinder vehicleIconBinder) {
        LoginRequester loginRequester = new LoginRequester(sessionStore, bookingRepository3, driverSyncer, vehicleIconBinder);
        AgreementStateMapper createLoginInteractor = createLoginInteractor(networkFactory, agreementStore);
        SessionPresenter sessionPresenter = new SessionPresenter(loginActivity, loginRequester, createLoginInteractor, bookingLogoutHandler, landingAnalytics, localizedStrings, loginSession);
        int i = counter + 71;
        index = i % 128;
        int i1 = i % 2;
        return sessionPresenter;
    }

    /**
     * Each call asks the network factory for a new ContractApi service and creates a new
     * AppSchedulerProvider, so separate login views never share an agreement repository.
     */
    private static AgreementStateMapper createLoginInteractor(NetworkFactory networkFactory, AgreementStore agreementStore) {
        ContractApi contractApi = networkFactory.createDefaultService(ContractApi.class);
        AgreementRepository agreementRepository = new AgreementRepository(contractApi, new AppSchedulerProvider());
        AgreementStateMapper agreementStateMapper = new AgreementStateMapper(agreementRepository, agreementStore);
        int i2 = counter + 25;
        index = i2 % 128;
        int i3 = i2 % 2;
        return agreementStateMapper;
    }

    /**
     * Wraps the session repository in a TruckTypeChecker for the OTP validation flow.
     */
    public static final TruckTypeChecker createValidateOtpPresenter(DriverSessionRepository bookingRepository3) {
        TruckTypeChecker truckTypeChecker = new TruckTypeChecker(bookingRepository3);
        int i = counter + 19;
        index = i % 128;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return truckTypeChecker;
    }

    public static final Object createFragment(LoginActivity loginActivity, LocalizedStrings localizedStrings, CompositeAnalyticsTracker analyticsTracker5, NetworkFactory networkFactory) {
        try {
            // Both labels come from decodeString with reversal enabled. The first uses table slice
            // 0–16 and the second uses slice 16–52.
            String first = decodeString(new byte[]{0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 0, 1, 0, 1, 1, 0}, new int[]{0, 16, 110, 0}, true).intern();
            String second = decodeString(new byte[]{0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0, 1}, new int[]{16, 36, 189, 26}, true).intern();
            String label = localizedStrings.getLabel04();
            String string = loginActivity.getString(2131887166);
            Object newInstance;
            try {
                // Element order must match the getDeclaredConstructor parameter list: five
                // Strings, then the analytics tracker, then the network factory. Otherwise
                // newInstance throws IllegalArgumentException.
                Object[] objArr = new Object[7];
                objArr[6] = networkFactory;
                objArr[5] = analyticsTracker5;
                objArr[4] = string;
                objArr[3] = label;
                objArr[2] = second;
                objArr[1] = first;
                objArr[0] = "";
                // The fragment class is resolved at runtime and built through its constructor.
                newInstance = ((Class<?>) ClassLookup.lookup(275, 8, '\ue821')).getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, CompositeAnalyticsTracker.class, NetworkFactory.class).newInstance(objArr);
            } catch (Throwable e) {
                // newInstance wraps an exception thrown by the constructor in
                // InvocationTargetException. Rethrowing its cause lets the caller see the
                // constructor's own exception, while lookup or access failures that have no cause
                // are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int i2 = index + 63;
            counter = i2 % 128;
            int i3 = i2 % 2;
            return newInstance;
        } catch (Throwable throwable) {
            // Lets checked throwables leave the method even though it declares no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Wraps the given objects in an anonymous Dependencies, so the injector can hand them to the
     * fragment's component later. Each getter returns its captured parameter except getService.
     */
    public static ValidateOtpInjector createValidateOtpInjector(final Context context, final FeatureToggles featureToggles, final OtpRepository otpRepository, final LoginActivity loginActivity, final DriverSessionRepository bookingRepository3, final CompositeAnalyticsTracker analyticsTracker5, final LocationCache locationCache, DeviceInfo4 deviceInfo4, final NetworkChecker networkChecker, final Timestamped timestamped, ConversationViewModel conversationViewModel, VehicleTypeHelper vehicleTypeHelper) {
        ValidateOtpInjector validateOtpInjector = new ValidateOtpInjector(new ValidateOtpInjector.Dependencies() {
            @Override
            public NetworkChecker getDeviceMeta() {
                return networkChecker;
            }

            @Override
            public Timestamped getBus() {
                return timestamped;
            }

            @Override
            public Driver getService() {
                // Asks the repository on every call instead of capturing a driver now, so the
                // component sees the driver current at injection time.
                return bookingRepository3.getDriver();
            }

            @Override
            public LocationCache getLocationCache() {
                return locationCache;
            }

            @Override
            public CompositeAnalyticsTracker getUserInfo() {
                return analyticsTracker5;
            }

            @Override
            public FeatureToggles getDataSource() {
                return featureToggles;
            }

            @Override
            public LoginController getOtpView() {
                // LoginActivity is handed out as the LoginController the OTP screen reports back
                // to.
                return loginActivity;
            }

            @Override
            public OtpRepository getStore() {
                return otpRepository;
            }

            @Override
            public Context getContext() {
                return context;
            }
        });
        int i = counter + 47;
        index = i % 128;
        if (i % 2 == 0) {
            int i1 = 84 / 0;
        }
        return validateOtpInjector;
    }

    // Rebuilds a string from a slice of the character table: bit-shift decoding, rotation, reversal and offset.
    private static String decodeString(byte[] bArr, int[] iArr, boolean z) {
        // iArr holds the start offset into charTable, the length, a value subtracted from every
        // character, and a left-rotation count. The boolean decides whether the result is
        // reversed.
        int i = 0;
        int i3 = iArr[0];
        int i4 = iArr[1];
        int i5 = iArr[2];
        int i6 = iArr[3];
        char[] cArr = new char[i4];
        System.arraycopy(charTable, i3, cArr, 0, i4);
        // Each output character is twice the input character, plus the matching bit, minus the
        // previous output character. For example, input 3 with bit 1 and no previous output gives
        // 7, and a next input of 5 with bit 0 gives 10 − 7 = 3.
        if (bArr != null) {
            char[] cArr2 = new char[i4];
            char c = 0;
            for (int i9 = 0; i9 < i4; i9++) {
                if (bArr[i9] != 1) {
                    cArr2[i9] = (char) ((cArr[i9] << 1) - c);
                } else {
                    cArr2[i9] = (char) ((cArr[i9] << 1) + 1 - c);
                }
                c = cArr2[i9];
                int i7 = counter + 7;
                index = i7 % 128;
                int i8 = i7 % 2;
            }
            int i7 = counter + 113;
            index = i7 % 128;
            cArr = cArr2;
        }
        // Rotates left by i6 places. With length 5 and i6 = 2, "abcde" becomes "cdeab".
        if (i6 > 0) {
            char[] cArr3 = new char[i4];
            System.arraycopy(cArr, 0, cArr3, 0, i4);
            int i12 = i4 - i6;
            System.arraycopy(cArr3, 0, cArr, i12, i6);
            System.arraycopy(cArr3, i6, cArr, 0, i12);
        }
        // On the branch that steps one at a time, position i takes the character at length − 1 −
        // i, which reverses the array.
        if (z) {
            char[] reversed = new char[i4];
            int i13 = 0;
            while (i13 < i4) {
                int i7 = counter + 105;
                index = i7 % 128;
                if (i7 % 2 == 0) {
                    reversed[i13] = cArr[(i4 >> i13) + 0];
                    i13 += 127;
                } else {
                    reversed[i13] = cArr[(i4 - i13) - 1];
                    i13++;
                }
            }
            cArr = reversed;
        }
        // Subtracts iArr[2], the same value as i5, from every character as the last step.
        if (i5 > 0) {
            while (i < i4) {
                cArr[i] = (char) (cArr[i] - iArr[2]);
                i++;
            }
        }
        return new String(cArr);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(...)"
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
