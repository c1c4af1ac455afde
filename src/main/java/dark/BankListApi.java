/*
 * Contract for loading bank details as a single asynchronous list emission.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface BankListApi {
    Single<List<BankDetail>> getBankList();
}
