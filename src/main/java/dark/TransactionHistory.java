/*
 * Holds two lists of TransactionItem that Gson reads from the success and in_process keys.
 * Equality and hashing cover both lists, but only the success list has a getter.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistory {

    @SerializedName("success")
    private List<TransactionItem> successTransactions;

    @SerializedName("in_process")
    private List<TransactionItem> inProcessTransactions;

    public final List<TransactionItem> getSuccessTransactions() {
        return this.successTransactions;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransactionHistory) {
                if (Intrinsics.areEqual(this.successTransactions, ((TransactionHistory)other).successTransactions) && Intrinsics.areEqual(this.inProcessTransactions, ((TransactionHistory)other).inProcessTransactions)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        List successList = this.successTransactions;
        // The hash is the success list's hash times 31 plus the in_process list's hash, with a
        // null list counting as 0. Two instances with both lists null hash to 0 and compare equal.
        int result = (successList != null ? successList.hashCode() : 0) * 31;
        List inProcessList = this.inProcessTransactions;
        return result + (inProcessList != null ? inProcessList.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels printed here differ from the field names, so logged output reads
        // transactionList and transactionListInProcess.
        return "Data(transactionList=" + this.successTransactions + ", transactionListInProcess=" + this.inProcessTransactions + ")";
    }
}
