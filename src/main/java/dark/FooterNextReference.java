/*
 * Wraps the presenter's footer Next handler as a zero-argument Kotlin function reference, so the
 * footer view can call it without knowing the presenter type.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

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

    /**
     * Calls onNextClicked on the presenter stored as the receiver and returns Unit so the call
     * fits Function0.
     */
    @Override
    public Object invoke() {
        ((QuizDetailsPresenter) this.receiver).onNextClicked();
        return Unit.INSTANCE;
    }
}
