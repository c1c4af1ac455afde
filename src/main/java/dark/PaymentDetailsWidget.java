/*
 * Presents payment details as a view for PaymentDetailsPresenter. A caller must call setContainer
 * before render(step). render clears the container, attaches the lazily inflated widget root,
 * registers the widget with the presenter and asks it to render for this widget's fixed configId
 * and the given step. The presenter then calls showDetails, showSeparators and setBackground. Each
 * detail becomes a row, and a row with nested items gets an expand icon and opens the shared
 * OrderDetailsCard, bound to that detail, when clicked.
 */
package dark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentDetailsWidget implements PaymentDetailsView {

  /**
   * This binding is inflated once and reused, so every render attaches the same root view again.
   */
  private final Lazy widgetBindingLazy;
  /**
   * Built on the first row click and shared by all rows, with each click rebinding it to the
   * clicked detail.
   */
  private final Lazy detailsCardLazy;
  private final Context context;
  private final PaymentDetailsPresenter presenter;
  private final int configId;
  /**
   * Stays null until setContainer is called. Both render and setBackground need it.
   */
  private ViewGroup container;

  public final PaymentDetailsWidget setContainer(ViewGroup container) {
    this.container = container;
    return this;
  }

  /**
   * Throws IllegalArgumentException if setContainer has not been called.
   */
  public final void render(BookingStep step) {
    if (this.container == null) {
      throw new IllegalArgumentException("Call setContainer() before calling render.");
    }
    ViewGroup target = this.container;
    if (target == null) {
      Intrinsics.throwUninitializedPropertyAccessException("container");
    }
    target.removeAllViews();
    target = this.container;
    if (target == null) {
      Intrinsics.throwUninitializedPropertyAccessException("container");
    }
    PaymentDetailsWidgetBinding widgetBinding = this.getWidgetBinding();
    Intrinsics.checkExpressionValueIsNotNull(widgetBinding, "widgetBinding");
    target.addView((View) widgetBinding.getRoot());
    // The presenter is asked to render only after the widget root has been attached to the
    // container.
    this.presenter.setView((PaymentDetailsView) this).renderDetails(this.configId, step);
  }

  @Override
  public void showDetails(List<PaymentDetail> details) {
    // Replaces any rows already there with one row per detail, in list order.
    this.getWidgetBinding().paymentDetailsContainer.removeAllViews();
    // An empty list leaves the details container with no rows.
    for (PaymentDetail detail : details) {
      LinearLayout detailsContainer = this.getWidgetBinding().paymentDetailsContainer;
      Intrinsics.checkExpressionValueIsNotNull(detailsContainer, "widgetBinding.paymentDetailsContainer");
      this.addDetailRow(detailsContainer, detail);
    }
  }

  @Override
  public void showSeparators() {
    // Both separator roots are hidden, and nothing in this class makes them visible again.
    PlainRootBinding separatorTop = this.getWidgetBinding().widgetSeparatorTop;
    Intrinsics.checkExpressionValueIsNotNull(separatorTop, "widgetBinding.widgetSeparatorTop");
    LinearLayout topRoot = separatorTop.getRoot();
    Intrinsics.checkExpressionValueIsNotNull(topRoot, "widgetBinding.widgetSeparatorTop.root");
    ViewUtilsKt3.hide((View) topRoot);
    PlainRootBinding separatorBottom = this.getWidgetBinding().widgetSeparatorBottom;
    Intrinsics.checkExpressionValueIsNotNull(separatorBottom, "widgetBinding.widgetSeparatorBottom");
    LinearLayout bottomRoot = separatorBottom.getRoot();
    Intrinsics.checkExpressionValueIsNotNull(bottomRoot, "widgetBinding.widgetSeparatorBottom.root");
    ViewUtilsKt3.hide((View) bottomRoot);
  }

  @Override
  public void setBackground() {
    ViewGroup target = this.container;
    if (target == null) {
      Intrinsics.throwUninitializedPropertyAccessException("container");
    }
    // The rounded background is set on the outer container rather than on the widget's own root.
    target.setBackground(ContextResourceUtils.getDrawable(this.context, com.obvaria.driver.car.R.drawable.background_rounded_order));
  }

  private final void addDetailRow(LinearLayout container, final PaymentDetail detail) {
    Context context = container.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    ExpandableInfoBinding row = ExpandableInfoBinding.inflate(ViewUtils3.getLayoutInflater(context));
    TextView label = row.label;
    Intrinsics.checkExpressionValueIsNotNull(label, "label");
    label.setText((CharSequence) detail.getTitle());
    TextView value = row.value;
    Intrinsics.checkExpressionValueIsNotNull(value, "value");
    // The amount may be null, and it is passed to the formatter unchanged.
    Double amount = detail.getValue();
    value.setText((CharSequence) CurrencyFormatter.format(amount, true));
    // Formatted details get bold colours on both the label and the value, while other rows keep
    // the layout's styling.
    if (detail.isFormatted()) {
      TextView formattedLabel = row.label;
      Intrinsics.checkExpressionValueIsNotNull(formattedLabel, "label");
      AndroidUtils.setBoldTextColor(formattedLabel, 2131100405);
      TextView formattedValue = row.value;
      Intrinsics.checkExpressionValueIsNotNull(formattedValue, "value");
      AndroidUtils.setBoldTextColor(formattedValue, 2131099840);
    }

    Collection<PaymentSectionItem> nestedDetails = detail.getDetails();
    // Only rows with a non-empty nested list become clickable and show the icon. The nested items
    // are what the card later lists, with the last one shown as the total.
    if (nestedDetails != null && !nestedDetails.isEmpty()) {
      ImageView expandIcon = row.icExpandable;
      Intrinsics.checkExpressionValueIsNotNull(expandIcon, "icExpandable");
      ViewUtilsKt3.show((View) expandIcon);
      LinearLayout root = row.getRootView();
      Intrinsics.checkExpressionValueIsNotNull(root, "root");
      final class RowClickHandler extends Lambda implements Function1 {
        @Override
        public Object invoke(Object view) {
          onRowClick((View) view);
          return Unit.INSTANCE;
        }

        public final void onRowClick(View view) {
          // bind replaces the card's title and rows. show does nothing while the card is already
          // open.
          getDetailsCard().bind(detail).show();
        }

        RowClickHandler() {
          super(1);
        }
      }
      ViewUtils3.setOnClick((ViewGroup) root, (Function1) new RowClickHandler());
    }

    container.addView(row.getRoot());
  }

  private final OrderDetailsCard getDetailsCard() {
    return (OrderDetailsCard) this.detailsCardLazy.getValue();
  }

  private final PaymentDetailsWidgetBinding getWidgetBinding() {
    return (PaymentDetailsWidgetBinding) this.widgetBindingLazy.getValue();
  }

  /**
   * Nothing is inflated here, since both the binding and the card are created lazily on first use.
   */
  public PaymentDetailsWidget(Context context, PaymentDetailsPresenter presenter, int configId) {
    this.context = context;
    this.presenter = presenter;
    this.configId = configId;
    final class WidgetBindingInflater extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return inflateBinding();
      }

      public final PaymentDetailsWidgetBinding inflateBinding() {
        return PaymentDetailsWidgetBinding.inflate(ViewUtils3.getLayoutInflater(PaymentDetailsWidget.this.context));
      }

      WidgetBindingInflater() {
        super(0);
      }
    }
    this.widgetBindingLazy = LazyKt.lazy((Function0) new WidgetBindingInflater());
    final class DetailsCardFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return createCard();
      }

      public final OrderDetailsCard createCard() {
        PaymentDetailsWidgetBinding widgetBinding = getWidgetBinding();
        Intrinsics.checkExpressionValueIsNotNull(widgetBinding, "widgetBinding");
        LinearLayout root = widgetBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "widgetBinding.root");
        // The card uses the widget root to find its activity, so that root must be attached, which
        // render ensures, before the first row click. The card is modal.
        return new OrderDetailsCard((View) root, true);
      }

      DetailsCardFactory() {
        super(0);
      }
    }
    this.detailsCardLazy = LazyKt.lazy((Function0) new DetailsCardFactory());
  }
}
