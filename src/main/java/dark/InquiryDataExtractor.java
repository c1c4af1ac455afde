/*
 * Unwraps an InquiryResponse into its InquiryData; the stateless INSTANCE is used as a map step,
 * so subscribers receive only the inquiry data.
 */
package dark;

import io.reactivex.functions.Function;

final class InquiryDataExtractor<T, R> implements Function<T, R> {
    public static final InquiryDataExtractor INSTANCE = new InquiryDataExtractor<>();

    @Override
    public Object apply(Object response) {
        return extract((InquiryResponse) response);
    }

    public final InquiryData extract(InquiryResponse response) {
        return response.getInquiryData();
    }
}
