/*
 * Parcelable creator for TagData. The TagData(Parcel) constructor does the reading, and the
 * untyped Creator methods delegate to typed helpers.
 */
package com.seltadex.ui.activity.sendbbs;

import android.os.Parcel;
import android.os.Parcelable;

final class TagDataCreator implements Parcelable.Creator {
    TagDataCreator() {
    }

    public TagData createTagData(Parcel parcel) {
        return new TagData(parcel);
    }

    /**
     * The new array holds i null slots for the framework to fill.
     */
    public TagData[] newTagDataArray(int i) {
        return new TagData[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createTagData(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newTagDataArray(i);
    }
}
