/*
 * Runs as a coroutine body that turns a search result into a channel and has the search fragment
 * open it. The lookup by the result's id runs on the IO dispatcher. The optional target decides
 * which openChannel overload is called, and startPlayback goes to either one unchanged.
 */
package unnamed

import ar.zalvilin.thebreezetv.search.ui.SearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class TurnOnChannelCoroutine(
    val fragment: SearchFragment,
    val searchResult: SearchResultItem,
    val target: SearchTarget?,
    val startPlayback: Boolean
) : suspend (CoroutineScope) -> Unit {

    // Looks the channel up off the main thread, then opens it if the scope is still active.
    override suspend fun invoke(scope: CoroutineScope) {
        val channel: ChannelItem? = withContext(Dispatchers.IO) {
            playerChannelsDao.fetchById(searchResult.id)
        }
        // If the lookup finds no channel, or the scope was cancelled during the lookup, nothing is
        // opened and nothing is reported.
        if (scope.isActive && channel != null) {
            if (target == null) {
                fragment.openChannel(channel, startPlayback)
            } else {
                fragment.openChannel(channel, target, startPlayback)
            }
        }
    }
}
