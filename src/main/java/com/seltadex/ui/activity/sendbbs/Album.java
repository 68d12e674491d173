/*
 * Plain data holder for one photo album: a photo count, a title, a cover image path and the list
 * of AlbumItem entries, each of which carries only a file path. Values go in and out through
 * setters and getters with no checks, so the count need not match the list size and any field may
 * stay null.
 */
package com.seltadex.ui.activity.sendbbs;

import java.util.List;

/**
 * 专辑实体类，封装相册以及相册包含图片的一些信息
 */
public class Album {

    // 照片数量
    private int count;

    // 专辑名称
    private String title;

    // 专辑封面图片路径
    private String coverPath;

    // 封装专辑下的使用的照片
    private List<AlbumItem> items;

    /**
     * 图片实体类
     */
    public static class AlbumItem {

        private String path;

        public void setPath(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getItems.
     */
    public void setItems(List<AlbumItem> items) {
        this.items = items;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public List<AlbumItem> getItems() {
        return items;
    }
}
