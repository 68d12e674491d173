/*
 * Plain holder for activity data: an int is_use flag, an int activityData and a String useInfo,
 * read and written only through getters and setters.
 */
package com.seltadex.mode;

/**
 * 活动数据类
 */

public class ActivityMode {

    private int is_use;
    private int activityData;
    private String useInfo;

    public int getIs_use() {
        return is_use;
    }

    public void setIs_use(int is_use) {
        this.is_use = is_use;
    }

    public int getActivityData() {
        return activityData;
    }

    public void setActivityData(int activityData) {
        this.activityData = activityData;
    }

    public String getUseInfo() {
        return useInfo;
    }

    public void setUseInfo(String useInfo) {
        this.useInfo = useInfo;
    }
}
