/*
 * Serializable record of one search-history entry: its text, an int type and a creation time. Only
 * content has a getter in this class.
 */
package com.belvolor.read.mvp.model.entity;

import java.io.Serializable;

public class SearchHistoryEntity implements Serializable {
    /**
     * A fixed id keeps stored instances readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String content;
    private int type;
    private long createTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
