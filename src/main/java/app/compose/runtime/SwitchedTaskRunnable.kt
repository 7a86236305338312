/*
 * Bundles several unrelated deferred actions into one zero-argument function object. id selects
 * the work, and the inputs come from three untyped slots, arg1 to arg3, that each branch casts to
 * what it needs. invoke routes ids 0 through 4 to runTask and returns Unit, and sends every other
 * id to resolveList and returns the list it builds. runTask handles composition group content, two
 * passes over child layout nodes, removing a compose view's listeners, and setting up an embedded
 * YouTube player web view; resolveList handles certificate chain cleaning and proxy selection. The
 * casts are unchecked, so an id paired with the wrong argument types fails with
 * ClassCastException.
 */
package app.compose.runtime

import android.webkit.WebSettings
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.z1_2
import app.attach.ViewAttachListener
import app.callbacks.CallbackLambda
import app.http.HostAddress
import app.http.HostUrl
import app.http.PinningConfig
import app.http.TlsHandshake
import app.httputil.ListUtil
import app.layout.LayerNode
import app.layout.LayoutItem
import app.layout.NodeActions
import app.layout.NodeDelegate
import app.layout.NodeLayout
import app.layout.NodeScope
import app.playerbridge.PlayerBridge
import app.playerlisteners.PlayerListener
import app.playeroptions.PlayerOptions
import app.playerres.RawResources
import app.pooling.PoolingHelper
import app.route.ProxyRoutes
import com.google.android.gms.internal.ads.rr_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.Proxy
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * id is not validated. invoke sends any id other than 0 to 6, negatives included, to the proxy
 * branch of resolveList. The else branch of runTask is reached from invoke only with id 4.
 */
class SwitchedTaskRunnable(
    val arg1 : Any?,
    val arg2 : Any?,
    val arg3 : Any?,
    val id   : Int,
) : Lambda<Any?>(0), () -> Any?
{
    fun resolveList(): List<*>
    {
        when (id)
        {
            5 ->
            {
                // Id 5: when no chainCleaner is configured, the offered certificates pass through
                // unchanged; otherwise the cleaner gets the host name from arg3 along with the
                // list. Each entry is then cast to X509Certificate, so a certificate of any other
                // kind throws.
                val t = arg1 as PinningConfig

                val availableList = arg2 as List<Certificate>

                val dvList = t.chainCleaner?.clean(arg3 as String, availableList) ?: availableList

                return dvList.map {

                    it as X509Certificate
                }
            }

            6 ->
            {
                // Id 6 requires a chainCleaner, and the !! throws NullPointerException when none
                // is set. The handshake's peer certificates are cleaned against the host of the
                // address URL.
                val specializedG =
                    (arg1 as PinningConfig).chainCleaner!!
                val orderedCertList = (arg2 as TlsHandshake).peerCertificates()
                val startingAddress   = (arg3 as HostAddress).url.host

                return specializedG.clean(startingAddress, orderedCertList)
            }

            else ->
            {
                // A non-null Proxy in arg2 short-circuits the elvis, so the proxy selector is
                // never called in that case.
                return (arg2 as Proxy?)?.let {
                    listOf(
                        it
                               // Honor explicit user-selected proxy.
                    )
                }
                    ?: (arg3 as HostUrl).toUri().let { targetURI ->

                            // Without a host there is nothing to ask the proxy selector about.
                        if (targetURI.host == null)
                        {
                            // Proxy.NO_PROXY stands for a direct connection, so a URI with no host
                            // still produces a one-item list.
                            ListUtil.immutableListOf(Proxy.NO_PROXY)
                        }
                        else
                        {
                            val clientBuilder   = (arg1 as ProxyRoutes).address

                            // A null or empty answer from the selector is also turned into
                            // NO_PROXY, so every path returns at least one entry.
                            clientBuilder.proxySelector.select(targetURI)
                                .let { cList ->

                                        // Don't proxy if there are no candidates.
                                    if (!cList.isNullOrEmpty()) ListUtil.toImmutableList(cList)
                                    else ListUtil.immutableListOf(Proxy.NO_PROXY)
                                }
                        }
                    }
            }
        }
    }

    /**
     * Performs the side-effect work for ids 0 to 4. Each branch reads arg1 to arg3 in its own way
     * and returns nothing.
     */
    fun runTask()
    {
        when (id)
        {
            0 ->
            {
                // Id 0: arg1 holds content to run directly. When it is null, arg3 may hold the
                // content instead. arg2 is the builder in both cases.
                val it = arg1 as ((Any?, Any?) -> Any?)?

                val validator = CompositionHelper.GROUP_KEY

                val builder: CompositionBuilder

                if (it != null)
                {
                    builder = arg2 as CompositionBuilder

                    // This opens a group that the endGroup at the bottom closes. Every path that
                    // starts a group falls through to that call, while the early returns below
                    // never open one.
                    builder.startGroup(validator, 200, null)

                    CompositionHelper.invokeContent(builder, it)
                }
                else
                {
                    builder = arg2 as CompositionBuilder

                    // Without reuse, or when arg3 carries no content (null or EMPTY), the current
                    // group is skipped or recomposed in place rather than run again.
                    if (!builder.reusing || arg3 == null || arg3 == ContextKey.EMPTY)
                    {
                        if (builder.pending.isEmpty())
                        {
                            // With nothing pending, the whole group is skipped and only nodeIndex
                            // moves forward: for example, from 3 to 8 for a group holding 5 nodes.
                            builder.nodeIndex += builder.reader.nodeCount()
                            return
                        }

                        val c = builder.reader
                        val snapshot = c.currentGroup()
                        val p     = c.position
                        val text  = c.end
                        val text2 = c.groups
                        // The slot at the reader's position is read only while the position is
                        // before end; at or past end the value passed on is null.
                        val text3 = if (p < text) c.slotAt(text2, p) else null
                        val text4 = c.groupData()
                        // beginGroup and finishGroup receive the same three values and bracket
                        // recomposeChildren. skipToGroupEnd moves the reader past the group before
                        // it is finished.
                        builder.beginGroup(snapshot, text3, text4)
                        builder.updateSlot(null, CompositionHelper.groupSlot(text2, c.position))
                        builder.recomposeChildren()
                        c.skipToGroupEnd()
                        builder.finishGroup(snapshot, text3, text4)
                        return
                    }

                    // With reuse and real content, the content in arg3 runs inside a new group,
                    // just as on the arg1 path.
                    builder.startGroup(validator, 200, null)

                    CompositionHelper.invokeContent(builder, arg3 as (Any?, Any?) -> Any?)
                }

                builder.endGroup()
            }

            1 ->
            {
                // Id 1 runs a placement pass over the children of two nodes, wrapped in the
                // BEFORE_PLACE and AFTER_PLACE child actions.
                val measureDelegate = arg1 as NodeDelegate
                val nodeLayout      = arg2 as NodeLayout
                val layer           = arg3 as LayerNode

                measureDelegate.layout.node.apply {

                    val plainText   = children()
                    var childCursor = plainText.size

                    if (childCursor > 0)
                    {
                        val children = plainText.content
                        var tagIndex = 0

                        do
                        {
                            // Each child's placed flag is saved into wasPlaced and then cleared,
                            // so that after the scope runs, placed is true only for children
                            // placed again. The !! throws if a child has no delegate.
                            val sampleTag = (children[tagIndex] as LayoutItem).nodeLayout.delegate!!
                            sampleTag.wasPlaced = sampleTag.placed
                            sampleTag.placed    = false

                            tagIndex++
                        }
                        while (tagIndex < childCursor)
                    }
                }

                nodeLayout.node.apply {

                    val pickerString   = children()
                    var pickerCount    = pickerString.size

                    if (pickerCount > 0)
                    {
                        val pickerChildren = pickerString.content
                        var childIndex     = 0

                        do
                        {
                            val childPicker = pickerChildren[childIndex] as LayoutItem

                            // Before placement, children of nodeLayout whose lookaheadUsage is 2
                            // are moved to 3; other values are left as they are.
                            if (childPicker.lookaheadUsage == 2)
                            {
                                childPicker.lookaheadUsage = 3
                            }

                            childIndex++
                        }
                        while (childIndex < pickerCount)
                    }
                }

                // Both reset loops above must finish before the layer scope runs between these two
                // child actions; otherwise flags from the previous pass would survive into this
                // one.
                measureDelegate.forEachChild(NodeActions.BEFORE_PLACE)

                layer.scope().execute()

                measureDelegate.forEachChild(NodeActions.AFTER_PLACE)

                measureDelegate.layout.node.apply {

                    val array      = children()
                    var textCursor = array.size

                    if (textCursor > 0)
                    {
                        val elements  = array.content
                        var dateTr = 0

                        do
                        {
                            val outTextEl = (elements[dateTr] as LayoutItem).nodeLayout.delegate!!
                            // A child whose flag stayed false was not placed in this pass and is
                            // marked detached. For example, of children A, B and C with only A and
                            // C placed, B is detached.
                            if (!outTextEl.placed)
                            {
                                outTextEl.markDetached()
                            }
                            dateTr++
                        }
                        while (dateTr < textCursor)
                    }
                }
            }

            2 ->
            {
                // Id 2 runs a layout pass over the children of the NodeLayout in arg1. Each
                // child's place order is recorded before the inner layer scope of arg3 runs and
                // compared after it.
                val outerSnapshot = arg2 as NodeScope
                val targetText = arg3 as LayoutItem

                (arg1 as NodeLayout).apply {

                    val myPicker = node

                    myPicker.nextChildOrder = 0

                    val pickerArray   = myPicker.children()
                    var pickerSize    = pickerArray.size

                    if (pickerSize > 0)
                    {
                        val childArray     = pickerArray.content
                        var childCursor    = 0

                        do
                        {
                            val pickerEl      = childArray[childCursor] as LayoutItem
                            pickerEl.previousOrder = pickerEl.placeOrder
                            // The old order is saved, and Int.MAX_VALUE marks the child as not yet
                            // placed in this pass. A usage of 2 becomes 3, as lookaheadUsage does
                            // in id 1.
                            pickerEl.placeOrder    = Int.MAX_VALUE

                            if (pickerEl.usage == 2)
                            {
                                pickerEl.usage = 3
                            }

                            childCursor++
                        }
                        while (childCursor < pickerSize)
                    }

                    outerSnapshot.forEachChild(NodeActions.BEFORE_LAYOUT)

                    // The inner layer scope runs between the BEFORE_LAYOUT and AFTER_LAYOUT child
                    // actions, after all orders have been reset.
                    targetText.innerLayer().scope().execute()

                    val containerPicker = arg1 as NodeLayout
                    val textContainer  = containerPicker.node

                    val contents     = textContainer.children()
                    var textLei       = contents.size

                    if (textLei > 0)
                    {
                        val textParts       = contents.content
                        var partIter        = 0

                        do
                        {
                            val textEl         = textParts[partIter] as LayoutItem

                            // A changed order calls onOrderChanged and requestRelayout on the
                            // container once for each changed child. For example, a child at order
                            // 1 last time that still holds Int.MAX_VALUE now differs and is also
                            // marked unplaced, while a child kept at order 0 triggers nothing.
                            if (textEl.previousOrder != textEl.placeOrder)
                            {
                                textContainer.onOrderChanged()
                                textContainer.requestRelayout()

                                if (textEl.placeOrder == Int.MAX_VALUE)
                                {
                                    textEl.markUnplaced()
                                }
                            }
                            partIter++
                        }
                        while (partIter < textLei)
                    }

                    outerSnapshot.forEachChild(NodeActions.AFTER_LAYOUT)
                }
            }

            3 ->
            {
                // Id 3 removes the attach listener from the view and takes arg3 out of the
                // listener list held for that view.
                val composeView = arg1 as AbstractComposeView
                val attachListen = arg2 as ViewAttachListener
                val legPackCopy = arg3 as z1_2

                composeView.run {

                    removeOnAttachStateChangeListener(attachListen)
                    PoolingHelper.listenerHolder(composeView).listeners.remove(legPackCopy)
                }
            }

            else ->
            {
                // This branch serves id 4. It prepares the player web view and loads the player
                // page, with arg2 as optional options and arg3 as the listener.
                val reusableView = arg1 as LegacyYouTubePlayerView
                val innerIfem   = arg3 as PlayerListener
                val optsOver   = arg2 as PlayerOptions?

                val callback = CallbackLambda(9, innerIfem)

                // The listener from arg3, wrapped in a callback, is stored on the player web view
                // before any page is loaded.
                reusableView.webViewYouTubePlayer.apply {

                    w0 = callback

                    // Null options fall back to PlayerOptions.DEFAULT, which then supplies both
                    // the injected player variables and the page origin.
                    val optArgument = optsOver ?: PlayerOptions.DEFAULT

                    settings.apply {

                        // JavaScript is enabled for the page and the bridge, playback may start
                        // without a user gesture, and the cache uses the default policy.
                        javaScriptEnabled             = true
                        mediaPlaybackRequiresUserGesture = false
                        cacheMode                   = WebSettings.LOAD_DEFAULT
                    }

                    // WebView exposes an injected object only to pages loaded after this call, so
                    // the bridge must be registered before loadDataWithBaseURL below.
                    addJavascriptInterface(PlayerBridge(this), "YouTubePlayerBridge")

                    // The raw HTML resource is read as UTF-8 lines joined with "\n", and use
                    // closes the stream on every path. Any read failure is rethrown as a
                    // RuntimeException with a fixed message.
                    val htmlPage = resources.openRawResource(RawResources.ayp_youtube_player).use {
                        try
                        {
                            BufferedReader(InputStreamReader(it, "utf-8")).readLines().joinToString("\n")
                        }
                        catch (e: Exception)
                        {
                            throw RuntimeException("Can't parse HTML file.")
                        }
                    }
                        .let { content ->
                            content.replace("<<injectedPlayerVars>>", optArgument.toString())
                        }

                    // The origin entry of the options JSON becomes the base URL of the page, which
                    // is loaded from the filled-in HTML rather than fetched.
                    loadDataWithBaseURL(optArgument.json.getString("origin"), htmlPage, "text/html", "utf-8", null)

                    webChromeClient = rr_2(this)
                }
            }
        }
    }

    /**
     * Ids 0 to 4 are side effects and return Unit; 5, 6 and any other id return the list built by
     * resolveList.
     */
    override fun invoke(): Any?
    {
        when (id)
        {
            0 ->
            {
                runTask()
                return Unit
            }

            1 ->
            {
                runTask()
                return Unit
            }

            2 ->
            {
                runTask()
                return Unit
            }

            3 ->
            {
                runTask()
                return Unit
            }

            4 ->
            {
                runTask()
                return Unit
            }

            5 -> return resolveList()

            6 -> return resolveList()

            else -> return resolveList()
        }
    }
}
