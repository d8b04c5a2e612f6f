package p;

import androidx.compose.foundation.gestures.DraggableElement;

public abstract class O_2 {

    /**
     * A kind-0 instance with no completion, reused by every DraggableElement built in this class.
     */
    public static final N_2 a = new N_2(3, null, 0);

    public static final N_2 b = new N_2(3, null, 1);

    // Bits 4 and 0x10 of the mask pick the default values of the two flags
    public static X.o_2 a(X.o_2 modifier, B.A_2 state, boolean enabled, boolean reverse, L2.f_2 onStopped, int mask) {
        // Bit 4 forces enabled to true and bit 0x10 forces reverse to false. For example, mask
        // 0x14 ignores both arguments.
        boolean enabledValue = (mask & 4) != 0 ? true : enabled;
        boolean reverseValue = (mask & 0x10) != 0 ? false : reverse;
        return modifier.j(new DraggableElement(state, enabledValue, null, reverseValue, a, onStopped, false));
    }
}
