/*
 * Block bound to one Z_2 that, when run, sets owner.f to true and then calls owner.g.e(null).
 */
package p;

public final class H0_2 extends E2.j_2 implements L2.e_2 {

    public final Z_2 d;

    public H0_2(Z_2 owner, C2.d_2 completion) {
        super(2, completion);
        d = owner;
    }

    @Override
    public final C2.d_2 create(Object value, C2.d_2 completion) {
        return new H0_2(d, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh block with the same owner, runs it once with y2.z_2.a and returns that
        // value, whatever invokeSuspend returns.
        final H0_2 block = (H0_2) create((X2.B_2) scope, (C2.d_2) completion);
        final y2.z_2 unit = y2.z_2.a;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D2.a_2 coroutineSingletons = D2.a_2.COROUTINE_SUSPENDED;
        n.t0.k(result);
        final Z_2 owner = d;
        // f is set before g.e runs, so code reached from that call already sees it as true.
        owner.f = true;
        owner.g.e(null);
        return y2.z_2.a;
    }
}
