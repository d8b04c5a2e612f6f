/*
 * Keeps the owner M_2 in g and a result slot f; invokeSuspend stores the result, sets the sign bit
 * of h and re-enters M_2.N0 with null in the middle argument.
 */
package p;

public final class J_2 extends E2.c_2 {

    public M_2 d;

    public v_2 e;

    public Object f;

    public int h;

    public final M_2 g;

    public J_2(M_2 owner, E2.c_2 completion) {
        super(completion);
        g = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.f = result;
        h |= Integer.MIN_VALUE;
        return M_2.N0(g, null, this);
    }
}
