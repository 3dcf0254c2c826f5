/*
 * Player screen that launches a coroutine from onCreate in the fragment's own lifecycle scope, not
 * its view's.
 */
package ar.zalvilin.thebreezetv.player.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.RecentChannelsLoadedCoroutine

class PlayerFragment : Fragment() {
    /**
     * Starts false; the app test expects it to be true once the main looper has run 200 ms past
     * startup.
     */
    var recentLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(block = RecentChannelsLoadedCoroutine(this))
    }
}
