// Stand-in for the media utility library: keeps MediaStore in step with file changes.
package common.media.core.util.storage;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

public class SdCardUtil {

    public static void updateMediaStore(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void removeFromMediaStore(Context context, String path) {
        try {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
        } catch (SecurityException ignored) {
            // row not found or not ours: nothing to remove
        }
    }
}
