package dark;

import com.welrolix.nanoclient.Response.NRConfiguration;

/**
 * What a feedback dialog asks about: the widget configuration, and the callback that gets the
 * user's answer.
 */
public abstract class FeedbackDialogSpec {

    private final NRConfiguration configuration;

    public FeedbackDialogSpec(NRConfiguration configuration) {
        this.configuration = configuration;
    }

    public NRConfiguration getConfiguration() {
        return configuration;
    }

    public abstract FeedbackCallback createCallback();
}
