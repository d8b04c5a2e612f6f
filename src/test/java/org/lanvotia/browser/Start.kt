package org.lanvotia.browser

import java.io.File
import org.junit.Test
import org.lanvotia.stubs.ContentStub
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command: starts the content stub, launches MainActivity on Robolectric, its host
 * here, lets it settle, prints what the screen shows and writes target/start-<size>.png.
 * `-Dsize=tablet` picks a tablet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val size = System.getProperty("size") ?: "phone"
        RuntimeEnvironment.setQualifiers(if (size == "tablet") "w1280dp-h800dp-xlarge-land" else "w411dp-h891dp")
        ContentStub.start()
        val app = AppDriver()
        app.settle { app.viewModel.home.value.news.isNotEmpty() }
        // Images come through Coil on its own threads and fade in from their first draw, so the
        // screen is drawn a few times with the clock moving on, as a device's frames would.
        val png = File("target/start-$size.png")
        repeat(4) {
            Thread.sleep(400)
            app.screenshot(png)
            app.settle()
        }
        println("The screen shows: " + app.texts().joinToString(" | "))
        app.screenshot(png)
        println("Screenshot: ${png.absolutePath}")
    }
}
