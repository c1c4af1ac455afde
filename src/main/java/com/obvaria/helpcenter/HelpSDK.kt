package com.obvaria.helpcenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.obvaria.helpcenter.helpHome.HelpHome
import com.obvaria.helpcenter.helpMain.HelpMainFragment

import dark.HelpStyleConfig
import dark.HelpAppLocale
import dark.HelpCenterDeeplinkOpenEvent
import dark.HelpCenterEntry
import dark.HelpCenterOpenedEvent
import dark.HelpCenterSessionManager
import dark.UserDetail
import dark.OrderDetail
import javax.inject.Inject
import rx.Single

/**
 * Builds the help-center UI in two ways: createHelpView injects dependencies, records open events
 * and returns an embeddable view, while createHelpFragment only builds a fragment.
 */
class HelpSDK {

    /**
     * Supplies the events callback that receives each tracked event's name and payload.
     */
    @Inject lateinit var helpAnalytics: HelpStyleConfig
    /**
     * Gives the session ids attached to every tracked event.
     */
    @Inject lateinit var helpCenterSessionManager: HelpCenterSessionManager
    /**
     * Supplies the language and country that getLocaleTag joins.
     */
    @Inject lateinit var helpAppLocale: HelpAppLocale
    /**
     * Holds the HelpHome from the latest createHelpView call; each call replaces the previous one.
     */
    private var helpHome: HelpHome? = null

    fun createHelpView(
            authKey: String,
            activity: Activity,
            parentView: ViewGroup,
            userDetail: UserDetail?,
            orderDetail: Single<OrderDetail>,
            deeplinkTokenInvalidated: () -> Unit,
            fromDeeplink: Boolean
    ): View {
        // Must run first: the lateinit fields used by tracking are only set by this injection. The
        // activity's application has to implement HelpCenterEntry, or the cast throws.
        registerWithComponent(activity)
        // The category id is an empty string on this path, and a null user id is turned into an
        // empty string inside the tracked event.
        trackHelpCenterOpened(userDetail?.userID, "", fromDeeplink)
        helpHome = createHelpHome(authKey, activity, parentView, userDetail, deeplinkTokenInvalidated, orderDetail)
        // The non-null assertion holds because helpHome was assigned on the previous line.
        return helpHome!!.getView()
    }

    /**
     * This path neither injects nor tracks; it forwards its arguments to the fragment factory,
     * with authKey moved to fourth place.
     */
    fun createHelpFragment(
            authKey: String,
            environment: Int,
            channelID: String,
            categoryId: String,
            fromDeeplink: Boolean,
            userDetail: UserDetail?,
            orderDetail: OrderDetail?): Fragment {
        return HelpMainFragment.newInstance(
                environment,
                channelID,
                categoryId,
                authKey,
                userDetail,
                orderDetail,
                fromDeeplink)
    }

    private fun createHelpHome(authKey: String, activity: Activity, parentView: ViewGroup, userDetail: UserDetail?, deeplinkTokenInvalidated: () -> Unit, orderDetail: Single<OrderDetail>): HelpHome {
        return HelpHome(authKey, activity, parentView, userDetail, deeplinkTokenInvalidated, orderDetail)
    }

    private fun registerWithComponent(activity: Activity) {
        ((activity.application) as HelpCenterEntry).context
                .helpHomeRepositoryProvider()
                .inject(this)
    }

    private fun trackHelpCenterOpened(userId: String?, categoryId: String, fromDeeplink: Boolean) {
        // Refreshing before reading the ids makes both events carry the refreshed session.
        helpCenterSessionManager.refresh()
        helpAnalytics.events.invoke("HelpCenter opened", HelpCenterOpenedEvent(userId
                ?: "", categoryId, getLocaleTag(), helpCenterSessionManager.getSessionId(), helpCenterSessionManager.getCurrentSessionId()))
        // A deeplink open sends a second event after the general one, with the same locale tag and
        // session ids.
        if (fromDeeplink) {
            helpAnalytics.events.invoke("HelpCenter Deeplink Open", HelpCenterDeeplinkOpenEvent(categoryId, decode(null, 127, byteArrayOf(-126, -127), null).intern(), "", getLocaleTag(), helpCenterSessionManager.getSessionId(), helpCenterSessionManager.getCurrentSessionId()))
        }
    }

    /**
     * Joins language and country with an underscore, so "en" and "US" give "en_US".
     */
    private fun getLocaleTag() = "${helpAppLocale.getLanguage()}_${helpAppLocale.getCountry()}"

    private companion object {
        /**
         * These four values are shared by every decode call; with both flags true, only the byte
         * branch ever runs.
         */
        private var decodeTable = charArrayOf('\u011b', '\u010e')
        private var useCharArrayDecode = true
        private var useByteArrayDecode = true
        private var decodeKey = 205

        // Rebuilds a string back to front from table entries picked by offset, each lowered by the key
        private fun decode(chars: CharArray?, offset: Int, bytes: ByteArray?, ints: IntArray?): String {
            val table = decodeTable
            val key = decodeKey
            // Checked before the char branch, so bytes must be non-null whenever this flag is set,
            // or the assertion throws.
            if (useByteArrayDecode) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Bytes are read last to first; adding offset turns each signed byte into a
                    // table index, which must fall inside the table or the lookup throws.
                    result[index] = table[bytes[length - 1 - index] + offset] - key
                }
                return String(result)
            }
            if (useCharArrayDecode) {
                val length = chars!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    // Here the offset is subtracted from the char code instead of added, the
                    // opposite sign to the byte branch.
                    result[index] = table[chars[length - 1 - index].toInt() - offset] - key
                }
                return String(result)
            }
            // Reached only when both flags are false, and then ints must be non-null.
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = table[ints[length - 1 - index] - offset] - key
            }
            return String(result)
        }
    }
}
