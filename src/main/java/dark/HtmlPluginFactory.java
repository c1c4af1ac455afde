package dark;

public class HtmlPluginFactory implements ParserRegistry.Extension, RendererRegistry.Extension {
    /**
     * Private constructor; instances come from create().
     */
    private HtmlPluginFactory() {
    }

    @Override
    public void extendParser(ParserRegistry.Builder builder) {
        builder.add(new ParserAddon());
    }

    @Override
    public void parserOptions(EditableOptions options) {
    }

    // Only the "HTML" renderer type gets the extra factory.
    @Override
    public void extendRenderer(RendererRegistry.Builder builder, String tag) {
        char c;
        int hashCode = tag.hashCode();
        // The hash is only a quick pre-check. equals decides, so a different tag with the same
        // hash is not extended.
        if (hashCode == 2228139) {
            c = tag.equals("HTML") ? (char) 0 : (char) 65535;
        } else {
            c = 65535;
        }
        if (c == 0) {
            builder.addFactory(new KbdTagRegistrar.Factory());
        }
    }

    @Override
    public void rendererOptions(EditableOptions options) {
    }

    public static MarkdownExtension create() {
        return new HtmlPluginFactory();
    }
}
