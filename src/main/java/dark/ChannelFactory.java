/*
 * Declares one call that creates a channel from an image file and an id, and reports only
 * completion or an error.
 */
package dark;

import io.reactivex.Completable;

public interface ChannelFactory {
    Completable createChannel(ImageFile imageFile, String channelId);
}
