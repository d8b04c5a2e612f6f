/*
 * Runs a fling on one scroll axis and splits scroll offsets between this state and a parent.
 * performFling enters the scroll mutex through runInScope, which stores the current FlingStep and
 * passes the shared FlingScopeReceiver to the block. The block reports its final value through a
 * callback. The delta helpers turn a single float into a packed Long offset and back, based on
 * orientation, and flip the sign when reversed is set. computeFlingDistance offers an offset to
 * the parent first, then to this state's FlingStep, then to the parent again, and returns the sum
 * of the three amounts.
 */
package continuations

import B.J_2
import androidx.compose.foundation.gestures.a_2
import d0.b_2
import n.e0_2
import n.l0_2
import p0.d_2
import p0.g_2
import R0.o_2
import w0.f_2
import x3.l_2

class ScrollFlingState(
    var scope: ScrollMutex,
    var decayRange: l0_2,
    var bounds: ScrollBounds,
    var orientation: Orientation,
    var reversed: Boolean,
    var flingSource: d_2,
) {
    var lastFlingStep: FlingStep = a_2.a
    var flingSpeedScale = 1
    val receiver = FlingScopeReceiver(this)
    val callback = J_2(29, this)

    fun toAxisVector(f: Float): Long {
        return when {
            // A zero delta returns 0L on either axis, so the orientation is not checked.
            f == 0f -> 0L
            orientation == Orientation.Horizontal -> l_2.b(f, 0f)
            else -> l_2.b(0f, f)
        }
    }

    fun toAxisDelta(offset: Long): Float =
        if (orientation == Orientation.Horizontal)
            b_2.d(offset)
        else b_2.e(offset)

    fun negateOffsetIfReversed(offset: Long): Long =
        if (reversed) b_2.i(-1f, offset) else offset

    fun negateIfReversed(f: Float): Float =
        if (reversed) -1f * f else f

    suspend fun performFling(velocity: o_2): o_2 {
        // If the block never calls the callback, the incoming velocity.a is returned unchanged.
        var value = velocity.a
        runInScope(e0_2.Default, FlingBlock(this, value) {
            value = it
        })
        return o_2(value)
    }

    suspend fun runInScope(mutatePriority: e0_2, block: suspend FlingScopeReceiver.() -> Unit) {
        scope.scroll(mutatePriority) { it ->
            lastFlingStep = it
            block(receiver)
        }
    }

    companion object {
        // The parent node consumes first, then this state, and the rest goes back to the parent.
        fun computeFlingDistance(bsf: ScrollFlingState, flingState: FlingStep, offset: Long, source: Int): Long {
            // A parent is used only when flingSource.a exists and its p_3 is true. Otherwise both
            // parent amounts below fall back to 0L, and this state sees the whole offset.
            val parent: g_2? = bsf.flingSource.a?.let { if (it.p_3) f_2.k(it) as g_2 else null }
            val flingParentConsumed =
                parent?.q(offset, source) ?: 0L

            val offsetAfterParentFling: Long = b_2.g(offset, flingParentConsumed)
            // The reversal is applied before consumeDelta and again after it. consumeDelta
            // therefore works in this state's own direction, and its result is mapped back to the
            // caller's sign.
            val flingDelta = bsf.negateOffsetIfReversed(
                bsf.toAxisVector(
                    flingState.consumeDelta(
                        bsf.toAxisDelta(
                            bsf.negateOffsetIfReversed(
                                b_2.a(
                                    0f,
                                    when (bsf.orientation) {
                                        Orientation.Horizontal -> 1
                                        else -> 2
                                    }, offsetAfterParentFling
                                )
                            )
                        )
                    )
                )
            )
            // This is what this state left unconsumed. It goes to the parent's E call together
            // with the amount this state did consume.
            val flingChildRemaining: Long =
                b_2.g(offsetAfterParentFling, flingDelta)

            val flingRemaining: Long =
                bsf.flingSource.a?.let { if (it.p_3) f_2.k(it) as g_2 else null }
                    ?.E(flingDelta, flingChildRemaining, source) ?: 0L

            return b_2.h(b_2.h(flingParentConsumed, flingDelta), flingRemaining)
        }
    }
}
