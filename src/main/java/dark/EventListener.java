/*
 * Abstract listener that receives a PubNubClient together with PNStatus event metadata.
 */
package dark;

import com.pubnub.api.models.consumer.PNStatus;

public abstract class EventListener {

    public abstract void onEvent(PubNubClient client, PNStatus event);
}
