package dark;

import java.util.HashSet;
import java.util.Set;

/**
 * The Configuration argument is ignored, so every instance renders the same way.
 */
public class LatexPlugin implements MarkwonPlugin {

    public LatexPlugin(Configuration config) {
    }

    @Override
    public Set<RendererEntry<?>> getNodeRenderers() {
        final Set<RendererEntry<?>> entries = new HashSet<>();
        // Registers a single renderer for LatexNode; render() casts, so it must only be called
        // with LatexNode instances.
        entries.add(new RendererEntry<>(LatexNode.class, new NodeRenderer() {
            @Override
            public void render(Node node, NodeVisitor visitor, HtmlWriter writer) {
                this.renderNode((LatexNode) node, visitor, writer);
            }

            public void renderNode(LatexNode latexNode, NodeVisitor visitor, HtmlWriter writer) {
                renderLatex(latexNode, visitor, writer);
            }
        }));
        return entries;
    }

    /**
     * Wraps the node in a span with class "math"; inline nodes use \( \) delimiters and block
     * nodes use $$ on both sides. The children are visited between the delimiters.
     */
    private void renderLatex(LatexNode latexNode, NodeVisitor visitor, HtmlWriter writer) {
        writer.attributes().attribute("class", "math").tag("span");
        if (latexNode.isInline()) {
            writer.raw("\\(");
        } else {
            writer.raw("$$");
        }
        visitor.visit(latexNode);
        if (latexNode.isInline()) {
            writer.raw("\\)");
        } else {
            writer.raw("$$");
        }
        writer.tag("/span");
    }
}
