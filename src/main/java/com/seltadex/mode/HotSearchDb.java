/*
 * One stored hot-search text, persisted through LitePal's DataSupport base class, with an id field
 * and the search content. The one-argument constructor builds an instance that already holds its
 * content.
 */
package com.seltadex.mode;

import org.litepal.crud.DataSupport;

/**
 * 数据库存放的热门搜索内容
 */

public class HotSearchDb extends DataSupport {
    private int id;
    private String hotContent;

    public HotSearchDb() {
    }

    public HotSearchDb(String hotContent) {
        this.hotContent = hotContent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHotContent() {
        return hotContent;
    }

    public void setHotContent(String hotContent) {
        this.hotContent = hotContent;
    }
}
