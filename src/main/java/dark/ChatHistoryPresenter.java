/*
 * Presents past order chats. loadChatHistory shows a loading state, then binds the view to a
 * LiveData derived from the repository's channels. Two seconds later it shows an empty state if
 * the view still reports no visible messages. Each channel list is mapped to HistoryMessageModel
 * items, the current booking's chat is dropped and the rest sorted. onFragmentTypeSelected routes
 * either home or to the active booking.
 */
package dark;

import androidx.lifecycle.LiveData;

import com.obvaria.driver.ulysses.chathistory.view.ChatHistoryFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Transformations;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.functions.Function;

public final class ChatHistoryPresenter extends BasePresenter5<ChatHistoryView> {
    private final OrderChatRepository chatRepository;
    private final BookingStateRouter navigator;

    /**
     * Static accessors let the anonymous mapper below reach the private repository and mapping
     * method.
     */
    public static final OrderChatRepository getChatRepository(ChatHistoryPresenter $this) {
        return $this.chatRepository;
    }

    public static final List mapMessages(ChatHistoryPresenter $this, List list) {
        return $this.toMessageModels(list);
    }

    public ChatHistoryPresenter(ChatHistoryView chatHistoryView, OrderChatRepository chatRepository, BookingStateRouter navigator) {
        super(chatHistoryView);
        this.chatRepository = chatRepository;
        this.navigator = navigator;
    }

    /**
     * The delayed action used by loadChatHistory. It only shows the empty state when no messages
     * are visible, so a list that has already appeared is left alone.
     */
    private final class EmptyStateCheck extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public Unit invoke() {
            checkEmptyState();
            return Unit.INSTANCE;
        }

        public final void checkEmptyState() {
            if (!ChatHistoryPresenter.this.getView().isMessagesVisible()) {
                ChatHistoryPresenter.this.getView().showEmptyState();
            }
        }

        EmptyStateCheck() {
            super(0);
        }
    }

    /**
     * The 2000 ms check covers channel lists that stay empty or never emit, which would otherwise
     * leave the loading state showing.
     */
    public final void loadChatHistory() {
        getView().showLoading();
        getView().showMessages(observeMessages());
        scheduleAction(2000L, new EmptyStateCheck());
    }

    /**
     * ACTIVE_BOOKING falls back to home when the repository has no current booking id. Any other
     * source does nothing.
     */
    public final void onFragmentTypeSelected(ChatHistoryFragment.Source source) {
        switch (source) {
            case HOME:
                getView().navigateHome();
                break;
            case ACTIVE_BOOKING: {
                String orderId = this.chatRepository.getCurrentBookingId();
                if (orderId != null) {
                    this.navigator.routeBooking(orderId);
                    break;
                }
                getView().navigateHome();
                break;
            }
            default:
                break;
        }
    }

    private final LiveData<List<HistoryMessageModel>> observeMessages() {
        // Transformations.map reruns the mapping on every emission of getChannels, so each update
        // of the channels re-filters and re-sorts the whole list.
        LiveData listMap = Transformations.map(this.chatRepository.getChannels(), new androidx.arch.core.util.Function() {
            @Override
            public Object apply(Object o) {
                return toSortedModels((List) o);
            }

            // Leaves out the current order's chat; unread chats first, newest first.
            public final List<HistoryMessageModel> toSortedModels(List<ChatChannel> list) {
                ChatHistoryPresenter presenter = ChatHistoryPresenter.this;
                Intrinsics.checkNotNullExpressionValue(list, "list");
                Iterable iterable = ChatHistoryPresenter.mapMessages(presenter, list);
                Collection collection = new ArrayList();
                for (Object item : iterable) {
                    // The current booking id is read again for each item. areEqual is null-safe,
                    // so when both ids are null the item is also left out.
                    if (!Intrinsics.areEqual(((HistoryMessageModel) item).getOrderId(), ChatHistoryPresenter.getChatRepository(ChatHistoryPresenter.this).getCurrentBookingId())) {
                        collection.add(item);
                    }
                }
                // sortedWith is stable, so the second comparator decides the main order and items
                // it treats as equal keep the order set by the time sort.
                return CollectionsKt.sortedWith((Iterable) CollectionsKt.sortedWith((Iterable) collection, new MessageTimeComparator()), new UnreadCountComparator());
            }
        });
        Intrinsics.checkNotNullExpressionValue(listMap, "Transformations.map(chat\u2026readCount > 0 }\n        }");
        return listMap;
    }

    private final List<HistoryMessageModel> toMessageModels(List<ChatChannel> list) {
        // Capacity is the list size, or 10 if the size is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ChatChannel chatChannel : list) {
            String orderId = chatChannel.getOrderId();
            ChannelMessage lastMessage = chatChannel.getLastMessage();
            // The message text is null when the channel has no last message; the unread count and
            // state come from the channel itself.
            arrayList.add(new HistoryMessageModel(orderId, lastMessage != null ? lastMessage.getMessage() : null, chatChannel.getLastMessageState(), chatChannel.getUnreadCount(), getMessageTime(chatChannel)));
        }
        return arrayList;
    }

    // Uses the channel's creation time when the last message has no usable time.
    private final long getMessageTime(ChatChannel chatChannel) {
        ChannelMessage lastMessage = chatChannel.getLastMessage();
        // For example, a last message created at 1700 gives 1700. A last message with 0 or less,
        // or no last message at all, gives the channel's createdAt.
        return lastMessage != null ? lastMessage.getCreatedAt() > 0L ? lastMessage.getCreatedAt() : chatChannel.getCreatedAt() : chatChannel.getCreatedAt();
    }

    private final void scheduleAction(long timeInMillis, Function0<Unit> action) {
        // The timer waits on the io scheduler and emits on the main thread, so the action passed
        // to TimerActionMapper can touch the view.
        Observable observable = Observable.timer(timeInMillis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new TimerActionMapper(action));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.timer(timeInM\u2026      }\n                }");
        // AutoDispose ends the subscription at the view's ON_DESTROY event, so a pending timer
        // does not reach a destroyed view.
        ObservableSubscribeProxy scoped = (ObservableSubscribeProxy) observable.as((ObservableConverter) AutoDispose.autoDisposable(getView().observeEvent(Lifecycle.Event.ON_DESTROY)));
        Intrinsics.checkNotNullExpressionValue(scoped, "this.`as`(AutoDispose.autoDisposable(provider))");
        scoped.subscribe(IgnoreResultConsumer.INSTANCE, IgnoreErrorConsumer.INSTANCE);
    }
}
