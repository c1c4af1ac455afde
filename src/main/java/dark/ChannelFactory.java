package dark;

public interface ChannelFactory {
    /**
     * Returns a Completable2 for the channel named by channelId and built from imageFile.
     */
    Completable2 createChannel(ImageFile imageFile, String channelId);
}
