/*
 * Stand-in for the GalleryFinal library's photo record (cn.finalteam.galleryfinal), written from
 * the app's calls: an id and a local path, Serializable because the app passes lists of it in
 * Intents and keeps them in a Serializable cache.
 */
package cn.finalteam.galleryfinal;

import java.io.Serializable;

public class PhotoInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private int photoId;
    private String photoPath;

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
