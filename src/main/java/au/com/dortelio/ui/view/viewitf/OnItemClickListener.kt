package au.com.dortelio.ui.view.viewitf

import listeners.ItemClickListener

/** The row click listener the adapters hold, by the name some Kotlin screens give it. */
typealias OnItemClickListener = ItemClickListener
