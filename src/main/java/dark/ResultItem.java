package dark;

import com.welrolix.nanoclient.Interfaces.NRQueryResult;

import java.util.Map;

/**
 * One result of the help widget's search: the query result it shows, how its row is laid out, and
 * the row's display state (height, expanded, folded, shown).
 */
public class ResultItem {
    private NRQueryResult queryResult;
    private final ResultLayout.Type type;
    /** Search meta of an item built with no result, such as "originalSearch". */
    private final Map<String, Object> meta;
    private int height;
    private boolean expanded;
    private boolean folded;
    private boolean displayed;

    public ResultItem(NRQueryResult queryResult, ResultLayout.Type type) {
        this.queryResult = queryResult;
        this.type = type;
        this.meta = null;
    }

    public ResultItem(Map<String, Object> meta) {
        this.type = null;
        this.meta = meta;
    }

    public NRQueryResult getQueryResult() {
        return queryResult;
    }

    public NRQueryResult getResult() {
        return queryResult;
    }

    public void setQueryResult(NRQueryResult queryResult) {
        this.queryResult = queryResult;
    }


    public void setHeight(int height) {
        this.height = height;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isFolded() {
        return folded;
    }

    public void setFolded(boolean folded) {
        this.folded = folded;
    }

    public void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }
}
