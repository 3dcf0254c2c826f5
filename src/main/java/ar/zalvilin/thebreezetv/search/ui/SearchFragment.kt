/*
 * Search screen whose two openChannel overloads both ignore their arguments, so they have no
 * effect.
 */
package ar.zalvilin.thebreezetv.search.ui

import androidx.fragment.app.Fragment
import unnamed.*

/** Placeholder: its issue is blocked. */
class SearchFragment : Fragment() {
    fun openChannel(channel: ChannelItem, startPlayback: Boolean) {}

    fun openChannel(channel: ChannelItem, target: SearchTarget?, startPlayback: Boolean) {}
}
