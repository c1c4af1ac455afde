/*
 * Runs as the hosting screen and as the FRBioHostView its presenter talks to. onCreate cancels a
 * notification, injects its fields through a Dagger component built with FRBioHostActivityModule,
 * sets the layout, and builds a launcher from the injected configuration, the support
 * FragmentManager, a container id and two reflectively created handlers, keeping the
 * ResultCallback2 the launcher yields. onDestroy invokes a method on the presenter and a component
 * method before the superclass teardown. The view callbacks finish the screen or set RESULT_OK,
 * while attachBaseContext and applyOverrideConfiguration adjust locale and configuration. Message,
 * service-name and tag strings come from decodeString at call time.
 */
package com.obvaria.frbio.internal.view;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.obvaria.frbio.internal.di.FRBioHostActivityModule;

import dark.ConfigurationUtils2;
import dark.FRBioHostView;
import dark.DaggerHostActivityComponent;
import androidx.fragment.app.FragmentManager;
import dark.LocaleManager;
import dark.ClassLookup;
import dark.ResultCallback2;

import kotlin.TypeCastException;
import androidx.appcompat.app.AppCompatActivity;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FRBioHostActivity extends AppCompatActivity implements FRBioHostView {
    private static int branchState;
    private static int branchCounter = 1;
    private static char[] encodedChars = {};
    /**
     * Filled by inject() in onCreate; reading it through the getters or in onCreate while still
     * null throws UninitializedPropertyAccessException.
     */
    @Inject
    public Object frBioConfiguration;
    @Inject
    public Function0<Unit> onRetriesExhausted;
    @Inject
    public Object presenter;
    /**
     * Set only at the very end of onCreate, after every reflective step there has succeeded; if
     * any step throws, it stays null.
     */
    private ResultCallback2 resultCallback;

    /**
     * Static so code outside the instance can read the private callback; it throws instead of
     * returning null when onCreate has not yet stored one.
     */
    public static final ResultCallback2 getResultCallback(FRBioHostActivity activity) {
        ResultCallback2 resultCallback = activity.resultCallback;
        if ((resultCallback == null ? 0 : 1) == 0) {
            int next = branchCounter + 99;
            branchState = next % 128;
            int parity = next % 2;
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new int[]{}, true).intern());
            int after = branchState + 101;
            branchCounter = after % 128;
            int afterParity = after % 2;
        }
        return resultCallback;
    }

    /**
     * Returns the injected presenter, throwing UninitializedPropertyAccessException first when
     * injection has not set it.
     */
    public final Object getPresenter() {
        int next = branchCounter + 65;
        branchState = next % 128;
        int parity = next % 2;
        Object presenter = this.presenter;
        int zero = 0;
        if ((presenter == null ? 1 : 0) != 0) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new int[]{}, true).intern());
        }
        int after = branchState + 29;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 1) {
            try {
                ((FRBioHostActivity) null).superHashCode();
                return presenter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return presenter;
    }

    /**
     * Returns the injected callback when it is set; on null the Intrinsics call throws, so nothing
     * after it runs on that path.
     */
    public final Function0<Unit> getOnRetriesExhausted() {
        int next = branchCounter + 121;
        branchState = next % 128;
        int parity = next % 2;
        int one = 1;
        Function0<Unit> onRetriesExhausted;
        if (parity != 0) {
            onRetriesExhausted = this.onRetriesExhausted;
            int isSet;
            try {
                ((FRBioHostActivity) null).superHashCode();
                isSet = onRetriesExhausted == null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (isSet == 1) {
                return onRetriesExhausted;
            }
        } else {
            onRetriesExhausted = this.onRetriesExhausted;
            if ((onRetriesExhausted == null ? 0 : one) != 0) {
                return onRetriesExhausted;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new int[]{}, false)
                .intern());
        int after = branchCounter + 85;
        branchState = after % 128;
        int afterParity = after % 2;
        return onRetriesExhausted;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            int next = branchCounter + 47;
            branchState = next % 128;
            checkService: {
                Object systemService;
                // The lookup by decoded service name is identical on both branches; a null service
                // breaks out of the labelled block and ends in the TypeCastException below, so the
                // activity is never set up.
                if ((next % 2 != 0 ? 80 : 94) != 80) {
                    systemService = getSystemService(decodeString(new byte[]{},
                            new int[]{}, true).intern());
                    if (systemService == null) {
                        break checkService;
                    }
                } else {
                    systemService = getSystemService(decodeString(new byte[]{},
                            new int[]{}, true).intern());
                    if (systemService == null) {
                        break checkService;
                    }
                }
                ((NotificationManager) systemService).cancel(4675);
                super.onCreate(bundle);
                // Injection fills the @Inject fields; the configuration read just below depends on
                // it having run.
                DaggerHostActivityComponent.builder().setHostActivityModule(new FRBioHostActivityModule(this)).build().inject(this);
                // The layout id is read from a static int field of a looked-up class, so
                // setContentView gets a plain resource id.
                setContentView(((Class) ClassLookup.lookup(202, 11, '\0')).getField("").getInt(null));
                Object configuration = frBioConfiguration;
                // A null configuration throws here, before the fragment manager or the launcher is
                // touched.
                if (configuration == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{},
                            new int[]{}, true).intern());
                }
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager,
                        decodeString(new byte[]{},
                        new int[]{}, false).intern());
                // Container id passed to the launcher as the int parameter after the
                // FragmentManager.
                int containerId = ((Class) ClassLookup.lookup(192, 10, '\u0cb0')).getField("").getInt(null);
                Object resultHandlerInstance;
                try {
                    Object[] args = {this};
                    // Builds a handler whose only constructor argument is this activity; it is
                    // cast to Function1 and becomes the launcher's second argument.
                    resultHandlerInstance = ((Class) ClassLookup.lookup(1000, 49, '\0')).getDeclaredConstructor(FRBioHostActivity.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Function1 resultHandler = (Function1) resultHandlerInstance;
                Object retriesHandlerInstance;
                try {
                    Object[] args = {this};
                    // The second handler, also built around this activity, is cast to Function0
                    // and fills the launcher's sixth parameter.
                    retriesHandlerInstance = ((Class) ClassLookup.lookup(1049, 50, '\u5f3b')).getDeclaredConstructor(FRBioHostActivity.class)
                            .newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Function0 retriesHandler = (Function0) retriesHandlerInstance;
                Object launcher;
                try {
                    // Slots follow the eight parameter types listed below. In this Kotlin
                    // defaulted-constructor form, mask 16 sets bit 4, so the fifth parameter (the
                    // first Function0, passed as null) takes its default, while retriesHandler
                    // fills the sixth and the trailing null fills the DefaultConstructorMarker
                    // slot.
                    Object[] args = new Object[8];
                    args[7] = null;
                    args[6] = 16;
                    args[5] = retriesHandler;
                    args[4] = null;
                    args[3] = containerId;
                    args[2] = supportFragmentManager;
                    args[1] = resultHandler;
                    args[0] = configuration;
                    launcher = ((Class) ClassLookup.lookup(235, 8, '\0'))
                            .getDeclaredConstructor((Class) ClassLookup.lookup(275, 8, '\ue821'), Function1.class, FragmentManager.class, int.class,
                            Function0.class, Function0.class, int.class, DefaultConstructorMarker.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The tag string is handed to a String-taking method on the launcher, and that
                // call's result is what later yields the ResultCallback2.
                String tag = decodeString(new byte[]{},
                        new int[]{}, false).intern();
                Object taggedLauncher;
                try {
                    Object[] args = {tag};
                    taggedLauncher = ((Class) ClassLookup.lookup(235, 8, '\0')).getMethod("", String.class).invoke(launcher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ResultCallback2 callback;
                try {
                    callback = (ResultCallback2) ((Class) ClassLookup.lookup(235, 8, '\0')).getMethod("", null).invoke(taggedLauncher, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The callback is stored only after the whole chain has succeeded.
                resultCallback = callback;
                return;
            }
            // Reached only through the break taken when the system service is null.
            throw new TypeCastException(decodeString(new byte[]{}, new int[]{}, true).intern());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        try {
            int next = branchCounter + 55;
            branchState = next % 128;
            int parity = next % 2;
            // A null presenter throws here, so neither reflective call below runs in that case.
            Object presenter = this.presenter;
            if ((presenter == null ? 1 : 0) == 1) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(new byte[]{}, new int[]{}, true).intern());
                int after = branchState + 15;
                branchCounter = after % 128;
                if (after % 2 == 0) {}
            }
            try {
                ((Class) ClassLookup.lookup(1099, 8, '\0')).getMethod("", null).invoke(presenter, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The same static field read and no-argument call that FRBioHostActivityModule uses in
            // its first two providers, here made during teardown.
            Object component = ((Class) ClassLookup.lookup(528, 8, '\u051f')).getField("").get(null);
            try {
                ((Class) ClassLookup.lookup(528, 8, '\u051f')).getMethod("", null).invoke(component, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs last, so an exception from either reflective call above skips super.onDestroy.
            super.onDestroy();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void closeScreen() {
        int next = branchCounter + 87;
        branchState = next % 128;
        int parity = next % 2;
        // finish() ends the activity; a result set earlier through setSuccessResult travels back
        // with it.
        finish();
        int after = branchState + 101;
        branchCounter = after % 128;
        if ((after % 2 == 0 ? 89 : 68) != 68) {
            try {
                ((FRBioHostActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void setSuccessResult() {
        // -1 equals Activity.RESULT_OK, with an empty Intent as data; it must be set before
        // closeScreen calls finish for the caller to receive it.
        setResult(-1, new Intent());
        int next = branchCounter + 95;
        branchState = next % 128;
        int parity = next % 2;
    }

    @Override
    public void attachBaseContext(Context context) {
        int next = branchCounter + 95;
        branchState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            // The decoded string is discarded on both branches; only the decoding work happens
            // here.
            decodeString(new byte[]{}, new int[]{}, false).intern();
        } else {
            decodeString(new byte[]{}, new int[]{}, false).intern();
        }
        // The base context is the one LocaleManager returns, so the activity's resource lookups go
        // through that wrapped context rather than the raw one.
        super.attachBaseContext(LocaleManager.INSTANCE.wrapContext(context));
    }

    @Override
    public void applyOverrideConfiguration(Configuration configuration) {
        int next = branchCounter + 45;
        branchState = next % 128;
        if (next % 2 != 0) {
            int isNull;
            try {
                ((FRBioHostActivity) null).superHashCode();
                isNull = configuration != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (isNull == 0) {
                // A non-null configuration is passed to ConfigurationUtils2.fixConfiguration
                // together with this activity before the superclass applies it.
                ConfigurationUtils2.fixConfiguration(configuration, this);
                super.applyOverrideConfiguration(configuration);
                return;
            }
        } else if (configuration != null) {
            ConfigurationUtils2.fixConfiguration(configuration, this);
            super.applyOverrideConfiguration(configuration);
            return;
        }
        try {
            int after = branchState + 117;
            branchCounter = after % 128;
            int afterParity = after % 2;
        } catch (Exception e) {
            throw e;
        }
        // A null configuration reaches the superclass unchanged, without the fixConfiguration
        // step.
        super.applyOverrideConfiguration(configuration);
    }

    // Decodes an obfuscated string from the shared character table.
    private static String decodeString(byte[] flags, int[] params, boolean reverse) {
        try {
            int index = 0;
            // params holds offset, length, shift and rotation in that order; length chars are
            // copied from encodedChars starting at offset, so offset plus length must stay within
            // the table or arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            char[] decoded;
            // With flags present, each output char is twice the stored char minus the previous
            // output char, plus one where flags[i] is 1; for stored chars 3 and 5 with flags 1 and
            // 0, the output is 6+1-0 = 7, then 10-7 = 3. flags must hold at least length entries.
            // Without flags, the copied chars are used as they are.
            if ((flags != null ? 0 : 1) != 1) {
                int next = branchCounter + 107;
                branchState = next % 128;
                if (next % 2 != 0) {}
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                    int counter;
                    Exception error;
                    try {
                        counter = branchCounter;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int sum = counter + 63;
                    int state = sum % 128;
                    try {
                        branchState = state;
                        int parity = sum % 2;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    if (flags[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            // This is a left rotation by rotation places: with length 5 and rotation 2, the chars
            // abcde become cdeab, since copy[2..4] move to the front and copy[0..1] to the end.
            // rotation must not exceed length.
            if ((rotation > 0 ? 82 : 73) != 73) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
            }
            char[] result;
            // When reverse is true the chars are written back to front into a new array; otherwise
            // decoded is used as is.
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            // Each char is lowered by the shift amount (params[2] is the same value as shift), so
            // a shift of 3 turns d into a; a shift of zero or less leaves the chars unchanged.
            if (shift > 0) {
                try {
                    int next = branchState + 125;
                    branchCounter = next % 128;
                    int parity = next % 2;
                } catch (Exception e) {
                    throw e;
                }
                int next = branchState + 93;
                branchCounter = next % 128;
                int parity = next % 2;
                for (; (index < length ? 94 : 23) != 23; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, such as an out-of-range copy, leaves through rethrow without a checked
            // throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's hashCode through super, bypassing any override in the class hierarchy below
     * it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
