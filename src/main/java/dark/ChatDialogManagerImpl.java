/*
 * Builds and holds the chat dialog for one channel, then derives chat extensions and a context
 * from it. initializeChatDialog asks ConversationsManager for the channel, passing success and
 * failure callbacks. On success a new dialog carrying only the channel URL replaces chatDialog; on
 * failure a failure reason and the channel URL go to analytics. getChatExtensions needs the
 * current user id, a set dialog and at least one registered provider, and getChatContext narrows
 * its result to a single context. clearChatCache removes the "chat" folder under the image store's
 * files directory.
 */
package dark;

import com.obvaria.conversations.network.ConversationsNetworkError;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatDialogManagerImpl implements ChatDialogManager {
    /**
     * Null until setChatDialog runs or a fetch callback succeeds; getChatExtensions returns an
     * empty list while it is null.
     */
    private ConversationsChatDialog chatDialog;
    private final DriverAnalyticsTracker analytics;
    private final CrashReporter conversationsRepository;
    private final ConversationsManager userSession;
    private final ImageStore storage;
    private final FeatureToggles featureFlags;

    public ChatDialogManagerImpl(ConversationsManager conversationsManager, ImageStore imageStore, FeatureToggles featureToggles, CrashReporter crashReporter, DriverAnalyticsTracker trackChatImageSharingAnalytics) {
        this.userSession = conversationsManager;
        this.storage = imageStore;
        this.featureFlags = featureToggles;
        this.conversationsRepository = crashReporter;
        this.analytics = trackChatImageSharingAnalytics;
    }

    public final void setChatDialog(ConversationsChatDialog conversationsChatDialog) {
        this.chatDialog = conversationsChatDialog;
    }

    @Override
    public boolean isChatImageUploadEnabled() {
        // Image upload depends only on this toggle and ignores the dialog state.
        return this.featureFlags.isEnabled("chat_image_upload_enabled");
    }

    @Override
    public void initializeChatDialog(String channelUrl, boolean fetchDetails) {
        // A null URL is only logged: nothing is fetched and the current dialog is kept.
        if (channelUrl != null) {
            // fetchDetails selects fetchConversationDetails, which reports
            // REFRESHED_GROUP_BOOKING_CALL_FAILED on failure; otherwise fetchMessages is used,
            // which reports GROUP_BOOKING_CALL_FAILED. Both success callbacks build the dialog in
            // the same way.
            if (fetchDetails) {
                final class RefreshedDetailsLoaded extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        onLoaded((GroupBookingChannelDetails) o);
                        return Unit.INSTANCE;
                    }

                    public final void onLoaded(GroupBookingChannelDetails details) {
                        // Each success overwrites chatDialog, so when several fetches overlap, the
                        // response that arrives last decides the dialog.
                        ChatDialogManagerImpl.this.setChatDialog(buildChatDialog(details));
                    }

                    RefreshedDetailsLoaded() {
                        super(1);
                    }
                }
                final class RefreshedDetailsFailed extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        onFailed((ConversationsNetworkError) o);
                        return Unit.INSTANCE;
                    }

                    public final void onFailed(ConversationsNetworkError error) {
                        LogTag.of(ChatDialogManagerImpl.this);
                        ChatFailureReason.REFRESHED_GROUP_BOOKING_CALL_FAILED.getValue();
                        // A failure leaves any earlier chatDialog in place and only reports the
                        // reason together with the URL that was requested.
                        analytics.trackImageShareFailure(ChatFailureReason.REFRESHED_GROUP_BOOKING_CALL_FAILED, channelUrl);
                    }

                    RefreshedDetailsFailed() {
                        super(1);
                    }
                }
                // When the two callbacks run is up to ConversationsManager, so chatDialog may
                // still be unset right after this call returns.
                this.userSession.fetchConversationDetails(channelUrl, (Function1) new RefreshedDetailsLoaded(), (Function1) new RefreshedDetailsFailed());
            } else {
                final class DetailsLoaded extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        onLoaded((GroupBookingChannelDetails) o);
                        return Unit.INSTANCE;
                    }

                    public final void onLoaded(GroupBookingChannelDetails details) {
                        ChatDialogManagerImpl.this.setChatDialog(buildChatDialog(details));
                    }

                    DetailsLoaded() {
                        super(1);
                    }
                }
                final class DetailsFailed extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        onFailed((ConversationsNetworkError) o);
                        return Unit.INSTANCE;
                    }

                    public final void onFailed(ConversationsNetworkError error) {
                        LogTag.of(ChatDialogManagerImpl.this);
                        ChatFailureReason.GROUP_BOOKING_CALL_FAILED.getValue();
                        analytics.trackImageShareFailure(ChatFailureReason.GROUP_BOOKING_CALL_FAILED, channelUrl);
                    }

                    DetailsFailed() {
                        super(1);
                    }
                }
                this.userSession.fetchMessages(channelUrl, (Function1) new DetailsLoaded(), (Function1) new DetailsFailed());
            }
        } else {
            LogTag.of(this);
        }
    }

    @Override
    public ConversationsChatDialog getChatDialog() {
        return this.chatDialog;
    }

    @Override
    public ConversationsContext getChatContext() {
        Iterable<ConversationsExtension> iterable = getChatExtensions();
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Collects one context per extension, in the order the providers are listed.
        for (ConversationsExtension extension : iterable) {
            collection.add(extension.getConversationsContext());
        }
        // Expects exactly one extension. With none, as when getChatExtensions fails a check, or
        // with several, no context is returned.
        return (ConversationsContext) CollectionsKt.singleOrNull((List) collection);
    }

    @Override
    public List<ConversationsExtension> getChatExtensions() {
        // The checks run in order: user id, then dialog, then providers. The first one that fails
        // reports its own reason and returns an empty list, so at most one reason is tracked per
        // call.
        String currentUserId = this.userSession.getCurrentUserId();
        if (currentUserId == null) {
            LogTag.of(this);
            ChatFailureReason.USER_ID_NULL.getValue();
            DriverAnalyticsTracker.trackImageShareFailureDefault(this.analytics, ChatFailureReason.USER_ID_NULL, null, 2, null);
            return CollectionsKt.emptyList();
        } else if (this.chatDialog == null) {
            LogTag.of(this);
            ChatFailureReason.CHAT_DIALOG_NULL.getValue();
            DriverAnalyticsTracker.trackImageShareFailureDefault(this.analytics, ChatFailureReason.CHAT_DIALOG_NULL, null, 2, null);
            return CollectionsKt.emptyList();
        } else {
            List<ExtensionProvider> conversationList = this.userSession.getConversationList();
            // A null provider list and an empty one are handled the same way.
            if (conversationList == null || conversationList.isEmpty()) {
                LogTag.of(this);
                ChatFailureReason.REGISTERED_PROVIDERS_EMPTY.getValue();
                DriverAnalyticsTracker.trackImageShareFailureDefault(this.analytics, ChatFailureReason.REGISTERED_PROVIDERS_EMPTY, null, 2, null);
                return CollectionsKt.emptyList();
            }
            Iterable<ExtensionProvider> iterable = conversationList;
            Collection arrayList = new ArrayList();
            for (ExtensionProvider provider : iterable) {
                // Each provider receives a new context made from the current dialog and user id.
                // Providers that return null are dropped, so three providers with one null result
                // give two extensions.
                ConversationsExtension conversationsExtension = provider.getConversationsExtensionInstance(new ConversationsContext(this.chatDialog, currentUserId));
                if (conversationsExtension != null) {
                    arrayList.add(conversationsExtension);
                }
            }
            return CollectionsKt.toList((List) arrayList);
        }
    }

    @Override
    public void clearChatCache() {
        // Because the directory is created first when it is missing, this call always goes through
        // getChatDirectory before the delete.
        this.storage.deleteFile(getChatDirectory());
    }

    private final ConversationsChatDialog buildChatDialog(GroupBookingChannelDetails groupBookingChannelDetails) {
        // All constructor parameters take their defaults; only the chat URL is then set.
        ConversationsChatDialog conversationsChatDialog = new ConversationsChatDialog();
        conversationsChatDialog.setDialogChatUrl(groupBookingChannelDetails.getChannelUrl());
        return conversationsChatDialog;
    }

    private final File getChatDirectory() {
        // The folder is named "chat" and sits in the image store's files directory; mkdirs also
        // creates any missing parent folders.
        File file = new File(this.storage.getFilesDir(), "chat");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
