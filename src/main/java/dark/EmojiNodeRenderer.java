package dark;

import java.util.HashSet;
import java.util.Set;
import com.vladsch.flexmark.html.renderer.LinkType;
import com.vladsch.flexmark.html.renderer.NodeRendererFactory;
import com.vladsch.flexmark.html.renderer.ResolvedLink;
import com.vladsch.flexmark.util.data.DataHolder;
import com.vladsch.flexmark.html.HtmlWriter;
import com.vladsch.flexmark.html.renderer.NodeRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;
import com.vladsch.flexmark.html.renderer.NodeRenderingHandler;

public class EmojiNodeRenderer implements NodeRenderer {
    private final String emojiAlign;
    private final String emojiHeight;
    private final String emojiSrcBase;
    private final String emojiSuffix;

    public EmojiNodeRenderer(DataHolder options) {
        this.emojiSrcBase = options.get(EmojiOptions.SRC_BASE);
        this.emojiHeight = options.get(EmojiOptions.HEIGHT);
        this.emojiAlign = options.get(EmojiOptions.ALIGN);
        this.emojiSuffix = options.get(EmojiOptions.SUFFIX);
    }

    @Override
    public Set<NodeRenderingHandler<?>> getNodeTypes() {
        // Only EmojiNode gets a handler.
        HashSet hashSet = new HashSet();
        hashSet.add(new NodeRenderingHandler(EmojiNode.class, new NodeRenderingHandler.CustomNodeRenderer<EmojiNode>() {
            @Override
            public void render(EmojiNode node, NodeRendererContext visitor, HtmlWriter html) {
                EmojiNodeRenderer.this.renderEmoji(node, visitor, html);
            }
        }));
        return hashSet;
    }

    // Unknown shortcuts are written back as plain text between colons.
    private void renderEmoji(EmojiNode node, NodeRendererContext visitor, HtmlWriter html) {
        // Lookup uses the node's full text as the shortcut.
        EmojiCatalog.Entry emoji = EmojiCatalog.findByShortcut(node.getText().toString());
        if (emoji == null) {
            html.text(":");
            visitor.renderChildren(node);
            html.text(":");
            return;
        }
        // The path is base + image name + "." + suffix. For example, base "img/", name "a" and
        // suffix "png" give "img/a.png".
        ResolvedLink attribute = visitor.resolveLink(LinkType.IMAGE, this.emojiSrcBase + emoji.imageName + "." + this.emojiSuffix, null);
        html.attr("src", attribute.getUrl());
        html.attr("alt", "emoji " + emoji.category + ":" + emoji.name);
        // One height value sets both height and width, so the image is square; an empty value sets
        // neither.
        if (!this.emojiHeight.isEmpty()) {
            ((HtmlWriter) html.attr("height", this.emojiHeight)).attr("width", this.emojiHeight);
        }
        if (!this.emojiAlign.isEmpty()) {
            html.attr("align", this.emojiAlign);
        }
        // Attributes from the resolved link are added after src, alt, height and align.
        html.withAttributes(attribute);
        html.tagVoid("img");
    }

    public static class EmojiNodeRendererFactory implements NodeRendererFactory {
        @Override
        public NodeRenderer create(DataHolder options) {
            return new EmojiNodeRenderer(options);
        }
    }
}
