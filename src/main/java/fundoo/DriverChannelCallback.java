package fundoo;

import com.pubnub.api.Callback;
import dark.JobMessageFactory;

/**
 * PubNub 3 callback of the driver's own channel: each message is parsed into its booking action,
 * which runs, as this version's PubnubMessageListener does with the legacy job parser.
 */
public class DriverChannelCallback extends Callback {
    private final JobMessageFactory jobMessageFactory;

    public DriverChannelCallback(JobMessageFactory jobMessageFactory) {
        this.jobMessageFactory = jobMessageFactory;
    }

    @Override
    public void successCallback(String channel, Object message) {
        jobMessageFactory.parseMessage(message.toString()).parse().execute();
    }
}
