/*
 * Gives callers an object to hold for SDK setup; params and listener reach the static call
 * unchanged.
 */
package dark;

import com.welrolix.nanoclient.AccountParams;
import com.welrolix.nanoclient.Welrolix;

/**
 * Passes straight through to Welrolix.initialize.
 */
public class WelrolixInitializer {

    public void initialize(AccountParams params, Welrolix.WelroLixWidgetListener listener) {
        Welrolix.initialize(params, listener);
    }

}
