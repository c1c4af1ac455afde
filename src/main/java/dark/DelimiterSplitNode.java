/*
 * Rebuilds a parsed markdown link as a node whose span starts one character before the link, so a
 * leading delimiter becomes part of the node. The constructor copies each marker and part from the
 * source Link. setTextChars re-splits a text sequence into one-character opening and closing
 * markers around the trimmed text.
 */
package dark;

import com.vladsch.flexmark.ast.InlineLinkNode;
import com.vladsch.flexmark.ast.Link;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public class DelimiterSplitNode extends InlineLinkNode {
    // Widens the source span by one leading character.
    public DelimiterSplitNode(Link src) {
        // Both the span of the whole node and the text opening marker are moved back one character
        // before the link start, so the opening marker covers that extra character plus the link's
        // own opening bracket. This requires the link not to start at offset zero of its base
        // text.
        super(src.getChars().baseSubSequence(src.getChars().getStartOffset() - 1, src.getChars().getEndOffset()),
                src.getChars().baseSubSequence(src.getChars().getStartOffset() - 1, src.getTextOpeningMarker().getEndOffset()),
                src.getText(),
                src.getTextClosingMarker(),
                src.getLinkOpeningMarker(),
                src.getUrl(),
                src.getTitleOpeningMarker(),
                src.getTitle(),
                src.getTitleClosingMarker(),
                src.getLinkClosingMarker());
    }

    // The first and last characters are the markers; the trimmed rest is the text.
    @Override
    public void setTextChars(BasedSequence chars) {
        // Take "[ abc ]", which has length 7: the opening marker is "[", closingStart is 6, the
        // text is "abc" after trimming, and the closing marker is "]". An input shorter than two
        // characters gives invalid subsequence bounds.
        final int length = chars.length();

        textOpeningMarker = chars.subSequence(0, 1);
        final int closingStart = length - 1;
        text = chars.subSequence(1, closingStart).trim();
        textClosingMarker = chars.subSequence(closingStart, length);
    }
}
