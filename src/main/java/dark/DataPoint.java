package dark;

/**
 * Node made of three segments. Each starts as TextSegment.EMPTY, not null.
 */
public class DataPoint extends SyntaxNode implements Delimited {
    protected TextSegment xValue = TextSegment.EMPTY;
    protected TextSegment yValue = TextSegment.EMPTY;
    protected TextSegment zValue = TextSegment.EMPTY;

    @Override
    public void appendSpanDetails(StringBuilder sb) {
        appendDelimitedSegments(sb, this.xValue, this.yValue, this.zValue, "text");
    }

    @Override
    public TextSegment[] getValues() {
        // A new array is built on every call, so changing it leaves the node unchanged.
        return new TextSegment[]{this.xValue, this.yValue, this.zValue};
    }

    public TextSegment getY() {
        return this.yValue;
    }

    @Override
    public void setY(TextSegment y) {
        this.yValue = y;
    }

    public DataPoint() {
    }

    // The node covers everything from the opening to the closing segment.
    public DataPoint(TextSegment x, TextSegment y, TextSegment text) {
        // x and text must not be null. The span runs from x's start offset to text's end offset.
        super(x.segment(x.getStartOffset(), text.getEndOffset()));
        this.xValue = x;
        this.yValue = y;
        this.zValue = text;
    }
}
