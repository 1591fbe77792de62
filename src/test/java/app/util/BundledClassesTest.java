/*
 * Tests several bundled helper classes by calling them directly under Robolectric and asserting on
 * their results and thrown exceptions. Each test builds its own inputs. The only shared context is
 * the application that Robolectric supplies, which one test uses to create a RecyclerView.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationListener;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BundledClassesTest {

    @Test
    public void versionChecksItsRangePacksAndOrders() {
        // Each of the three components is expected to be rejected outside 0..255, as shown by 256
        // in the first or last place and -1 in the middle.
        assertThrows(IllegalArgumentException.class, () -> new f.b_2(256, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new f.b_2(1, -1, 0));
        assertThrows(IllegalArgumentException.class, () -> new f.b_2(1, 0, 256));
        // The expected 66365 matches packing the parts into one int: 1×65536 + 3×256 + 61 = 65536
        // + 768 + 61.
        assertEquals(66365, f.b_2.e.a);
        assertEquals("1.3.61", f.b_2.e.toString());
        f.b_2 same = new f.b_2(1, 3, 61);
        assertEquals(f.b_2.e, same);
        assertEquals(f.b_2.e.hashCode(), same.hashCode());
        // The expected order follows that packed number: 1.4.0 packs to 66560, above 66365, and
        // 0.255.255 packs to 65535, below it.
        assertTrue(new f.b_2(1, 4, 0).compareTo(f.b_2.e) > 0);
        assertTrue(new f.b_2(0, 255, 255).compareTo(f.b_2.e) < 0);
        // Equality is expected only with an instance holding equal parts, not with the matching
        // text.
        assertNotEquals(f.b_2.e, "1.3.61");
        assertThrows(NullPointerException.class, () -> f.b_2.e.compareTo(null));
    }

    @Test
    public void listHelpersWrapOrCopyTheArray() {
        String[] values = {"a", "b"};
        // The first helper is expected to return a list backed by the array, so a write through
        // the list shows in the array.
        List<String> view = f.e.b_2.a(values);
        view.set(0, "c");
        assertEquals("c", values[0]);
        assertTrue(f.e.b_2.a().isEmpty());
        // Called with no arguments, it is expected to give the Kotlin empty-list singleton.
        assertEquals(kotlin.collections.EmptyList.INSTANCE, f.e.b_2.a());

        // The second helper is expected to return a separate, growable copy: adding a third
        // element leaves the two-element array unchanged.
        List<String> copy = f.e.b_2.b(values);
        copy.add("d");
        assertEquals(Arrays.asList("c", "b", "d"), copy);
        assertEquals(2, values.length);
        assertTrue(f.e.b_2.b() instanceof ArrayList);
        assertThrows(NullPointerException.class, () -> f.e.b_2.b((Object[]) null));
    }

    @Test
    public void locationResultIsForwardedToTheListener() {
        List<Location> received = new ArrayList<>();
        LocationListener listener = received::add;
        Location location = new Location("gps");
        // The listener is expected to receive the very Location passed in. Any other argument type
        // fails with ClassCastException.
        new com.yandex.metrica.m.b_2(listener).a(location);
        assertEquals(Collections.singletonList(location), received);
        assertThrows(ClassCastException.class, () -> new com.yandex.metrica.m.b_2(listener).a("not a location"));
    }

    @Test
    public void helpersCheckBeforeTheyPutAndDescribeTheView() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // A null third argument is expected to throw before anything is stored, so the map stays
        // empty. With a non-null value, exactly one entry goes in.
        assertThrows(NullPointerException.class, () ->
                AppUtils.putChecked("tag", "key", null, "value", map, "k", null));
        assertTrue(map.isEmpty());
        AppUtils.putChecked("tag", "key", new a.e.b.c.g.a.jw1(), "value", map, "k", null);
        assertEquals(1, map.size());

        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        // The view's text form is expected to be appended to the given builder, and the whole text
        // returned.
        assertEquals("list " + view, AppUtils.appendViewInfo(view, new StringBuilder("list ")));
    }
}
