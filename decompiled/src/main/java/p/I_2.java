/*
 * Keeps the owner M_2 in h and a result slot g; invokeSuspend stores the result, ORs
 * Integer.MIN_VALUE into i and re-enters M_2.M0 with null in the middle argument.
 */
package p;

public final class I_2 extends E2.c_2 {

    public M_2 d;

    public u_2 e;

    public r.b_2 f;

    public Object g;

    public int i;

    public final M_2 h;

    public I_2(M_2 owner, E2.c_2 completion) {
        super(completion);
        h = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.g = result;
        // If i was 3 it becomes 0x80000003, which is -2147483645; the low bits are kept.
        i |= Integer.MIN_VALUE;
        return M_2.M0(h, null, this);
    }
}
