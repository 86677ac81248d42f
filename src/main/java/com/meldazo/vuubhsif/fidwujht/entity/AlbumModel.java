/*
 * A LitePal row for one album. LitePal fills in id when the row is saved, and time is stored as
 * plain text. PictureModel rows carry the same folderName field, which ties a file to its album.
 */
package com.meldazo.vuubhsif.fidwujht.entity;

import org.litepal.LitePalSupport;

/**
 * One album, stored with LitePal; its videos are found by folderName.
 */
public class AlbumModel extends LitePalSupport {
    private long id;
    private String folderName;
    private String time;

    public long getId() {
        return id;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
