package com.elvalio.baseui.entity;

import java.util.ArrayList;

/**
 * A named group of album files: one bucket of the media store, or the "all" folder that holds
 * every file.
 */
public class AlbumFolder {

    private String name;
    private boolean checked;
    private final ArrayList<AlbumFile> albumFiles = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public ArrayList<AlbumFile> getAlbumFiles() {
        return albumFiles;
    }

    public void addAlbumFile(AlbumFile albumFile) {
        albumFiles.add(albumFile);
    }
}
