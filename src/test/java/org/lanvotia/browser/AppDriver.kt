package org.lanvotia.browser

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.os.Handler
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.WindowRecomposerPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.time.Duration
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.lanvotia.browser.data.local.dataStore
import org.lanvotia.browser.ui.MainViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives MainActivity the way a person does, through what Compose shows: texts and content
 * descriptions to read, and click actions to run.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
class AppDriver {
    /**
     * Compose's shared frame clock and dispatcher stay bound to the first test's main thread, so
     * each driver gives its window a recomposer of its own, on this test's main looper, with a
     * frame clock that [settle] advances, as Compose's test rules do.
     */
    private val frameClock = BroadcastFrameClock()
    private val composeScope = CoroutineScope(Handler(Looper.getMainLooper()).asCoroutineDispatcher() + frameClock)
    private val recomposer = Recomposer(composeScope.coroutineContext).also { recomposer ->
        composeScope.launch { recomposer.runRecomposeAndApplyChanges() }
        WindowRecomposerPolicy.setFactory { recomposer }
    }
    private var frameTime = 0L

    init {
        // The settings store outlives a test's application, so each app starts from no settings.
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
    }

    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()
    val viewModel: MainViewModel get() = ViewModelProvider(activity)[MainViewModel::class.java]

    /** Lets the main looper, Room and DataStore catch up; with [until], waits for it (10 s at most). */
    fun settle(until: () -> Boolean = { true }): AppDriver {
        val deadline = System.currentTimeMillis() + 10_000
        var quietRounds = 0
        while (quietRounds < 40 || !until()) {
            check(System.currentTimeMillis() < deadline) { "timed out; the screen shows ${texts()}" }
            // State changes are announced and a frame is sent, as Compose's test rules do; the
            // looper's clock moves on with it for the views' own frames.
            Snapshot.sendApplyNotifications()
            frameTime += 16_000_000L
            frameClock.sendFrame(frameTime)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
            quietRounds++
        }
        return this
    }

    /** Every window's views: the activity's and those of dialogs and sheets above it. */
    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.toList()
    }

    private fun composeRoots(view: View? = null): List<ViewRootForTest> = when (view) {
        null -> windowViews().flatMap { composeRoots(it) }
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.withDescendants(): List<SemanticsNode> = listOf(this) + children.flatMap { it.withDescendants() }

    private fun nodes(): List<SemanticsNode> = composeRoots().flatMap {
        it.measureAndLayoutForTest()
        it.semanticsOwner.unmergedRootSemanticsNode.withDescendants()
    }

    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text and content description on screen, in drawing order. */
    fun texts(): List<String> = nodes().flatMap { it.labels() }

    /** Clicks the innermost clickable that shows [label] (the [index]th such), or holds it among its children. */
    fun click(label: String, index: Int = 0): AppDriver {
        val targets = nodes().filter { label in it.labels() }
        check(targets.isNotEmpty()) { "no \"$label\" on screen: ${texts()}" }
        val action = targets.mapNotNull { target ->
            generateSequence(target) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        }.getOrNull(index)
        checkNotNull(action) { "\"$label\" is not clickable" }.invoke()
        return settle()
    }

    /** Flips the [index]th switch or checkbox on screen. */
    fun toggle(index: Int = 0): AppDriver {
        nodes().filter { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
        return settle()
    }

    private fun firstWith(action: SemanticsPropertyKey<*>) = nodes().firstOrNull { action in it.config } ?: error("nothing on screen takes $action: ${texts()}")

    /** Types [text] into the text field at [index] on screen, replacing what it holds. */
    fun type(text: String, index: Int = 0): AppDriver {
        val field = nodes().filter { SemanticsActions.SetText in it.config }[index]
        field.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        return settle()
    }

    /** Presses the keyboard's action key (Go) in the first text field. */
    fun submit(): AppDriver {
        firstWith(SemanticsActions.OnImeAction).config[SemanticsActions.OnImeAction].action!!.invoke()
        return settle()
    }

    /** Scrolls the first scrollable list on screen down as far as it goes. */
    fun scrollToEnd(): AppDriver {
        firstWith(SemanticsActions.ScrollBy).config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
        return settle()
    }

    /** The first view of type [T] in any window, such as the page's WebView. */
    inline fun <reified T : View> find(): T? = allViews().filterIsInstance<T>().firstOrNull()

    fun allViews(): List<View> {
        fun walk(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        return windowViews().flatMap { walk(it) }
    }

    /** Draws the window into a PNG file. */
    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** A GET request for [url], as the WebView hands its clients one. */
fun webRequest(url: String): WebResourceRequest = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = false
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
