package dark;

public class ConfigLoader2 {
    /**
     * Loads s from source with the shared mapper, result, error and converter instances.
     */
    ConfigResult loadConfig(ConfigSource source, String s) {
        return source.load(s, DefaultMapper.INSTANCE, ResultMapper.INSTANCE, ReactiveErrorMapper.INSTANCE, ReactiveResultConverter.INSTANCE);
    }
}
