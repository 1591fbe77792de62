package app.main;

/**
 * Both callbacks ignore their arguments and do nothing in either case.
 */
public final class EmptyAdCallback extends a.e.b.c.a.x.b_2 {

    @Override
    public void a() {
        /* no-op */
    }

    @Override
    public void a(int reason) {
        /* no-op */
    }
}
