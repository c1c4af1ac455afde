/*
 * Flexmark post-processor that turns a heading whose text ends in '#' into a HeadingAnchorNode
 * standing where the heading stood; the nested factory registers it for Heading nodes only.
 */
package dark;

import com.vladsch.flexmark.ast.Text;
import com.vladsch.flexmark.parser.PostProcessor;
import com.vladsch.flexmark.parser.block.NodePostProcessor;
import com.vladsch.flexmark.util.ast.NodeTracker;
import com.vladsch.flexmark.util.data.DataHolder;
import com.vladsch.flexmark.util.sequence.BasedSequence;
import com.vladsch.flexmark.ast.Heading;
import com.vladsch.flexmark.parser.block.NodePostProcessorFactory;
import com.vladsch.flexmark.util.ast.Document;
import com.vladsch.flexmark.util.ast.Node;

public class HeadingAnchorExtension extends NodePostProcessor {

    public HeadingAnchorExtension(DataHolder _options) {
    }

    public static class HeadingAnchorFactory extends NodePostProcessorFactory {
        public HeadingAnchorFactory(DataHolder _options) {
            super(false);
            addNodeType(Heading.class);
        }

        @Override public NodePostProcessor create(Document _document) {
            return new HeadingAnchorExtension(_document);
        }

        @Override public PostProcessor createPostProcessor(Document _document) {
            return create(_document);
        }

        @Override public Object apply(Object _document) {
            return create((Document) _document);
        }
    }

    /**
     * Acts only when the heading's last child is Text that ends in '#' and lies within the
     * heading's own characters; a trailing text of 'Intro#' becomes 'Intro'. The new node takes
     * the heading's children and is inserted after the heading before the heading is unlinked, so
     * it keeps the heading's place. The tracker is told of both changes.
     */
    @Override public void process(NodeTracker _visitor, Node _node) {
        if (_node instanceof Heading) {
            Node anchor = _node.getLastChild();
            if (anchor instanceof Text) {
                BasedSequence text = anchor.getChars();
                if (text.endsWith("#")) {

                    if (text.isContainedBy(_node.getChars())) {
                        anchor.setChars(text.subSequence(0, text.length() - 1));

                        HeadingAnchorNode headerAnchor = new HeadingAnchorNode((Heading) _node);
                        headerAnchor.takeChildren(_node);
                        _node.insertAfter(headerAnchor);
                        _node.unlink();

                        _visitor.nodeRemoved(_node);
                        _visitor.nodeAdded(headerAnchor);
                        return;
                    }
                }
            }
        }
    }
}
