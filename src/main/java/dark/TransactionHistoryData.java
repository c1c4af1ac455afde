/*
 * Gson model holding two transaction lists, read from "success" and "in_process", with value
 * equality and hashing over both lists.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryData {
    @SerializedName("success")
    private List<TransactionHistoryItem> success;
    @SerializedName("in_process")
    private List<TransactionHistoryItem> inProcess;

    public final List<TransactionHistoryItem> getSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransactionHistoryData) {
                TransactionHistoryData transactionHistoryData = (TransactionHistoryData) obj;
                // The lists are compared null-safely, so two instances whose lists are both null
                // are equal.
                if (!Intrinsics.areEqual(this.success, transactionHistoryData.success) || !Intrinsics.areEqual(this.inProcess, transactionHistoryData.inProcess)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the success hash plus the in-process hash, counting a null list as 0.
        // When both lists are null the result is 0.
        List<TransactionHistoryItem> list = this.success;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<TransactionHistoryItem> list2 = this.inProcess;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The labels in the output differ from the field names: transactionList and
        // transactionListInProcess.
        return "Data(transactionList=" + this.success + ", transactionListInProcess=" + this.inProcess + ")";
    }
}
