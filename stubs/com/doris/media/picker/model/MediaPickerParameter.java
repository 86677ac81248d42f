// Stand-in for the media picker library: what the picker screen should offer.
package com.doris.media.picker.model;

import java.io.Serializable;

/** Images by default; at most {@code max} items; {@code requestCode} comes back in the result. */
public class MediaPickerParameter implements Serializable {
    private boolean video;
    private int max = 1;
    private int requestCode;

    public MediaPickerParameter video() {
        video = true;
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public boolean isVideo() {
        return video;
    }

    public int getMax() {
        return max;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
