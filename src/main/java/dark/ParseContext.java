/*
 * Mutable, package-visible holder of parse counters, a parents array, the current ParseState and a
 * list of ParseState segments.
 */
package dark;

import java.util.ArrayList;
import java.util.List;

class ParseContext {
    boolean isHidden;
    int[] parents;
    int mode;
    int flags;
    List<ParseState> segments;
    int level;
    int startFrame;
    int endFrame;
    int outPoint;
    int size;
    int index;
    int inPoint;
    ParseState current;


    /**
     * Only these fields are set explicitly. The other ints start at 0, isHidden at false and
     * current at null.
     */
    ParseContext() {
        this.parents = null;
        this.mode = 0;
        this.flags = 0;
        this.segments = new ArrayList();
        this.level = 0;
    }
}
