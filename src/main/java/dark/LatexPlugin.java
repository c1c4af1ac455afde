/*
 * Renders LatexNode elements in flexmark's HTML output as span elements of class math, with the
 * node's children between TeX delimiters. getNodeRenderers registers one handler for LatexNode,
 * and its anonymous renderer casts each node and passes it to renderLatex.
 */
package dark;

import java.util.HashSet;
import java.util.Set;
import com.vladsch.flexmark.html.HtmlWriter;
import com.vladsch.flexmark.html.renderer.NodeRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;
import com.vladsch.flexmark.html.renderer.NodeRenderingHandler;
import com.vladsch.flexmark.html.renderer.NodeRenderingHandler.CustomNodeRenderer;
import com.vladsch.flexmark.util.data.DataHolder;
import com.vladsch.flexmark.util.ast.Node;

public class LatexPlugin implements NodeRenderer {

    public LatexPlugin(DataHolder config) {
    }

    @Override
    public Set<NodeRenderingHandler<?>> getNodeRenderers() {
        final Set<NodeRenderingHandler<?>> entries = new HashSet<>();
        // The handler is registered only for LatexNode, so the cast in render receives only that
        // type.
        entries.add(new NodeRenderingHandler<>(LatexNode.class, new CustomNodeRenderer() {
            @Override
            public void render(Node node, NodeRendererContext visitor, HtmlWriter writer) {
                this.renderNode((LatexNode) node, visitor, writer);
            }

            public void renderNode(LatexNode latexNode, NodeRendererContext visitor, HtmlWriter writer) {
                renderLatex(latexNode, visitor, writer);
            }
        }));
        return entries;
    }

    private void renderLatex(LatexNode latexNode, NodeRendererContext visitor, HtmlWriter writer) {
        writer.attributes().attribute("class", "math").tag("span");
        // Inline nodes use \( and \), others use $$ on both sides; an inline node whose child text
        // is x^2 yields <span class="math">\(x^2\)</span>.
        if (latexNode.isInline()) {
            writer.raw("\\(");
        } else {
            writer.raw("$$");
        }
        // Children go through the rendering context, so their text is handled by the normal
        // renderers instead of being written raw.
        visitor.renderChildren(latexNode);
        if (latexNode.isInline()) {
            writer.raw("\\)");
        } else {
            writer.raw("$$");
        }
        writer.tag("/span");
    }
}
