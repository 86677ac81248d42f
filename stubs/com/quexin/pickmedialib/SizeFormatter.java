// Stand-in for the pick-media library: formats byte counts for display.
package com.quexin.pickmedialib;

import java.util.Locale;

public class SizeFormatter {

    /** Whole KB below 1 MB ("0KB", "512KB"), then two decimals ("1.50MB", "1.20GB"). */
    public static String format(long bytes) {
        if (bytes < 1024L * 1024) {
            return (bytes / 1024) + "KB";
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", bytes / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", bytes / (1024.0 * 1024 * 1024));
    }
}
