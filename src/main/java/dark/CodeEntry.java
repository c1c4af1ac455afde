package dark;

/** One encoded entry of CodeTable; it holds its code as given and reads nothing out of it. */
public final class CodeEntry {
    private final int code;

    public CodeEntry(int code) {
        this.code = code;
    }
}
