/*
 * Renders the launcher headlessly on a fixed 360×640 dp xhdpi screen with native graphics, so
 * views measure, lay out and draw real pixels. After the looper is drained, a recursive walk of
 * the decor view prints every shown, non-empty TextView, and the attached fragment classes are
 * listed. The decor view is then drawn into an ARGB bitmap and saved as PNG. The output path is
 * relative to the working directory, whose target folder must already exist or the write throws.
 */
package com.example.videoalbum;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.videoalbum.activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: launches MainActivity in Robolectric, prints the texts on screen and
 * writes target/start.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains posted work so fragments and delayed UI are in place before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        print(root);
        activity.getSupportFragmentManager().getFragments()
                .forEach(page -> System.out.println("page: " + page.getClass().getSimpleName()));
        // The bitmap takes the decor view's laid-out size, which the fixed screen qualifiers
        // determine.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/start.png");
    }

    private static void print(View view) {
        // isShown leaves out views hidden by themselves or by any ancestor, so only visible texts
        // are printed.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
