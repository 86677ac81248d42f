package com.example.videoalbum;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Looper and view helpers the tests share. */
final class Ui {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the looper until done holds or ms pass (for work on real threads); returns done. */
    static boolean await(BooleanSupplier done, long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 20) {
            idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        idle();
        return done.getAsBoolean();
    }

    /** The first view below v whose text is text, or null. */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
