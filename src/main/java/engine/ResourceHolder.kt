package engine

/** Glide's loaded resource. */
typealias ResourceHolder<Z> = com.bumptech.glide.load.engine.Resource<Z>
