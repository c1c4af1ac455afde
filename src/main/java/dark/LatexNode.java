/*
 * A markdown text node for a LaTeX fragment. It keeps the opening delimiter, closing delimiter and
 * content as separate segments, plus a flag for inline or display math. The renderer reads
 * isInline to choose which delimiters to wrap around the output.
 */
package dark;

import com.vladsch.flexmark.ast.Text;
import com.vladsch.flexmark.util.sequence.BasedSequence;
import com.vladsch.flexmark.util.ast.DelimitedNode;

public class LatexNode extends Text implements DelimitedNode {

    /**
     * Segments default to the empty sequence instead of null, so a node built with the no-argument
     * constructor still reports three valid segments.
     */
    protected BasedSequence opening = BasedSequence.EMPTY;
    protected BasedSequence closing = BasedSequence.EMPTY;
    protected BasedSequence content = BasedSequence.EMPTY;

    protected final boolean inline;

    public LatexNode() {
        // A node built with no arguments counts as inline.
        this.inline = true;
    }

    public LatexNode(BasedSequence opening,
                     BasedSequence closing,
                     BasedSequence latexContent,
                     boolean inline) {
        // The node's span runs from the start of the opening delimiter to the end of the content,
        // so the closing delimiter lies outside it.
        super(opening.baseSubSequence(opening.getStartOffset(), latexContent.getEndOffset()));
        this.opening = opening;
        this.closing = closing;
        this.content = latexContent;
        this.inline = inline;
    }

    @Override
    public BasedSequence[] getSegments() {
        // The segment order is opening, closing, content, which is not the order in which they
        // appear in the source.
        return new BasedSequence[]{opening, closing, content};
    }

    @Override
    public void appendDetails(StringBuilder builder) {
        appendSegments(builder, opening, closing, content, "text");
    }

    @Override
    public void setClosing(BasedSequence closing) {
        this.closing = closing;
    }

    public boolean isInline() {
        return inline;
    }
}
