package dark;

import com.vladsch.flexmark.util.data.MutableDataHolder;

public class HtmlRenderPlugin implements MarkdownParser.ParserExtension, HtmlRendering.RendererExtension {

    private HtmlRenderPlugin() {
    }

    public static MarkdownExtension create() {
        return new HtmlRenderPlugin();
    }

    @Override public void setupParserOptions(MutableDataHolder _options) {

    }

    /**
     * Registers the post-processor that turns a trailing '#' in headings into anchor nodes.
     */
    @Override public void extendParser(MarkdownParser.Builder _options) {
        _options.addPostProcessorFactory(new HeadingAnchorExtension.HeadingAnchorFactory(_options));
    }

    /**
     * The anchor renderer is added only for mode exactly "HTML". A null mode throws
     * NullPointerException.
     */
    @Override public void extendRenderer(HtmlRendering.Builder _registry, String _mode) {
        if (_mode.equals("HTML")) {
            _registry.addNodeRendererFactory(new HeadingAnchorRenderer.Factory());
        }
    }

    @Override public void setupRendererOptions(MutableDataHolder _v) {
    }
}
