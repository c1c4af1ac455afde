/*
 * Flexmark AST node built from an opening, a middle and a closing segment, and treated as a
 * delimited node. The span details print all three segments under the label text. getValues
 * returns the three segments in order in a new array.
 */
package dark;

import com.vladsch.flexmark.util.ast.DelimitedNode;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

/**
 * Node made of three segments. Each starts as BasedSequence.EMPTY, not null.
 */
public class DataPoint extends Node implements DelimitedNode {
    protected BasedSequence xValue = BasedSequence.EMPTY;
    protected BasedSequence yValue = BasedSequence.EMPTY;
    protected BasedSequence zValue = BasedSequence.EMPTY;

    @Override
    public void appendSpanDetails(StringBuilder sb) {
        appendDelimitedSegments(sb, this.xValue, this.yValue, this.zValue, "text");
    }

    @Override
    public BasedSequence[] getValues() {
        return new BasedSequence[]{this.xValue, this.yValue, this.zValue};
    }

    public BasedSequence getY() {
        return this.yValue;
    }

    @Override
    public void setY(BasedSequence y) {
        // Only the middle segment has a setter. Setting it leaves the node's own span, fixed at
        // construction, unchanged.
        this.yValue = y;
    }

    public DataPoint() {
    }

    // The node covers everything from the opening to the closing segment.
    public DataPoint(BasedSequence x, BasedSequence y, BasedSequence text) {
        super(x.segment(x.getStartOffset(), text.getEndOffset()));
        this.xValue = x;
        this.yValue = y;
        this.zValue = text;
    }
}
