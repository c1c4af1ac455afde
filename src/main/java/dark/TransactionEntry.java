/*
 * Immutable record of one transaction: amount and resulting balance as doubles, plus title, date
 * and description strings, set once in the constructor and read through getters.
 */
package dark;

public final class TransactionEntry {
    public final String getDescription() {
        return this.description;
    }

    private final String description;
    private final String date;
    private final double amount;
    private final double balance;
    private final String title;

    /**
     * Argument order matters: the two numbers come first, and date comes before description.
     */
    public TransactionEntry(double amount, double balance, String title, String date, String description) {
        this.amount = amount;
        this.balance = balance;
        this.title = title;
        this.date = date;
        this.description = description;
    }

    public final double getAmount() {
        return amount;
    }

    public final double getBalance() {
        return balance;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDate() {
        return date;
    }
}
