/*
 * Plain mutable bean for one chapter, filled from the remote chapter list and moved in and out of
 * its table by BookChapterBeanDao. The DAO goes through the accessors for the text columns and
 * reads or writes the public fields directly for the price and the purchase flags.
 */
package com.mp.android.apps.readActivity.bean;

/**
 * One entry of a book's chapter list, kept in the BOOK_CHAPTER_BEAN table. The id is the chapter id;
 * title and chapterName are the same value, the name the chapter's content is cached under.
 */
public class BookChapterBean {
    public String id;
    public String link;
    public String title;
    public String chapterId;
    public String bookId;
    /**
     * These three have no accessors. Their columns are NOT NULL, so a bean that never sets them is
     * stored with 0.
     */
    public float price;
    public int isBuy;
    public int isNeedBuy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * getChapterName and setChapterName alias title, so setting either one replaces the other.
     */
    public String getChapterName() {
        return title;
    }

    public void setChapterName(String chapterName) {
        this.title = chapterName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}
