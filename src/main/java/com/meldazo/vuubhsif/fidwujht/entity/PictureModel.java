/*
 * A LitePal row for one stored file. LitePal fills in id when the row is saved. folderName matches
 * the album's folderName, and picPath holds the path of the file.
 */
package com.meldazo.vuubhsif.fidwujht.entity;

import org.litepal.LitePalSupport;

/**
 * One file saved under an album, stored with LitePal.
 */
public class PictureModel extends LitePalSupport {
    private long id;
    private String folderName;
    private String picPath;

    public long getId() {
        return id;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
