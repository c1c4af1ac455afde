package dark;

public interface ChannelResolver
{
    /**
     * Resolves the channel addressed by the given URL, returning a Completable2.
     */
    public Completable2 resolve(String channelUrl);
}
