package fundoo;

import dark.JobMessageFactory;

/**
 * PubNub 3 callback of the channel that all drivers share (DRIVER_CHANNEL_V2): its messages take
 * the same legacy job parser as the driver's own.
 */
public class CommonChannelCallback extends DriverChannelCallback {
    public CommonChannelCallback(JobMessageFactory jobMessageFactory) {
        super(jobMessageFactory);
    }
}
