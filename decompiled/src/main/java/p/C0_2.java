/*
 * Carries fields d, e and f and a result slot g; invokeSuspend stores the result, ORs
 * Integer.MIN_VALUE into h and re-enters a1_2.b, passing itself last.
 */
package p;

public final class C0_2 extends E2.c_2 {

    public q0.C_2 d;

    public q0.i_2 e;

    public boolean f;

    public Object g;

    public int h;

    public C0_2(C2.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.g = result;
        h |= Integer.MIN_VALUE;
        return a1_2.b(null, false, null, this);
    }
}
