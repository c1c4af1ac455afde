/*
 * A flexmark extension that hooks into both parsing and HTML rendering. On the parser side it
 * registers an HtmlNodeFactory. On the renderer side it adds a factory that produces LatexPlugin
 * renderers, but only when the renderer type string is exactly "HTML". The before-visit and
 * after-visit hooks do nothing.
 */
package dark;

import com.vladsch.flexmark.html.renderer.NodeRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererFactory;
import com.vladsch.flexmark.util.data.DataHolder;
import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.html.HtmlRenderer;
import com.vladsch.flexmark.util.data.MutableDataHolder;
import com.vladsch.flexmark.util.misc.Extension;

public class HtmlPlugin implements Parser.ParserExtension, HtmlRenderer.HtmlRendererExtension {
    private HtmlPlugin() {
    }

    /**
     * Returns the generic Extension type so the result can go straight into a builder's extension
     * list, and the private constructor makes this the only way to get an instance.
     */
    public static Extension create() {
        return new HtmlPlugin();
    }

    @Override
    public void configure(Parser.Builder builder) {
        builder.addNodeFactory(new HtmlNodeFactory());
    }

    @Override
    public void configureParser(HtmlRenderer.Builder builder, String tag) {
        boolean result = false;
        // This is a string switch: the hash is compared first, and equals then confirms the match,
        // so a different string with the same hash does not enable the renderer.
        switch (tag.hashCode()) {
            case 2228139:
                if (tag.equals("HTML")) {
                    result = true;
                    break;
                }
                break;
        }
        if (result) {
            // Each renderer built with a matching type gets its own LatexPlugin, created from that
            // renderer's configuration.
            builder.addRendererFactory(new NodeRendererFactory() {
                @Override
                public NodeRenderer create(DataHolder config) {
                    return new LatexPlugin(config);
                }
            });
        }
    }

    @Override
    public void beforeVisit(MutableDataHolder options) {

    }

    @Override
    public void afterVisit(MutableDataHolder options) {

    }
}
