/*
 * Gives VoucherRepository a VoucherService whose getAvailableVouchers returns a fixed
 * OptionalValue of parsed VoucherData, then checks how fetchAvailableVouchers maps each record
 * into a Voucher. One case covers how config entries and status are read, and the defaults for
 * missing values. The other covers an empty OptionalValue becoming an empty list.
 */
package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrirel.voucher.model.ChannelType;
import com.talrirel.voucher.model.CodeToggle;
import com.talrirel.voucher.model.Status;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import java.util.Locale;
import org.junit.Test;

public class VoucherRepositoryTest {

    /** The voucher API answering every fetch with the given vouchers. */
    private static VoucherRepository repositoryAnswering(OptionalValue<List<VoucherData>> vouchers) {
        VoucherService service = new VoucherService() {
            // redeemVoucher throws, so a fetch that tried to redeem would fail the test.
            @Override public Completable redeemVoucher(RedeemVoucherRequest request) { throw new UnsupportedOperationException(); }
            @Override public Single<OptionalValue<List<VoucherData>>> getAvailableVouchers(int limit, String newVouchersSince) { return Single.just(vouchers); }
        };
        return new VoucherRepository(service, new DateUtils(Locale.US), null);
    }

    @Test
    public void vouchersTakeTheirChannelCodeToggleAndStatusFromTheServersValues() {
        // The first record carries both config keys, a REDEEMED status and a description padded
        // with spaces. The second carries only a channel_type of CASH and has no status.
        List<VoucherData> data = new Gson().fromJson("["
                + "{\"id\":\"v1\",\"description\":\"  Half price  \",\"status\":\"REDEEMED\","
                + "\"configs\":[{\"key\":\"channel_type\",\"value\":\"SCANMYQR\"},{\"key\":\"show_code\",\"value\":\"ON\"}]},"
                + "{\"id\":\"v2\",\"configs\":[{\"key\":\"channel_type\",\"value\":\"CASH\"}]}]",
                new TypeToken<List<VoucherData>>() {}.getType());

        List<Voucher> vouchers = repositoryAnswering(OptionalValue.Companion.of(data)).fetchAvailableVouchers().blockingGet();

        Voucher redeemed = vouchers.get(0);
        assertEquals(ChannelType.SCANMYQR, redeemed.getChannelType());
        assertEquals(CodeToggle.ON, redeemed.getShowCodeToggle());
        assertEquals(Status.REDEEMED, redeemed.getStatus());
        // The spaces around the description are trimmed.
        assertEquals("Half price", redeemed.getDescription());
        Voucher other = vouchers.get(1);
        // CASH maps to UNKNOWN. A missing show_code falls back to UNKNOWN and a missing status to
        // ASSIGNED.
        assertEquals(ChannelType.UNKNOWN, other.getChannelType());
        assertEquals(CodeToggle.UNKNOWN, other.getShowCodeToggle());
        assertEquals(Status.ASSIGNED, other.getStatus());
    }

    @Test
    public void noVouchersFromTheServerIsAnEmptyList() {
        assertTrue(repositoryAnswering(OptionalValue.Companion.<List<VoucherData>>empty()).fetchAvailableVouchers().blockingGet().isEmpty());
    }
}
