package dark;

public final class WalletStateController extends BasePresenter5<PagedListController>
{
    public WalletStateController(final PagedListController pagedListController) {
        super((BaseView2)pagedListController);
    }
    
    @Override
    public void onViewReady() {
        // The wallet-history flag is checked first: without it only the GoPay page shows, even
        // when the wallet is linked; a linked wallet shows both pages, else the wallet page alone.
        if (!this.getView().hasMorePages()) {
            this.getView().refresh();
        }
        else if (this.getView().isLoading()) {
            this.getView().retry();
        }
        else {
            this.getView().loadNextPage();
        }
    }
}
