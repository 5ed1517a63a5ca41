/*
 * Tests of the Genres tab: a left list of genres and a right pane with the selected genre's books,
 * both fragments of the GenresFragment found at index 1 of MainActivity's fragment list. Selecting
 * a genre replaces the pane's title and books, and the pane pages its books through
 * SmartRefreshLayout load-more and refresh. One test holds the io-scheduler requests in a list and
 * runs them out of order. It checks that a late answer for a genre the user already left is
 * dropped.
 */
package com.belvolor.read.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;
import com.belvolor.read.mvp.ui.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The Genres tab of the main screen. A tall screen lays out a whole page of books. */
@Config(qualifiers = "w480dp-h4000dp")
public class GenresFragmentTest extends AppTest {
    /** The book names shown under the pane, in order. */
    static List<String> books(View pane) {
        return texts(pane, R.id.tvNovelName);
    }

    /** Starts the main screen and selects the Genres tab; returns that tab. */
    static GenresFragment openGenres() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(text(main.findViewById(R.id.llBottomBar), "Genres"));
        return (GenresFragment) main.fragments.get(1);
    }

    @Test
    public void genresListThenTheSelectedGenresBooksAndAnotherGenreListsItsBooks() {
        GenresFragment genres = openGenres();
        View root = genres.getView();
        // Romance is selected on open and has two books in the backend.
        await(() -> books(root).size() == 2);

        assertEquals(List.of("Romance", "Fantasy", "Mystery", "Sci-Fi", "Urban"), texts(genres.leftFragment.getView(), R.id.tvTitle));
        assertEquals("Romance", genres.rightFragment.tvTitle.getText().toString());
        assertEquals(List.of("The Lighthouse Keeper's Daughter", "Second Chance CEO"), books(root));

        click(text(genres.leftFragment.getView(), "Fantasy"));

        await(() -> books(root).contains("Ember Crown"));
        assertEquals("Fantasy", genres.rightFragment.tvTitle.getText().toString());
        assertEquals(List.of("Ember Crown", "Wolves of the Northern Pass"), books(root));
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilNoneIsLeftAndRefreshStartsAgainFromPageOne() {
        // Ten more Romance books make twelve in all: the first page shows ten, one load-more
        // brings the last two, and a second finds none.
        addBooks("Romance", 10);
        GenresFragment genres = openGenres();
        View pane = genres.rightFragment.getView();
        SmartRefreshLayout refresh = (SmartRefreshLayout) genres.rightFragment.refreshLayout;
        await(() -> books(pane).size() == 10);

        refresh.autoLoadMore();
        await(() -> books(pane).size() == 12);
        // The twelfth book is the tenth added one, "Romance book 10".
        assertEquals("Romance book 10", books(pane).get(11));

        settle();
        refresh.autoLoadMore();
        await(() -> settle() && text(pane, "No More Data") != null);
        assertEquals(12, books(pane).size());

        settle();
        refresh.autoRefresh();
        // Refresh starts again from page one: the list goes back to ten, with the original first
        // book on top.
        await(() -> books(pane).size() == 10);
        assertEquals("The Lighthouse Keeper's Daughter", books(pane).get(0));
    }

    @Test
    public void theAnswerForAGenreLeftBeforeItArrivedIsDropped() throws Exception {
        GenresFragment genres = openGenres();
        View left = genres.leftFragment.getView();
        View pane = genres.rightFragment.getView();
        await(() -> books(pane).size() == 2);

        // The requests wait until the test lets them go: Mystery's answer first, then Fantasy's.
        List<Runnable> requests = new ArrayList<>();
        // Schedulers.from wraps the list's add as an Executor, so every io task is stored instead
        // of run. The handler is cleared in finally, so later io work in the app runs normally
        // again.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(requests::add));
        try {
            click(text(left, "Fantasy"));
            click(text(left, "Mystery"));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Fantasy's request is index 0 and Mystery's index 1, in click order.
        await(() -> requests.size() == 2);
        // Each held request runs on a fresh thread that is joined, so its network call finishes
        // before the next step.
        answer(requests.get(1));
        await(() -> books(pane).equals(List.of("The Last Train to Harrow")));

        answer(requests.get(0));
        // The always-true wait only gives any delivery of Fantasy's late answer a chance to happen
        // before the pane is checked.
        await(() -> true);
        assertEquals(List.of("The Last Train to Harrow"), books(pane));
        assertEquals("Mystery", genres.rightFragment.tvTitle.getText().toString());
    }

    static void answer(Runnable request) throws InterruptedException {
        Thread t = new Thread(request);
        t.start();
        t.join();
    }

    @Test
    public void anUnreachableBackendShowsTheErrorStateAndRetryLoadsTheGenres() {
        System.setProperty("server.url", "http://127.0.0.1:1/");
        GenresFragment genres = openGenres();
        View root = genres.getView();
        await(() -> text(root, ERROR) != null);
        // Genre names come from the backend, so none are listed while it is unreachable.
        assertNull(text(root, "Romance"));

        System.setProperty("server.url", server.url());
        click(text(root, ERROR));
        await(() -> books(root).size() == 2);

        // A genre whose books fail to load shows the error state in the books pane.
        System.setProperty("server.url", "http://127.0.0.1:1/");
        click(text(genres.leftFragment.getView(), "Fantasy"));
        // A failed book request shows the error in the right pane only; the genre list stays.
        await(() -> text(genres.rightFragment.getView(), ERROR) != null);
        assertTrue(books(genres.rightFragment.getView()).isEmpty());
        assertNotNull(text(genres.leftFragment.getView(), "Fantasy"));
    }
}
