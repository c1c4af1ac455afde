/*
 * Dagger-style component that wires the receipt photo upload screen. Calls must go builder, then
 * view and dependencies, then build, then inject. Inject hands the fragment a newly built
 * presenter plus several services read from Dependencies. Nothing is stored between calls, so
 * every injection builds a fresh repository, saver and presenter. Each getter's result is checked
 * with checkNotNull, so a getter returning null fails with NullPointerException when inject runs,
 * not when build runs.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.photoReceiptUpload.PhotoReceiptUploadScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class ReceiptPhotoComponent implements PhotoReceiptUploadScreenInjector.Component {
    /**
     * The fragment being injected, which is also passed to the repository and presenter factories
     * as their view.
     */
    private final ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> viewProvider;
    private final PhotoReceiptUploadScreenInjector.Dependencies dependencies;
    /**
     * Created in build and passed to every factory call.
     */
    private final PhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule module;

    private ReceiptPhotoComponent(PhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule photoReceiptUploadModule, PhotoReceiptUploadScreenInjector.Dependencies dependencies, ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> view) {
        this.viewProvider = view;
        this.dependencies = dependencies;
        this.module = photoReceiptUploadModule;
    }

    public static PhotoReceiptUploadScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    private ReceiptPhotoRepository repository() {
        // Builds a new repository from the module, the fragment and seven Dependencies getters.
        // Since the result is not kept, two calls give two separate instances.
        return ReceiptPhotoRepositoryFactory.provideUseCase(this.module, this.viewProvider, Preconditions.checkNotNull(this.dependencies.networkFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.bookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.profileRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.authenticator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.foodPhotoCompressor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.errorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.localizedStrings(), "Cannot return null from a non-@Nullable component method"));
    }

    private ReceiptPhotoSaver receiptPhotoSaver() {
        // Each saver wraps its own newly built repository together with the booking service.
        return ReceiptPhotoSaverFactory.provideRepository(this.module, repository(), Preconditions.checkNotNull(this.dependencies.bookingService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Building the presenter also builds receiptPhotoSaver and repository, so all the Dependencies
     * getters they use are read here. bookingRepository is read again in injectMembers.
     */
    private ReceiptPhotoPresenter<ReceiptPhotoView> presenter() {
        return ReceiptPhotoPresenterFactory.providePhotoReceiptUploadPresenter(this.module, this.viewProvider, Preconditions.checkNotNull(this.dependencies.courierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.bookingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.driverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.chatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.clock(), "Cannot return null from a non-@Nullable component method"), receiptPhotoSaver(), Preconditions.checkNotNull(this.dependencies.tripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> receiptPhotoFragment) {
        // The fragment is changed in place, so the value injectMembers returns is not needed here.
        injectMembers(receiptPhotoFragment);
    }

    private ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> injectMembers(ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> receiptPhotoFragment) {
        // Builds a new presenter for this fragment before the other services are handed over. The
        // presenter's whole object graph is built here, so a null from any getter the graph reads
        // fails on this line.
        ReflectiveMembersInjector.injectMembers(receiptPhotoFragment, presenter());
        ReflectiveMembersInjector.bind(receiptPhotoFragment, Preconditions.checkNotNull(this.dependencies.bookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bind(receiptPhotoFragment, Preconditions.checkNotNull(this.dependencies.chatPresenter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bind(receiptPhotoFragment, Preconditions.checkNotNull(this.dependencies.bookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.attach(receiptPhotoFragment, Preconditions.checkNotNull(this.dependencies.bookingRepository(), "Cannot return null from a non-@Nullable component method"));
        // Each of the five calls passes the fragment plus one object from Dependencies, with the
        // presenter passed first.
        ReflectiveMembersInjector.install(receiptPhotoFragment, Preconditions.checkNotNull(this.dependencies.priceScreenState(), "Cannot return null from a non-@Nullable component method"));
        return receiptPhotoFragment;
    }

    /**
     * Both setters must be called before build. Each rejects null as soon as it is called.
     */
    static final class Builder implements PhotoReceiptUploadScreenInjector.Component.Builder {
        private PhotoReceiptUploadScreenInjector.Dependencies dependencies;
        private ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> viewProvider;

        private Builder() {
        }

        @Override
        public PhotoReceiptUploadScreenInjector.Component.Builder view(ReceiptPhotoFragment view) {
            return setView(view);
        }

        @Override
        public PhotoReceiptUploadScreenInjector.Component.Builder dependencies(PhotoReceiptUploadScreenInjector.Dependencies dependencies) {
            return setDependencies(dependencies);
        }

        public Builder setView(ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> view) {
            // checkNotNull throws NullPointerException on null, so a missing view shows up at this
            // call instead of later in build.
            this.viewProvider = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder setDependencies(PhotoReceiptUploadScreenInjector.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public PhotoReceiptUploadScreenInjector.Component build() {
            // If view or dependencies was never set, checkBuilderRequirement throws
            // IllegalStateException naming the missing type.
            Preconditions.checkBuilderRequirement(this.viewProvider, ReceiptPhotoFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, PhotoReceiptUploadScreenInjector.Dependencies.class);
            // Each component gets its own module. The constructor takes the module first, then
            // dependencies, then the view.
            return new ReceiptPhotoComponent(new PhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule(), this.dependencies, this.viewProvider);
        }
    }
}
