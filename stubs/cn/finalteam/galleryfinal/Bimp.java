/*
 * Stand-in for the GalleryFinal fork's shared selection (cn.finalteam.galleryfinal.Bimp), written
 * from the app's calls: the photos picked for the screen in use. The gallery writes its result
 * here, the preview removes from it, and the app's screens add camera shots and clear it.
 */
package cn.finalteam.galleryfinal;

import java.util.ArrayList;

public class Bimp {
    public static ArrayList<PhotoInfo> tempSelectBitmap = new ArrayList<>();

    private Bimp() {
    }

    /** The selected photos' paths joined by ";", or null when nothing is selected. */
    public static String getImgsUrl() {
        if (tempSelectBitmap.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (PhotoInfo photo : tempSelectBitmap) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(photo.getPhotoPath());
        }
        return sb.toString();
    }
}
