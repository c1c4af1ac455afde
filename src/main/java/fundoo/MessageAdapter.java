/*
 * Feeds the message list to a RecyclerView with two row kinds: a message row shows a subject and
 * date, and the row at loadingPosition inflates a spinner layout and binds nothing. The items list
 * and loadingPosition are public and set by the adapter's owner. The row count is the list's size,
 * so a spinner row can only show at a position below items.size().
 */
package fundoo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.obvaria.driver.R;
import com.obvaria.driver.model.greendao.Message;
import java.util.ArrayList;

/** Rows of the message list: each message's subject and date; the row at loadingPosition is a spinner. */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int TYPE_MESSAGE = 0;
  private static final int TYPE_LOADING = 1;

  private final Context context;
  public final ArrayList<Message> items;
  /**
   * -1 matches no position, so every row is a message row until an owner sets it.
   */
  public int loadingPosition = -1;

  public MessageAdapter(Context context, ArrayList<Message> items) {
    this.context = context;
    this.items = items;
  }

  @Override public int getItemViewType(int position) {
    return position == loadingPosition ? TYPE_LOADING : TYPE_MESSAGE;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int layout = viewType == TYPE_LOADING ? R.layout.item_driver_message_loading : R.layout.item_driver_message;
    View view = LayoutInflater.from(context).inflate(layout, parent, false);
    // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; onBindViewHolder
    // finds the row's views by id each time.
    return new RecyclerView.ViewHolder(view) {
    };
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == TYPE_LOADING) {
      // Returning here means items.get is never called for the spinner's position.
      return;
    }
    Message message = items.get(position);
    ((TextView) holder.itemView.findViewById(R.id.text_subject)).setText(message.subject);
    ((TextView) holder.itemView.findViewById(R.id.text_date)).setText(message.date);
  }

  @Override public int getItemCount() {
    return items.size();
  }
}
