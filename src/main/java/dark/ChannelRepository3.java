/*
 * Single-method contract: given a channel id, return a Completable that reports only success or
 * failure.
 */
package dark;

import io.reactivex.Completable;

public interface ChannelRepository3 {
    Completable getChannel(String str);
}
