/*
 * Adapts a list of canned messages to a RecyclerView, using one holder type whose text comes from
 * CannedMessage.getMessage. RecyclerView's generic onCreateViewHolder and onBindViewHolder
 * delegate to typed versions. Each bound row reports its position through the onItemClick callback
 * supplied by the caller. The list is held as given, so the item count follows its size at each
 * call.
 */
package dark;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ChatMessageAdapter extends RecyclerView.Adapter {
  private final Function1<Integer, Unit> onItemClick;
  private final List<CannedMessage> messages;

  public CannedMessageViewHolder onCreateMessageViewHolder(ViewGroup parent, int viewType) {
    // Every view type inflates the same layout, and viewType is not consulted.
    return new CannedMessageViewHolder(ViewUtils3.inflate(parent, 2131558594, parent, false));
  }

  @Override
  public int getItemCount() {
    return this.messages.size();
  }

  public void onBindMessageViewHolder(CannedMessageViewHolder holder, int position) {
    holder.bind(this.messages.get(position), position, this.onItemClick);
  }

  public ChatMessageAdapter(List<CannedMessage> messages, Function1<? super Integer, Unit> onItemClick) {
    this.messages = messages;
    this.onItemClick = (Function1<Integer, Unit>) onItemClick;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return (RecyclerView.ViewHolder) this.onCreateMessageViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever creates CannedMessageViewHolder
    // instances.
    this.onBindMessageViewHolder((CannedMessageViewHolder) holder, position);
  }

  public static final class CannedMessageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Property metadata for the messageTile delegate; index 0 is what getMessageTile passes to
     * getValue.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CannedMessageViewHolder.class), "messageTile", "getMessageTile()Landroid/widget/TextView;"))};
    /**
     * The message TextView is resolved lazily through LazyViewBindings on first access, not in the
     * constructor.
     */
    private final ReadOnlyProperty messageTile$delegate = LazyViewBindings.bindView(this, id.idi.ekyc.R.id.message);

    private final TextView getMessageTile() {
      return (TextView) this.messageTile$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void bind(CannedMessage message, final int position, final Function1<? super Integer, Unit> onItemClick) {
      this.getMessageTile().setText((CharSequence) message.getMessage());
      View itemView = this.itemView;
      ViewUtils3.setOnClick(itemView, (Function1) (new Function1() {
        @Override
        public Object invoke(Object clicked) {
          // Reports the position captured at bind time, so a row bound at position 2 reports 2
          // when clicked.
          onItemClick.invoke(position);
          return Unit.INSTANCE;
        }
      }));
    }

    public CannedMessageViewHolder(View view) {
      super(view);
    }
  }
}
