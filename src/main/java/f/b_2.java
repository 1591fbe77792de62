/*
 * Holds a three-part version number and packs its parts into one int, a, which drives ordering,
 * equality and hashing. Each part must lie in 0..255. Instances with equal parts are equal and
 * compare as 0, and toString rebuilds the dotted form from the separate parts.
 */
package f;

public final class b_2 implements Comparable {
    public static final b_2 e = new b_2(1, 3, 61);

    public final int b;

    public final int c;
    public final int a;
    public final int d;

    public b_2(int major, int minor, int patch) {
        this.b = major;
        this.c = minor;
        this.d = patch;
        // Checks the parts in order and stops at the first one outside 0..255; the error message
        // still lists all three.
        boolean isInRange = true;
        int component = this.b;
        if (component < 0 || 255 < component) {
            isInRange = false;
        } else {
            component = this.c;
            if (component < 0 || 255 < component) {
                isInRange = false;
            } else {
                component = this.d;
                if (component < 0 || 255 < component) {
                    isInRange = false;
                }
            }
        }
        if (!isInRange) {
            throw new IllegalArgumentException(("Version components are out of range: " + this.b + '.' + this.c + '.' + this.d).toString());
        }
        // Each part gets its own byte, so 1.2.3 packs to 65536 + 512 + 3 = 66051; because no part
        // exceeds 255, the parts cannot overlap.
        this.a = (this.b << 16) + (this.c << 8) + this.d;
    }

    @Override
    public int compareTo(Object obj) {
        b_2 other = (b_2) obj;
        if (other == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
            throw null;
        }
        // Packed values are at most 16777215, so the subtraction cannot overflow and its sign
        // gives the order; 1.2.3 minus 1.2.0 gives 3.
        return this.a - other.a;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            obj = null;
        }
        b_2 other = (b_2) obj;
        if (other != null && this.a == other.a) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.a;
    }

    @Override
    public String toString() {
        return this.b + "." + this.c + "." + this.d;
    }
}
