/*
 * A TextView subclass that adds no behavior; the TV guide list builds its rows from it.
 */
package ar.zalvilin.thebreezetv.commons.ui.view

import android.content.Context
import android.widget.TextView

class ProgramTextView(context: Context) : TextView(context)
