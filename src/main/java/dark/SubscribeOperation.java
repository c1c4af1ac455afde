/*
 * Carries the parameters of one subscribe request: channels, channel groups, a presence flag and
 * an optional timetoken. Values are set once through the nested builder and read back through
 * getters, since the class has no setters.
 */
package dark;

import java.util.List;

public class SubscribeOperation {
    private List<String> channels;
    private List<String> channelGroups;
    private boolean presenceEnabled;
    private Long timetoken;

    /**
     * Package-private, so code outside the package creates instances only through builder(); the
     * lists are stored as the references given.
     */
    SubscribeOperation(List<String> channels, List<String> channelGroups, boolean presenceEnabled, Long timetoken) {
        this.channels = channels;
        this.channelGroups = channelGroups;
        this.presenceEnabled = presenceEnabled;
        this.timetoken = timetoken;
    }

    public static SubscribeOperationBuilder builder() {
        return new SubscribeOperationBuilder();
    }

    public List<String> getChannels() {
        return this.channels;
    }

    public List<String> getChannelGroups() {
        return this.channelGroups;
    }

    public boolean isPresenceEnabled() {
        return this.presenceEnabled;
    }

    /**
     * Returns null when the builder never set a timetoken.
     */
    public Long getTimetoken() {
        return this.timetoken;
    }

    /**
     * Each setter overwrites its field and returns the same builder for chaining; fields never set
     * stay null, and presenceEnabled stays false.
     */
    public static class SubscribeOperationBuilder {
        private List<String> channels;
        private List<String> channelGroups;
        private boolean presenceEnabled;
        private Long timetoken;

        SubscribeOperationBuilder() {
        }

        public SubscribeOperationBuilder timetoken(Long timetoken) {
            this.timetoken = timetoken;
            return this;
        }

        public SubscribeOperationBuilder channelGroups(List<String> channelGroups) {
            this.channelGroups = channelGroups;
            return this;
        }

        public SubscribeOperationBuilder presenceEnabled(boolean presenceEnabled) {
            this.presenceEnabled = presenceEnabled;
            return this;
        }

        public SubscribeOperationBuilder channels(List<String> channels) {
            this.channels = channels;
            return this;
        }

        /**
         * Copies the builder's current field values into a new operation; the builder stays
         * usable, and later setter calls do not change operations already built.
         */
        public SubscribeOperation build() {
            return new SubscribeOperation(this.channels, this.channelGroups, this.presenceEnabled, this.timetoken);
        }

        /**
         * Describes the builder's pending values, not a built operation.
         */
        @Override
        public String toString() {
            return "SubscribeOperation.SubscribeOperationBuilder(channels=" + this.channels + ", channelGroups=" + this.channelGroups + ", presenceEnabled=" + this.presenceEnabled + ", timetoken=" + this.timetoken + ")";
        }
    }
}
