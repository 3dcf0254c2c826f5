/*
 * Robolectric tests that drive MainActivity end to end. start sets the leanback feature and
 * inserts the given rows. It then launches the activity, sends one key, drains the main looper and
 * returns the fragment in the content container.
 */
package unnamed

import android.view.KeyEvent
import android.view.KeyEvent.*
import android.widget.*
import androidx.fragment.app.ListFragment
import ar.zalvilin.thebreezetv.player.ui.PlayerFragment
import ar.zalvilin.thebreezetv.ui.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class AppTest {
    lateinit var a: MainActivity

    /**
     * The default key 0 is KEYCODE_UNKNOWN, which MainActivity passes to default handling, so the
     * launch screen stays.
     */
    fun start(vararg rows: String, key: Int = 0, tv: Boolean = true): Any? {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature("android.software.leanback", tv)
        // Each row is raw SQL that follows INSERT INTO, for example "sources VALUES (4, 'A')".
        rows.forEach { PlayerChannelsDao(app).writableDatabase.execSQL("INSERT INTO $it") }
        a = Robolectric.setupActivity(MainActivity::class.java)
        a.dispatchKeyEvent(KeyEvent(ACTION_DOWN, key))
        idleMainLooper()
        return a.supportFragmentManager.findFragmentById(android.R.id.content)
    }

    @Test
    fun launcherShowsPlayerRecentLoaded200msLaterOrDeviceNotSupportedOffTvAndCloseFinishes() {
        val player = start() as PlayerFragment
        assertFalse(player.recentLoaded)
        // Advances the main looper by 200 ms; by then the launched coroutine is expected to have
        // set the flag.
        idleMainLooper(200)
        assertTrue(player.recentLoaded)
        start(tv = false)
        a.findViewById<Button>(R.id.btnClose)!!.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun guideRowsShowStoredTitlesInStartTimeOrder() {
        val guide = start("programs VALUES (1, 2, 'B')", "programs VALUES (1, 1, 'A')", "programs VALUES (1, 3, NULL)", key = KEYCODE_GUIDE)
        val rows = (guide as ListFragment).listView
        // Start times 2, 1 and 3 are read back as 1, 2, 3, so the titles are A, then B, then empty
        // text for the NULL title.
        assertEquals(listOf("A", "B", ""), List(3) { "${(rows.getChildAt(it) as TextView).text}" })
    }

    @Test
    fun pickedSourceIsCheckedOnceReloaded100msLater() {
        val list = (start("sources VALUES (4, 'A')", "sources VALUES (7, 'B')", key = KEYCODE_SETTINGS) as ListFragment).listView
        // Clicks row 1, the source with id 7. Once the reload has run, ids 4, 5 and 7 are listed,
        // so the expected checked position is 2.
        list.performItemClick(list.getChildAt(1), 1, 0)
        playerChannelsDao.writableDatabase.execSQL("INSERT INTO sources VALUES (5, 'C')")
        // At 99 ms the reload has not run yet, so only the two original rows are listed.
        idleMainLooper(99)
        assertEquals(2, list.count)
        idleMainLooper(1)
        assertEquals(3, list.count)
        assertEquals(2, list.checkedItemPosition)
    }
}
