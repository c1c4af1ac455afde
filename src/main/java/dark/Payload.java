package dark;

/** What a Timestamped carries beside its time. No caller reads it yet, so it has no members. */
public interface Payload {
}
