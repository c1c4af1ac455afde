package dark;

public class HeadingAnchorExtension extends NodeProcessor {

    public HeadingAnchorExtension(OptionsHolder _options) {
    }

    public static class HeadingAnchorFactory extends NodeProcessorFactory {
        public HeadingAnchorFactory(OptionsHolder _options) {
            super(false);
            // Only heading nodes are handed to process.
            addNodeType(HeadingNode.class);
        }

        @Override public NodeProcessor create(MarkdownDocument _document) {
            return new HeadingAnchorExtension(_document);
        }

        @Override public DocumentPostProcessor createPostProcessor(MarkdownDocument _document) {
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
    @Override public void process(NodeChangeTracker _visitor, MarkdownNode _node) {
        if (_node instanceof HeadingNode) {
            MarkdownNode anchor = _node.getLastChild();
            if (anchor instanceof TextNode) {
                TextSequence text = anchor.getChars();
                if (text.endsWith("#")) {

                    // The text is trimmed only when it lies within the heading's own characters.
                    if (text.isContainedBy(_node.getChars())) {
                        anchor.setChars(text.slice(0, text.length() - 1));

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
