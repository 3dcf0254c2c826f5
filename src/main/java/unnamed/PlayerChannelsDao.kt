/*
 * SQLite database holding the channels, programs and sources tables, reached through the
 * process-wide playerChannelsDao. query binds each argument as its string form and maps every
 * cursor row into a list. fetchById uses query to build the channel for one id. launchOnView runs
 * a coroutine tied to a fragment's view lifecycle.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.*
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.*

class ChannelItem(val id: Long, val url: String)

class SearchTarget(val startTime: Long)

class SearchResultItem(val id: Long)

fun Fragment.launchOnView(block: suspend (CoroutineScope) -> Unit) = viewLifecycleOwner.lifecycleScope.launch(block = block)

/**
 * Assigned in MainActivity.onCreate; reading it before that throws.
 */
lateinit var playerChannelsDao: PlayerChannelsDao

class PlayerChannelsDao(context: Context) : SQLiteOpenHelper(context, "tv.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE channels(id INTEGER PRIMARY KEY, name, url)")
        db.execSQL("CREATE TABLE programs(channel_id INTEGER, start_time INTEGER, title)")
        db.execSQL("CREATE TABLE sources(id INTEGER PRIMARY KEY, name)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * All rows are read eagerly before use closes the cursor, so the returned list outlives the
     * cursor. For example, an id of 7 is bound as "7".
     */
    fun <T> query(sql: String, vararg args: Any, row: (Cursor) -> T) =
        readableDatabase.rawQuery(sql, args.map { "$it" }.toTypedArray()).use { c -> List(c.count) { c.moveToPosition(it); row(c) } }

    fun fetchById(id: Long) =
        query("SELECT url FROM channels WHERE id = ?", id) { ChannelItem(id, it.getString(0)) }.firstOrNull()
}
