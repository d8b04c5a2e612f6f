/*
 * Node with a public boolean q whose t method always returns the same static a_2 instance r.
 */
package p;

public final class b0_2 extends X.n_2 implements w0.p0_2 {

    public static final a_2 r = new a_2();

    public boolean q;

    @Override
    public final Object t() {
        return r;
    }

}
