/*
 * Rewrites the flexmark tree after parsing, so that a Link placed directly after a Text ending in
 * "@" becomes a MentionNode. The Factory passes Link.class to ǃ in its constructor and builds one
 * MentionProcessor for each Document. ı then trims the "@", puts the mention in place of the link
 * and reports both changes to the NodeTracker.
 */
package dark;

import com.vladsch.flexmark.ast.Link;
import com.vladsch.flexmark.ast.Text;
import com.vladsch.flexmark.parser.PostProcessor;
import com.vladsch.flexmark.parser.block.NodePostProcessor;
import com.vladsch.flexmark.parser.block.NodePostProcessorFactory;
import com.vladsch.flexmark.util.ast.Document;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.ast.NodeTracker;
import com.vladsch.flexmark.util.data.DataHolder;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public class MentionProcessor extends NodePostProcessor {

    public static class Factory extends NodePostProcessorFactory {
        @Override
        public Object ı(Object o) {
            return ǃ((Document) o);
        }

        @Override
        public PostProcessor ɩ(Document document) {
            return ǃ(document);
        }

        @Override
        public NodePostProcessor ǃ(Document document) {
            return new MentionProcessor(document);
        }

        public Factory(DataHolder options) {
            super(false);
            ǃ(Link.class);
        }
    }

    public MentionProcessor(DataHolder options) {
    }

    @Override
    public void ı(NodeTracker tracker, Node node) {
        // Turns a link preceded directly by "@" into a mention node
        if (node instanceof Link) {
            Node previous = node.getPrevious();
            if (previous instanceof Text) {
                BasedSequence chars = previous.getChars();
                // Both checks must pass. For "hi @[bob](u)", the Text "hi @" ends in "@" and the
                // link's characters follow it directly in the source. A space between them fails
                // isContinuedBy.
                if (chars.endsWith("@") && chars.isContinuedBy(node.getChars())) {
                    // Dropping only the last character removes the "@", leaving "hi " in the
                    // example.
                    previous.setChars(chars.subSequence(0, chars.length() - 1));
                    MentionNode mention = new MentionNode((Link) node);
                    mention.ǃ(node);
                    node.unlink();
                    previous.ι(mention);
                    // The tracker learns of the removed link and the inserted mention, so later
                    // post-processing sees the changed tree.
                    tracker.nodeRemoved(node);
                    tracker.ı(mention);
                }
            }
        }
    }
}
