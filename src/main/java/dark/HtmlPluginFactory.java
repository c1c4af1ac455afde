/*
 * Flexmark extension that adds ParserAddon to the parser. For the HTML renderer only, it also adds
 * a KbdTagRegistrar factory. The constructor is private, so instances come from create, and both
 * option hooks leave the options untouched.
 */
package dark;

import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.html.HtmlRenderer;
import com.vladsch.flexmark.util.data.MutableDataHolder;
import com.vladsch.flexmark.util.misc.Extension;

public class HtmlPluginFactory implements Parser.ParserExtension, HtmlRenderer.HtmlRendererExtension {
    private HtmlPluginFactory() {
    }

    @Override
    public void extendParser(Parser.Builder builder) {
        builder.add(new ParserAddon());
    }

    @Override
    public void parserOptions(MutableDataHolder options) {
    }

    // Only the "HTML" renderer type gets the extra factory.
    @Override
    public void extendRenderer(HtmlRenderer.Builder builder, String tag) {
        char c;
        int hashCode = tag.hashCode();
        // The hash check only narrows the choices; equals makes the decision, so c becomes 0 only
        // for the exact tag HTML.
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
    public void rendererOptions(MutableDataHolder options) {
    }

    public static Extension create() {
        return new HtmlPluginFactory();
    }
}
