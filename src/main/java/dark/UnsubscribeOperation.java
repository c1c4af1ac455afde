/*
 * Carries the channels and channel groups for one unsubscribe request, assembled through a nested
 * chaining builder.
 */
package dark;

import java.util.List;

public class UnsubscribeOperation {
    private List<String> channels;
    private List<String> channelGroups;

    /**
     * Package-private; outside the package, instances come only from builder(), and either list is
     * null if it was never set.
     */
    UnsubscribeOperation(List<String> channels, List<String> channelGroups) {
        this.channels = channels;
        this.channelGroups = channelGroups;
    }

    public static UnsubscribeOperationBuilder builder() {
        return new UnsubscribeOperationBuilder();
    }

    public List<String> getChannels() {
        return this.channels;
    }

    public List<String> getChannelGroups() {
        return this.channelGroups;
    }

    public static class UnsubscribeOperationBuilder {
        private List<String> channels;
        private List<String> channelGroups;

        UnsubscribeOperationBuilder() {
        }

        public UnsubscribeOperationBuilder channelGroups(List<String> channelGroups) {
            this.channelGroups = channelGroups;
            return this;
        }

        public UnsubscribeOperationBuilder channels(List<String> channels) {
            this.channels = channels;
            return this;
        }

        /**
         * Passes the current list references into a new operation; calling build again after a
         * setter yields a separate operation holding the new list.
         */
        public UnsubscribeOperation build() {
            return new UnsubscribeOperation(this.channels, this.channelGroups);
        }

        /**
         * Lists the pending builder values, printing null for any list never set.
         */
        @Override
        public String toString() {
            return "UnsubscribeOperation.UnsubscribeOperationBuilder(channels=" + this.channels + ", channelGroups=" + this.channelGroups + ")";
        }
    }
}
