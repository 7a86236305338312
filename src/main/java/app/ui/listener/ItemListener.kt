package app.ui.listener

import listeners.ItemClickListener

/** The row click listener BaseAdapter holds, by the name its file gives it. */
typealias ItemListener<T> = ItemClickListener
