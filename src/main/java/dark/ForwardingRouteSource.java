/*
 * Adapts a ChannelFactory to ImageCompressor4: compress passes the file and conversation id
 * straight to createChannel and returns its Completable.
 */
package dark;

import io.reactivex.Completable;

public final class ForwardingRouteSource implements ImageCompressor4 {
    private final ChannelFactory delegate;

    public ForwardingRouteSource(ChannelFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Completable compress(ImageFile file, String conversationId) {
        return this.delegate.createChannel(file, conversationId);
    }
}
