/*
 * TV guide list that loads every program's start time in ascending order and then fills each row's
 * title asynchronously. getView builds a new ProgramTextView, wraps it in a ProgramViewHolder and
 * launches UpdateProgramTitleCoroutine on the view lifecycle with that row's Program. Titles are
 * looked up by start time and kept in a per-fragment Cache, which resolveCache exposes.
 */
package ar.zalvilin.thebreezetv.tvguide.ui

import android.os.Bundle
import android.view.*
import android.widget.ArrayAdapter
import androidx.fragment.app.ListFragment
import ar.zalvilin.thebreezetv.commons.ui.view.ProgramTextView
import kotlin.jvm.internal.Ref
import unnamed.*

class TvGuideChannelsListFragment : ListFragment() {
    class Program(val startTime: Long)

    class ProgramViewHolder(val fragment: TvGuideChannelsListFragment, val view: View) {
        /**
         * The !! throws if the view has no child with that id.
         */
        fun findViewById(id: Int): View = view.findViewById(id)!!
    }

    class Cache : HashMap<Long, String?>() {
        /**
         * getOrPut treats a stored null as missing, so a NULL title is queried again on every
         * call. When programs share a start time, the first row's title wins. The [0] index throws
         * if no program has that start time.
         */
        fun loadTitle(startTime: Long) = getOrPut(startTime) {
            playerChannelsDao.query("SELECT title FROM programs WHERE start_time = ?", startTime) { it.getString(0) }[0]
        }
    }

    private val cache = Cache()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val programs = playerChannelsDao.query("SELECT start_time FROM programs ORDER BY start_time") { Program(it.getLong(0)) }
        listAdapter = object : ArrayAdapter<Program>(view.context, 0, programs) {
            // convertView is ignored, so every call creates a new row view.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = ProgramTextView(context).apply {
                id = R.id.tvProgram
                val holder = ProgramViewHolder(this@TvGuideChannelsListFragment, this)
                launchOnView(UpdateProgramTitleCoroutine(holder, Ref.ObjectRef(), getItem(position)!!))
            }
        }
    }

    companion object {
        fun resolveCache(fragment: TvGuideChannelsListFragment) = fragment.cache
    }
}
