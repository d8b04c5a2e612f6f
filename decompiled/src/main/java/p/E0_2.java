/*
 * Carries d and a result slot e; invokeSuspend stores the result, sets the sign bit of f and
 * re-enters a1_2.a with itself.
 */
package p;

public final class E0_2 extends E2.c_2 {

    public q0.C_2 d;

    public Object e;

    public int f;

    public E0_2(C2.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.e = result;
        f |= Integer.MIN_VALUE;
        return a1_2.a(null, this);
    }
}
