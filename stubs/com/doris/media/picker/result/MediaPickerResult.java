// Stand-in for the media picker library: the outcome of one picker launch.
package com.doris.media.picker.result;

import com.quexin.pickmedialib.MediaModel;

import java.util.ArrayList;

public class MediaPickerResult {
    private final boolean picker;
    private final ArrayList<MediaModel> data;
    private final int requestCode;

    public MediaPickerResult(boolean picker, ArrayList<MediaModel> data, int requestCode) {
        this.picker = picker;
        this.data = data;
        this.requestCode = requestCode;
    }

    /** True when the user confirmed at least one item. */
    public boolean isPicker() {
        return picker;
    }

    public ArrayList<MediaModel> getData() {
        return data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /** Path of the first picked item, or null when nothing was picked. */
    public String getFirstPath() {
        return data.isEmpty() ? null : data.get(0).getPath();
    }
}
