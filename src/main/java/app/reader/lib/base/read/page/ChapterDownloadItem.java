/*
 * A mutable chapter record. ReadController.reloadChapters fills its public fields from a
 * BookChapterBean and the current book, and openChapter sets the content once the cached text is
 * found.
 */
package app.reader.lib.base.read.page;

/**
 * A chapter as the reader pages it: id (= chapter id), title (the name its content is cached under),
 * price and purchase state, and its content once loaded.
 */
public class ChapterDownloadItem {
    public String id;
    public String chapterId;
    public String bookId;
    public String title;
    public String content;
    public float price;
    public int buyState;
    public int needBuy;

    public String getId() {
        return id;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Set by ReadController.openChapter every time the cached text is read.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
