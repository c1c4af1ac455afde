package dark;

/**
 * Where and as whom the app connects to PubNub: the driver's id, the PubNub origin from the
 * environment, and the prefix of the driver's channels.
 */
public final class PubNubConnection {
    private String userId;
    private String baseUrl;
    private String channelPrefix;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setChannelPrefix(String channelPrefix) {
        this.channelPrefix = channelPrefix;
    }

    String getUserId() {
        return userId;
    }

    String getBaseUrl() {
        return baseUrl;
    }
}
