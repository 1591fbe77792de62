/*
 * Opens the app's store listing and a feedback email through the Context it holds. openStore first
 * tries the store app's own URI scheme and, if no activity can handle that, retries with the
 * store's web address. sendFeedbackEmail builds a mailto intent with a localized subject and wraps
 * it in a chooser. The two methods share only the context.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obvimex.dinocoloring.R;

public final class StoreMailHelper {

    public final Context context;
    public final int daysUntilPrompt;
    public final int launchesUntilPrompt;

    public StoreMailHelper(Context context) {
        this.context = context;
        daysUntilPrompt = 2;
        launchesUntilPrompt = 3;
    }

    public final void openStore() {
        try {
            // startActivity throws ActivityNotFoundException when no installed activity handles
            // the intent, and that exception is what triggers the web-address retry below.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.dinocoloring"));
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            // no store app installed, fall back to the web page
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.dinocoloring"));
            context.startActivity(intent);
        }
    }

    public final void sendFeedbackEmail() {
        Uri uri = Uri.fromParts("mailto", "feedback@mail.example", null);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject_remarks));
        // ACTION_SENDTO with a mailto URI limits the choices to apps that handle email, and the
        // chooser lets the user pick one of them under the localized chooser title.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.send_emaol_chooser)));
    }
}
