package dark;

/**
 * Something that drops the state it keeps for the current booking or session when it ends.
 */
public interface Cleanable {
    void clean();
}
