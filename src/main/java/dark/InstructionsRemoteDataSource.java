/*
 * Fetches instruction options over the network. It calls InstructionsApi with the given URL, runs
 * the request on the IO scheduler and unwraps the response to its InstructionOption.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class InstructionsRemoteDataSource implements InstructionsDataSource {
    private final InstructionsApi endpoint;

    @Override
    @NotNull
    public Single<InstructionOption> getInstructions(@NotNull String url) {

        // subscribeOn only sets where the request runs; callers choose their own observeOn. If the
        // response has no option, map fails the Single with a NullPointerException, because RxJava
        // 2 does not allow null values.
        Single<InstructionOption> instructions = this.endpoint.fetchInstructions(url).subscribeOn(Schedulers.io()).map(DataCollectorInstructionsResponse::getOption);
        Intrinsics.checkExpressionValueIsNotNull(instructions, "endpoint.getInstructions…       .map { it.option }");
        return instructions;
    }

    public InstructionsRemoteDataSource(@NotNull InstructionsApi endpoint) {
        super();
        this.endpoint = endpoint;
    }
}
