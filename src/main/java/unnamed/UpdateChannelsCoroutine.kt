/*
 * Runs as a coroutine body that calls updateChannels on the player channels list fragment, with no
 * delay and no cancellation check.
 */
package unnamed

import ar.zalvilin.thebreezetv.player.ui.channels.PlayerChannelsListFragment
import kotlinx.coroutines.CoroutineScope

class UpdateChannelsCoroutine(
    val fragment: PlayerChannelsListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.updateChannels()
    }
}
