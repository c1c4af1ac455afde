/*
 * Wraps the presenter's footer Previous handler as a zero-argument Kotlin function reference, so
 * the footer view can call it without knowing the presenter type.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FooterPreviousReference extends FunctionReference implements Function0 {
    FooterPreviousReference(QuizDetailsPresenter quizDetailsPresenter) {
        super(0, quizDetailsPresenter);
    }

    @Override
    public final String getName() {
        return "onClickFooterPrevious";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QuizDetailsPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onClickFooterPrevious()V";
    }

    /**
     * Calls onPreviousClicked on the presenter stored as the receiver and returns Unit so the call
     * fits Function0.
     */
    @Override
    public Object invoke() {
        ((QuizDetailsPresenter) this.receiver).onPreviousClicked();
        return Unit.INSTANCE;
    }
}
