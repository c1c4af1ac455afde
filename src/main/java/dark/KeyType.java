package dark;

/** A key of the numeric keyboard, with the text it adds to the amount being typed. */
public enum KeyType {
    KEY_0("0"),
    KEY_1("1"),
    KEY_2("2"),
    KEY_3("3"),
    KEY_4("4"),
    KEY_5("5"),
    KEY_6("6"),
    KEY_7("7"),
    KEY_8("8"),
    KEY_9("9"),
    KEY_000("000"),
    KEY_PLUS("+"),
    KEY_OPERATOR_PLUS("+"),
    KEY_OPERATOR_MINUS("-"),
    KEY_OPERATOR_MULTIPLY("*"),
    KEY_OPERATOR_DIVIDE("/"),
    KEY_DELETE("");

    private final String value;

    KeyType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
