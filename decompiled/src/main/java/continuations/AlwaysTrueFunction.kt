/*
 * Singleton zero-argument function that always returns true.
 */
package continuations

object AlwaysTrueFunction : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
