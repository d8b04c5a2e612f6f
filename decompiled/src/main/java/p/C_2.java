/*
 * Carries d, e and a result slot f; invokeSuspend stores the result, sets the sign bit of g and
 * re-enters D_2.c with itself.
 */
package p;

public final class C_2 extends E2.c_2 {

    public q0.C_2 d;

    public L2.c_2 e;

    public Object f;

    public int g;

    public C_2(C2.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.f = result;
        g |= Integer.MIN_VALUE;
        return D_2.c(null, 0L, null, this);
    }
}
