/*
 * Keeps the Dependencies and Environment2 for the scan feature in static fields and injects
 * ScanMyQRActivity from them. Companion.initialize stores both values, as
 * ScanMyQRFeature.Factory.create does. Companion.inject later builds a fresh ScanMyQRInjector from
 * the activity and the stored values, then injects the activity. initialize must therefore run
 * before any inject. The stored values live for the whole process, and a later initialize replaces
 * them for any later injections.
 */
package dark;

import com.talrirel.scanmyqr.view.ScanMyQRActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScanMyQRComponentHolder {
    private static ScanMyQRFeature.Environment2 environment;

    private static ScanMyQRFeature.Dependencies dependencies;

    /**
     * The single Companion instance, through which callers reach initialize and inject.
     */
    public static final Companion companion = new Companion(null);

    public static final ScanMyQRFeature.Environment2 getEnvironment() {
        return ScanMyQRComponentHolder.environment;
    }

    public static final void setEnvironment(final ScanMyQRFeature.Environment2 environment2) {
        ScanMyQRComponentHolder.environment = environment2;
    }

    public static final ScanMyQRFeature.Dependencies getDependencies() {
        return ScanMyQRComponentHolder.dependencies;
    }

    public static final void setDependencies(final ScanMyQRFeature.Dependencies dependencies) {
        ScanMyQRComponentHolder.dependencies = dependencies;
    }

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void inject(final ScanMyQRActivity view) {
            final ScanMyQRInjector.Builder builder = ScanMyQRComponentImpl.builder()
                    .setActivity(view);
            final ScanMyQRFeature.Dependencies currentDependencies = getDependencies();
            // Throws a NullPointerException when initialize never ran, before the builder's own
            // null checks are reached.
            if (currentDependencies == null) Intrinsics.throwNpe();
            final ScanMyQRInjector.Builder withDependencies = builder.setDependencies(currentDependencies);
            final ScanMyQRFeature.Environment2 currentEnvironment = getEnvironment();
            if (currentEnvironment == null) Intrinsics.throwNpe();
            // A new component is built on every inject, so each activity instance gets its own
            // object graph.
            withDependencies
                    .setEnvironment(currentEnvironment)
                    .build()
                    .inject(view);
        }

        public final void initialize(final ScanMyQRFeature.Dependencies dependencies,
                                     final ScanMyQRFeature.Environment2 environment2) {
            setDependencies(dependencies);
            setEnvironment(environment2);
        }
    }

    /**
     * Component that injects ScanMyQRActivity
     */
    public interface ScanMyQRInjector {
        void inject(final ScanMyQRActivity view);

        /**
         * All three setters must be called before build.
         */
        interface Builder {
            Builder setDependencies(ScanMyQRFeature.Dependencies dependencies);

            Builder setActivity(ScanMyQRActivity activity);

            Builder setEnvironment(ScanMyQRFeature.Environment2 environment2);

            ScanMyQRInjector build();
        }
    }
}
