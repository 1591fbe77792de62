package a.g.a;

import android.content.Context;

/**
 * Stand-in for an outside colour picker that the colouring screen sets up but never shows: it keeps
 * the colour and the three switches it is given.
 */
public final class b_2 {
    public int color;
    public boolean a;
    public boolean b;
    public boolean c;

    public b_2(Context context) {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void a(boolean enabled) {
        this.a = enabled;
    }

    public void b(boolean enabled) {
        this.b = enabled;
    }

    public void c(boolean enabled) {
        this.c = enabled;
    }
}
