/*
 * Transaction direction whose toString yields the lower-case value that item types are compared
 * against.
 */
package dark;

enum TransactionType {
    CREDIT("credit"),
    DEBIT("debit");
    
    private final String data;

    TransactionType(String str) {
        this.data = str;
    }

    @Override
    public String toString() {
        return this.data;
    }
}
