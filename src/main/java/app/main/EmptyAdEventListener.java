package app.main;

/**
 * One stateless shared instance that ignores every event it receives.
 */
public final class EmptyAdEventListener implements a.e.b.c.a.t.c_2 {

    public static final EmptyAdEventListener instance = new EmptyAdEventListener();

    @Override
    public final void a(a.e.b.c.a.t.b_2 adEvent) {
        /* no-op  */
    }
}
