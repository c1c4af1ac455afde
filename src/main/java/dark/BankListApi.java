package dark;

import java.util.List;

/**
 * Yields the bank list already unwrapped to a List of BankDetail.
 */
public interface BankListApi {
    Single<List<BankDetail>> getBankList();
}
