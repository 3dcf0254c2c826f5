/*
 * Runs as a coroutine body that fills in a program row's title in the TV guide. It gets a cache
 * from the holder's fragment and loads the title keyed by the program's start time. It then writes
 * the title into the shared reference and shows it in the row's program text view.
 */
package unnamed

import android.widget.TextView
import ar.zalvilin.thebreezetv.commons.ui.view.ProgramTextView
import ar.zalvilin.thebreezetv.tvguide.ui.TvGuideChannelsListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

class UpdateProgramTitleCoroutine(
    val holder: TvGuideChannelsListFragment.ProgramViewHolder,
    val title: Ref.ObjectRef<String?>,
    val program: TvGuideChannelsListFragment.Program
) : suspend (CoroutineScope) -> Unit {

    // Loads the program title and shows it only if the scope is still active.
    override suspend fun invoke(scope: CoroutineScope) {
        val cache = TvGuideChannelsListFragment.resolveCache(holder.fragment)
        // The reference is written before the isActive check, so it keeps the loaded title even
        // when cancellation skips the view update.
        title.element = cache.loadTitle(program.startTime)
        if (scope.isActive) {
            val programView: TextView = holder.findViewById(R.id.tvProgram) as ProgramTextView
            // A null title is shown as empty text.
            programView.text = title.element ?: ""
        }
    }
}
