/*
 * Checks a tag's book list on its own: load-more past the only page keeps the two books and ends,
 * and a failed first load shows the error state, which retries when tapped. open builds the Intent
 * the app would send for a Genre chip, carrying four tags with the chosen one marked, and builds
 * the page from it.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.belvolor.read.AppTest;
import com.belvolor.read.mvp.model.entity.NovelTagInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;


/** A tag's books. A tall screen lays out a whole page of books. */
@Config(qualifiers = "w480dp-h4000dp")
public class PopularTagListPageActivityTest extends AppTest {
    /** Opens the books of tag with the Intent the app builds for a tag chip of the Genre group. */
    static PopularTagListPageActivity open(String tag) {
        ArrayList<NovelTagInfo> tags = new ArrayList<>();
        for (String name : new String[] {"Romance", "Fantasy", "Mystery", "Sci-Fi"}) {
            NovelTagInfo info = new NovelTagInfo();
            info.tag = name;
            tags.add(info);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The chosen tag is looked up by name in the same list; a name not in it makes get throw
        // NoSuchElementException.
        PopularTagListPageActivity.launch(caller, tags, tags.stream().filter(t -> t.tag.equals(tag)).findFirst().get());
        return Robolectric.buildActivity(PopularTagListPageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    @Test
    public void loadMorePastTheLastPageKeepsTheListAndEndsTheLoad() {
        PopularTagListPageActivity page = open("Fantasy");
        // Fantasy has two books, fewer than a page, so the next load-more brings nothing.
        await(() -> books(page).size() == 2);
        SmartRefreshLayout refresh = (SmartRefreshLayout) page.refreshLayout;

        // The layout is settled before autoLoadMore, whose true result shows the load did start.
        settle();
        assertTrue(refresh.autoLoadMore());
        await(() -> settle() && refresh.getState() == RefreshState.None);
        assertEquals(List.of("Ember Crown", "Wolves of the Northern Pass"), books(page));
    }

    @Test
    public void anUnreachableBackendShowsTheErrorStateAndRetryLoadsTheBooks() {
        // Changing server.url before open makes the first load fail.
        System.setProperty("server.url", "http://127.0.0.1:1/");
        PopularTagListPageActivity page = open("Fantasy");
        View root = page.getWindow().getDecorView();
        await(() -> text(root, ERROR) != null);
        assertTrue(books(page).isEmpty());

        System.setProperty("server.url", server.url());
        // The error view is the retry; with the URL restored the two books load.
        click(text(root, ERROR));
        await(() -> books(page).size() == 2);
    }
}
