/*
 * Runs as a coroutine body that waits 100 milliseconds, then has the TV guide sources fragment
 * update its sources, passing the numeric source id as a string.
 */
package unnamed

import ar.zalvilin.thebreezetv.settings.ui.tvguide.TvGuideSourcesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class UpdateSourcesCoroutine(
    val fragment: TvGuideSourcesFragment,
    val sourceId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        fragment.updateSources(sourceId.toString())
    }
}
