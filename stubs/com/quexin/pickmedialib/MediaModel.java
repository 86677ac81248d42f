// Stand-in for the pick-media library: a picked file described by its path.
package com.quexin.pickmedialib;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.Serializable;
import java.util.Locale;

/** A media file on disk; the type is decided by the file extension. */
public class MediaModel implements Serializable {
    private final String path;
    private final long size;

    public MediaModel(String path) {
        this.path = path;
        this.size = new File(path).length();
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return new File(path).getName();
    }

    public long getSize() {
        return size;
    }

    public String getSizeText() {
        return SizeFormatter.format(size);
    }

    /** 2 for video, 1 for image. */
    public int getType() {
        return path.toLowerCase(Locale.ROOT).matches(".*\\.(mp4|3gp|mkv|webm|mov|avi)") ? 2 : 1;
    }

    /** The video length as "mm:ss", or "00:00" when it is not a video or cannot be read. */
    public String getDuration() {
        if (getType() != 2) {
            return "00:00";
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (ms != null) {
                long s = Long.parseLong(ms.trim()) / 1000;
                return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
            }
        } catch (Exception ignored) {
            // unreadable file: fall through to "00:00"
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
        return "00:00";
    }
}
