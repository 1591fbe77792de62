/*
 * Boots the real app in Robolectric and dumps its first screen as text. The launcher activity is
 * found through the package manager, driven to visible, and then `print` walks the window's view
 * tree depth first, writing one line per view. Log output goes to standard output beforehand, so
 * the activity's own log lines come before the tree.
 */
package com.obvimex.dinocoloring;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app: the manifest's launcher activity through create, start and resume, then prints
 * what its window shows, after the log lines it wrote. Run on its own (see README); the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Robolectric keeps log calls to itself unless a stream is set; this sends them to
        // standard output.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so the test follows whichever activity is
        // declared as launcher, without naming it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // `visible()` attaches the window so the decor view is laid out and its children exist for
        // printing.
        Activity activity = Robolectric.buildActivity(launcher, launch).create().start().resume().visible().get();
        System.out.println("Started " + launcher.getName());
        print(activity.getWindow().getDecorView(), "");
    }

    /**
     * Prints one line per view: the simple class name, the resource entry name of a set id, the
     * text for TextViews, and visibility. It then recurses into each child with two more spaces of
     * indent, so depth shows as indentation.
     */
    static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        // Visibility has three values: anything other than VISIBLE or GONE is reported as
        // invisible.
        line.append(view.getVisibility() == View.VISIBLE ? " visible" : view.getVisibility() == View.GONE ? " gone" : " invisible");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
