/*
 * Keeps NetworkDeps in a static field and uses them to inject a HistoryComponentImpl. Callers must
 * call Companion.setNetworkDeps before injectComponent. injectComponent reads the stored deps,
 * builds a fresh injector through HistoryComponentBuilder and injects the component in one step.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryComponentHolder {

    /**
     * Shared by every injectComponent call; replacing it affects only the injections made
     * afterwards.
     */
    private static HistoryComponent.NetworkDeps networkDeps;
    public static final HistoryComponentHolder.Companion Companion = new HistoryComponentHolder.Companion((DefaultConstructorMarker)null);

    public static final HistoryComponent.NetworkDeps getNetworkDeps() {
        return networkDeps;
    }

    public static final void setNetworkDeps(HistoryComponent.NetworkDeps networkDeps) {
        HistoryComponentHolder.networkDeps = networkDeps;
    }

    public interface Injector {
        void inject(HistoryComponentImpl component);

        public interface Builder {
            Builder networkDeps(HistoryComponent.NetworkDeps networkDeps);

            Builder component(HistoryComponentImpl component);

            Injector build();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final void setNetworkDeps(HistoryComponent.NetworkDeps networkDeps) {
            HistoryComponentHolder.setNetworkDeps(networkDeps);
        }

        public final void injectComponent(HistoryComponentImpl component) {
            HistoryComponentHolder.Injector.Builder builder = HistoryComponentBuilder.builder().component(component);
            HistoryComponent.NetworkDeps networkDeps = HistoryComponentHolder.getNetworkDeps();
            // If setNetworkDeps was never called, or was given null, this throws
            // UninitializedPropertyAccessException naming the property, before the builder ever
            // sees a null.
            if (networkDeps == null) {
                Intrinsics.throwUninitializedPropertyAccessException("networkDeps");
            }
            builder.networkDeps(networkDeps).build().inject(component);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
