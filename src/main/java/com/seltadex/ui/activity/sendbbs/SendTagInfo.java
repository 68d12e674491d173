/*
 * Holds the image URL and tag entities of one post image; Gson writes these two fields into the
 * JSON that SendBBSActivity sends.
 */
package com.seltadex.ui.activity.sendbbs;

import java.util.List;

public class SendTagInfo {
    private String image;

    private List<TagsEntity> tags;

    public void setImage(String image) {
        this.image = image;
    }

    public void setTags(List<TagsEntity> tags) {
        this.tags = tags;
    }

    public String getImage() {
        return image;
    }

    public List<TagsEntity> getTags() {
        return tags;
    }
}
