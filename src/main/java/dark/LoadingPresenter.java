package dark;

/**
 * The GoKilat cancel-reason dialog's field for another reason; it is the same for every leg.
 */
public class LoadingPresenter extends ProgressPresenter {
    public LoadingPresenter(GoKilatBooking cancelLeg, AppResourceProvider resourceProvider) {
        super(resourceProvider);
    }
}
