package dark

/** The resources of one onboarding step: its title, text, picture and the labels of its two buttons. */
data class PageContent(
    val titleRes: Int,
    val descriptionRes: Int,
    val imageRes: Int,
    val nextButtonRes: Int,
    val skipButtonRes: Int
)
