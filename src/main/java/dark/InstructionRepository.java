/*
 * Fetches instructions from the injected InstructionApi. The request is subscribed on the IO
 * scheduler, and OptionMapper turns each response into its Option.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class InstructionRepository implements InstructionRemoteSource{
        private final InstructionApi endpoint;

        @Override
        public Single<Option> fetchInstructions() {
                return this.endpoint.getInstructions().subscribeOn(Schedulers.io()).map((Function)OptionMapper.INSTANCE);
        }

        public InstructionRepository(InstructionApi  endpoint) {
            this.endpoint = endpoint;
        }

}
