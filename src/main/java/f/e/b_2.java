/*
 * Two helpers turn a varargs array into a list: a wraps the array, and b always returns a new
 * ArrayList. Both throw on a null array.
 */
package f.e;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b_2 {
    /**
     * A non-empty array becomes a fixed-size list backed by the array itself. An empty one returns
     * the empty list. Null throws.
     */
    public static final <T> List<T> a(T... elements) {
        if (elements != null) {
            List list;
            if (elements.length > 0) {
                list = Arrays.asList(elements);
                Intrinsics.checkNotNullExpressionValue(list, "ArraysUtilJVM.asList(this)");
            } else {
                list = EmptyList.INSTANCE;
            }
            return list;
        } else {
            Intrinsics.checkNotNullParameter(elements, "elements");
            throw null;
        }
    }

    public static final <T> List<T> b(T... elements) {
        if (elements != null) {
            // Both branches build a new ArrayList, so unlike the list from a, this one can grow;
            // an empty array skips the wrapper and gives an empty list.
            return elements.length == 0 ? new ArrayList() : new ArrayList(new a_2(elements, true));
        } else {
            Intrinsics.checkNotNullParameter(elements, "elements");
            throw null;
        }
    }
}
