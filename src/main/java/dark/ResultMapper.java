package dark;

/**
 * Stateless mapper; the shared INSTANCE unwraps a ConfigResult through ResultUtils.
 */
class ResultMapper implements Mapper {
    public static final ResultMapper INSTANCE;

    public ResultMapper() {
    }

    @Override
    public Object map(ConfigResult configResult) {
        return ResultUtils.unwrap(configResult);
    }

    static {
        INSTANCE = new ResultMapper();
    }
}
