/*
 * Holds one selectable order row: order number, pay amount and YouHuiQuan strings, an int array of
 * images and a selected flag, each behind a getter and a setter.
 */
package com.seltadex.mode;

public class OrderSplit {
    private String OrderNum,PayMonney,YouHuiQuan;
    private boolean isSelected;

    public int[] getImages() {
        return images;
    }

    public void setImages(int[] images) {
        this.images = images;
    }

    /**
     * Stored and returned as the same array, not copied, so edits made through getImages() change
     * this object's contents.
     */
    private int[] images;

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    public String getPayMoney() {
        return PayMonney;
    }

    public void setPayMoney(String payMoney) {
        PayMonney = payMoney;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * isSelected stays false until this is called.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getYouHuiQuan() {
        return YouHuiQuan;
    }

    public void setYouHuiQuan(String youHuiQuan) {
        YouHuiQuan = youHuiQuan;
    }
}
