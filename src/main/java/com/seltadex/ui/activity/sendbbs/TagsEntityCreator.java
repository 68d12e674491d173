/*
 * Rebuilds TagsEntity objects from a Parcel for Android's Parcelable mechanism, and creates typed
 * TagsEntity arrays of a requested length.
 */
package com.seltadex.ui.activity.sendbbs;

import android.os.Parcel;
import android.os.Parcelable;

final class TagsEntityCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createTagsEntity(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newArrayOf(i);
    }

    public TagsEntity createTagsEntity(Parcel parcel) {
        // The Parcel must be read in the order that TagsEntity wrote it.
        return new TagsEntity(parcel);
    }

    public TagsEntity[] newArrayOf(int i) {
        return new TagsEntity[i];
    }
}
