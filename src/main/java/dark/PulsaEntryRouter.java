/*
 * Holds process-wide static configuration for opening the pulsa screen: a host, a dependencies
 * object and a retry hook. configure and registerRetry fill the static fields. navigate later
 * reads them to build an ActivityRouter through PulsaComponentImpl's builder and opens the given
 * activity with it. navigate reads whatever is stored at call time, so configure and registerRetry
 * must run first; otherwise the builder receives null for those values.
 */
package dark;

import com.talrirel.pulsa.view.PulsaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PulsaEntryRouter {
    private static PulsaRouter.PulsaHost routerConfig;
    private static PulsaRouter.PulsaDependencies navConfig;
    private static RetryProvider retryAction;
    public static final Companion Companion = new Companion(null);

    public static final void setRouterConfig(PulsaRouter.PulsaHost pulsaHost) {
        routerConfig = pulsaHost;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Sets both configuration fields in one call; each later call overwrites them for every
         * subsequent navigate.
         */
        public final void configure(PulsaRouter.PulsaDependencies pulsaDependencies, PulsaRouter.PulsaHost pulsaHost) {
            PulsaEntryRouter.navConfig = pulsaDependencies;
            PulsaEntryRouter.routerConfig = pulsaHost;
        }

        /**
         * Wraps the Kotlin lambda in RetryAction so it can be passed to the builder as a
         * RetryProvider; a later call replaces the earlier hook.
         */
        public final void registerRetry(Function0<Unit> function0) {
            PulsaEntryRouter.retryAction = new RetryAction(function0);
        }

        /**
         * Builds a new router on every call, so configuration changes made between navigations
         * take effect on the next one.
         */
        public final void navigate(PulsaActivity pulsaActivity) {
            PulsaComponentImpl.builder()
                    .withActivity(pulsaActivity)
                    .withRouterConfig(getRouterConfig())
                    .withNavConfig(getNavConfig())
                    .withRetryAction(getRetryAction())
                    .build()
                    .open(pulsaActivity);
        }
    }

    /**
     * Contract for the built router: the builder takes the activity and the three stored settings,
     * and open receives the activity to act on.
     */
    public interface ActivityRouter {

        public interface RouterBuilder {
            ActivityRouter.RouterBuilder withRetryAction(RetryProvider retryProvider);

            ActivityRouter.RouterBuilder withActivity(PulsaActivity pulsaActivity);

            ActivityRouter.RouterBuilder withRouterConfig(PulsaRouter.PulsaHost pulsaHost);

            ActivityRouter.RouterBuilder withNavConfig(PulsaRouter.PulsaDependencies pulsaDependencies);

            PulsaEntryRouter.ActivityRouter build();
        }

        void open(PulsaActivity pulsaActivity);
    }

    public static final RetryProvider getRetryAction() {
        return retryAction;
    }

    public static final PulsaRouter.PulsaDependencies getNavConfig() {
        return navConfig;
    }

    public static final PulsaRouter.PulsaHost getRouterConfig() {
        return routerConfig;
    }

    public static final void setRetryAction(RetryProvider retryProvider) {
        retryAction = retryProvider;
    }

    public static final void setNavConfig(PulsaRouter.PulsaDependencies pulsaDependencies) {
        navConfig = pulsaDependencies;
    }
}
