/*
 * Carries d, e and a result slot f; invokeSuspend stores the result, sets the sign bit of g and
 * re-enters a1_2.e with itself.
 */
package p;

public final class Z0_2 extends E2.c_2 {

    public q0.C_2 d;

    public q0.i_2 e;

    public Object f;

    public int g;

    public Z0_2(C2.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.f = result;
        g |= Integer.MIN_VALUE;
        return a1_2.e(null, null, this);
    }
}
