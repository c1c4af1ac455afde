/*
 * Forwards each emitted item, cast to a String config key, to
 * GoDriverApp.notifyConfigHandlersSafely with the stored app.
 */
package dark;

import com.obvaria.driver.GoDriverApp;
import io.reactivex.functions.Consumer;

public class DriverAppConsumer implements Consumer {

    final private GoDriverApp app;

    public DriverAppConsumer( GoDriverApp app ) {
        this.app = app;
    }

    @Override
    public void accept( Object configKey ) {
        GoDriverApp.notifyConfigHandlersSafely( app, (String) configKey );
    }
}
