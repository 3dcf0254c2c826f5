/*
 * Single activity that hosts one screen at a time in android.R.id.content. onCreate first assigns
 * the shared playerChannelsDao, so fragments can query it. On a fresh start it then shows the
 * player on leanback devices, or DeviceNotSupportedFragment elsewhere, with no back-stack entry.
 * The guide and settings keys swap in their screens and push back-stack entries.
 */
package ar.zalvilin.thebreezetv.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.*
import ar.zalvilin.thebreezetv.player.ui.PlayerFragment
import ar.zalvilin.thebreezetv.settings.ui.tvguide.TvGuideSourcesFragment
import ar.zalvilin.thebreezetv.tvguide.ui.TvGuideChannelsListFragment
import unnamed.*

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerChannelsDao = PlayerChannelsDao(this)
        val tv = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        // Skipped when restoring, because the fragment manager brings back the previous screen
        // itself.
        if (savedInstanceState == null) show(if (tv) PlayerFragment() else DeviceNotSupportedFragment(), false)
    }

    fun show(screen: Fragment, back: Boolean = true) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).apply { if (back) addToBackStack(null) }.commit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The else branch returns before show runs, so every other key goes to default handling.
        show(when (keyCode) {
            KeyEvent.KEYCODE_GUIDE -> TvGuideChannelsListFragment()
            KeyEvent.KEYCODE_SETTINGS -> TvGuideSourcesFragment()
            else -> return super.onKeyDown(keyCode, event)
        })
        return true
    }
}
