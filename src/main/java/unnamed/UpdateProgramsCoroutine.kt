/*
 * Runs as a coroutine body that calls updatePrograms on the player programs fragment, with no
 * delay and no cancellation check.
 */
package unnamed

import ar.zalvilin.thebreezetv.player.ui.channels.PlayerProgramsFragment
import kotlinx.coroutines.CoroutineScope

class UpdateProgramsCoroutine(
    val fragment: PlayerProgramsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.updatePrograms()
    }
}
