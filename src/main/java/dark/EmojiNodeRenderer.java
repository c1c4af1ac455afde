/*
 * Flexmark HTML renderer for Emoji nodes. It reads the image base, height, alignment and suffix
 * options once, at construction. getNodeTypes registers a single handler that forwards each Emoji
 * to renderEmoji. A known shortcut becomes a void img tag whose src is passed through the
 * context's image link resolver. The nested factory is how the renderer is plugged into a renderer
 * builder.
 */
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
import com.vladsch.flexmark.ext.emoji.Emoji;
import com.vladsch.flexmark.ext.emoji.EmojiExtension;
import com.vladsch.flexmark.ext.emoji.internal.EmojiReference;
import com.vladsch.flexmark.ext.emoji.internal.EmojiShortcuts;

public class EmojiNodeRenderer implements NodeRenderer {
    private final String emojiAlign;
    private final String emojiHeight;
    private final String emojiSrcBase;
    private final String emojiSuffix;

    public EmojiNodeRenderer(DataHolder options) {
        this.emojiSrcBase = options.get(EmojiExtension.SRC_BASE);
        this.emojiHeight = options.get(EmojiExtension.HEIGHT);
        this.emojiAlign = options.get(EmojiExtension.ALIGN);
        this.emojiSuffix = options.get(EmojiExtension.SUFFIX);
    }

    @Override
    public Set<NodeRenderingHandler<?>> getNodeTypes() {
        // Only Emoji gets a handler.
        HashSet hashSet = new HashSet();
        hashSet.add(new NodeRenderingHandler(Emoji.class, new NodeRenderingHandler.CustomNodeRenderer<Emoji>() {
            @Override
            public void render(Emoji node, NodeRendererContext visitor, HtmlWriter html) {
                EmojiNodeRenderer.this.renderEmoji(node, visitor, html);
            }
        }));
        return hashSet;
    }

    // Unknown shortcuts are written back as plain text between colons.
    private void renderEmoji(Emoji node, NodeRendererContext visitor, HtmlWriter html) {
        // The lookup uses the node's whole text as the shortcut name.
        EmojiReference.Emoji emoji = EmojiShortcuts.findByShortcut(node.getText().toString());
        if (emoji == null) {
            html.text(":");
            visitor.renderChildren(node);
            html.text(":");
            return;
        }
        // For example, base img/, image name smile and suffix png give img/smile.png before the
        // link is resolved.
        ResolvedLink attribute = visitor.resolveLink(LinkType.IMAGE, this.emojiSrcBase + emoji.imageName + "." + this.emojiSuffix, null);
        html.attr("src", attribute.getUrl());
        html.attr("alt", "emoji " + emoji.category + ":" + emoji.name);
        // The height value is written to both height and width. An empty option skips both
        // attributes.
        if (!this.emojiHeight.isEmpty()) {
            ((HtmlWriter) html.attr("height", this.emojiHeight)).attr("width", this.emojiHeight);
        }
        if (!this.emojiAlign.isEmpty()) {
            html.attr("align", this.emojiAlign);
        }
        // The resolved link's attributes are applied after the explicit ones, just before the img
        // tag is written.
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
