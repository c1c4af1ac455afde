/*
 * Abstract data-binding base. It keeps references to a card layout's views, each passed in once by
 * the subclass constructor and held in a public final field. It also holds three bindable
 * variables: a ChatMessageItem state model, a ShipmentsPresenter session model and a title.
 * Subclasses implement the three abstract methods that receive these variables.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBindingBase2 extends ViewDataBinding {

  /**
   * State model of type ChatMessageItem; it is protected so that subclass implementations of
   * bindStateModel can assign it.
   */
  protected ChatMessageItem stateModel;

  /**
   * Session model of type ShipmentsPresenter; it is protected so that subclass implementations of
   * bindSessionModel can assign it.
   */
  protected ShipmentsPresenter sessionModel;

  protected String title;

  public final CardView cardView;

  public final LinearLayout contentLayout;

  public final RelativeLayout primaryContainer;

  public final RelativeLayout secondaryContainer;

  public final TextView primaryLabel;

  public final TextView secondaryLabel;

  public final RelativeLayout footerContainer;

  public final LinearLayout actionContainer;

  public final View primaryDivider;

  public final View secondaryDivider;

  public final View footerDivider;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  /**
   * Each view argument is stored unchanged in the field of the same name, so these references stay
   * fixed for the lifetime of the binding.
   */
  protected ViewDataBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout contentLayout, RelativeLayout primaryContainer,
      RelativeLayout secondaryContainer, TextView primaryLabel, TextView secondaryLabel,
      RelativeLayout footerContainer, LinearLayout actionContainer, View primaryDivider,
      View secondaryDivider, View footerDivider, TextView label1, TextView label2,
      TextView label3, TextView label4, TextView label5, TextView label6, TextView label7,
      TextView label8) {
    // The superclass receives the binding component, the root view and the count of observable
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.footerContainer = footerContainer;
    this.actionContainer = actionContainer;
    this.primaryDivider = primaryDivider;
    this.secondaryDivider = secondaryDivider;
    this.footerDivider = footerDivider;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
  }

  public abstract void setTitle(String title);

  public abstract void bindSessionModel(ShipmentsPresenter sessionModel);

  public abstract void bindStateModel(ChatMessageItem stateModel);
}
