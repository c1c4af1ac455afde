package dark

/** What is known of a customer's rating: rated, new (no rating yet), or not known. */
sealed class RatingBucket {
    object NoRating : RatingBucket()

    object UnknownRating : RatingBucket()

    data class Rated(val rating: CustomerRating) : RatingBucket()
}
