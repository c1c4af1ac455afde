package dark;

import com.welrolix.nanoclient.model.ContextValue;

/**
 * Row taps of the context value list. With sub-contexts a tap descends into the chosen one;
 * otherwise the tapped value is the text to search for.
 */
public class ContextValueChooser implements ContextValueAdapter.OnItemClickListener {

    public interface Listener {
        void onValueChosen(ContextValue contextValue);

        void onString(String query);
    }

    private ContextValue contextValue;
    private final Listener listener;

    public ContextValueChooser(ContextValue contextValue, Listener listener) {
        this.contextValue = contextValue;
        this.listener = listener;
    }

    @Override
    public void onItemClick(int position) {
        if (contextValue.hasSubContext()) {
            contextValue = contextValue.getSubContext().get(position);
            listener.onValueChosen(contextValue);
        } else {
            listener.onString(contextValue.getValues().get(position));
        }
    }
}
