package dark;

public final class ChannelRepositoryAdapter implements ChannelRepository3 {
    private final ChannelResolver channelRepository;

    public ChannelRepositoryAdapter(ChannelResolver channelResolver) {
        this.channelRepository = channelResolver;
    }

    @Override
    public Completable2 getChannel(String str) {
        return this.channelRepository.resolve(str);
    }
}
