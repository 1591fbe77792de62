package app.main;

/**
 * One stateless shared instance that ignores every result it receives.
 */
public final class EmptyBillingListener implements a.b.a.a.b_2 {

    public static final EmptyBillingListener instance = new EmptyBillingListener();

    public final void a(a.b.a.a.g_2 billingResult) {
        /* no-op */
    }
}
