package channels

import kotlinx.coroutines.channels.SendChannel

/** A view whose clicks are sent into a flow's channel. */
interface ChannelScope

/** The click target holding the channel of the clicks flow it feeds. */
class ChannelScopeImpl(@JvmField val channel: SendChannel<Unit>) : ChannelScope
