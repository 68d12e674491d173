/*
 * Holds one product's evaluation text and image for an order's evaluation form. Callers build it
 * through its setters, and it is Serializable so it can be passed as a whole object. produce_id
 * has a setter but no getter, so this class can set it but cannot read it back.
 */
package com.seltadex.mode;

import java.io.Serializable;

/**
 * One product's evaluation in an order's evaluation form.
 */
public class OrderEvaluationDataEntity implements Serializable {
    private String produce_id;
    private String content;
    private String image;

    public void setProduce_id(String produce_id) {
        this.produce_id = produce_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
