package dark;

/**
 * Keeps no state, so the shared INSTANCE can serve every caller.
 */
class DefaultMapper implements SourceMapper {
    public static final DefaultMapper INSTANCE = new DefaultMapper();

    public DefaultMapper() {
    }

    @Override
    public Object apply(Source source) {
        return SourceConverter.convert(source);
    }
}
