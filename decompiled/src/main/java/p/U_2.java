/*
 * Carries d and a result slot e; invokeSuspend stores the result, sets the sign bit of f and
 * re-enters n.z0_2.c with itself.
 */
package p;

public final class U_2 extends E2.c_2 {

    public q0.C_2 d;

    public Object e;

    public int f;

    public U_2(C2.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.e = result;
        f |= Integer.MIN_VALUE;
        return n.z0_2.c(null, this);
    }
}
