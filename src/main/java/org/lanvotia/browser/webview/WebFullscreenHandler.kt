/*
 * Shows a WebView's fullscreen custom view, such as a playing video, over the whole activity, and
 * later undoes it. `onShowCustomView` puts the view in a black `FrameLayout` on top of the
 * window's decor view. It then keeps the screen on, lets the sensor rotate the screen and hides
 * the system bars. `onHideCustomView` undoes each of these steps and tells the WebView through the
 * saved callback. `customView` marks whether fullscreen is active, and `destroy` gives the same
 * teardown when the activity ends.
 */
package org.lanvotia.browser.webview

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

class WebFullscreenHandler(private val activity: Activity) {
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var fullscreenContainer: FrameLayout? = null
    /**
     * Holds the requested orientation from before fullscreen, so hiding can restore it. Its
     * starting value of UNSPECIFIED is only used if hide runs without a show.
     */
    private var savedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    val isFullscreen: Boolean get() = customView != null

    @Suppress("DEPRECATION")
    fun onShowCustomView(customView: View?, customViewCallback: WebChromeClient.CustomViewCallback?) {
        // A request missing either the view or the callback is ignored, because hiding later has
        // to call the callback.
        if (customView == null || customViewCallback == null) return
        // A second show while one is active first tears the old one down. This notifies the old
        // callback and removes its container, so no stale black layer is left in the decor view.
        if (this.customView != null) onHideCustomView()

        this.customView = customView
        this.customViewCallback = customViewCallback
        // This is read before the orientation change below, because that change would overwrite
        // the value.
        savedOrientation = activity.requestedOrientation

        // Adding the container to the decor view places it above all of the activity's content,
        // covering the whole window.
        val decorView = activity.window.decorView as ViewGroup
        val container = FrameLayout(activity).apply {
            setBackgroundColor(Color.BLACK)
            addView(customView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            ))
        }
        fullscreenContainer = container
        decorView.addView(container, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ))

        // Keeps the screen on during playback. `FULL_SENSOR` allows all four rotations, whatever
        // orientation the activity had locked.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        enterImmersiveMode()
    }

    @Suppress("DEPRECATION")
    fun onHideCustomView() {
        // Returns early when no view is shown, so repeated hides or a `destroy` outside fullscreen
        // never call the callback twice.
        if (customView == null) return
        customViewCallback?.onCustomViewHidden()
        customView = null
        customViewCallback = null
        val decorView = activity.window.decorView as ViewGroup
        fullscreenContainer?.let { decorView.removeView(it) }
        fullscreenContainer = null

        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Puts back the orientation saved on entry, which the lock to the sensor replaced.
        activity.requestedOrientation = savedOrientation
        exitImmersiveMode()
    }

    @Suppress("DEPRECATION")
    private fun enterImmersiveMode() {
        val window = activity.window
        // Content draws edge to edge while the bars are hidden. A swipe brings the bars back only
        // for a short time.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    @Suppress("DEPRECATION")
    private fun exitImmersiveMode() {
        val window = activity.window
        // The window stays edge to edge when leaving fullscreen; only the system bars are shown
        // again.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Ends any active fullscreen; when none is active it does nothing.
     */
    fun destroy() {
        onHideCustomView()
    }
}
