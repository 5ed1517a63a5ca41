/*
 * A single public book id; callers create one, set the id and pass it on to chapter loading.
 */
package app.reader.lib.base.read.bean;

/**
 * The book the reader or a download is asked for.
 */
public class BookRequest {
    public String bookId;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}
