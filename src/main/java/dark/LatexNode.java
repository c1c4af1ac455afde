package dark;

import com.vladsch.flexmark.ast.Text;

/**
 * With the no-argument constructor the node is inline and all three segments are EMPTY.
 */
public class LatexNode extends Text implements Delimited {

    protected Delimiter opening = Delimiter.EMPTY;
    protected Delimiter closing = Delimiter.EMPTY;
    protected Delimiter content = Delimiter.EMPTY;

    protected final boolean inline;

    public LatexNode() {
        this.inline = true;
    }

    public LatexNode(Delimiter opening,
                     Delimiter closing,
                     Delimiter latexContent,
                     boolean inline) {
        // The node's character span runs from the start of the opening delimiter through the end
        // of the content.
        super(opening.baseSubSequence(opening.getStartOffset(), latexContent.getEndOffset()));
        this.opening = opening;
        this.closing = closing;
        this.content = latexContent;
        this.inline = inline;
    }

    @Override
    public Delimiter[] getSegments() {
        // Segments are always returned in the order opening, closing, content.
        return new Delimiter[]{opening, closing, content};
    }

    @Override
    public void appendDetails(StringBuilder builder) {
        appendSegments(builder, opening, closing, content, "text");
    }

    @Override
    public void setClosing(Delimiter closing) {
        this.closing = closing;
    }

    public boolean isInline() {
        return inline;
    }
}
