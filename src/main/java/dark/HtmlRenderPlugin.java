/*
 * Flexmark extension that adds the heading-anchor post-processor to every parser. It registers the
 * HeadingAnchorRenderer factory only when the renderer type is exactly "HTML", and both option
 * hooks do nothing.
 */
package dark;

import com.vladsch.flexmark.util.data.MutableDataHolder;
import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.html.HtmlRenderer;
import com.vladsch.flexmark.util.misc.Extension;

public class HtmlRenderPlugin implements Parser.ParserExtension, HtmlRenderer.HtmlRendererExtension {

    private HtmlRenderPlugin() {
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static Extension create() {
        return new HtmlRenderPlugin();
    }

    @Override public void parserOptions(MutableDataHolder _options) {

    }

    @Override public void extendParser(Parser.Builder _options) {
        _options.addPostProcessorFactory(new HeadingAnchorExtension.HeadingAnchorFactory(_options));
    }

    @Override public void extendRenderer(HtmlRenderer.Builder _registry, String _mode) {
        if (_mode.equals("HTML")) {
            _registry.addNodeRendererFactory(new HeadingAnchorRenderer.Factory());
        }
    }

    @Override public void rendererOptions(MutableDataHolder _v) {
    }
}
