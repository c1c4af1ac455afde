/*
 * Interface with getters returning HelpDependencies, HelpNetworkConfig, HelpStyleConfig,
 * ProviderInterface, HelpAppLocale and DriverProfile. Defaults.createRouter builds a router whose
 * three provider getters route to ProviderInterface.DefaultImpls.
 */
package dark;

public interface HelpComponent {

    HelpDependencies getDependencies();

    HelpNetworkConfig getNetworkConfig();

    HelpStyleConfig getStyleConfig();

    ProviderInterface getRouter();

    HelpAppLocale getAnalytics();

    DriverProfile getColors();

    final class Defaults {
        /**
         * The component argument is not read. Every call returns a new router, and each of its
         * getters passes that router itself as the receiver to the matching default.
         */
        public static ProviderInterface createRouter(HelpComponent $this) {
            // Router whose providers all fall back to the interface defaults
            return new ProviderInterface() {
                @Override
                public ArticleSource getFirstProvider() {
                    return ProviderInterface.DefaultImpls.getFirstProvider(this);
                }

                @Override
                public ArticleSource getSecondProvider() {
                    return ProviderInterface.DefaultImpls.getSecondProvider(this);
                }

                @Override
                public ArticleSource getThirdProvider() {
                    return ProviderInterface.DefaultImpls.getThirdProvider(this);
                }
            };
        }
    }
}
