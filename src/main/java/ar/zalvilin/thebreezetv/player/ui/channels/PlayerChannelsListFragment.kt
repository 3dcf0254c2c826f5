/*
 * Two fragments whose update methods have empty bodies, so calling them changes nothing.
 */
package ar.zalvilin.thebreezetv.player.ui.channels

import androidx.fragment.app.Fragment

/** Placeholders: their issue is blocked. */
class PlayerChannelsListFragment : Fragment() {
    fun updateChannels() {}
}

class PlayerProgramsFragment : Fragment() {
    fun updatePrograms() {}
}
