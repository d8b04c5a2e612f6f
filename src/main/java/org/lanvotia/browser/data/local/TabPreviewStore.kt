/*
 * Makes and stores small tab thumbnails in the app cache. capture draws a WebView into a
 * scaled-down bitmap, save writes that bitmap as lossy WebP to a file named after the tab id and
 * returns its path, and delete removes that file. capture and save return null instead of throwing
 * when anything fails.
 */
package org.lanvotia.browser.data.local

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

@Singleton
class TabPreviewStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * The folder is rebuilt on every access, and mkdirs runs each time, so it exists again even
     * after the system has cleared the cache.
     */
    private val previewDir: File get() = File(context.cacheDir, "tab_previews").also { it.mkdirs() }

    fun previewFile(id: Long): File = File(previewDir, "$id.webp")

    fun capture(webView: WebView): Bitmap? {
        if (webView.width <= 0 || webView.height <= 0) return null
        return try {
            val targetWidth = 400
            // Scale down to the target width, never up.
            val scale = (targetWidth.toFloat() / webView.width).coerceAtMost(1.0f)
            // For a 1080x1920 view the scale is about 0.370, which gives a 400x711 bitmap. A view
            // narrower than 400 keeps a scale of 1, and coerceAtLeast keeps each side at least one
            // pixel.
            val bmpWidth = (webView.width * scale).roundToInt().coerceAtLeast(1)
            val bmpHeight = (webView.height * scale).roundToInt().coerceAtLeast(1)
            // RGB_565 uses two bytes per pixel and has no alpha channel.
            val bitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            // Scaling the canvas lets the view draw at its full layout size while landing in the
            // small bitmap.
            canvas.scale(scale, scale)
            webView.draw(canvas)
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    fun save(id: Long, bitmap: Bitmap): String? {
        return try {
            val file = previewFile(id)
            // use closes the stream even if compress throws; 82 is the quality on a 0 to 100
            // scale.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 82, out)
            }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    fun delete(id: Long) {
        previewFile(id).delete()
    }
}
