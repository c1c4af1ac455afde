// Stand-in for the Navigation SDK's text wrapping (internal.vs.bl), whose library the registry doesn't serve: breaks a
// text at its spaces into lines of at most the given width (a longer word stands on its own line), joined by "\n".
package com.google.android.libraries.navigation.internal.vs;

public final class bl {
    private bl() {
    }

    public static String a(String text, int width) {
        StringBuilder lines = new StringBuilder();
        int lineLength = 0;
        for (String word : text.trim().split(" +")) {
            if (lineLength > 0 && lineLength + 1 + word.length() > width) {
                lines.append('\n');
                lineLength = 0;
            } else if (lineLength > 0) {
                lines.append(' ');
                lineLength++;
            }
            lines.append(word);
            lineLength += word.length();
        }
        return lines.toString();
    }
}
