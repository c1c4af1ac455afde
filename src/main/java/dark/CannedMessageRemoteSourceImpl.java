/*
 * Serves canned chat messages, gated by the "is_canned_message_enabled" remote toggle.
 * observeMessage fetches messages for an order on the io scheduler, caching successful data and
 * clearing the cache on any error. getLatestMessage prefers that cached data and otherwise falls
 * back to a JSON default read from settings.
 */
package dark;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class CannedMessageRemoteSourceImpl implements MessageStore {
    private final AppGlobalPreferences cache;
    private final CannedMessagesApi chatApi;
    private final FeatureToggles remoteConfig;
    private final ConversationViewModel settings;

    public CannedMessageRemoteSourceImpl(FeatureToggles remoteConfig, CannedMessagesApi chatApi, AppGlobalPreferences cache, ConversationViewModel settings) {
        this.remoteConfig = remoteConfig;
        this.chatApi = chatApi;
        this.cache = cache;
        this.settings = settings;
    }

    @Override
    public boolean isReady() {
        return this.remoteConfig.isEnabled("is_canned_message_enabled");
    }

    @Override
    public Single<CannedMessageData> observeMessage(String orderId) {
        // Success needs all three: an HTTP success code, a non-null body, and body.isSuccess();
        // any other response is turned into an HttpException so it flows down the error path.
        Single<CannedMessageData> single = this.chatApi.fetchCannedMessages(orderId).flatMap(response -> {
            if (response.isSuccessful() && response.body() != null) {
                CannedMessagesResponse body = response.body();
                if (body.isSuccess()) {
                    CannedMessageData data = body.getData();
                    this.cache.put("key_canned_messages", data);
                    return Single.just(data);
                }
            }
            throw new HttpException(response);
        }).doOnError(e -> this.cache.remove("key_canned_messages")).subscribeOn(Schedulers.io());
        return single;
    }

    @Override
    public CannedMessageData getLatestMessage() {
        CannedMessageData defaultData = null;
        // A missing or malformed default JSON is only logged, leaving defaultData null.
        try {
            Gson gson = new Gson();
            String defaults = SettingsReader.DefaultImpls.readString(this.settings, "default_canned_messages", null, 2, null);
            defaultData = gson.fromJson(defaults, CannedMessageData.class);
        } catch (Exception e) {
            new CrashReporter().logException(e);
        }
        CannedMessageData cachedData = this.cache.get("key_canned_messages", CannedMessageData.class);
        // Cached data counts only when its message list is non-null and non-empty; a cached entry
        // with an empty list still yields the defaults.
        if (cachedData != null) {
            List<CannedMessage> messages = cachedData.getMessages();
            if (messages != null && !messages.isEmpty()) {
                return cachedData;
            }
        }
        // May be null when nothing usable is cached and the default JSON failed to parse.
        return defaultData;
    }
}
