/*
 * Holds a list of integers given at construction, stored without copying.
 */
package app.picker;

import java.util.List;

public final class ColorSet {
   public final List<Integer> colorSet;

   public ColorSet(List<Integer> colorSet) {
      this.colorSet = colorSet;
   }
}
