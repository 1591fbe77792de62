/*
 * Dialog button handler with an empty body, used for the Cancel button of the rating prompt;
 * AlertDialog still dismisses itself on the press.
 */
package app.picker;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
   public static final EmptyClickListener INSTANCE = new EmptyClickListener();

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
   }
}
