/*
 * Shows a single payment type row from a BookingFeesModelV1: label, icon, collection amount,
 * deposit label and amount, and an optional outstanding balance. render stores the container,
 * model and country. hide then inflates the content into the container and fills it, so render
 * must run first or the uninitialized-property checks throw. show and setCallback do nothing, so
 * this view reports no actions.
 */
package dark;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvaria.driver.ulysses.driver.CountryCode;

import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class PaymentTypeView implements BookingFeesView {
    private ViewGroup container;
    private BookingFeesModelV1 bookingFeesModel;
    private CountryCode country;

    @Override
    public void render(ViewGroup viewGroup, BookingFeesModel bookingFeesModel2, CountryCode countryCode) {
        this.container = viewGroup;
        // The cast requires a BookingFeesModelV1 or null; any other model type throws
        // ClassCastException here.
        this.bookingFeesModel = (BookingFeesModelV1) bookingFeesModel2;
        this.country = countryCode;
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
        addContentView();
        bindPaymentRow();
    }

    @Override
    public void setCallback(BookingFeesView.Callback callback) {
    }

    private final void addContentView() {
        ViewGroup viewGroup = this.container;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        ViewGroup viewGroup2 = this.container;
        if (viewGroup2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        // Inflates against the container for its layout parameters without attaching, then adds
        // the view itself; every hide adds another copy.
        viewGroup.addView(ViewUtils3.inflate(viewGroup2, 2131559307, viewGroup2, false));
    }

    private final void bindPaymentRow() {
        ViewGroup viewGroup = this.container;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
        }
        // Views are found in the container, so addContentView must have run first.
        TextView textView = (TextView) viewGroup.findViewById(R.id.paymentType);
        Intrinsics.checkNotNullExpressionValue(textView, "paymentType");
        Resources resources = viewGroup.getResources();
        BookingFeesModelV1 bookingFeesModelV1 = this.bookingFeesModel;
        if (bookingFeesModelV1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingFeesModel");
        }
        // getPaymentType is a string resource id, resolved to text with getText.
        textView.setText(resources.getText(bookingFeesModelV1.getPaymentType()));
        ImageView imageView = (ImageView) viewGroup.findViewById(R.id.paymentTypeImage);
        Resources resources2 = viewGroup.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        BookingFeesModelV1 bookingFeesModelV12 = this.bookingFeesModel;
        if (bookingFeesModelV12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingFeesModel");
        }
        int iconResId = bookingFeesModelV12.getPaymentIcon();
        CountryCode countryCode = this.country;
        if (countryCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("country");
        }
        // The icon id from the model is adjusted for the stored country before it is set.
        imageView.setImageResource(ResourceResolverKt.resolveCountryStringId(resources2, iconResId, countryCode));
        TextView textView2 = (TextView) viewGroup.findViewById(R.id.amount);
        Intrinsics.checkNotNullExpressionValue(textView2, "amount");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Locale locale = LocaleManager.INSTANCE.loadLocale();
        BookingFeesModelV1 bookingFeesModelV13 = this.bookingFeesModel;
        if (bookingFeesModelV13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingFeesModel");
        }
        String format = CurrencyFormatter.format(Double.valueOf(bookingFeesModelV13.getCollectionAmount()), true);
        Object[] copyOf = new Object[0];
        // The currency text becomes the pattern for String.format under the app locale, with no
        // arguments, so only its format escapes change; for example, %% becomes %.
        String format2 = String.format(locale, format, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(locale, format, *args)");
        textView2.setText(format2);
        TextView textView3 = (TextView) viewGroup.findViewById(R.id.depositLabel);
        Intrinsics.checkNotNullExpressionValue(textView3, "depositLabel");
        Resources resources3 = viewGroup.getResources();
        BookingFeesModelV1 bookingFeesModelV14 = this.bookingFeesModel;
        if (bookingFeesModelV14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingFeesModel");
        }
        // The deposit label is a string resource id as well.
        textView3.setText(resources3.getText(bookingFeesModelV14.getDepositLabel()));
        TextView textView4 = (TextView) viewGroup.findViewById(R.id.depositAmount);
        Intrinsics.checkNotNullExpressionValue(textView4, "depositAmount");
        StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
        Locale locale2 = LocaleManager.INSTANCE.loadLocale();
        BookingFeesModelV1 bookingFeesModelV15 = this.bookingFeesModel;
        if (bookingFeesModelV15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingFeesModel");
        }
        // The deposit amount goes through the same currency and locale formatting as the
        // collection amount.
        String format3 = CurrencyFormatter.format(Double.valueOf(bookingFeesModelV15.getDepositAmount()), true);
        Object[] copyOf2 = new Object[0];
        String format4 = String.format(locale2, format3, Arrays.copyOf(copyOf2, copyOf2.length));
        Intrinsics.checkNotNullExpressionValue(format4, "java.lang.String.format(locale, format, *args)");
        textView4.setText(format4);
        BookingFeesModelV1 bookingFeesModelV16 = this.bookingFeesModel;
        if (bookingFeesModelV16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bookingFeesModel");
        }
        bindOutstandingBalance(viewGroup, bookingFeesModelV16);
    }

    private final void bindOutstandingBalance(ViewGroup viewGroup, BookingFeesModelV1 bookingFeesModelV1) {
        String outstandingBalance = bookingFeesModelV1.getOutstandingBalanceAmount();
        // Only a non-null balance inflates the stub, and the balance string is shown as given,
        // without currency formatting.
        if (outstandingBalance != null) {
            // ViewStub.inflate swaps the stub for its layout, so this lookup succeeds only on the
            // first bind into a container.
            View inflate = ((ViewStub) viewGroup.findViewById(2131364100)).inflate();
            Intrinsics.checkNotNullExpressionValue(inflate, "inflatedViewStub");
            TextView textView = (TextView) inflate.findViewById(R.id.tvOutstandingBalanceTextView);
            Intrinsics.checkNotNullExpressionValue(textView, "inflatedViewStub.tvOutstandingBalanceTextView");
            textView.setText(outstandingBalance);
        }
    }
}
