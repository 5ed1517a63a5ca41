/*
 * Turns a book's chapter list and cached chapter texts into pages drawn on a View. reloadChapters
 * builds ChapterDownloadItems from the ChapterStore and posts an openChapter. openChapter reads
 * the current chapter's text from ChapterCache, splits it into pages of lines with layoutPages,
 * and reports chapter, page count and position to the PageListener, or asks the listener once to
 * load text that is missing. Page and chapter moves change chapterIndex and pagePos and end in
 * pageChanged or openChapter, and draw paints the current page. Nothing is synchronized; the
 * posted callbacks run on the view's thread.
 */
package app.reader.lib.base.read.page;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import com.mp.android.apps.readActivity.bean.BookChapterBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.reader.lib.base.read.bean.BookRequest;
import app.reader.lib.base.read.manager.ChapterCache;
import app.reader.lib.base.read.manager.ReadConfig;
import app.reader.lib.base.read.utils.ChapterFileUtils;

/**
 * The page engine behind PageView: holds the book's chapters, lays the current chapter's cached text
 * out in pages for the view's size and the text size, turns pages and chapters, and asks the
 * listener for chapters whose text is not cached yet.
 */
public class ReadController {

    /** The current chapter's text is not cached yet. */
    public static final int STATE_LOADING = 1;
    /** The current chapter is laid out and shown. */
    public static final int STATE_FINISH = 2;
    /** Loading the current chapter failed. */
    public static final int STATE_ERROR = 3;

    /**
     * Callbacks fire only while a listener is set; after release() clears it, opens still run but
     * report nothing.
     */
    public interface PageListener {
        void onStart();

        /** Number of pages of the current chapter. */
        void onChapterCount(int count);

        /** Current page of the chapter, from 0. */
        void onProgress(int num);

        void onChapterSelected(int chapter);

        void onChaptersReady(List<ChapterDownloadItem> chapters);

        void onChaptersNeedLoad(List<ChapterDownloadItem> chapters);
    }

    /**
     * The chapter list the next reloadChapters() builds the chapters from.
     */
    public static class ChapterStore {
        public List<BookChapterBean> chapterList = new ArrayList<>();

        public void setChapterList(List<BookChapterBean> chapterList) {
            this.chapterList = chapterList;
        }
    }

    public final View view;
    public final BookRequest book;
    public final ChapterStore chapterStore = new ChapterStore();
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint tipPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** Chapter ids already asked for, so each is requested once until refresh(). */
    public final Set<String> requested = new HashSet<>();
    /**
     * Pixels reserved at the top; they are taken from the page height and push the header down.
     */
    public int topInset;
    public PageListener listener;
    public List<ChapterDownloadItem> chapters = new ArrayList<>();
    /**
     * The current chapter's pages, each a list of lines; empty while the chapter is loading.
     */
    public List<List<String>> pages = new ArrayList<>();
    public int chapterIndex;
    /**
     * Index into pages; clamped to the last page whenever a chapter is laid out.
     */
    public int pagePos;
    /**
     * Set by prevPage so the next opened chapter starts at its last page. openChapter clears it
     * after every run, even one that found no text.
     */
    public boolean openAtLastPage;
    public int state = STATE_LOADING;
    public boolean nightMode;
    public int batteryLevel = 100;
    public String time = "";
    /** Counts the openChapter calls. */
    public int openCount;

    public ReadController(View view, BookRequest book) {
        this.view = view;
        this.book = book;
        nightMode = ReadConfig.getInstance().isNightMode();
        updateTime();
    }

    public void setPageListener(PageListener listener) {
        this.listener = listener;
        listener.onStart();
    }

    public ChapterStore getChapterStore() {
        return chapterStore;
    }

    /**
     * Builds the chapters from the chapter store, reports them and then opens the current chapter.
     */
    public void reloadChapters() {
        List<ChapterDownloadItem> items = new ArrayList<>();
        for (BookChapterBean bean : chapterStore.chapterList) {
            ChapterDownloadItem item = new ChapterDownloadItem();
            item.id = bean.getId();
            item.chapterId = bean.getChapterId();
            item.bookId = book.getBookId();
            item.title = bean.getTitle();
            item.price = bean.price;
            item.buyState = bean.isBuy;
            item.needBuy = bean.isNeedBuy;
            items.add(item);
        }
        chapters = items;
        // An index past the end of the new list falls back to the first chapter; with an empty
        // list openChapter later returns early.
        if (chapterIndex >= chapters.size()) chapterIndex = 0;
        if (listener != null) listener.onChaptersReady(chapters);
        // Posted, so a jumpToChapter made right after opens its chapter instead of this one.
        final int opened = openCount;
        // The open is skipped if openCount changed before the post runs. For example, 5 is
        // captured, jumpToChapter raises it to 6, and this open is dropped.
        view.post(() -> {
            if (openCount == opened) openChapter(true);
        });
    }

    /**
     * Replaces the chapter list (e.g. reversed) and keeps reading the same chapter.
     */
    public void setChapters(List<ChapterDownloadItem> newChapters) {
        // ChapterDownloadItem defines no equals here, so indexOf finds only the same object, and a
        // list of fresh copies sends reading back to chapter 0. Pages and pagePos are left as they
        // were.
        ChapterDownloadItem current = chapterIndex < chapters.size() ? chapters.get(chapterIndex) : null;
        chapters = newChapters;
        int index = newChapters.indexOf(current);
        chapterIndex = index < 0 ? 0 : index;
    }

    public int getCurrentIndex() {
        return chapterIndex;
    }

    public int getState() {
        return state;
    }

    public int getReadProgress() {
        return pagePos;
    }

    /**
     * True when the chapter's text is not cached and it has not been asked for yet.
     */
    public boolean shouldLoadChapter(ChapterDownloadItem item) {
        // The requested check stops repeat requests while a load is pending; the cache check stops
        // requests for text that is already saved.
        return !requested.contains(item.getChapterId()) && cachedContent(item) == null;
    }

    /** Lays the current chapter out again, e.g. after its text arrived. */
    public void refreshPage() {
        openChapter(false);
    }

    /** Called when loading failed: shows the chapter if its text is cached, else the error state. */
    public void refresh() {
        // openChapter(false) never requests, so a chapter still missing stays in the loading
        // state, which becomes the error state here; clearing requested lets the next open ask
        // again.
        openChapter(false);
        if (state == STATE_LOADING) {
            state = STATE_ERROR;
            requested.clear();
            view.postInvalidate();
        }
    }

    public void jumpToChapter(int index) {
        // Out-of-range indexes are ignored with no callback.
        if (index < 0 || index >= chapters.size()) return;
        chapterIndex = index;
        // Always starts at the first page; prevPage sets openAtLastPage to override this.
        pagePos = 0;
        openChapter(true);
    }

    /** Moves to the previous chapter; false at the first one. */
    public boolean hasPrevChapter() {
        // These check and move at the same time: a true result means the chapter has already
        // changed.
        if (chapterIndex <= 0) return false;
        jumpToChapter(chapterIndex - 1);
        return true;
    }

    /** Moves to the next chapter; false at the last one. */
    public boolean hasNextChapter() {
        if (chapterIndex + 1 >= chapters.size()) return false;
        jumpToChapter(chapterIndex + 1);
        return true;
    }

    public boolean nextPage() {
        // Only pagePos moves within a laid-out chapter. For example, with 3 pages and pagePos 2
        // the test fails, and reading moves on to the next chapter, as it does while a chapter is
        // loading.
        if (state == STATE_FINISH && pagePos + 1 < pages.size()) {
            pagePos++;
            pageChanged();
            return true;
        }
        return hasNextChapter();
    }

    public boolean prevPage() {
        if (state == STATE_FINISH && pagePos > 0) {
            pagePos--;
            pageChanged();
            return true;
        }
        // Checked before the flag is set, so at the first chapter openAtLastPage is not left set
        // for a later open.
        if (chapterIndex <= 0) return false;
        openAtLastPage = true;
        return hasPrevChapter();
    }

    public void seekTo(int page) {
        // Pages outside the chapter are ignored, and so is every page while loading, because pages
        // is empty then.
        if (page < 0 || page >= pages.size()) return;
        pagePos = page;
        pageChanged();
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        // Also saved, so new controllers start in the same mode.
        ReadConfig.getInstance().setNightMode(nightMode);
        view.postInvalidate();
    }

    public void setTextSize(int textSize) {
        ReadConfig.getInstance().setTextSize(textSize);
        // Line breaks change with the size, so an old page number would point at different text.
        pagePos = 0;
        openChapter(false);
    }

    public void setBatteryLevel(int level) {
        batteryLevel = level;
        view.postInvalidate();
    }

    public void updateTime() {
        // A 24-hour clock; the time shown changes only when this is called again.
        time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        view.postInvalidate();
    }

    /** Nothing is kept across sessions: the reader opens at the chapter its intent names. */
    public void pauseReading() {
    }

    public void release() {
        listener = null;
        // Replaced with empty lists, so draw and the page methods still work after release.
        chapters = new ArrayList<>();
        pages = new ArrayList<>();
    }

    /** The view's size changed: lay the current chapter out again. */
    public void onSizeChanged() {
        // Skipped before any chapters have arrived, since there is nothing to lay out.
        if (!chapters.isEmpty()) openChapter(false);
    }

    public String cachedContent(ChapterDownloadItem item) {
        // A database query on every call, looked up by book id and chapter title, not chapter id.
        return ChapterCache.getInstance().getContent(book.getBookId(), item.getTitle());
    }

    /**
     * Shows the current chapter from the cache; when its text is missing the state becomes loading
     * and, if request is set, the listener is asked to load it.
     */
    public void openChapter(boolean request) {
        // Incremented before the empty check, so even an open that does nothing cancels a pending
        // posted open from reloadChapters.
        openCount++;
        if (chapters.isEmpty()) return;
        ChapterDownloadItem item = chapters.get(chapterIndex);
        String content = cachedContent(item);
        if (content == null) {
            state = STATE_LOADING;
            pages = new ArrayList<>();
            // Each chapter id is requested only once; repeated opens while it loads just show the
            // loading state.
            if (request && listener != null && !requested.contains(item.getChapterId())) {
                requested.add(item.getChapterId());
                List<ChapterDownloadItem> list = new ArrayList<>();
                list.add(item);
                listener.onChaptersNeedLoad(list);
            }
        } else {
            item.setContent(content);
            pages = layoutPages(item.getTitle(), content);
            state = STATE_FINISH;
            // For example, 5 pages give pagePos 4; the clamp below keeps any leftover pagePos
            // within 0..4.
            if (openAtLastPage) pagePos = pages.size() - 1;
            pagePos = Math.max(0, Math.min(pagePos, pages.size() - 1));
        }
        openAtLastPage = false;
        // Reported in both branches, so a loading chapter reports 0 pages and its current pagePos.
        if (listener != null) {
            listener.onChapterSelected(chapterIndex);
            listener.onChapterCount(pages.size());
            listener.onProgress(pagePos);
        }
        view.postInvalidate();
    }

    public void pageChanged() {
        if (listener != null) listener.onProgress(pagePos);
        view.postInvalidate();
    }

    public float scaledDensity() {
        return view.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Breaks the title and the paragraphs into lines that fit the view's width by measured text
     * width, and the lines into pages that fit its height. An unmeasured view gives one page.
     */
    public List<List<String>> layoutPages(String title, String content) {
        float sd = scaledDensity();
        // Text size in sp times scaledDensity gives pixels.
        textPaint.setTextSize(ReadConfig.getInstance().getTextSize() * sd);
        tipPaint.setTextSize(12 * sd);
        int margin = (int) (16 * sd);
        // At least 1, so breakLines always gets a positive width.
        int width = Math.max(1, view.getWidth() - 2 * margin);
        float lineHeight = lineHeight(textPaint);
        // What remains after the inset, both margins and two tip lines for header and footer. For
        // example, at density 2, text size 18 and view height 1920: 1920 − 64 − 67.2 = 1788.8, and
        // 1788.8 / 50.4 gives 35 lines per page.
        float height = view.getHeight() - topInset - 2 * margin - 2 * lineHeight(tipPaint);
        // A height of 0 (not measured yet) gives one unbounded page; otherwise every page holds at
        // least one line, even on a tiny view.
        int linesPerPage = view.getHeight() == 0 ? Integer.MAX_VALUE : Math.max(1, (int) (height / lineHeight));

        List<String> lines = new ArrayList<>();
        breakLines(title, width, lines);
        for (String paragraph : ChapterFileUtils.prepareContent(content, view.getContext()).split("\n")) {
            if (!paragraph.isEmpty()) breakLines("\u3000\u3000" + paragraph, width, lines);
        }
        List<List<String>> result = new ArrayList<>();
        for (int i = 0; i < lines.size(); i += linesPerPage) {
            // Copied out of subList so each page does not keep a view into the shared lines list.
            result.add(new ArrayList<>(lines.subList(i, Math.min(lines.size(), i + linesPerPage))));
        }
        // Guarantees at least one page, so pagePos 0 is always valid after a layout.
        if (result.isEmpty()) result.add(new ArrayList<>());
        return result;
    }

    /** Line height: 1.4 times the text size. */
    public float lineHeight(TextPaint paint) {
        return paint.getTextSize() * 1.4f;
    }

    /**
     * Binary search for the longest prefix that fits the width, measured with textPaint even for
     * the title. For example, with 10 characters of which 7 fit: mid 6 fits so lo = 6, mid 8 fails
     * so hi = 7, mid 7 fits. Because lo starts at 1, even a character wider than the line is
     * placed, so the loop always advances.
     */
    public void breakLines(String text, int width, List<String> lines) {
        while (!text.isEmpty()) {
            int lo = 1, hi = text.length();
            while (lo < hi) {
                int mid = (lo + hi + 1) / 2;
                if (textPaint.measureText(text, 0, mid) <= width) lo = mid;
                else hi = mid - 1;
            }
            lines.add(text.substring(0, lo));
            text = text.substring(lo);
        }
    }

    /** The lines of the page shown. */
    public List<String> getCurrentPageLines() {
        // Empty while not laid out or when pagePos is stale, so draw never reads past the end of
        // pages.
        return state == STATE_FINISH && pagePos < pages.size() ? pages.get(pagePos) : new ArrayList<>();
    }

    public void draw(Canvas canvas) {
        // Colors and sizes are set again on every draw because layout and drawing share these
        // paints and the settings may have changed.
        int textColor = nightMode ? Color.rgb(150, 150, 150) : Color.rgb(51, 51, 51);
        canvas.drawColor(nightMode ? Color.rgb(25, 25, 25) : Color.rgb(245, 238, 220));
        textPaint.setColor(textColor);
        tipPaint.setColor(textColor);
        float sd = scaledDensity();
        textPaint.setTextSize(ReadConfig.getInstance().getTextSize() * sd);
        tipPaint.setTextSize(12 * sd);
        float margin = 16 * sd;
        float tipHeight = lineHeight(tipPaint);
        String chapterTitle = chapterIndex < chapters.size() ? chapters.get(chapterIndex).getTitle() : "";
        // Header baseline: half a margin plus one tip line below the inset.
        canvas.drawText(chapterTitle, margin, topInset + margin / 2 + tipHeight, tipPaint);
        float y = topInset + margin + tipHeight;
        if (state == STATE_FINISH) {
            for (String line : getCurrentPageLines()) {
                // drawText's y is the baseline, so y advances by one line height before each line
                // is drawn.
                y += lineHeight(textPaint);
                canvas.drawText(line, margin, y, textPaint);
            }
        } else if (!chapters.isEmpty()) {
            String tip = state == STATE_ERROR ? "Loading failed" : "Loading...";
            // Centered horizontally, with its baseline at half the view's height.
            canvas.drawText(tip, (view.getWidth() - textPaint.measureText(tip)) / 2, view.getHeight() / 2f, textPaint);
        }
        float bottom = view.getHeight() - margin / 2;
        canvas.drawText(batteryLevel + "%  " + time, margin, bottom, tipPaint);
        if (state == STATE_FINISH) {
            // Shown from 1: pagePos 0 of 12 pages reads 1/12.
            String page = (pagePos + 1) + "/" + pages.size();
            canvas.drawText(page, view.getWidth() - margin - tipPaint.measureText(page), bottom, tipPaint);
        }
    }
}
