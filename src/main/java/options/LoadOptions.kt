package options

/** Glide's load options. */
typealias LoadOptions = com.bumptech.glide.load.Options
