/*
 * Maps a value store to a button state: empty when unavailable, loading when set, otherwise
 * failed.
 */
package dark;

public final class ButtonStateMapper {
    public static final ButtonState decode(ValueStore<?> state) {
        return !state.isAvailable() ? ButtonState.Empty.INSTANCE : state.isSet() ? ButtonState.Loading.INSTANCE : ButtonState.Failed.INSTANCE;
    }
}
