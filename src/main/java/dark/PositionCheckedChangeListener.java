/*
 * Adapts CompoundButton's checked-change event into a callback that also receives a fixed item
 * position, so one callback can serve several rows. Each listener keeps its own position from
 * construction and forwards the button and checked state unchanged.
 */
package dark;

import android.widget.CompoundButton;

public final class PositionCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedChangeCallback
    {
        void onItemChecked(int itemPosition, CompoundButton view, boolean checked);
    }

    final CheckedChangeCallback callback;
    final int position;

    public PositionCheckedChangeListener(CheckedChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The position is the one captured at construction, not looked up again when the event
        // arrives.
        callback.onItemChecked(position, buttonView, isChecked);
    }
}
