/*
 * Shows the achieved badges in a grid and the favourite badge icons in a denser grid, acting as
 * the view for a presenter that drives it. onViewCreated reads the arguments, binds the views,
 * then attaches adapters before calling super. After that, the presenter's callbacks toggle the
 * views and feed in data. Editing favourites opens a reorder sheet, and the saved order goes back
 * to the presenter. Badge detail and tab switching go to the parent fragment.
 */
package dark

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.car.R

class BadgesFragment : BaseFragment<BadgeCollectionPresenter>(), BadgeCollectionView, BadgeLibraryTabItem {
    private lateinit var retryButton: ActionButton
    private lateinit var achievedBadgesRecyclerView: RecyclerView
    private lateinit var favouriteBadgesRecyclerView: RecyclerView
    private lateinit var editFavouriteButton: ActionButton
    private lateinit var achievedContentGroup: VisibilityGroup2
    private lateinit var errorView: ViewGroup
    private lateinit var emptyView: ViewGroup
    private lateinit var shimmerLayout: ViewGroup
    private var shareSheet: BadgeReorderSheet? = null
    private val favouriteAdapter = BadgeIconAdapter()
    /**
     * The lambda reads presenter only when a badge is clicked, not when the adapter is built.
     */
    private val achievedBadgesAdapter = BadgeListAdapter(onBadgeClick = {presenter.onAchievedBadgeClicked(it)})

    /**
     * Built on the first showError call. requireContext and requireActivity throw if the fragment
     * is not attached at that point.
     */
    private val notFoundDialog: IllustrationDialog by lazy {
        val context = requireContext()
        IllustrationDialog(requireActivity(),
            context.getString(R.string.id_badge_library_net_error_title),
            context.getString(R.string.id_badge_library_net_error_subtitle),
            R.drawable.id_common_spot_hero_general_search_not_found,
            context.getString(R.string.id_badge_library_net_error_ok_button_text)) {
            // Closing the dialog asks the parent to switch to its ongoing tab.
            notifyParentOfClose()
        }
    }

    /**
     * Returns the deep-link argument. It is false when there are no arguments or the key is
     * absent.
     */
    override fun hasBadges() = arguments?.getBoolean(ARG_IS_DEEPLINK) ?: false

    /**
     * With a null container, no view is inflated and null is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        container?.inflate(R.layout.fragment_badges_recycler)

    /**
     * bindViews must run before the setup calls, since those read lateinit fields that throw if
     * unset. super is called last, so the views and adapters are already in place by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyArguments()
        bindViews(view)
        setupAchievedRecycler()
        setupFavouriteRecycler()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showBadges(achievedBadges: List<BadgeListItem>) = achievedBadgesAdapter.setItems(achievedBadges)

    override fun showIcons(iconItems: List<BadgeIconItem>) {
        favouriteAdapter.setItems(iconItems)
    }

    override fun refresh() {
        editFavouriteButton.show()
    }

    override fun showLoading() {
        editFavouriteButton.hide()
    }

    /**
     * Each call builds a new sheet and replaces the stored one. The listener reaches the sheet
     * through the field, so it always dismisses the latest one.
     */
    override fun applyChanges(reorderItems: List<ShareBadgeItem>) {
        shareSheet = BadgeReorderSheet(activity as Activity, reorderItems).apply {
            setListener(object : BadgeReorderSheet.ReorderListener {
                override fun onSave(badges: List<BadgeImageItem>) {
                    // The reordered badges go to the presenter before the sheet is dismissed.
                    presenter.saveFavourites(badges)
                    shareSheet?.dismiss(null)
                }

                override fun onCancel() {
                    shareSheet?.dismiss(null)
                }

            })
        }
        shareSheet?.show(null)
    }

    override fun dismiss() = achievedContentGroup.show()

    override fun clearBadges() = achievedContentGroup.hide()

    override fun showContent() = errorView.show()

    override fun showEmpty() = errorView.hide()

    override fun hideContent() = shimmerLayout.hide()

    override fun hideLoading() = shimmerLayout.show()

    override fun onRetry() = emptyView.show()

    /**
     * Returns false before any sheet has been created.
     */
    fun isShareSheetShowing() = shareSheet?.isShowing() ?: false

    fun dismissShareSheet() = shareSheet?.dismiss(null)

    /**
     * Does nothing when there is no parent fragment. A parent of another type makes the cast
     * throw.
     */
    override fun updateBadgeState(badge: BadgeListItem, newState: BadgeStatus) {
        (parentFragment as BadgeLibraryFragment?)?.openBadgeDetail(badge, newState)

    }

    override fun showError() = notFoundDialog.show(null)

    private fun notifyParentOfClose() {
        (parentFragment as BadgeLibraryFragment?)?.selectOngoingTab()
    }

    /**
     * If the view is null, nothing is bound and the later lateinit reads throw.
     */
    private fun bindViews(v: View?) = v?.run {
        achievedBadgesRecyclerView = findViewById(R.id.rvAchievedBadges)
        favouriteBadgesRecyclerView = findViewById(R.id.rvFavouriteBadges)
        emptyView = findViewById(R.id.layoutAchievedBadgesEmptyView)
        shimmerLayout = findViewById(R.id.shimmerAchievedBadges)
        errorView = findViewById(R.id.layoutAchievedBadgesErrorView)
        achievedContentGroup = findViewById(R.id.groupAchievedContent)
        retryButton = findViewById(R.id.btnRetry)
        retryButton.setOnClickListener { presenter.onRetryClicked()}
        editFavouriteButton = findViewById(R.id.editFavourites)
        editFavouriteButton.setOnClickListener { presenter.onEditFavouritesClicked() }
    }

    /**
     * Three columns, with no span lookup set, so every item takes one cell.
     */
    private fun setupAchievedRecycler() = with(achievedBadgesRecyclerView) {
        adapter = achievedBadgesAdapter

        layoutManager = GridLayoutManager(context, CONTENT_SPAN_COUNT)
    }

    private fun setupFavouriteRecycler() = with(favouriteBadgesRecyclerView) {
        adapter = favouriteAdapter

        layoutManager = GridLayoutManager(context, FAVOURITE_SPAN_COUNT)
    }

    /**
     * Without arguments, the presenter is not told anything. With arguments but no key, getBoolean
     * gives false.
     */
    private fun applyArguments() {
        if (arguments != null) {
            val editFavourites = requireArguments().getBoolean(ARG_OPEN_EDIT_FAVOURITES)
            presenter.setEditingFavourites(editFavourites)
        }
    }

    companion object {
        private const val ARG_OPEN_EDIT_FAVOURITES = "open_edit_favourites"
        private const val ARG_IS_DEEPLINK = "is_deeplink"

        /**
         * isDeepLink defaults to false, so callers that leave it out get hasBadges() == false.
         */
        fun newInstance(openEditFavourites: Boolean, isDeepLink: Boolean = false) = BadgesFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_OPEN_EDIT_FAVOURITES, openEditFavourites)
                putBoolean(ARG_IS_DEEPLINK, isDeepLink)
            }
        }

        private const val CONTENT_SPAN_COUNT = 3
        private const val FAVOURITE_SPAN_COUNT = 6
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getUnselectedColorRes() = R.drawable.recog_ic_achieved_tab_inactive

    override fun getLabelRes() = R.string.id_badge_library_achieved_tab

    override fun getSelectedColorRes() = R.drawable.recog_ic_achieved_tab_active
}
