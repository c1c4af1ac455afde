/*
 * Subclasses fill the channelings list through setChanneling and place adapter in their own
 * layout. The adapter reads that field at each count and bind, so a new list shows once the
 * adapter is told of the change. The listener is optional and can be set at any time before a tap.
 */
package dark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welrolix.nanoclient.Channeling.NRChanneling;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the views that offer an answer's support channels. The adapter shows one button per
 * channeling; a tap goes to onChannelingSelected, which hands it to the listener.
 */
public abstract class ChannelingBaseView extends LinearLayout {

    public interface Listener {
        void onChannelingSelected(NRChanneling channeling);
    }

    protected List<NRChanneling> channelings = new ArrayList<>();
    protected Listener listener;
    protected final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty subclass; each row is a bare
            // Button made with the parent's context.
            return new RecyclerView.ViewHolder(new Button(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final NRChanneling channeling = channelings.get(position);
            ((Button) holder.itemView).setText(channeling.getName());
            // The click listener is set again at each bind, so a recycled button reports the
            // channeling it now shows, not the one it was first bound to.
            holder.itemView.setOnClickListener(v -> onChannelingSelected(channeling));
        }

        @Override
        public int getItemCount() {
            return channelings.size();
        }
    };

    public ChannelingBaseView(Context context, WidgetFactory factory) {
        super(context);
    }

    public ChannelingBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public abstract void setChanneling(List<NRChanneling> channelings);

    public void onChannelingSelected(NRChanneling channeling) {
        // With no listener set, the tap is dropped.
        if (listener != null) {
            listener.onChannelingSelected(channeling);
        }
    }
}
