/*
 * Shows one payment detail's breakdown as a card that opens over the activity's content through a
 * DialogController. The constructor creates two lazy values, the inflated binding and the
 * DialogController wrapped around its root, then reads the binding at once to wire the close
 * button. The DialogController is only created on the first isShowing, show or hide call. bind
 * fills the title, one row for every item except the last, and uses the last item as the total.
 * show and hide act only when the card is not already in the requested state.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailsCard {

  /**
   * Created on first use by getCard. It needs the container to be attached to an activity by then,
   * otherwise the factory fails.
   */
  private final Lazy card;
  private final Lazy binding;

  /**
   * modal is passed unchanged to the DialogController.
   */
  public OrderDetailsCard(final View container, final boolean modal) {
    final class BindingInflater extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return inflateBinding();
      }

      public final OrderDetailsBinding inflateBinding() {
        Context context = container.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "container.context");
        return OrderDetailsBinding.inflate(ViewUtils3.getLayoutInflater(context));
      }

      BindingInflater() {
        super(0);
      }
    }
    // Although this is lazy, the close-button setup below reads the binding, so inflation in fact
    // happens during construction.
    this.binding = LazyKt.lazy((Function0) new BindingInflater());
    final class CardFactory extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return createCard();
      }

      public final DialogController createCard() {
        Activity activity = MiscUtilsKt.findActivity(container);
        // findActivity gives null when the container is not inside an activity. That case ends in
        // a NullPointerException rather than producing a card.
        if (activity == null) {
          Intrinsics.throwNpe();
        }
        ViewGroup contentView = AndroidUtils.getContentView(activity);
        OrderDetailsBinding cardBinding = getBinding();
        Intrinsics.checkExpressionValueIsNotNull(cardBinding, "cardBinding");
        ConstraintLayout root = cardBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "cardBinding.root");
        return new DialogController(contentView, (View) root, modal);
      }

      CardFactory() {
        super(0);
      }
    }
    this.card = LazyKt.lazy((Function0) new CardFactory());
    // The close button is reached through the binding, so creating the card object inflates its
    // layout, but it does not yet attach anything to the activity.
    ImageButton closeButton = this.getBinding().closeButton;
    Intrinsics.checkExpressionValueIsNotNull(closeButton, "cardBinding.closeButton");
    final class CloseClickHandler extends Lambda implements Function1 {
      @Override
      public Object invoke(Object view) {
        onClose((View) view);
        return Unit.INSTANCE;
      }

      public final void onClose(View view) {
        // With mask 1, hide$default replaces the missing callback with the no-op callback.
        OrderDetailsCard.hide$default(OrderDetailsCard.this, null, 1, null);
      }

      CloseClickHandler() {
        super(1);
      }
    }
    ViewUtils3.setOnClick((View) closeButton, (Function1) new CloseClickHandler());
  }

  /**
   * The first call builds the DialogController, so it carries the same activity requirement as the
   * card factory.
   */
  public final boolean isShowing() {
    return this.getCard().isShowing();
  }

  /**
   * Returns this so a caller can chain show(). With details [a, b, c], rows a and b are added and
   * c becomes the total. With null details, no rows are added and the previous total text stays.
   */
  public final OrderDetailsCard bind(PaymentDetail model) {
    this.setTitle(model.getTitle());
    this.addDetailRows(this.getRowDetails(model));
    List<PaymentSectionItem> details = model.getDetails();
    this.setTotal(details == null ? null : CollectionsKt.lastOrNull(details));
    return this;
  }

  public final void show() {
    // This guard keeps a second show from reaching the DialogController while the card is already
    // visible.
    if (!this.isShowing()) {
      DialogController.show$default(this.getCard(), null, 1, null);
    }
  }

  /**
   * Bit 1 of mask means the caller gave no callback, so NoOpCallback is used. In that case the
   * passed callback and the marker are ignored.
   */
  public static void hide$default(OrderDetailsCard card, Function0 callback, int mask, Object marker) {
    card.hide((mask & 1) != 0 ? (Function0) NoOpCallback.INSTANCE : callback);
  }

  /**
   * The callback reaches dismiss only when the card is showing, so a hide on a hidden card never
   * runs it.
   */
  public final void hide(Function0<Unit> callback) {
    if (this.isShowing()) {
      this.getCard().dismiss(callback);
    }
  }

  private final void setTitle(String text) {
    TextView title = this.getBinding().title;
    Intrinsics.checkExpressionValueIsNotNull(title, "cardBinding.title");
    title.setText((CharSequence) text);
  }

  private final void addDetailRows(List<PaymentSectionItem> details) {
    LinearLayout container = this.getBinding().rowContainer;
    // Clearing the container first means that rebinding the same card replaces the rows instead of
    // stacking them.
    container.removeAllViews();
    for (PaymentSectionItem item : details) {
      this.addDetailRow(container, item);
    }
  }

  // All rows except the last one, which is shown as the total.
  private final List<PaymentSectionItem> getRowDetails(PaymentDetail model) {
    // A one-item list gives an empty subList, so that single item appears only as the total. The
    // subList is a view backed by the model's own list.
    Collection<PaymentSectionItem> details = model.getDetails();
    if (details != null && !details.isEmpty()) {
      return model.getDetails().subList(0, model.getDetails().size() - 1);
    }
    return CollectionsKt.<PaymentSectionItem>emptyList();
  }

  private final void setTotal(PaymentSectionItem total) {
    // When total is null, the total label and value keep whatever text an earlier bind set.
    if (total != null) {
      TextView totalLabel = this.getBinding().totalLabel;
      Intrinsics.checkExpressionValueIsNotNull(totalLabel, "cardBinding.totalLabel");
      totalLabel.setText((CharSequence) total.getTitle());
      TextView totalValue = this.getBinding().totalValue;
      Intrinsics.checkExpressionValueIsNotNull(totalValue, "cardBinding.totalValue");
      totalValue.setText((CharSequence) CurrencyFormatter.format(Double.valueOf(total.getValue()), true));
    }
  }

  private final void addDetailRow(final LinearLayout container, final PaymentSectionItem item) {
    Context context = container.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "context");
    // Each row is inflated without a parent. It is added to the container only after both of its
    // text views are filled.
    final ExpandableInfoBinding row = ExpandableInfoBinding.inflate(ViewUtils3.getLayoutInflater(context));
    final class LabelBinder extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        bindLabel();
        return Unit.INSTANCE;
      }

      public final void bindLabel() {
        TextView label = row.label;
        Intrinsics.checkExpressionValueIsNotNull(label, "label");
        label.setText((CharSequence) item.getTitle());
        // Below API 23 only the setTextAppearance overload that takes a Context exists. From 23
        // on, the single-argument form is used.
        if (Build.VERSION.SDK_INT < 23) {
          row.label.setTextAppearance(container.getContext(), 2131952075);
        } else {
          row.label.setTextAppearance(2131952075);
        }
      }

      LabelBinder() {
        super(0);
      }
    }
    final class ValueBinder extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        bindValue();
        return Unit.INSTANCE;
      }

      public final void bindValue() {
        TextView value = row.value;
        Intrinsics.checkExpressionValueIsNotNull(value, "value");
        value.setText((CharSequence) CurrencyFormatter.format(Double.valueOf(item.getValue()), true));
        if (Build.VERSION.SDK_INT < 23) {
          row.value.setTextAppearance(container.getContext(), 2131952076);
        } else {
          row.value.setTextAppearance(2131952076);
        }
        TextView styledValue = row.value;
        Intrinsics.checkExpressionValueIsNotNull(styledValue, "value");
        // This runs after setTextAppearance, which can set a text colour itself, so the colour set
        // here is the one that remains.
        AndroidUtils.setBoldTextColor(styledValue, 2131099840);
      }

      ValueBinder() {
        super(0);
      }
    }
    // The binders are called directly rather than through invoke. The label is filled before the
    // value, and the row is added last.
    LabelBinder labelBinder = new LabelBinder();
    ValueBinder valueBinder = new ValueBinder();
    labelBinder.bindLabel();
    valueBinder.bindValue();
    container.addView(row.getRoot());
  }

  /**
   * LazyKt.lazy with no mode is synchronized, so every caller receives the same DialogController
   * instance.
   */
  private final DialogController getCard() {
    return (DialogController) this.card.getValue();
  }

  private final OrderDetailsBinding getBinding() {
    return (OrderDetailsBinding) this.binding.getValue();
  }
}
