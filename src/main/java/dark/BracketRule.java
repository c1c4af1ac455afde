/*
 * Delimiter processor that pairs '{' with '}' and emits a token node for each copied delimiter
 * position. Pairing succeeds only when both runs report type 2. Runs of that kind never nest, and
 * no node is built at the delimiter itself. The whitespace and quoting checks each return one of
 * the flags they are passed.
 */
package dark;

import com.vladsch.flexmark.parser.InlineParser;
import com.vladsch.flexmark.parser.core.delimiter.Delimiter;
import com.vladsch.flexmark.parser.delimiter.DelimiterProcessor;
import com.vladsch.flexmark.parser.delimiter.DelimiterRun;
import com.vladsch.flexmark.util.ast.Node;

/**
 * DelimiterProcessor for brace-delimited tokens, '{' to '}'. These braces never nest.
 */
public class BracketRule implements DelimiterProcessor {
    @Override
    public int scorePair(DelimiterRun first, DelimiterRun second) {
        // Both runs must be of type 2; for example, types 2 and 2 give 2, while types 2 and 1 give
        // 0, which means no match.
        return first.getType() == 2 && second.getType() == 2 ? 2 : 0;
    }

    @Override
    public void copyToken(Delimiter source, Delimiter target, int index) {
        // Builds a DEFAULT token from the source's token and the target's value at the same index,
        // then attaches it to the source relative to the target.
        source.addNode(new TokenNode(source.getToken(index), TokenKind.DEFAULT, target.getValue(index)), target);
    }

    @Override
    public char closeChar() {
        return '}';
    }

    @Override
    public boolean allowsWhitespace(String before, String after, boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        // Decided entirely by the second flag; the strings and other flags are ignored.
        return second;
    }

    @Override
    public boolean isNestable() {
        return false;
    }

    @Override
    public int getWeight() {
        return 2;
    }

    @Override
    public Node createNode(InlineParser stream, DelimiterRun token) {
        // Returns no node; output comes only through copyToken.
        return null;
    }

    @Override
    public char openChar() {
        return '{';
    }

    @Override
    public boolean allowsQuoted(String before, String after, boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        // Decided entirely by the first flag, in the same way as allowsWhitespace uses the second.
        return first;
    }
}
