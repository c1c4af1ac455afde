/*
 * Wraps text into lines with the least total squared slack, then cuts it to a two-line preview
 * ending in an ellipsis. The private a(String,int,int) fills cost tables by dynamic programming
 * and records where each line starts, and the recursive a(int[],...) turns those start indices
 * into lines in reading order. The public a wraps at width 20 and returns that result unless it
 * needs more than two lines.
 */
package com.google.android.libraries.navigation.internal.wx;

import com.google.android.libraries.navigation.internal.vs.bl;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class a {
    /**
     * lineStarts[i] is the first word of the line ending at word i, and recursing on it first
     * emits earlier lines. With words aa, bb, cc and lineStarts {0,0,1}, this adds "aa", then "bb
     * cc".
     */
    private static void a(int[] lineStarts, int wordCount, String[] words, List<String> list) {
        int lastWord = wordCount - 1;
        if (lineStarts[lastWord] > 0) {
            a(lineStarts, lineStarts[lastWord], words, list);
        }
        StringBuilder sb = new StringBuilder();
        for (int word = lineStarts[lastWord]; word < lastWord; word++) {
            sb.append(words[word]);
            sb.append(" ");
        }
        sb.append(words[lastWord]);
        list.add(sb.toString());
    }

    // Breaks the text into lines so that the sum of squared trailing spaces is minimal.
    private static List<String> a(String text, int lineWidth, int maxSingleWordLength) {
        ArrayList arrayList = new ArrayList();
        if (lineWidth > 0 && maxSingleWordLength > 0) {
            String[] words = text.split(" ");
            int length = words.length;
            // split drops trailing empty strings, so text made only of spaces gives no words and
            // an empty list.
            if (length == 0) {
                return arrayList;
            }
            if (length == 1) {
                if (text.length() <= maxSingleWordLength) {
                    arrayList.add(text);
                    return arrayList;
                }
                // A lone word over the limit is cut and followed by the horizontal ellipsis
                // character.
                arrayList.add(text.substring(0, maxSingleWordLength) + (char) 8230);
                return arrayList;
            }
            int[][] slack = (int[][]) Array.newInstance(int.class, length, length);
            int[][] lineCost = (int[][]) Array.newInstance(int.class, length, length);
            int[] totalCost = new int[length];
            int[] lineStarts = new int[length];
            for (String word : words) {
                // Widening to the longest word keeps every single-word slack non-negative, so any
                // word can sit alone on a line.
                lineWidth = Math.max(lineWidth, word.length());
            }
            for (int start = 0; start < length; start++) {
                slack[start][start] = lineWidth - words[start].length();
                for (int end = start + 1; end < length; end++) {
                    // Slack is the room left when words start..end share a line with single
                    // spaces; for width 5 and aa, bb, cc, row 0 gives 3, 0, -3.
                    slack[start][end] = (slack[start][end - 1] - words[end].length()) - 1;
                }
            }
            for (int row = 0; row < length; row++) {
                for (int col = 0; col < length; col++) {
                    // Overfull lines cost MAX_VALUE, and so does slack of 46341 or more, whose
                    // square would overflow an int.
                    lineCost[row][col] = slack[row][col] >= 0 ? slack[row][col] < 46341 ? slack[row][col] * slack[row][col] : Integer.MAX_VALUE : Integer.MAX_VALUE;
                }
            }
            totalCost[0] = lineCost[0][0];
            // totalCost[end] is the least cost for words 0..end, either on one line or after the
            // best earlier break; in the example, end 2 costs 9 (aa alone) plus 0 (bb cc).
            for (int end = 1; end < length; end++) {
                totalCost[end] = Integer.MAX_VALUE;
                if (lineCost[0][end] != Integer.MAX_VALUE && lineCost[0][end] < totalCost[end]) {
                    totalCost[end] = lineCost[0][end];
                    lineStarts[end] = 0;
                }
                for (int previousEnd = 0; previousEnd < end; previousEnd++) {
                    if (totalCost[previousEnd] != Integer.MAX_VALUE && lineCost[previousEnd + 1][end] != Integer.MAX_VALUE && lineCost[previousEnd + 1][end] + totalCost[previousEnd] < totalCost[end]) {
                        totalCost[end] = lineCost[previousEnd + 1][end] + totalCost[previousEnd];
                        lineStarts[end] = previousEnd + 1;
                    }
                }
            }
            a(lineStarts, length, words, arrayList);
        }
        return arrayList;
    }

    public static List<String> a(String text, int lineWidth, int maxLines, int maxWordLength) {
        List<String> lines = a(text, 20, 20);
        if (lines.size() <= 2) {
            return lines;
        }
        // When more than two lines are needed, the first two pieces of the bl.a result are
        // rejoined and rewrapped; split removes the trailing space the loop leaves.
        String[] splitLines = bl.a(text, 20).split("\n");
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < splitLines.length && index < 2; index++) {
            sb.append(splitLines[index]);
            sb.append(" ");
        }
        List<String> truncatedLines = a(sb.toString(), 20, 20);
        if (truncatedLines.size() > 2) {
            truncatedLines = Arrays.asList(splitLines).subList(0, 2);
        }
        if (truncatedLines.isEmpty()) {
            return truncatedLines;
        }
        int min = Math.min(2, truncatedLines.size());
        int lastIndex = min - 1;
        String lastLine = truncatedLines.get(lastIndex);
        // A full 20-character last line loses one character so that the appended ellipsis keeps it
        // at 20.
        if (lastLine.length() > 1 && lastLine.length() == 20) {
            lastLine = lastLine.substring(0, lastLine.length() - 1);
        }
        truncatedLines.set(lastIndex, lastLine + (char) 8230);
        return truncatedLines;
    }
}
