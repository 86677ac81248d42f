/*
 * Static factories for the colour and watermark choices. Each call returns a new mutable
 * ArrayList, so a caller can change its list without affecting anyone else's.
 */
package com.photo.album.app.util;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.photo.album.R;

/**
 * The preset colours and watermarks that the edit tools offer.
 */
public class PresetData {

    public static List<Integer> getColors() {
        // Nine colours; the two without a Color constant are given as raw ARGB ints.
        return new ArrayList<>(Arrays.asList(Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW,
                Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0));
    }

    /**
     * Eight colours, in a different order from getColors and without CYAN.
     */
    public static List<Integer> getGraffitiColors() {
        return new ArrayList<>(Arrays.asList(Color.WHITE, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN,
                Color.BLUE, 0xFF9C27B0, Color.BLACK));
    }

    public static List<Integer> getWatermarks() {
        return new ArrayList<>(Arrays.asList(R.mipmap.watermark01, R.mipmap.watermark02, R.mipmap.watermark03,
                R.mipmap.watermark04));
    }
}
