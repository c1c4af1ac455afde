/*
 * Wraps text in Unicode bidirectional control characters so that it displays correctly inside text
 * of the other direction. A formatter holds a context direction, a flag word and a direction
 * heuristic. unicodeWrap asks the heuristic whether the string is right-to-left. When that differs
 * from the context, it puts the string inside an embedding pair, and it adds direction marks when
 * isolation is requested. The nested DirectionalityEstimator scans characters forward or backward
 * with Character.getDirectionality and returns -1 for left-to-right, 1 for right-to-left and 0
 * when the direction cannot be decided. Builder takes the context from the default locale.
 */
package dark;

import android.text.SpannableStringBuilder;

import java.util.Locale;
import androidx.core.text.TextUtilsCompat;

public final class BidiFormatter {
    /**
     * build() reuses a shared instance only while the heuristic is this exact object, compared by
     * reference.
     */
    static final CharSequenceMatcher DEFAULT_TEXT_DIRECTION_HEURISTIC = TextDirectionHeuristics.FIRSTSTRONG_LTR;

    private final boolean isRtl;
    private final int flags;
    private final CharSequenceMatcher heuristic;

    /**
     * U+200E left-to-right mark and U+200F right-to-left mark, the zero-width characters that the
     * mark helpers return.
     */
    private static final String lrmMark = Character.toString('\u200e');
    private static final String rlmMark = Character.toString('\u200f');

    /**
     * One shared formatter per context direction, both with flag 2 set and the default heuristic,
     * so Builder.build can return them instead of allocating.
     */
    static final BidiFormatter DEFAULT_LTR_INSTANCE = new BidiFormatter(false, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    static final BidiFormatter DEFAULT_RTL_INSTANCE = new BidiFormatter(true, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);

    /**
     * A new Builder reads the default locale on every call, so the result follows locale changes,
     * and with Builder as written it always resolves to one of the two shared instances.
     */
    public static BidiFormatter getInstance() {
        return new Builder().build();
    }

    BidiFormatter(boolean isRtlContext, int flags, CharSequenceMatcher heuristic) {
        this.isRtl = isRtlContext;
        this.flags = flags;
        this.heuristic = heuristic;
    }

    /**
     * Bit 2 of flags: when it is set and isolate is true, unicodeWrap puts a mark before the
     * string as well as after it.
     */
    public boolean isStereoReset() {
        return (flags & 2) != 0;
    }

    /**
     * TextUtilsCompat reports 1 for a right-to-left layout direction, which is the only value that
     * gives true here.
     */
    static boolean isRtlLocale(Locale locale) {
        return TextUtilsCompat.getLayoutDirection(locale) == 1;
    }

    /**
     * Builds a non-HTML estimator and runs estimateExitDirection, the backward scan from the end
     * of the string.
     */
    private static int getEntryDirection(CharSequence str) {
        return new BidiFormatter.DirectionalityEstimator(str, false).estimateExitDirection();
    }

    /**
     * Builds a non-HTML estimator and runs estimateEntryDirection, the forward scan from the start
     * of the string.
     */
    private static int getExitDirection(CharSequence str) {
        return new BidiFormatter.DirectionalityEstimator(str, false).estimateEntryDirection();
    }

    /**
     * In a left-to-right context it returns LRM when the heuristic matches or the scan gives 1,
     * and in a right-to-left context it returns RLM when the heuristic does not match or the scan
     * gives -1. Otherwise it returns an empty string. The scan runs only when the heuristic alone
     * does not decide. Example: left-to-right context, no heuristic match, scan -1 gives neither
     * branch, so the result is "".
     */
    private String getEntryMark(CharSequence str, CharSequenceMatcher heuristic) {
        boolean isRtl = heuristic.matches(str, 0, str.length());
        return !this.isRtl && (isRtl || getEntryDirection(str) == 1) ? lrmMark : (this.isRtl && (!isRtl || getEntryDirection(str) == -1)) ? rlmMark : "";
    }

    /**
     * Uses the same rule as getEntryMark but consults getExitDirection, and unicodeWrap uses it
     * only for the leading mark.
     */
    private String getExitMark(CharSequence str, CharSequenceMatcher heuristic) {
        boolean isRtl = heuristic.matches(str, 0, str.length());
        return !this.isRtl && (isRtl || getExitDirection(str) == 1) ? lrmMark : (this.isRtl && (!isRtl || getExitDirection(str) == -1)) ? rlmMark : "";
    }

    /**
     * A null string returns null, and any other string gets the CharSequence result flattened with
     * toString, which drops the builder type.
     */
    public String unicodeWrap(String str, CharSequenceMatcher heuristic, boolean isolate) {
        return str == null ? null : unicodeWrap((CharSequence)str, heuristic, isolate).toString();
    }

    /**
     * The output order is an optional leading mark, then the text (inside an embedding pair when
     * its direction differs from the context), then an optional trailing mark. A null input
     * returns null before anything is built.
     */
    public CharSequence unicodeWrap(CharSequence str, CharSequenceMatcher heuristic, boolean isolate) {
        if (str == null) {
            return null;
        } else {
            // The heuristic runs once over the whole string, and that answer picks both the
            // embedding character and the fixed LTR or RTL heuristic handed to the mark helpers.
            boolean isRtl = heuristic.matches(str, 0, str.length());
            SpannableStringBuilder result = new SpannableStringBuilder();
            if (this.isStereoReset() && isolate) {
                result.append(this.getExitMark(str, isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR));
            }

            if (isRtl != this.isRtl) {
                // U+202B (right-to-left embedding) or U+202A (left-to-right embedding) opens the
                // level, and U+202C pops it after the text. For example, right-to-left text in a
                // left-to-right formatter becomes U+202B, the text, then U+202C.
                result.append((char)(isRtl ? '\u202b' : '\u202a'));
                result.append(str);
                result.append('\u202c');
            } else {
                result.append(str);
            }

            // The trailing mark keeps the text's direction from carrying into the characters that
            // follow it.
            if (isolate) {
                result.append(this.getEntryMark(str, isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR));
            }

            return result;
        }
    }

    /**
     * Uses the formatter's own heuristic and always isolates, and null input still yields null.
     */
    public String unicodeWrap(String str) {
        return this.unicodeWrap((String)str, this.heuristic, true);
    }

    public CharSequence unicodeWrap(CharSequence str) {
        return this.unicodeWrap(str, this.heuristic, true);
    }

    /**
     * Walks a CharSequence one code point at a time. pos is a cursor shared by the forward and
     * backward helpers, and lastChar holds the char they last read, so each estimate method sets
     * pos before scanning.
     */
    static class DirectionalityEstimator {
        private static final byte[] directionalityTable;
        private final CharSequence text;
        private final boolean isHtml;
        private final int length;
        private int pos;
        private char lastChar;

        static {
            // Caches Character.getDirectionality for the first 1792 char values once at class
            // load, and getDirectionality falls back to the library call for larger values.
            directionalityTable = new byte[1792];

            for(int i = 0; i < directionalityTable.length; ++i) {
                directionalityTable[i] = Character.getDirectionality(i);
            }
        }

        DirectionalityEstimator(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            this.length = text.length();
        }

        /**
         * Forward scan from position 0, using Character's directionality codes: 0 left-to-right, 1
         * and 2 right-to-left, 9 boundary neutral, 14/15 left-to-right embedding or override,
         * 16/17 right-to-left embedding or override, 18 pop. openParenOrBracketCount is the
         * current embedding depth, and skippedDirectionality holds the direction of the last
         * embedding opened (0 after a pop). At depth 0, a strong char decides at once and neutrals
         * are passed over. Inside an embedding, the first char other than an initiator or boundary
         * neutral stops the loop, and its depth is stored in openParenCount.
         */
        int estimateEntryDirection() {
            this.pos = 0;
            int openParenCount = 0;
            int openParenOrBracketCount = 0;
            int skippedDirectionality = 0;

            while(this.pos < this.length && openParenCount == 0) {
                switch(this.nextDirectionality()) {
                    case 0:
                        if (openParenOrBracketCount == 0) {
                            return -1;
                        }
                        openParenCount = openParenOrBracketCount;
                        break;
                    case 1:
                    case 2:
                        if (openParenOrBracketCount == 0) {
                            return 1;
                        }
                        openParenCount = openParenOrBracketCount;
                        break;
                    case 9:
                        break;
                    case 14:
                    case 15:
                        ++openParenOrBracketCount;
                        skippedDirectionality = -1;
                        break;
                    case 16:
                    case 17:
                        ++openParenOrBracketCount;
                        skippedDirectionality = 1;
                        break;
                    case 18:
                        --openParenOrBracketCount;
                        skippedDirectionality = 0;
                        break;
                    default:
                        openParenCount = openParenOrBracketCount;
                        break;
                }
            }

            // Reaching here with openParenCount still 0 means no char ever stopped the scan, so
            // the direction is unknown.
            if (openParenCount == 0) {
                return 0;
            } else if (skippedDirectionality != 0) {
                return skippedDirectionality;
            } else {
                // The last embedding was popped, so this walks back toward the start to find the
                // initiator that opened the stopping char's level. Pops seen on the way raise the
                // depth and other initiators lower it.
                while(this.pos > 0) {
                    switch(this.previousDirectionality()) {
                        case 14:
                        case 15:
                            if (openParenCount == openParenOrBracketCount) {
                                return -1;
                            }

                            --openParenOrBracketCount;
                            break;
                        case 16:
                        case 17:
                            if (openParenCount == openParenOrBracketCount) {
                                return 1;
                            }

                            --openParenOrBracketCount;
                            break;
                        case 18:
                            ++openParenOrBracketCount;
                            break;
                        default:
                            break;
                    }
                }

                return 0;
            }
        }

        /**
         * Backward scan from the end. openParenCount is the depth counted from the end: a pop
         * raises it and an initiator lowers it. skippedDirectionality remembers the depth of the
         * first non-initiator char met inside embeddings, and the initiator that closes that depth
         * decides the result. Example codes [14, 1, 18]: 18 gives depth 1, 1 records level 1, then
         * 14 matches level 1 and the method returns -1.
         */
        int estimateExitDirection() {
            this.pos = this.length;
            int openParenCount = 0;
            int skippedDirectionality = 0;

            while(this.pos > 0) {
                switch(this.previousDirectionality()) {
                    case 0:
                        if (openParenCount == 0) {
                            return -1;
                        }

                        if (skippedDirectionality == 0) {
                            skippedDirectionality = openParenCount;
                        }
                        break;
                    case 1:
                    case 2:
                        if (openParenCount == 0) {
                            return 1;
                        }

                        if (skippedDirectionality == 0) {
                            skippedDirectionality = openParenCount;
                        }
                        break;
                    case 9:
                        break;
                    case 14:
                    case 15:
                        if (skippedDirectionality == openParenCount) {
                            return -1;
                        }

                        --openParenCount;
                        break;
                    case 16:
                    case 17:
                        if (skippedDirectionality == openParenCount) {
                            return 1;
                        }

                        --openParenCount;
                        break;
                    case 18:
                        ++openParenCount;
                        break;
                    default:
                        if (skippedDirectionality == 0) {
                            skippedDirectionality = openParenCount;
                        }
                }
            }

            return 0;
        }

        /**
         * The table and the library call give the same answer, and the table only avoids the call
         * for small chars.
         */
        private static byte getDirectionality(char ch) {
            return ch < directionalityTable.length ? directionalityTable[ch] : Character.getDirectionality(ch);
        }

        /**
         * Reads the char at pos and advances. A high surrogate makes it read the whole code point
         * and advance by its char count, 2 for a valid pair and 1 for a lone surrogate. With
         * isHtml set, '<' and '&' start tag or entity skipping, whose code replaces the char's
         * own.
         */
        byte nextDirectionality() {
            this.lastChar = this.text.charAt(this.pos);
            if (Character.isHighSurrogate(this.lastChar)) {
                int codePoint = Character.codePointAt(this.text, this.pos);
                this.pos += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            } else {
                ++this.pos;
                byte dir = getDirectionality(this.lastChar);
                if (this.isHtml) {
                    if (this.lastChar == '<') {
                        dir = this.skipTagForward();
                    } else if (this.lastChar == '&') {
                        dir = this.skipEntityForward();
                    }
                }

                return dir;
            }
        }

        /**
         * Mirror of nextDirectionality: it reads the char before pos and steps back, treating a
         * low surrogate as the end of a code point and, with isHtml set, '>' or ';' as the end of
         * a tag or entity.
         */
        byte previousDirectionality() {
            this.lastChar = this.text.charAt(this.pos - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePoint = Character.codePointBefore(this.text, this.pos);
                this.pos -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            } else {
                --this.pos;
                byte dir = getDirectionality(this.lastChar);
                if (this.isHtml) {
                    if (this.lastChar == '>') {
                        dir = this.skipTagBackward();
                    } else if (this.lastChar == ';') {
                        dir = this.skipEntityBackward();
                    }
                }

                return dir;
            }
        }

        /**
         * Entered with pos just past '<'. It scans to the next '>' while skipping quoted attribute
         * values and reports the whole tag as 12 (whitespace). With no closing '>' or with an
         * unclosed quote, it restores pos and lastChar and reports 13 (other neutral), so only the
         * '<' itself is consumed.
         */
        private byte skipTagForward() {
            int initialPos = this.pos;

            tagScan:
            while(this.pos < this.length) {
                int fromPos = this.pos;
                this.pos = fromPos + 1;
                this.lastChar = this.text.charAt(fromPos);
                switch(this.lastChar) {
                    case '"':
                    case '\'':
                        char quoteChar = this.lastChar;

                        do {
                            if (this.pos >= this.length) {
                                continue tagScan;
                            }

                            fromPos = this.pos;
                            this.pos = fromPos + 1;
                            this.lastChar = this.text.charAt(fromPos);
                        } while(this.lastChar != quoteChar);
                        break;
                    case '>':
                        return 12;
                }
            }

            this.pos = initialPos;
            this.lastChar = '<';
            return 13;
        }

        /**
         * Entered with pos on the '>'. It scans back to '<' and returns 12. Another '>' first, or
         * reaching the start, restores pos and lastChar and returns 13.
         */
        private byte skipTagBackward() {
            int initialPos = this.pos;

            tagScan:
            while(this.pos > 0) {
                int fromPos = this.pos - 1;
                this.pos = fromPos;
                this.lastChar = this.text.charAt(fromPos);
                switch(this.lastChar) {
                    case '"':
                    case '\'':
                        char quoteChar = this.lastChar;

                        do {
                            if (this.pos <= 0) {
                                continue tagScan;
                            }

                            fromPos = this.pos - 1;
                            this.pos = fromPos;
                            this.lastChar = this.text.charAt(fromPos);
                        } while(this.lastChar != quoteChar);
                        break;
                    case '<':
                        return 12;
                    case '>':
                        break tagScan;
                }
            }

            this.pos = initialPos;
            this.lastChar = '>';
            return 13;
        }

        /**
         * Consumes chars up to and including the next ';' and reports 12. If the text ends without
         * a ';', it still reports 12 after consuming the rest of the text.
         */
        private byte skipEntityForward() {
            do {
                if (this.pos >= this.length) {
                    return 12;
                }

                int fromPos = this.pos;
                this.pos = fromPos + 1;
                this.lastChar = this.text.charAt(fromPos);
            } while(this.lastChar != ';');

            return 12;
        }

        /**
         * Scans back from ';' looking for '&', which gives 12. Meeting another ';' or the start
         * restores pos and reports 13, so only the ';' itself is consumed.
         */
        private byte skipEntityBackward() {
            int initialPos = this.pos;

            while(this.pos > 0) {
                int fromPos = this.pos - 1;
                this.pos = fromPos;
                this.lastChar = this.text.charAt(fromPos);
                if (this.lastChar != '&') {
                    if (this.lastChar == ';') {
                        break;
                    }
                } else {
                    return 12;
                }
            }

            this.pos = initialPos;
            this.lastChar = ';';
            return 13;
        }
    }

    /**
     * Builder captures the default locale's direction when it is constructed. initialize fixes
     * flags at 2 and the heuristic at the default, so build() as written always returns a shared
     * instance.
     */
    public static final class Builder {
        private int flags;
        private boolean isRtlContext;
        private CharSequenceMatcher heuristic;

        public Builder() {
            initialize(BidiFormatter.isRtlLocale(Locale.getDefault()));
        }

        private void initialize(boolean isRtlContext) {
            this.isRtlContext = isRtlContext;
            this.heuristic = BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
            // stereo reset enabled
            this.flags = 2;
        }

        private static BidiFormatter getDefaultInstance(boolean isRtlContext) {
            return isRtlContext ? BidiFormatter.DEFAULT_RTL_INSTANCE : BidiFormatter.DEFAULT_LTR_INSTANCE;
        }

        public BidiFormatter build() {
            // The shared instances match only when flags equal exactly 2 and the heuristic is the
            // same object, and any other settings get a new formatter.
            if (this.flags == 2 && this.heuristic == BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC) {
                return getDefaultInstance(this.isRtlContext);
            }
            return new BidiFormatter(this.isRtlContext, this.flags, this.heuristic);
        }
    }
}
