/*
 * Drives the search screen opened from Main's search bar: typed words show matching books that
 * open their detail page, an empty query is ignored, and no match shows the no-result block. The
 * history keeps past words newest first, without repeats and at most fifty. results and history
 * read titles or tags off the screen, each empty while its container is not visible, and search
 * fills the field and taps Search.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import app.data.SearchHistoryStore;

/** Search. A tall screen lays out the whole default page. */
@Config(qualifiers = "w480dp-h4000dp")
public class SearchActivityTest extends AppTest {

    /** The titles of the shown result rows. */
    static List<String> results(SearchActivity search) {
        List<String> out = new ArrayList<>();
        // A hidden results container counts as no results, whatever rows it still holds.
        if (search.multiStateView.getVisibility() != View.VISIBLE) return out;
        for (int i = 0; i < search.recyclerView.getChildCount(); i++) {
            out.add(((TextView) search.recyclerView.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return out;
    }

    /** The history tags on the default page, in order. */
    static List<String> history(SearchActivity search) {
        List<String> out = new ArrayList<>();
        // A hidden history block likewise counts as an empty history.
        if (search.llSearchHistory.getVisibility() != View.VISIBLE) return out;
        for (int i = 0; i < search.flowTagGroup.getChildCount(); i++) out.add(((TextView) search.flowTagGroup.getChildAt(i)).getText().toString());
        return out;
    }

    /** Types the words and taps Search. */
    static void search(SearchActivity search, String words) {
        search.etSearchContent.setText(words);
        click(search.findViewById(R.id.tvSearch));
    }

    static SearchActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.llSearchContainer));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The default page is ready once its Most popular stories block is shown.
        await(() -> text(search.llSearchDefaultPage, "Most popular stories") != null);
        return search;
    }

    @Test
    public void typedWordsFindABookThatOpensOnATapAndTheWordsAreKeptInTheHistory() {
        SearchActivity search = open();
        assertEquals(List.of(), history(search));

        search(search, "ember");

        await(() -> results(search).equals(List.of("Ember Crown")));
        // Results take the place of the default page.
        assertEquals(View.GONE, search.llSearchDefaultPage.getVisibility());
        click(search.recyclerView.getChildAt(0));
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(BookDetailPageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1002", detail.getStringExtra("extra-entity"));

        // Clearing the field brings back the default page, with the words in the history.
        search.etSearchContent.setText("");
        assertEquals(View.VISIBLE, search.llSearchDefaultPage.getVisibility());
        assertEquals(List.of(), results(search));
        assertEquals(List.of("ember"), history(search));
    }

    @Test
    public void anEmptyFieldIsIgnoredAndNoResultShowsTheNoResultBlock() {
        SearchActivity search = open();

        search(search, "");
        await(() -> true);
        // An empty field leaves the results container hidden and adds nothing to the history.
        assertEquals(View.GONE, search.multiStateView.getVisibility());
        assertEquals(List.of(), history(search));

        search(search, "dragons");
        await(() -> search.llNoSearchResult.getVisibility() == View.VISIBLE);
        // With no match, the no-result block shows while the default page stays visible, and the
        // words still enter the history.
        assertEquals(View.VISIBLE, search.llSearchDefaultPage.getVisibility());
        assertEquals(List.of(), results(search));
        assertEquals(List.of("dragons"), history(search));
    }

    @Test
    public void theHistoryIsNewestFirstWithoutRepeatsAndAtMostFifty() {
        SearchActivity search = open();
        search(search, "neon");
        await(() -> results(search).equals(List.of("Neon Rain")));
        search(search, "harrow");
        await(() -> results(search).equals(List.of("The Last Train to Harrow")));
        search.etSearchContent.setText("");
        // Newest first: harrow was searched after neon.
        assertEquals(List.of("harrow", "neon"), history(search));

        // A history tag searches its words again and moves them to the front, once.
        click(text(search.flowTagGroup, "neon"));
        await(() -> results(search).equals(List.of("Neon Rain")));
        assertEquals("neon", search.etSearchContent.getText().toString());
        search.etSearchContent.setText("");
        assertEquals(List.of("neon", "harrow"), history(search));

        // 49 more: the oldest falls out past 50.
        for (int i = 1; i <= 49; i++) {
            SearchHistoryEntity entity = new SearchHistoryEntity();
            entity.setContent("words " + i);
            // These go straight into the store, bypassing the screen.
            SearchHistoryStore.addHistory(entity);
        }
        List<SearchHistoryEntity> kept = SearchHistoryStore.getHistory();
        // neon and harrow plus 49 added make 51, so the oldest, harrow, is dropped; words 49,
        // added last, leads and neon ends the list of 50.
        assertEquals(50, kept.size());
        assertEquals("words 49", kept.get(0).getContent());
        assertEquals("neon", kept.get(49).getContent());
        assertTrue(kept.stream().noneMatch(e -> e.getContent().equals("harrow")));
    }
}
