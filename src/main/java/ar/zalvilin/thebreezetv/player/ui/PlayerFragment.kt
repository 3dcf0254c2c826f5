package ar.zalvilin.thebreezetv.player.ui

import androidx.fragment.app.Fragment

/** Placeholder: its issue is blocked. */
class PlayerFragment : Fragment() {
    var recentLoaded = false
}
