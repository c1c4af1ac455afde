/*
 * Extends ResultCallback4 with a callback for a changed channel state.
 */
package dark;

public interface ChannelStateView<T> extends ResultCallback4<T> {
    void onChannelStateChanged();
}
