/*
 * Shows channeling options in a horizontal list and reacts to a tap on one. Inflating the layout
 * into this view fires onViewAdded, which finds the RecyclerView and attaches the adapter. So
 * setChanneling only works after inflation. setChanneling stores the list, installs a layout
 * manager and refreshes the adapter. A tapped phone-number option opens the dialer, and every
 * other option goes to the listener.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolix.nanoclient.Channeling.NRChanneling;
import com.welrolix.nanoclient.Channeling.NRChannelingPhoneNumber;

import java.util.List;

public class ChannelingView extends ChannelingBaseView {

    private RecyclerView recyclerView;

    public ChannelingView(Context context, WidgetFactory widgetFactory) {
        super(context, widgetFactory);

        try {
            // If the factory's layout id is missing or cannot be inflated, the fixed layout id
            // below is used.
            LayoutInflater.from(context).inflate(widgetFactory.getSubtitleResId(), this);
        } catch (NullPointerException | InflateException e) {
            // fallback layout
            LayoutInflater.from(context).inflate(2131558601, this);
        }

    }

    @Override
    public void setChanneling(List<NRChanneling> channelings) {
        this.channelings = channelings;

        // A new layout manager is installed on every call.
        ChannelingLayoutManager layoutManager = new ChannelingLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

        // Runs for every child added, so the last child added decides the recycler. Each child
        // must contain this id.
        recyclerView = (RecyclerView) (child.findViewById(R.id.widget_channeling_recycler));

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onChannelingSelected(NRChanneling channeling) {
        // Both the type and the class must match. A PhoneNumber type on another class goes to the
        // listener.
        if (channeling.getType() == NRChanneling.NRChannelingType.PhoneNumber && channeling instanceof NRChannelingPhoneNumber) {
            NRChannelingPhoneNumber number = (NRChannelingPhoneNumber) channeling;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // For example, a number "5551234" becomes the URI "tel:5551234".
            intent.setData(Uri.parse("tel:" + number.getPhoneNumber()));
            getContext().startActivity(intent);
        } else {
            listener.onChannelingSelected(channeling);
        }
    }

    class ChannelingLayoutManager extends LinearLayoutManager {

        public ChannelingLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public boolean canScrollHorizontally() {
            // Scrolling is only allowed with two or more options, so a single option stays fixed.
            return channelings.size() >= 2;
        }
    }
}
