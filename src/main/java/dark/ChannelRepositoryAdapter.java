/*
 * Implements ChannelRepository3 by forwarding the id to the wrapped ChannelResolver's resolve and
 * returning its Completable unchanged, so timing and errors come from the resolver.
 */
package dark;

import io.reactivex.Completable;

public final class ChannelRepositoryAdapter implements ChannelRepository3 {
    private final ChannelResolver channelRepository;

    public ChannelRepositoryAdapter(ChannelResolver channelResolver) {
        this.channelRepository = channelResolver;
    }

    @Override
    public Completable getChannel(String str) {
        return this.channelRepository.resolve(str);
    }
}
