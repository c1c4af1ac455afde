package dark;

import com.google.protobuf.Parser;
import com.vladsch.flexmark.html.renderer.NodeRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererFactory;
import com.vladsch.flexmark.util.data.DataHolder;

public class HtmlPlugin implements Markwon.Plugin, Parser.ParserPlugin {
    private HtmlPlugin() {
    }

    /**
     * Returns a new HtmlPlugin each time; the constructor is private, so this is the only way to
     * create one.
     */
    public static Extension create() {
        return new HtmlPlugin();
    }

    @Override
    public void configure(Markwon.Builder builder) {
        builder.addNodeFactory(new HtmlNodeFactory());
    }

    @Override
    public void configureParser(Parser.ParserBuilder builder, String tag) {
        boolean result = false;
        // The hash switch is only a quick pre-check; equals() makes the final decision. Any tag
        // other than "HTML" adds no renderer factory.
        switch (tag.hashCode()) {
            case 2228139:
                if (tag.equals("HTML")) {
                    result = true;
                    break;
                }
                break;
        }
        if (result) {
            // Every configured "HTML" parser gets a factory that builds a new LatexPlugin from its
            // configuration.
            builder.addRendererFactory(new NodeRendererFactory() {
                @Override
                public NodeRenderer create(DataHolder config) {
                    return new LatexPlugin(config);
                }
            });
        }
    }

    @Override
    public void beforeVisit(MutableConfiguration options) {

    }

    @Override
    public void afterVisit(MutableConfiguration options) {

    }
}
