/*
 * Groups a list of grab-sale product entries of the GrabTheHour Entity type with a long countdown
 * value, so the entries and the remaining time travel together as one object.
 */
package com.seltadex.mode;

import java.util.List;

/**
 * 抢购商品的数据模型
 */
public class GrabTheHourReal {

    //抢购商品的数据
    private List<GrabTheHour.DataEntity.Entity> entityList;
    //倒计时剩于时间
    private long time;

    public List<GrabTheHour.DataEntity.Entity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<GrabTheHour.DataEntity.Entity> entityList) {
        this.entityList = entityList;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
