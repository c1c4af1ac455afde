/*
 * Shows a list of in-app inbox messages in a RecyclerView, one item_inbox row per message. The
 * adapter keeps the list, time zone and click callback it is given. Each row's MessageViewHolder
 * looks up its views lazily through LazyViewBindings and fills them in bind from the message at
 * its position. Tapping a row reports the holder's current adapter position to the callback, and
 * formatDate turns the created date into display text using the adapter's time zone.
 */
package dark;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvaria.driver.car.R;

import java.util.List;
import java.util.TimeZone;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class InboxAdapter extends RecyclerView.Adapter {
  /**
   * Read by position on each bind and for the item count, so it must stay in step with the change
   * notifications the adapter receives.
   */
  private final List<InAppMessage> items;
  private final Function1<Integer, Unit> onItemClick;
  private final TimeZone timeZone;

  /**
   * The callback is narrowed to Function1<Integer, Unit>, and it is only ever invoked with an
   * Integer position.
   */
  public InboxAdapter(List<InAppMessage> list, TimeZone timeZone2, Function1<? super Integer, Unit> onItemClick) {
    this.items = list;
    this.timeZone = timeZone2;
    this.onItemClick = (Function1<Integer, Unit>) onItemClick;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((MessageViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return createMessageViewHolder(viewGroup, viewType);
  }

  public MessageViewHolder createMessageViewHolder(ViewGroup viewGroup, int i) {
    // Every view type gets the same item_inbox layout, inflated without attaching it to the
    // parent, as RecyclerView requires.
    return new MessageViewHolder(ViewUtils3.inflate(viewGroup, R.layout.item_inbox, viewGroup, false));
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  /**
   * The position argument is passed on to bind, which reads the item at that position.
   */
  public void bindItem(MessageViewHolder messageViewHolder, int i) {
    messageViewHolder.bind(i);
  }

  /**
   * Converts a created-date string with DateFormatHelper.reformat. It pairs the pattern
   * "yyyy-MM-dd HH:mm" and the adapter's time zone with the pattern "EEEE, d MMM HH:mm", and only
   * the first set of options gets the time zone.
   */
  private final String formatDate(String str) {
    return DateFormatHelper.INSTANCE.reformat(str, new DateFormatOptions("yyyy-MM-dd HH:mm", this.timeZone, null, 4, null), new DateParseOptions("EEEE, d MMM HH:mm", null, null, 6, null));
  }

  public final class MessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Property descriptors handed to the lazy view bindings. Each getter below passes the entry at
     * its own index (0 tile, 1 date, 2 title, 3 content, 4 status), so reordering this array means
     * updating the getters too.
     */
    static final KProperty[] viewProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessageViewHolder.class), "messageTile", "getMessageTile()Landroidx/constraintlayout/widget/ConstraintLayout;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessageViewHolder.class), "date", "getDate()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessageViewHolder.class), "title", "getTitle()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessageViewHolder.class), "content", "getContent()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MessageViewHolder.class), "messageStatus", "getMessageStatus()Landroid/widget/ImageView;"))};
    private final ReadOnlyProperty content = LazyViewBindings.bindView(this, R.id.content);
    private final ReadOnlyProperty date = LazyViewBindings.bindView(this, R.id.date);
    private final ReadOnlyProperty messageStatus = LazyViewBindings.bindView(this, R.id.message_status);
    private final ReadOnlyProperty messageTile = LazyViewBindings.bindView(this, R.id.message_tile);
    private final ReadOnlyProperty title = LazyViewBindings.bindView(this, R.id.title);

    public MessageViewHolder(View view) {
      super(view);
      // Reports the clicked adapter position to the adapter's callback
      final class ItemClickListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
          onClick((View) o);
          return Unit.INSTANCE;
        }

        public final void onClick(View view) {
          // The position is read at click time rather than captured at bind, so it follows moves.
          // RecyclerView returns -1 (NO_POSITION) when the holder has no current position.
          onItemClick.invoke(MessageViewHolder.this.getAdapterPosition());
        }

        ItemClickListener() {
          super(1);
        }
      }
      ViewUtils3.setOnClick(view, new ItemClickListener());
    }

    public final void bind(int position) {
      // Throws if position is outside the list, so the list size must match what getItemCount last
      // reported.
      InAppMessage inAppMessage = items.get(position);
      getTitle().setText(inAppMessage.getSubject());
      TextView content2 = getContent();
      Object preview = inAppMessage.getPreview();
      // A non-null preview is shown as it is; otherwise the full content is rendered from HTML.
      content2.setText((CharSequence) (preview == null ? formatContent(inAppMessage) : preview));
      // A blank or whitespace-only date gives an empty label instead of being parsed.
      getDate().setText(StringsKt.isBlank((CharSequence) inAppMessage.getCreatedDate()) ? "" : formatDate(inAppMessage.getCreatedDate()));
      // Both branches set the background and the dot, so a recycled holder never keeps the read
      // state of the message it showed before.
      if (inAppMessage.isRead()) {
        getMessageTile().setBackgroundResource(R.color.white);
        getMessageStatus().setImageResource(R.drawable.inbox_dot_read);
        return;
      }
      getMessageTile().setBackgroundResource(R.color.accentLightS2);
      getMessageStatus().setImageResource(R.drawable.inbox_dot_unread);
    }

    @SuppressLint("NewApi")
    private final Spanned formatContent(InAppMessage inAppMessage) {
      Spanned spanned;
      // Newer API levels use the overload with flags and mode 0, the legacy mode; older ones use
      // the single-argument call.
      if (AndroidVersion.isAtLeast(23)) {
        spanned = Html.fromHtml(inAppMessage.getContent(), 0);
        Intrinsics.checkExpressionValueIsNotNull(spanned, "Html.fromHtml(item.content, FROM_HTML_MODE_LEGACY)");
      } else {
        spanned = Html.fromHtml(inAppMessage.getContent());
        Intrinsics.checkExpressionValueIsNotNull(spanned, "Html.fromHtml(item.content)");
      }
      return spanned;
    }

    private final TextView getDate() {
      return (TextView) this.date.getValue(this, viewProperties[1]);
    }

    private final ConstraintLayout getMessageTile() {
      return (ConstraintLayout) this.messageTile.getValue(this, viewProperties[0]);
    }

    private final TextView getContent() {
      return (TextView) this.content.getValue(this, viewProperties[3]);
    }

    private final TextView getTitle() {
      return (TextView) this.title.getValue(this, viewProperties[2]);
    }

    private final ImageView getMessageStatus() {
      return (ImageView) this.messageStatus.getValue(this, viewProperties[4]);
    }
  }
}
