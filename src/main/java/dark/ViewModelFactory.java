package dark;

public final class ViewModelFactory implements cpA {
    private final cwK<RequestHandler> provider;

    /**
     * Each call builds a new ResourceStore from a fresh provider value.
     */
    @Override
    public Object get() {
        return newPresenter();
    }

    public ViewModelFactory(cwK<RequestHandler> provider2) {
        this.provider = provider2;
    }

    public ResourceStore newPresenter() {
        return new ResourceStore((RequestHandler) provider.get());
    }

    public static ViewModelFactory create(cwK<RequestHandler> provider2) {
        return new ViewModelFactory(provider2);
    }
}
