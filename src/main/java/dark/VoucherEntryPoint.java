/*
 * Public SDK facade for voucher features. Constructing it registers the instance with
 * VoucherSdkHolder, which injects a VoucherRepo into it through setUseCase. For that to work,
 * VoucherSdkHolder's initialize must already have stored a config, or construction throws.
 * loadVouchers and showVoucherList store a list state in the holder and then start
 * VoucherActivity, whose injection reads that state. fetchConfig asks the repository for vouchers
 * and wraps them as AvailableVouchers.
 */
package dark;

import android.content.Context;

import com.google.gson.JsonArray;
import com.talrirel.voucher.model.ChannelType;
import com.talrirel.voucher.view.VoucherActivity;
import io.reactivex.Single;
import javax.inject.Inject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherEntryPoint implements VoucherSdk {
  public static final VoucherEntryPoint.Factory factory = new VoucherEntryPoint.Factory(null);

  private VoucherRepo useCase;

  @Override
  public void loadVouchers(Context context, final Pair<String, JsonArray> price,
      final Function1<? super String, Unit> callback) {
    // The state is stored before the activity starts because openActivity reads the dependencies
    // when the activity is injected. A later call replaces any earlier state.
    VoucherSdkHolder.sdk.initializeWith((VoucherListState) (new VoucherListState.ListCard(price, callback)));
    context.startActivity(VoucherActivity.Companion.createIntent(context));
  }

  @Override
  public void showVoucherList(Context context, final double price, final Voucher voucher,
      final Function1<? super ChannelType, Unit> callback) {
    // Same ordering as loadVouchers, but the state carries the price, the selected voucher and the
    // channel callback.
    VoucherSdkHolder.sdk.initializeWith((VoucherListState) (new VoucherListState.VoucherList(callback, price, voucher)));
    context.startActivity(VoucherActivity.Companion.createIntent(context));
  }

  @Override
  public Single<AvailableVouchers> fetchConfig() {
    if (useCase == null) {
      // Throws if no repository was injected, which keeps a null use case from being dereferenced.
      Intrinsics.throwUninitializedPropertyAccessException("usecase");
    }
    // The mapper sets the new-vouchers flag to true and the count to the list size on every
    // emission.
    return useCase.fetchAvailableVouchers().map(AvailableVouchersMapper.INSTANCE);
  }

  public VoucherEntryPoint() {
    // Injection happens inside the constructor, so the object already has its use case when
    // create() returns. Without a prior initialize call, this throws NullPointerException.
    VoucherSdkHolder.sdk.openFromEntry(this);
  }

  @Inject
  public final void setUseCase(VoucherRepo voucherRepo) {
    useCase = voucherRepo;
  }

  public static final class Factory {
    public final VoucherEntryPoint create() {
      return new VoucherEntryPoint();
    }

    private Factory() {
    }

    public Factory(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
