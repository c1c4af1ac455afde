/*
 * Wraps the presenter's footer Done handler as a zero-argument Kotlin function reference, so the
 * footer view can call it without knowing the presenter type.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FooterDoneReference extends FunctionReference implements Function0 {
    FooterDoneReference(QuizDetailsPresenter quizDetailsPresenter) {
        super(0, quizDetailsPresenter);
    }

    @Override
    public final String getName() {
        return "onClickFooterDone";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QuizDetailsPresenter.class);
    }

    @Override
    public final String getSignature() {
        return "onClickFooterDone$app_idCarRelease()V";
    }

    /**
     * Calls onFooterDone on the presenter given to the constructor, which is stored as the
     * reference's receiver, and returns Unit so the call fits Function0.
     */
    @Override
    public Object invoke() {
        ((QuizDetailsPresenter) this.receiver).onFooterDone();
        return Unit.INSTANCE;
    }
}
