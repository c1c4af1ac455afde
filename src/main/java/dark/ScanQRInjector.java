/*
 * Keeps the two SDK state objects in static fields and uses them to build a new scan component for
 * each activity that asks to be injected. Companion.initialize must run before Companion.inject,
 * or inject throws NullPointerException. The fields are static, so a later initialize replaces the
 * values used by every later injection.
 */
package dark;

import com.talrirel.paybyqr.view.ScanQRActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScanQRInjector {
    /**
     * Stays null until Companion.initialize sets it.
     */
    private static PayByQRSdk.SdkHost staticState;
    private static PayByQRSdk.ConfigProvider dynamicState;
    public static final Companion Companion = new Companion(null);

    public static final PayByQRSdk.ConfigProvider getDynamicState() {
        return dynamicState;
    }

    public static final PayByQRSdk.SdkHost getStaticState() {
        return staticState;
    }

    public static final void setStaticState(PayByQRSdk.SdkHost value) {
        staticState = value;
    }

    public static final void setDynamicState(PayByQRSdk.ConfigProvider value) {
        dynamicState = value;
    }

    public interface ScanQRComponent {
        void inject(ScanQRActivity scanQRActivity);

        interface ScanQRComponentBuilder {
            ScanQRComponentBuilder bindDynamicState(PayByQRSdk.ConfigProvider configProvider);

            ScanQRComponent build();

            ScanQRComponentBuilder bindActivity(ScanQRActivity scanQRActivity);

            ScanQRComponentBuilder bindStaticState(PayByQRSdk.SdkHost sdkHost);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Binds the activity first, so a null target throws at once. Then each static field is
         * checked for null. A new component, with its own modules, is built on every call.
         */
        public final void inject(ScanQRActivity target) {
            ScanQRComponent.ScanQRComponentBuilder builder = DaggerScanQRComponent.builder().bindActivity(target);
            PayByQRSdk.SdkHost staticState = ScanQRInjector.getStaticState();
            if (staticState == null) {
                Intrinsics.throwNpe();
            }
            ScanQRComponent.ScanQRComponentBuilder builder1 = builder.bindStaticState(staticState);
            PayByQRSdk.ConfigProvider dynamicState = ScanQRInjector.getDynamicState();
            if (dynamicState == null) {
                Intrinsics.throwNpe();
            }
            builder1.bindDynamicState(dynamicState).build().inject(target);
        }

        public final void initialize(PayByQRSdk.ConfigProvider dynamicState, PayByQRSdk.SdkHost staticState) {
            // Plain assignment with no null check. A stored null only shows up at the next inject.
            ScanQRInjector.setDynamicState(dynamicState);
            ScanQRInjector.setStaticState(staticState);
        }
    }
}
