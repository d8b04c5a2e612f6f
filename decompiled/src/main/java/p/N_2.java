/*
 * Three-argument block with three kinds, chosen by d. Kinds 0 and 2 read the a field of a d0.b_2
 * value, and kind 1 reads the float of a Number. The receiver is cast to X2.B_2 for kinds 0 and 1
 * and to Z_2 for any other kind. For every kind, invoke builds a new N_2 of the same kind with
 * arity 3 and the given completion, runs it once with y2.z_2.a and returns that value.
 * invokeSuspend, for every kind, only passes the result to n.t0.k and returns y2.z_2.a.
 */
package p;

public final class N_2 extends E2.j_2 implements L2.f_2 {

    public final int d;

    /**
     * arity goes to the superclass, while kind is kept in d and copied into each block that invoke
     * creates.
     */
    public N_2(final int arity, final C2.d_2 completion, final int kind) {
        super(arity, completion);
        d = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object completion) {
        switch (d) {
            case 0:
                {
                    X2.B_2 scope = (X2.B_2) receiver;
                    // The cast and the read of a throw on a non-d0.b_2 or null value before any
                    // block is built.
                    long position = ((d0.b_2) value).a;
                    C2.d_2 continuation = (C2.d_2) completion;
                    N_2 block = new N_2(3, continuation, 0);
                    y2.z_2 unit = y2.z_2.a;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    X2.B_2 scope = (X2.B_2) receiver;
                    ((Number) value).floatValue();
                    C2.d_2 continuation = (C2.d_2) completion;
                    N_2 block = new N_2(3, continuation, 1);
                    y2.z_2 unit = y2.z_2.a;
                    block.invokeSuspend(unit);
                    return unit;
                }
            // Any d other than 0 or 1 comes here, and the receiver must then be a Z_2, not an
            // X2.B_2.
            default:
                {
                    Z_2 owner = (Z_2) receiver;
                    long position = ((d0.b_2) value).a;
                    C2.d_2 continuation = (C2.d_2) completion;
                    N_2 block = new N_2(3, continuation, 2);
                    y2.z_2 unit = y2.z_2.a;
                    block.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final y2.z_2 unit = y2.z_2.a;
        switch (d) {
            case 0:
                {
                    D2.a_2 coroutineSingletons = D2.a_2.COROUTINE_SUSPENDED;
                    n.t0.k(result);
                    return unit;
                }
            case 1:
                {
                    D2.a_2 coroutineSingletons = D2.a_2.COROUTINE_SUSPENDED;
                    n.t0.k(result);
                    return unit;
                }
            default:
                {
                    D2.a_2 coroutineSingletons = D2.a_2.COROUTINE_SUSPENDED;
                    n.t0.k(result);
                    return unit;
                }
        }
    }
}
