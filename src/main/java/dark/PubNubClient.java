package dark;

import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;

/**
 * The PubNub client of the driver's channels, configured from a PubNubConnection: the driver's id
 * as its uuid and the environment's PubNub host as its origin.
 */
public final class PubNubClient extends PubNub {
    public PubNubClient(PubNubConnection connection) {
        super(configurationOf(connection));
    }

    private static PNConfiguration configurationOf(PubNubConnection connection) {
        PNConfiguration configuration = new PNConfiguration();
        if (connection.getUserId() != null) {
            configuration.setUuid(connection.getUserId());
        }
        if (connection.getBaseUrl() != null) {
            configuration.setOrigin(connection.getBaseUrl());
        }
        return configuration;
    }
}
