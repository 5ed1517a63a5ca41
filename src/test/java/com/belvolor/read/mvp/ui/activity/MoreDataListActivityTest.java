/*
 * Checks the paged list behind a section's View all: a first page of ten books, load-more
 * appending the next page, a tapped book opening its details, the end of paging, and the error
 * state with retry. The list is reached either through the home screen's View all link or through
 * MoreDataListActivity.start, whose recorded Intent is then built into the activity.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A section's "View all" list. A tall screen lays out a whole page of books. */
@Config(qualifiers = "w480dp-h4000dp")
public class MoreDataListActivityTest extends AppTest {
    /** Opens the list with the Intent the app builds for the section. */
    static MoreDataListActivity open(String section) {
        // A plain Activity acts as the caller, so start is exercised without going through Main.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MoreDataListActivity.start(caller, section);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(MoreDataListActivity.class, intent).setup().get();
    }

    @Test
    public void viewAllListsTheSectionsBooksAndLoadMoreAddsTheSecondPage() {
        // With the section's six books plus six extras there are 12, split as 10 on the first page
        // and Extra book 5 and 6 on the second.
        List<String> extra = addBooks("Extra", 6);
        synchronized (server.state) {
            server.state.section("editors_picks").novels.addAll(extra);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        await(() -> text(root, "Editor's Picks") != null);
        // The View all link shares a parent with the section title, so the title's parent is
        // searched for it.
        click(((View) text(root, "Editor's Picks").getParent()).findViewById(R.id.tvViewAll));
        Intent intent = shadowOf(main).getNextStartedActivity();
        MoreDataListActivity list = Robolectric.buildActivity(MoreDataListActivity.class, intent).setup().get();

        await(() -> books(list).size() == 10);
        // The section key carried by the Intent appears as text on the list screen.
        assertEquals("editors_picks", text(list.getWindow().getDecorView(), "editors_picks").getText().toString());
        assertEquals("The Lighthouse Keeper's Daughter", books(list).get(0));

        ((SmartRefreshLayout) list.refreshLayout).autoLoadMore();
        await(() -> books(list).size() == 12);
        assertEquals(List.of("Extra book 5", "Extra book 6"), books(list).subList(10, 12));

        click(text(list.getWindow().getDecorView(), "Extra book 6"));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(BookDetailPageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("96", detail.getStringExtra("extra-entity"));
    }

    @Test
    public void loadMorePastTheLastPageKeepsTheListAndEndsTheLoad() {
        // With only the section's six books, one page holds them all, so load-more finds nothing
        // new.
        MoreDataListActivity list = open("editors_picks");
        await(() -> books(list).size() == 6);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.refreshLayout;

        // The layout is settled first; the assertion then requires that autoLoadMore really starts
        // a load.
        settle();
        assertTrue(refresh.autoLoadMore());
        // Back at RefreshState.None means the load-more was finished although no books came.
        await(() -> settle() && refresh.getState() == RefreshState.None);
        assertEquals(6, books(list).size());
        assertEquals("Wolves of the Northern Pass", books(list).get(5));
    }

    @Test
    public void anUnreachableBackendShowsTheErrorStateAndRetryLoadsTheBooks() {
        // Changing server.url before the list opens makes its first load fail, and restoring it
        // before the retry lets the retry succeed.
        System.setProperty("server.url", "http://127.0.0.1:1/");
        MoreDataListActivity list = open("editors_picks");
        View root = list.getWindow().getDecorView();
        await(() -> text(root, ERROR) != null);
        assertTrue(books(list).isEmpty());

        System.setProperty("server.url", server.url());
        // Tapping the error view is the retry; with the URL restored it loads the six books.
        click(text(root, ERROR));
        await(() -> books(list).size() == 6);
    }
}
