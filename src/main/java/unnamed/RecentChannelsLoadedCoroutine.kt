/*
 * Runs as a coroutine body that waits 200 milliseconds, then sets the player fragment's
 * recentLoaded flag to true.
 */
package unnamed

import ar.zalvilin.thebreezetv.player.ui.PlayerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RecentChannelsLoadedCoroutine(
    val fragment: PlayerFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        fragment.recentLoaded = true
    }
}
