package com.meldazo.vuubhsif.fidwujht.util;

import com.meldazo.vuubhsif.fidwujht.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * File copy, delete and listing for the private albums, and reading the app's asset files.
 */
public class FileUtils {

    /**
     * Copies from to to, making to's folder; returns whether it worked.
     */
    public static boolean copyFile(String from, String to) {
        File target = new File(to);
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * dir/name + suffix when nothing is there yet, else the first free "base (n).ext" + suffix
     * beside it, so that a copy does not overwrite another file of the same name.
     */
    public static String freePath(String dir, String name, String suffix) {
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        String path = dir + "/" + name + suffix;
        for (int n = 1; new File(path).exists(); n++) {
            path = dir + "/" + base + " (" + n + ")" + ext + suffix;
        }
        return path;
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /**
     * Every file below dir, in its sub-folders too.
     */
    public static List<String> listFilePaths(String dir) {
        List<String> paths = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    paths.addAll(listFilePaths(file.getPath()));
                } else {
                    paths.add(file.getPath());
                }
            }
        }
        return paths;
    }

    /**
     * The text of the asset at path, or null when it can't be read.
     */
    public static String readFile(String path) {
        try (InputStream in = App.getContext().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }
}
