package dark;

/**
 * A wrapper around StringBuilder that joins appended text with a separator and wraps the
 * result in a prefix & suffix.
 *
 * @see StringBuilder
 */
public final class AffixStringBuilder {
    private final String prefix;
    private final String suffix;
    private final String value;
    private String emptyText;
    private StringBuilder builder;

    /**
     * Create a builder with the given separator and an empty prefix and suffix
     */
    public AffixStringBuilder(CharSequence value) {
        // The public constructor has empty affixes, so toString returns just the joined values.
        this(value, "", "");
    }

    /**
     * Create a builder with a separator, and a prefix and suffix to be added to the beginning and end of the text respectively.
     *
     * @param prefix The text to be added to the beginning of this object
     * @param str    The separator placed between appended values
     * @param suffix The text to be added to the end of this object
     */
    private AffixStringBuilder(
        CharSequence str,
        CharSequence prefix,
        CharSequence suffix) {
        // Null separator, prefix or suffix are treated as empty strings.
        str = str == null ? "" : str;
        suffix = suffix == null ? "" : suffix;

        this.prefix = (prefix == null ? "" : prefix).toString();
        this.value = str.toString();
        this.suffix = suffix.toString();
        // Returned while nothing has been appended, so an unused builder yields prefix + suffix.
        this.emptyText = this.prefix + this.suffix;
    }

    /**
     * Get the string representation of this builder along with the affixes
     *
     * @return The result string
     */
    @Override
    public String toString() {
        // The builder is created lazily by the first append.
        if (builder == null) {
            return emptyText;
        }

        if (suffix.equals("")) {
            return builder.toString();
        }

        // The suffix is added only for this result and trimmed back, so later appends and repeated
        // calls don't see it. For example, prefix "[", separator ", ", suffix "]" and values "a",
        // "b" give "[a, b]".
        int before = builder.length();
        String result = builder.append(suffix).toString();
        builder.setLength(before);

        return result;
    }

    /**
     * Append the value to the builder, preceded by the separator unless it is the first one
     *
     * @param sequence The string
     * @return This builder
     * @see StringBuilder#append
     */
    @SuppressWarnings("Unused")
    public final AffixStringBuilder append2(CharSequence sequence) {
        ensureBuilder().append(sequence);
        return this;
    }

    /**
     * Start the builder with the prefix, or append the separator if it already exists
     */
    private StringBuilder ensureBuilder() {
        // Every value except the first is preceded by the separator.
        if (builder != null) {
            builder.append(value);
        } else {
            builder = new StringBuilder().append(prefix);
        }

        return builder;
    }
}
