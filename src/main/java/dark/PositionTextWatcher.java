/*
 * Data-binding text-change listener that forwards each change to a callback together with a fixed
 * item position. One TextChangeCallback can therefore handle many rows, each listener holding its
 * own position.
 */
package dark;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PositionTextWatcher implements TextViewBindingAdapter.OnTextChanged {
    final TextChangeCallback callback;
    final int position;

    public PositionTextWatcher(TextChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text and the start, before and count values pass through unchanged, and only the
        // captured position is added.
        callback.onTextChanged(position, s, start, before, count);

    }

    public interface TextChangeCallback
    {
        void onTextChanged(int position, CharSequence s, int start, int before, int count);
    }
}
