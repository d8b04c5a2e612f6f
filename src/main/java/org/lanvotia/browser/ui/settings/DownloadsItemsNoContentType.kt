/*
 * Content-type function that returns null for every input, so all rows share one type.
 */
package org.lanvotia.browser.ui.settings

internal object DownloadsItemsNoContentType : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? = null
}
