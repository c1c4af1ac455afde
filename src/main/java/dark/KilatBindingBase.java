/*
 * Abstract binding for a screen made of two included component bindings, a content layout, a swipe
 * button and a toolbar. It holds an OrderDetailViewModel and an OrderListPresenter that subclasses
 * push into the components. The constructor stores the views and registers both included bindings
 * as contained in this one.
 */
package dark;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class KilatBindingBase extends ViewDataBinding {

  /**
   * Set through setSenderData; read by the subclass when it binds.
   */
  protected OrderDetailViewModel senderData;
  @NonNull
  public final OnboardingTipsBinding senderComponent;
  @NonNull
  public final DSUItemBinding dropoffComponent;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final SwipeButton toolbar;
  @NonNull
  public final AppToolbar bottomBinding;
  /**
   * Set through setDropoffData; read by the subclass when it binds.
   */
  protected OrderListPresenter dropoffData;

  protected KilatBindingBase(Object bindingComponent, View root, int localFieldCount,
      OnboardingTipsBinding senderComponent, DSUItemBinding dropoffComponent,
      RelativeLayout contentLayout, SwipeButton toolbar, AppToolbar bottomBinding) {
    super(bindingComponent, root, localFieldCount);
    this.senderComponent = senderComponent;
    // Each included binding is registered right after it is stored, so both are owned by this
    // binding before subclass setup runs.
    this.setContainedBinding(this.senderComponent);
    this.dropoffComponent = dropoffComponent;
    this.setContainedBinding(this.dropoffComponent);
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.bottomBinding = bottomBinding;
  }

  public abstract void setDropoffData(@Nullable OrderListPresenter dropoffData);

  public abstract void setSenderData(@Nullable OrderDetailViewModel senderData);
}
