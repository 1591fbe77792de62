package com.obvimex.dinocoloring;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    static void dump(android.view.View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
    @Test
    public void starts() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button start = a.findViewById(R.id.main_start);
        start.performClick();
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(PictureGridActivity.class.getName(), next.getComponent().getClassName());
        PictureGridActivity g = Robolectric.buildActivity(PictureGridActivity.class, next).setup().get();
        Intent c = new Intent(g, ColoringActivity.class).putExtra("number", 3);
        ColoringActivity ca = Robolectric.buildActivity(ColoringActivity.class, c).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("CV " + ca.getColoringView() + " mode=" + System.getProperty("robolectric.graphicsMode"));
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888);
        new android.graphics.Canvas(b).drawARGB(255, 255, 255, 255);
        System.out.println("PIX " + Integer.toHexString(b.getPixel(3, 3)));
        android.graphics.Bitmap d = android.graphics.BitmapFactory.decodeResource(ca.getResources(), R.drawable.dino3);
        System.out.println("DINO " + d.getWidth() + "x" + d.getHeight() + " " + Integer.toHexString(d.getPixel(150, 200)) + " " + Integer.toHexString(d.getPixel(0, 0)) + " " + Integer.toHexString(d.getPixel(270, 246)) + " cfg " + d.getConfig());
        android.view.View root = ca.findViewById(android.R.id.content); dump(root, "");
    }
}
