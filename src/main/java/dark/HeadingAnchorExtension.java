package dark;

import com.vladsch.flexmark.ast.Text;
import com.vladsch.flexmark.parser.PostProcessor;
import com.vladsch.flexmark.parser.block.NodePostProcessor;
import com.vladsch.flexmark.util.ast.NodeTracker;
import com.vladsch.flexmark.util.data.DataHolder;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public class HeadingAnchorExtension extends NodePostProcessor {

    public HeadingAnchorExtension(DataHolder _options) {
    }

    public static class HeadingAnchorFactory extends NodeProcessorFactory {
        public HeadingAnchorFactory(DataHolder _options) {
            super(false);
            // Only heading nodes are handed to process.
            addNodeType(HeadingNode.class);
        }

        @Override public NodePostProcessor create(MarkdownDocument _document) {
            return new HeadingAnchorExtension(_document);
        }

        @Override public PostProcessor createPostProcessor(MarkdownDocument _document) {
            return create(_document);
        }

        @Override public Object apply(Object _document) {
            return create((MarkdownDocument) _document);
        }
    }

    /**
     * If a heading's last child is text ending in '#', the '#' is removed and the heading's
     * children move into a new HeadingAnchorNode.
     */
    @Override public void process(NodeTracker _visitor, MarkdownNode _node) {
        if (_node instanceof HeadingNode) {
            MarkdownNode anchor = _node.getLastChild();
            if (anchor instanceof Text) {
                BasedSequence text = anchor.getChars();
                if (text.endsWith("#")) {

                    // The text is trimmed only when it lies within the heading's own characters.
                    if (text.isContainedBy(_node.getChars())) {
                        anchor.setChars(text.subSequence(0, text.length() - 1));

                        HeadingAnchorNode headerAnchor = new HeadingAnchorNode((HeadingNode) _node);
                        headerAnchor.takeChildren(_node);
                        _node.unlink();
                        anchor.insertAfter(headerAnchor);

                        // Reports both the removal and the addition so the tracker reflects the
                        // replaced node.
                        _visitor.nodeRemoved(_node);
                        _visitor.nodeAdded(headerAnchor);
                        return;
                    }
                }
            }
        }
    }
}
