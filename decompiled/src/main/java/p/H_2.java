/*
 * Keeps the owner M_2 in f and a result slot e; invokeSuspend stores the result, sets the sign bit
 * of g and re-enters M_2.L0 with the owner and itself.
 */
package p;

public final class H_2 extends E2.c_2 {

    public M_2 d;

    public Object e;

    public int g;

    public final M_2 f;

    public H_2(M_2 owner, E2.c_2 completion) {
        super(completion);
        f = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.e = result;
        g |= Integer.MIN_VALUE;
        return M_2.L0(f, this);
    }
}
