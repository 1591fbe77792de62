package f.e;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Stand-in for the Kotlin runtime's read-only collection view of an array, which its jar does not
 * make public.
 */
public final class a_2<T> extends AbstractCollection<T> {
    public final T[] a;
    public final boolean b;

    public a_2(T[] values, boolean isVarargs) {
        this.a = values;
        this.b = isVarargs;
    }

    @Override
    public Iterator<T> iterator() {
        return Arrays.asList(a).iterator();
    }

    @Override
    public int size() {
        return a.length;
    }
}
