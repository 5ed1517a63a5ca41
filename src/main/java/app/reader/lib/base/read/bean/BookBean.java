/*
 * A plain holder with public fields; the chapter name has only a setter, while the content has
 * both a getter and a setter.
 */
package app.reader.lib.base.read.bean;

/**
 * One chapter's text, as fetched or saved.
 */
public class BookBean {
    public String chapterName;
    public String content;

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
