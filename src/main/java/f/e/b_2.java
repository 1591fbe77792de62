package f.e;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b_2 {
    /**
     * A non-empty array becomes a fixed-size list backed by the array itself. An empty one returns
     * d_2.a_6. Null throws.
     */
    public static final <T> List<T> a(T... elements) {
        if (elements != null) {
            List list;
            if (elements.length > 0) {
                list = Arrays.asList(elements);
                f.f.a.c_2.a(list, "ArraysUtilJVM.asList(this)");
            } else {
                list = d_2.a_6;
            }
            return list;
        } else {
            f.f.a.c_2.a("elements");
            throw null;
        }
    }

    public static final <T> List<T> b(T... elements) {
        if (elements != null) {
            // Always returns a new, growable ArrayList, including for empty input. Null throws.
            return elements.length == 0 ? new ArrayList() : new ArrayList(new a_2(elements, true));
        } else {
            f.f.a.c_2.a("elements");
            throw null;
        }
    }
}
