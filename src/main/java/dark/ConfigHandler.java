package dark;

/** A config handler: it holds some remote-config keys and drops one when its value changes. */
public interface ConfigHandler {
    boolean hasKey(String key);

    void removeKey(String key);
}
