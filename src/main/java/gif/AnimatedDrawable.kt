package gif

/** Glide's animated GIF drawable. */
typealias AnimatedDrawable = com.bumptech.glide.load.resource.gif.GifDrawable
