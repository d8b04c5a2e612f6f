/*
 * A single shared function that ignores its argument and always returns null.
 */
package org.lanvotia.browser.ui.home

import kotlin.jvm.functions.Function1

object NullItemKey : Function1<Any?, Void?> {
    override fun invoke(p1: Any?): Void? = null
}
