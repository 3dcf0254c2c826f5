/*
 * Settings list of guide sources read from the sources table and shown as single-choice rows. A
 * tap launches UpdateSourcesCoroutine with that row's id parsed as a number. updateSources
 * re-reads the table, rebuilds the adapter and checks the row whose id text matches the argument.
 */
package ar.zalvilin.thebreezetv.settings.ui.tvguide

import android.os.Bundle
import android.view.View
import android.widget.*
import androidx.fragment.app.ListFragment
import unnamed.*

class TvGuideSourcesFragment : ListFragment() {
    private var sources = listOf<Pair<String, String>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        updateSources("")
    }

    fun updateSources(id: String) {
        // The id column is read as text, so a matching argument must be in that form, for example
        // "7".
        sources = playerChannelsDao.query("SELECT id, name FROM sources") { it.getString(0) to it.getString(1) }
        listAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, sources.map { it.second })
        listView.setItemChecked(sources.indexOfFirst { it.first == id }, true)
    }

    override fun onListItemClick(l: ListView, v: View, position: Int, id: Long) {
        // toLong throws if the stored id text is not a number.
        launchOnView(UpdateSourcesCoroutine(this, sources[position].first.toLong()))
    }
}
