/*
 * Binds one chat history row: the order id as the title, the last message as the body, an unread
 * badge and a formatted time. A click on the row passes the order id to the onMessageClick
 * callback. Each bind writes every text view and either shows or hides the badge, so a recycled
 * row keeps nothing from its previous item. The time zone used for formatting comes from the
 * HistoryDependencies data source, and ChatMessageViewHolderFactory exposes the row layout
 * resource.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import java.time.ZonedDateTime;
import java.util.TimeZone;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class HistoryMessageViewHolder extends InboxViewHolder {
    public static final ChatMessageViewHolderFactory Companion = new ChatMessageViewHolderFactory(null);
    private final Function1<String, Unit> onMessageClick;
    private final HistoryAdapter.HistoryDependencies dependency;

    @Override
    public void bind(final HistoryListItem item) {
        // Only HistoryMessageModel rows are supported; anything else throws an
        // IllegalArgumentException that names this class and the item.
        if (!(item instanceof HistoryMessageModel)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unknown message Sent to this ViewHolder: viewHolder ");
            sb.append(getClass().getSimpleName());
            sb.append(", message: ");
            sb.append(item);
            throw new IllegalArgumentException(sb.toString().toString());
        }
        final View root = this.itemView;

        TextView title = (TextView) root.findViewById(R.id.title);

        HistoryMessageModel historyMessageModel = (HistoryMessageModel) item;
        title.setText((CharSequence) historyMessageModel.getOrderId());

        bindBody(root, historyMessageModel);

        bindUnreadCounter(root, historyMessageModel);

        TextView time = (TextView) root.findViewById(R.id.time);

        String s;

        // When there is no timestamp, or formatting yields null, the time text is set to empty
        // instead of being left alone, because the row may be recycled.
        if (historyMessageModel.getLastMessageTime() != null
                && (s = formatTime(historyMessageModel.getLastMessageTime())) != null) {
            time.setText((CharSequence) s);
        } else {
            time.setText((CharSequence) "");
        }

        View itemView = this.itemView;


        // A new listener is set on every bind, replacing the one left from the row's previous
        // item.
        ViewUtils3.setOnClick(itemView, new MessageClickListener(item));
    }

    /**
     * Binding body if last message is sent from the same person
     * Putting the sender identifier before text.
     */
    private final void bindBody(View view, HistoryMessageModel historyMessageModel) {
        String title;
        // Example: state SENT with the message "On my way" gives the label_you string, a colon and
        // a space, then "On my way". A null or blank SENT message gets no prefix, and a null
        // message becomes an empty string.
        if (historyMessageModel.getLastMessageState() == ChatChannel.MessageState.SENT
                && historyMessageModel.getLastMessage() != null
                && !StringsKt.isBlank(historyMessageModel.getLastMessage())) {
            View itemView = this.itemView;
            title = itemView.getContext().getString(R.string.label_you) + ": " + historyMessageModel.getLastMessage();
        } else {
            if (historyMessageModel.getLastMessage() != null) {
                title = historyMessageModel.getLastMessage();
            } else {
                title = "";
            }
        }

        ((TextView) view.findViewById(R.id.body)).setText((CharSequence) title);
    }

    public static final class ChatMessageViewHolderFactory {
        private ChatMessageViewHolderFactory() {
        }

        public final int getLayoutResId() {
            return R.layout.item_history_message;
        }

        public /* synthetic */ ChatMessageViewHolderFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Example: badge "3" shows the counter with the text 3. A null badge hides the counter, which
     * clears a badge left over from a recycled row's previous item.
     */
    private final void bindUnreadCounter(View view, HistoryMessageModel message) {
        String unreadCounter = message.getUnreadBadge();
        if (unreadCounter != null) {
            TextView textView = (TextView) view.findViewById(R.id.unreadCounter);
            ViewUtils3.show((View) textView);
            TextView textView2 = (TextView) view.findViewById(R.id.unreadCounter);
            textView2.setText((CharSequence) unreadCounter);
            return;
        }
        TextView textView3 = (TextView) view.findViewById(R.id.unreadCounter);
        ViewUtils3.hide((View) textView3);
    }

    /**
     * Converts the timestamp to a date-time in the data source's time zone. Today gives "HH:mm",
     * such as 14:05. Yesterday gives the label_yesterday string. Anything else gives
     * day/month/four-digit year.
     */
    private final String formatTime(long timestamp) {
        DateTimeHelper dateTimeHelper = DateTimeHelper.INSTANCE;

        TimeZone timeZone = this.dependency.getHistoryDataSource().getTimeZone();

        String formattedTime;
        ZonedDateTime dateTime = dateTimeHelper.toZonedDateTime(timestamp, timeZone);
        if (DateFormatting.isToday(dateTime)) {
            formattedTime = DateFormatting.format(dateTime, "HH:mm");
        } else if (DateFormatting.isYesterday(dateTime)) {
            View itemView = this.itemView;

            formattedTime = itemView.getContext().getString(R.string.label_yesterday);
        } else {
            formattedTime = DateFormatting.format(dateTime, "dd/MM/yyyy");
        }
        return formattedTime;
    }

    /**
     * Synthetic accessor so the inner MessageClickListener can read the private callback.
     */
    public static final /* synthetic */ Function1 access$getOnMessageClick$p(HistoryMessageViewHolder $this) {
        return $this.onMessageClick;
    }

    public HistoryMessageViewHolder(View view, Function1<? super String, Unit> onMessageClick, HistoryAdapter.HistoryDependencies dependency) {
        super(view);
        // The wildcard-typed callback is narrowed by an unchecked cast; this class only invokes it
        // with a String order id.
        this.onMessageClick = (Function1<String, Unit>) onMessageClick;
        this.dependency = dependency;
    }

    final class MessageClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        private final HistoryListItem item;

        public final void onClick(View it) {
            // The cast has no check, but bind has already rejected every non-HistoryMessageModel
            // item before creating this listener.
            HistoryMessageViewHolder.access$getOnMessageClick$p(HistoryMessageViewHolder.this).invoke(((HistoryMessageModel) item).getOrderId());
        }

        @Override
        public Unit invoke(View view) {
            onClick(view);
            return Unit.INSTANCE;
        }

        MessageClickListener(HistoryListItem item) {
            super(1);
            this.item = item;
        }
    }
}
