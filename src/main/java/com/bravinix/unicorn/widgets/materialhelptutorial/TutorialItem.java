/*
 * Carries two resource ids through Intents as a Parcelable. writeToParcel writes the colour and
 * then the image, and the Parcel constructor reads them back in that same order.
 */
package com.bravinix.unicorn.widgets.materialhelptutorial;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the first-run tutorial: its background colour and its picture (resource ids).
 */
public class TutorialItem implements Parcelable {

    private final int colorRes;
    private final int imageRes;

    public TutorialItem(int colorRes, int imageRes) {
        this.colorRes = colorRes;
        this.imageRes = imageRes;
    }

    protected TutorialItem(Parcel in) {
        // The read order must match writeToParcel, or the colour and image ids come back swapped.
        colorRes = in.readInt();
        imageRes = in.readInt();
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(colorRes);
        dest.writeInt(imageRes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this CREATOR to rebuild items, such as for getParcelableArrayListExtra.
     */
    public static final Creator<TutorialItem> CREATOR = new Creator<TutorialItem>() {
        @Override
        public TutorialItem createFromParcel(Parcel in) {
            return new TutorialItem(in);
        }

        @Override
        public TutorialItem[] newArray(int size) {
            return new TutorialItem[size];
        }
    };
}
