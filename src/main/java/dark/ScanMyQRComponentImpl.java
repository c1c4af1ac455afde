/*
 * Wires the QR-scanning screen's dependencies by hand. A Builder collects the activity, the
 * feature dependencies and the environment, and build() creates fresh module instances and this
 * component. inject() fills three members of the activity in order: the payment code presenter,
 * the instruction component and the code preview component. Each private accessor calls the
 * matching module or factory method directly and builds the graph bottom-up, from network client
 * to repositories to presenters. Nothing is cached, so every injection builds a new object graph.
 */
package dark;

import com.talrirel.scanmyqr.di.NetworkModule;
import com.talrirel.scanmyqr.di.ScanMyQRModule;
import com.talrirel.scanmyqr.instructions.di.InstructionModule;
import com.talrirel.scanmyqr.view.ScanMyQRActivity;
import dagger.internal.Preconditions;

public final class ScanMyQRComponentImpl implements ScanMyQRComponentHolder.ScanMyQRInjector {
    private final ScanMyQRActivity activity;
    private final ScanMyQRFeature.Dependencies dependencies;
    private final NetworkModule networkModule;
    private final ScanMyQRModule scanMyQRModule;
    private final ScanMyQRFeature.Environment2 environment;
    private final InstructionModule instructionModule;

    private ScanMyQRComponentImpl(ScanMyQRModule scanMyQRModule, NetworkModule networkModule,
            InstructionModule instructionModule, ScanMyQRFeature.Dependencies dependencies,
            ScanMyQRFeature.Environment2 environment, ScanMyQRActivity activity) {
        this.activity = activity;
        this.dependencies = dependencies;
        this.networkModule = networkModule;
        this.scanMyQRModule = scanMyQRModule;
        this.environment = environment;
        this.instructionModule = instructionModule;
    }

    public static ScanMyQRComponentHolder.ScanMyQRInjector.Builder builder() {
        return new Builder();
    }

    /**
     * Both inquiryRepository() and instructionRemoteSource() call this, so one injection asks the
     * network module for a client twice. Whether the two calls share an instance depends on the
     * module.
     */
    private NetworkClient networkClient() {
        return NetworkProvidesFactory.provideNetworkClient(networkModule, dependencies);
    }

    private InquiryRepository inquiryRepository() {
        return InquiryRepositoryFactory.provideInquiryRepository(scanMyQRModule, networkClient());
    }

    private DateUtils dateUtils() {
        return ScanMyQRServiceFactory.provideEnvironment(scanMyQRModule, environment);
    }

    private CurrencyFormatter2 currencyFormatter() {
        return ScanMyQRApiClientFactory.provideNavigator(scanMyQRModule, environment);
    }

    private PaymentCodeRepository paymentCodeRepository() {
        // Java evaluates arguments left to right, so the inquiry repository and its network client
        // are built before the date and currency helpers.
        return InteractorFactory.provideInteractor(scanMyQRModule, inquiryRepository(), dateUtils(), currencyFormatter());
    }

    private PaymentCodePresenter paymentCodePresenter() {
        return PaymentCodePresenterFactory.providePresenter(scanMyQRModule, activity, paymentCodeRepository(), environment);
    }

    private InstructionRemoteSource instructionRemoteSource() {
        return instructionModule.provideInstructionApi(networkClient());
    }

    private RemoteInstructions remoteInstructions() {
        return instructionModule.provideInstructionService(instructionRemoteSource());
    }

    private InstructionPresenter instructionPresenter() {
        return instructionModule.provideInstructionRepository(remoteInstructions());
    }

    /**
     * Builds the instruction chain in this order: network client, then remote source, remote
     * instructions and instruction presenter, and finally the component bound to the activity.
     */
    private InstructionComponent instructionsController() {
        return instructionModule.provideInstructionPresenter(activity, instructionPresenter());
    }

    private CodePreviewComponent codePreviewComponent() {
        return ScanMyQRActivityProvidesFactory.createQrScanner(scanMyQRModule, activity);
    }

    @Override
    public void inject(ScanMyQRActivity instance) {
        injectScanMyQRActivity(instance);
    }

    /**
     * Each setter call builds its whole dependency chain anew. If any provider throws, the members
     * set before it stay assigned, leaving the activity only partly injected.
     */
    private ScanMyQRActivity injectScanMyQRActivity(ScanMyQRActivity instance) {
        ActivityPresenterInjector.setPresenter(instance, paymentCodePresenter());
        ScanMyQRActivityInjector.setInstructionComponent(instance, instructionsController());
        ScanMyQRActivityInjector.setCodePreviewComponent(instance, codePreviewComponent());
        return instance;
    }

    /**
     * Setters reject null at once through checkNotNull and return the builder for chaining.
     * Calling a setter twice simply replaces the earlier value.
     */
    static final class Builder implements ScanMyQRComponentHolder.ScanMyQRInjector.Builder {
        private ScanMyQRFeature.Environment2 environment;
        private ScanMyQRActivity activity;
        private ScanMyQRFeature.Dependencies dependencies;

        private Builder() {}

        @Override
        public Builder setActivity(ScanMyQRActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public Builder setDependencies(ScanMyQRFeature.Dependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public Builder setEnvironment(ScanMyQRFeature.Environment2 environment2) {
            this.environment = Preconditions.checkNotNull(environment2);
            return this;
        }

        @Override
        public ScanMyQRComponentHolder.ScanMyQRInjector build() {
            // Each check throws an IllegalStateException naming the missing class if its setter
            // was never called. The activity is checked first, then dependencies, then
            // environment.
            Preconditions.checkBuilderRequirement(activity, ScanMyQRActivity.class);
            Preconditions.checkBuilderRequirement(dependencies, ScanMyQRFeature.Dependencies.class);
            Preconditions.checkBuilderRequirement(environment, ScanMyQRFeature.Environment2.class);
            // The three modules are created here rather than passed in, so each built component
            // gets its own module instances.
            return new ScanMyQRComponentImpl(new ScanMyQRModule(), new NetworkModule(), new InstructionModule(),
                    dependencies, environment, activity);
        }
    }
}
