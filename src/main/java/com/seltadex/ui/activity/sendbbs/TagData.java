/*
 * Holds one product tag for the photo editor: a TagsEntity with its text fields, the tag's index,
 * and a position stored as fractions of screen width. setxPyP turns a touch point into those
 * fractions, rounded to two decimals, and copies them into the entity's "x,y" string; getX and
 * getY scale them back, and setTagsEntity parses the string the other way. Instances move between
 * activities as Parcelables, written and read in the same field order.
 */
package com.seltadex.ui.activity.sendbbs;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.seltadex.utils.PriceFormatter;

import java.math.BigDecimal;

/**
 * 商品标签数据，包含标签内容、序号和相对坐标
 */
public class TagData implements Parcelable {

    /**
     * Android reads this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TagData> CREATOR = new TagDataCreator();

    private TagsEntity tagsEntity;
    private int position;
    /**
     * -1 means no position has been set yet; if getTagsEntity runs first, it writes "-1.0,-1.0"
     * into the entity.
     */
    private float xP = -1;
    private float yP = -1;

    public TagData() {
    }

    /**
     * 添加标签
     */
    public TagData(String brand, String goodName, String moneyType, String price, String country, String place, int position) {
        this.position = position;

        tagsEntity = new TagsEntity();
        tagsEntity.setBrand_name(brand);
        tagsEntity.setProduce_name(goodName);
        tagsEntity.setCurrency_name(moneyType);

        // Empty or non-integer price text is only logged, so the entity keeps its default price of
        // 0, which TagInfoActivity then shows as an empty field.
        try {
            tagsEntity.setPrice(Integer.parseInt(price));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        tagsEntity.setCountry_name(country);
        tagsEntity.setBuy_address(place);
    }

    public TagsEntity getTagsEntity() {
        if (tagsEntity == null) {
            return null;
        }
        // Fills the coordinate string only when it is empty, so a value already present is never
        // overwritten here.
        if (TextUtils.isEmpty(tagsEntity.getImage_x_y())) {
            tagsEntity.setImage_x_y(getxP() + "," + getyP());
        }
        return tagsEntity;
    }

    @SuppressWarnings("all")
    public void setTagsEntity(TagsEntity tagsEntity) {
        // For "0.25,0.4", xP becomes 0.25 and yP becomes 0.4; if either number fails to parse, the
        // earlier values are kept.
        if (tagsEntity != null && !TextUtils.isEmpty(tagsEntity.getImage_x_y())) {
            String[] xp_yp = tagsEntity.getImage_x_y().split(",");
            try {
                this.xP = Float.parseFloat(xp_yp[0]);
                this.yP = Float.parseFloat(xp_yp[1]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        this.tagsEntity = tagsEntity;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public float getxP() {
        return xP;
    }

    /**
     * 坐标除以缩放值得到相对坐标，保留两位小数
     */
    public void setxPyP(float x, float y) {
        // Both axes are divided by the same screen width value. With a width of 1080 and x = 360,
        // xP = 0.3333, which is rounded to 0.33 below.
        xP = x / PriceFormatter.getScreenWidth();
        yP = y / PriceFormatter.getScreenWidth();
        xP = new BigDecimal(xP).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        yP = new BigDecimal(yP).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        if (tagsEntity != null) {
            tagsEntity.setImage_x_y(xP + "," + yP);
        }
    }

    /**
     * 返回显示坐标：相对坐标乘以缩放值
     */
    public float getX() {
        // Reverses setxPyP: 0.33 × 1080 gives 356.4, so a round trip can move a tag by up to half
        // a hundredth of the width.
        return xP * PriceFormatter.getScreenWidth();
    }

    public float getyP() {
        return yP;
    }

    /**
     * 返回显示坐标：相对坐标乘以缩放值
     */
    public float getY() {
        return yP * PriceFormatter.getScreenWidth();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the TagData(Parcel) constructor exactly, or the fields read back
        // shifted.
        dest.writeParcelable(this.tagsEntity, 0);
        dest.writeInt(this.position);
        dest.writeFloat(this.xP);
        dest.writeFloat(this.yP);
    }

    protected TagData(Parcel in) {
        this.tagsEntity = in.readParcelable(TagsEntity.class.getClassLoader());
        this.position = in.readInt();
        this.xP = in.readFloat();
        this.yP = in.readFloat();
    }

}
