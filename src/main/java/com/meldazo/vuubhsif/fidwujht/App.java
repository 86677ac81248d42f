package com.meldazo.vuubhsif.fidwujht;

import android.app.Application;
import android.os.Environment;

import com.doris.media.picker.model.MediaPickerParameter;

import org.litepal.LitePal;

/**
 * The application: holds the folders the albums work in and sets up LitePal.
 */
public class App extends Application {

    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
    }

    /**
     * The app's own hidden folder, where private files are kept with a ".p" suffix.
     */
    public String getPrivatePath() {
        return getFilesDir().getAbsolutePath() + "/.private";
    }

    /**
     * The public Pictures folder that private files are moved out to.
     */
    public String getAlbumPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    /**
     * The public DCIM folder the picker reads; originals found here are hidden after an import.
     */
    public String getMediaPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    }

    /**
     * A new parameter on each call, so callers may change it.
     */
    public MediaPickerParameter getPickerParameter() {
        return new MediaPickerParameter();
    }
}
