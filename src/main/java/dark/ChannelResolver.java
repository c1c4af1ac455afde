/*
 * Resolves a channel by URL asynchronously, reporting only completion or error.
 */
package dark;

import io.reactivex.Completable;

public interface ChannelResolver
{
    public Completable resolve(String channelUrl);
}
