package dark;

/**
 * Mutable holder of three public strings, stored as given with no checks.
 */
public class StringTriple {
    public String first;
    public String second;
    public String third;

    public StringTriple(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }
}
