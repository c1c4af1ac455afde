package dark;

final class AnimateOutAction extends czC implements cyS {
    final ContainerView $container;

    final cyS $callback;

    AnimateOutAction(ContainerView $container, cyS $callback) {
        super(0);
        this.$container = $container;
        this.$callback = $callback;
    }

    @Override
    public Object invoke() {
        onAnimationEnd();
        return cxj.ı;
    }

    /**
     * The container is hidden before the callback runs, so the callback sees it already hidden.
     */
    public final void onAnimationEnd() {
        ViewUtils3.hide($container);
        $callback.invoke();
    }
}
