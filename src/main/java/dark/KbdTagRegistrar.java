package dark;

import java.util.HashSet;
import java.util.Set;

public class KbdTagRegistrar implements TagHandlerProvider {


	public KbdTagRegistrar(ParserConfig parserConfig) {
	}

	@Override
	public Set<TagHandlerEntry<?>> getHandlers() {
		// Builds a new set on each call, holding one handler that renders DataPoint nodes.
		Set<TagHandlerEntry<?>> builders = new HashSet<>();
		builders.add(new TagHandlerEntry<>(DataPoint.class,new TagWriter() {
			@Override
			public void handle(TagNode tagNode, RenderContext renderContext, TagVisitor tagVisitor) {
				handleDataPoint((DataPoint) tagNode, renderContext, tagVisitor);
			}
			public void handleDataPoint(DataPoint kbdNode, RenderContext renderContext, TagVisitor tagVisitor) {
				writeKeyboardTag(kbdNode, renderContext, tagVisitor);
			}
		}));
		return builders;
	}

	/**
	 * Writes the node's getY() content as text between an opening and a closing kbd tag.
	 */
	private void writeKeyboardTag(DataPoint kbdNode, RenderContext renderContext, TagVisitor tagVisitor) {
		tagVisitor.getWriter().writeTag("kbd");
		tagVisitor.visitText(kbdNode.getY().getContent());
		tagVisitor.writeTag("/kbd");
	}

	/**
	 * Lets a registry create one registrar per parser configuration.
	 */
	public static class Factory implements TagHandlerFactory {
		@Override
		public TagHandlerProvider create(ParserConfig config) {
			return new KbdTagRegistrar(config);
		}
	}
}
