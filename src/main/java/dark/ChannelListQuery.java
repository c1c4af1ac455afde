/*
 * Fetches group channels page by page from the server through CommandRouter, using a cursor token
 * that comes back with each page. Setters configure the query before next() is called. Each next()
 * sends the current token, limit and filter fields, then stores the new token from the response
 * and turns the page's channel JSON into GroupChannel objects via GroupChannel.upsertChannel. The
 * inProgress flag allows one outstanding request at a time, and every result or error reaches the
 * ResultHandler through SendBird.runOnMainThread.
 */
package dark;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.List;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;

public final class ChannelListQuery {
    enum MemberFilter {
        ALL,
        MEMBERS_EXACTLY_IN,
        MEMBERS_NICKNAME_CONTAINS,
        MEMBERS_INCLUDE_IN,
    }

    public enum Combinator {
        AND,
        OR,
    }

    public enum SuperFilter {
        ALL,
        SUPER_CHANNEL_ONLY,
        NONSUPER_CHANNEL_ONLY,
    }

    public enum AccessFilter {
        ALL,
        PUBLIC,
        PRIVATE,
    }

    public enum UnreadFilter {
        ALL,
        UNREAD_MESSAGE,
    }

    public enum HiddenFilter {
        UNHIDDEN,
        HIDDEN,
        HIDDEN_ALLOW_AUTO_UNHIDE,
        HIDDEN_PREVENT_AUTO_UNHIDE,
    }

    private final ParticipantDetails client;

    /**
     * Empty for the first page, then replaced by the response's next value after each successful
     * call.
     */
    private String pageToken = "";
    /**
     * Becomes false once a response carries a null or empty next token, and nothing in the class
     * sets it back to true, so a query object stays exhausted after its last page.
     */
    private boolean hasNext = true;
    /**
     * Page size sent with each request; setLimit stores any value without checking its range.
     */
    private int limit = 20;
    private boolean inProgress = false;

    private boolean includeEmpty = false;
    private String order = "latest_last_message";

    private MemberFilter memberFilter = MemberFilter.ALL;
    private Combinator combinator = Combinator.AND;

    private String channelType = "all";
    private SuperFilter superFilter = SuperFilter.ALL;
    private AccessFilter accessFilter = AccessFilter.ALL;
    private UnreadFilter unreadFilter = UnreadFilter.ALL;
    private HiddenFilter hiddenFilter = HiddenFilter.UNHIDDEN;

    private ArrayList<String> channelUrls;
    private ArrayList<String> memberIds;
    private String nicknameQuery;
    private String nicknameFilter;
    private ArrayList<String> userIds;

    private String customTypeQuery;
    private String customType;

    ChannelListQuery(ParticipantDetails client) {
        this.client = client;
    }

    public interface ResultHandler {
        void onResult(final List<GroupChannel> channels, final SendBirdException exception);
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setIncludeEmpty(boolean includeEmpty) {
        this.includeEmpty = includeEmpty;
    }

    /**
     * Copies the given ids into a new list; a null or empty argument is ignored, which leaves any
     * earlier list in place rather than clearing it.
     */
    public void setUserIds(List<String> userIds) {
        if (userIds != null && userIds.size() > 0) {
            this.userIds = new ArrayList<>();
            this.userIds.addAll(userIds);
        }
    }

    /**
     * Same rule as setUserIds: null or empty input keeps the previous URL list.
     */
    public void setChannelUrls(List<String> channelUrls) {
        if (channelUrls != null && channelUrls.size() > 0) {
            this.channelUrls = new ArrayList<>();
            this.channelUrls.addAll(channelUrls);
        }
    }

    public boolean hasNext() {
        return hasNext;
    }

    public synchronized boolean isInProgress() {
        return inProgress;
    }

    synchronized void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    /**
     * Synchronized together with setInProgress, so checking inProgress and setting it to true
     * happen as one step and only one request is outstanding at a time.
     */
    public synchronized void next(final ResultHandler handler) {
        // After the last page, answers with an empty list and a null exception instead of sending
        // a request.
        if (!hasNext()) {
            if (handler != null) {
                SendBird.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        handler.onResult(new ArrayList<>(), null);
                    }
                });
            }
            return;
        }

        // A second call made before the response arrives gets an error with code 800170 and leaves
        // the running request untouched.
        if (isInProgress()) {
            if (handler != null) {
                SendBird.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        handler.onResult(null, new SendBirdException("Query in progress.", 800170));
                    }
                });
            }
            return;
        }
        setInProgress(true);

        // Every query field is passed with its value at this moment, so setter changes made
        // afterwards apply only to a later next() call.
        CommandRouter.getInstance().requestChannelList(pageToken, limit, includeEmpty, order, nicknameFilter, memberFilter, memberIds, combinator, nicknameQuery, customType, channelType, channelUrls, customTypeQuery, userIds, superFilter, accessFilter, unreadFilter, hiddenFilter, new CommandRouter.ResponseHandler() {
            @Override
            public void onResponse(JsonElement payload, final SendBirdException e) {
                // Cleared on error, so a failed call can be retried. On error the
                // token and hasNext are left unchanged, so a retry asks for the same page.
                if (e != null) {
                    ChannelListQuery.this.setInProgress(false);
                    if (handler != null) {
                        SendBird.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                handler.onResult(null, e);
                            }
                        });
                    }
                    return;
                }

                JsonObject json = payload.toJsonMap();
                // For example, a response whose next is an empty string stores that token and sets
                // hasNext false, so the following next() answers with an empty list.
                pageToken = json.get("next").getString();

                if (pageToken == null || pageToken.length() <= 0) hasNext = false;
                // Cleared only after pageToken and hasNext are updated, so a next() that finds the
                // query idle sends the new token.
                ChannelListQuery.this.setInProgress(false);

                JsonArray channelList =  json.get("channels").asJsonList();
                final ArrayList<GroupChannel> channels = new ArrayList<>();
                // Channels keep the order of the response's channels array, and each element is
                // passed to GroupChannel.upsertChannel with false as its second argument.
                for (int x = 0; x < channelList.size(); x++) {
                    channels.add(GroupChannel.upsertChannel(channelList.get(x), false));
                }

                // The list is built on the thread that delivers the response and is then handed to
                // the main thread; on success the exception argument is null.
                if (handler != null) {
                    SendBird.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            handler.onResult(channels, null);
                        }
                    });
                }
            }
        });
    }
}
