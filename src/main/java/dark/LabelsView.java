package dark;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrolix.nanoclient.model.NRLabel;

import java.util.List;

/**
 * The account's labels, one row each from the given row layout (a TextView); a tapped label goes
 * to the listener.
 */
public class LabelsView extends LinearLayout {

    public interface Listener {
        void onLabelSelected(NRLabel label);
    }

    public LabelsView(Context context, List<NRLabel> labels, int rowResId, final Listener listener) {
        super(context);
        setOrientation(VERTICAL);
        for (final NRLabel label : labels) {
            TextView row = (TextView) LayoutInflater.from(context).inflate(rowResId, this, false);
            row.setText(label.getTitle());
            row.setOnClickListener(v -> listener.onLabelSelected(label));
            addView(row);
        }
    }
}
