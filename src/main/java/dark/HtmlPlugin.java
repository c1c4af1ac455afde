package dark;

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
            builder.addRendererFactory(new RendererFactory() {
                @Override
                public MarkwonPlugin create(Configuration config) {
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
