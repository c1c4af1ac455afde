/*
 * Registers a flexmark formatting handler for DataPoint nodes that writes an opening kbd tag, the
 * node's getY() content as text, and a closing /kbd tag. The factory creates one formatter per
 * configuration, and the formatter returns one handler.
 */
package dark;

import java.util.HashSet;
import java.util.Set;
import com.vladsch.flexmark.formatter.MarkdownWriter;
import com.vladsch.flexmark.formatter.NodeFormatter;
import com.vladsch.flexmark.formatter.NodeFormatterContext;
import com.vladsch.flexmark.formatter.NodeFormatterFactory;
import com.vladsch.flexmark.formatter.NodeFormattingHandler;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.data.DataHolder;

public class KbdTagRegistrar implements NodeFormatter {


	/**
	 * The configuration is accepted but not read.
	 */
	public KbdTagRegistrar(DataHolder parserConfig) {
	}

	@Override
	public Set<NodeFormattingHandler<?>> getHandlers() {
		Set<NodeFormattingHandler<?>> builders = new HashSet<>();
		// The anonymous formatter casts each node to DataPoint before writing it, so the handler
		// must only be registered for that class.
		builders.add(new NodeFormattingHandler<>(DataPoint.class,new NodeFormattingHandler.CustomNodeFormatter() {
			@Override
			public void handle(Node tagNode, NodeFormatterContext renderContext, MarkdownWriter tagVisitor) {
				handleDataPoint((DataPoint) tagNode, renderContext, tagVisitor);
			}
			public void handleDataPoint(DataPoint kbdNode, NodeFormatterContext renderContext, MarkdownWriter tagVisitor) {
				writeKeyboardTag(kbdNode, renderContext, tagVisitor);
			}
		}));
		return builders;
	}

	private void writeKeyboardTag(DataPoint kbdNode, NodeFormatterContext renderContext, MarkdownWriter tagVisitor) {
		// The opening tag goes through getWriter() while the text and the closing tag go through
		// the MarkdownWriter itself, in this fixed order.
		tagVisitor.getWriter().writeTag("kbd");
		tagVisitor.visitText(kbdNode.getY().getContent());
		tagVisitor.writeTag("/kbd");
	}

	public static class Factory implements NodeFormatterFactory {
		@Override
		public NodeFormatter create(DataHolder config) {
			return new KbdTagRegistrar(config);
		}
	}
}
