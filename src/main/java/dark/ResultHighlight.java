package dark;

/**
 * What the search input reports to the screen: submitted and typed text, clearing, the switch
 * back from a shown title to searching, and the highlight of the result on top.
 */
public interface ResultHighlight {

    interface Listener {
        void onSubmit(String query);

        void onTextChanged(String partial);

        void onClear();

        void onToggle(boolean allowed);

        void setResultsHighlight(boolean highlight);
    }
}
