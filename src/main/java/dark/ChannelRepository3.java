package dark;

public interface ChannelRepository3 {
    Completable2 getChannel(String str);
}
