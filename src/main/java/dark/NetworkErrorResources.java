/*
 * Holds integer constants for network error messages, grouped in the nested Ids class. The first
 * five are fixed numbers, and the other five point at string resources for generic, rate-limited,
 * server, no-internet and empty-message errors.
 */
package dark;

public final class NetworkErrorResources {

    /**
     * The fields are static and final, so callers read them directly without creating an instance.
     */
    public static final class Ids {
        public static final int idOne = 2131887824;
        public static final int idTwo = 2131888357;
        public static final int idThree = 2131888650;
        public static final int idFour = 2131887110;
        public static final int idFive = 2131888400;
        public static final int genericErrorMessage = com.obvaria.driver.R.string.network_error_generic;
        public static final int rateLimitedErrorMessage = com.obvaria.driver.R.string.network_error_rate_limited;
        public static final int genericServerErrorMessage = com.obvaria.driver.R.string.network_error_server;
        public static final int noInternetMessage = com.obvaria.driver.R.string.network_error_no_internet;
        public static final int emptyMessageFallback = com.obvaria.driver.R.string.network_error_empty_message;
    }
}
