package a.e.b.c.g.a;

/** Stand-in for a Play services ads value type that the bundled helpers pass around. */
public class jw1 {
}
