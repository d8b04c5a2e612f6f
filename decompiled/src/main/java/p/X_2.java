/*
 * Keeps the owner Z_2 in f and a result slot e; invokeSuspend stores the result, sets the sign bit
 * of g and calls b on that owner with itself.
 */
package p;

public final class X_2 extends E2.c_2 {

    public Z_2 d;

    public Object e;

    public int g;

    public final Z_2 f;

    public X_2(Z_2 owner, E2.c_2 completion) {
        super(completion);
        f = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.e = result;
        g |= Integer.MIN_VALUE;
        return f.b(this);
    }
}
