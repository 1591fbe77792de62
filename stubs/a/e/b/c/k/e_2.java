package a.e.b.c.k;

/** Stand-in for the Play services tasks success listener. */
public interface e_2 {
    void a(Object result);
}
