/*
 * Presenter for a plain BaseView2 that adds nothing to BasePresenter5.
 */
package dark;

public final class PhoneUpdateBasePresenter extends BasePresenter5<BaseView2> {
   public PhoneUpdateBasePresenter(BaseView2 view) {
      super(view);
   }
}
