package executors

/** What Glide's executors do with a throwable a load leaves uncaught. */
typealias ThrowableStrategy = com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy
