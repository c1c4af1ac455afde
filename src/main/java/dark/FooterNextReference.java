package dark;

/**
 * Bound reference for the footer Next button. invoke calls onNextClicked on the presenter passed
 * in at construction.
 */
final class FooterNextReference extends FunctionReference implements Function0 {
    FooterNextReference(QuizDetailsPresenter quizDetailsPresenter) {
        super(0, quizDetailsPresenter);
    }

    @Override
    public final String getName() {
        return "onClickFooterNext";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QuizDetailsPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onClickFooterNext()V";
    }

    @Override
    public Object invoke() {
        ((QuizDetailsPresenter) this.receiver).onNextClicked();
        return Unit.INSTANCE;
    }
}
