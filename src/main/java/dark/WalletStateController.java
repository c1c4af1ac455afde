package dark;

public final class WalletStateController extends BasePresenter5<PagedListController>
{
    public WalletStateController(final PagedListController pagedListController) {
        super((BaseView2)pagedListController);
    }
    
    @Override
    public void onViewReady() {
        // The feature flag is checked first, so a disabled feature shows the disabled state even
        // when the account is linked.
        if (!this.getView().isFeatureEnabled()) {
            this.getView().showFeatureDisabled();
        }
        else if (this.getView().isAccountLinked()) {
            this.getView().showLinkedState();
        }
        else {
            this.getView().showUnlinkedState();
        }
    }
}
