/*
 * Robolectric tests of the Discover tab of the main screen, driven through the decor view and the
 * test backend. Each test starts MainActivity and waits for the "Top Ranking" title, then finds
 * views by their text; section climbs two parents from a title to its section's item view. The
 * error tests point the app at an unreachable address through the server.url system property. They
 * restore the test server's url before tapping the error text to retry.
 */
package com.belvolor.read.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.NovelTagInfo;
import com.belvolor.read.mvp.ui.activity.BookDetailPageActivity;
import com.belvolor.read.mvp.ui.activity.MainActivity;
import com.belvolor.read.mvp.ui.activity.PopularTagListPageActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The Discover tab of the main screen. A tall screen lays out every section at once. */
@Config(qualifiers = "w480dp-h4000dp")
public class DiscoverFragmentTest extends AppTest {

    /** The item view of the section titled title. */
    static View section(View root, String title) {
        // Relies on the title sitting exactly two levels below its section's item view; a deeper
        // or shallower title would return the wrong view.
        return (View) text(root, title).getParent().getParent();
    }

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void discoverShowsTheTabsAndSectionsFromTheBackendAndATapOpensTheBook() {
        MainActivity main = startMain();
        View root = main.getWindow().getDecorView();
        await(() -> text(root, "Top Ranking") != null);

        for (String tab : new String[] {"Discover", "Male", "Female"}) assertNotNull(tab, text(root, tab));
        for (String title : new String[] {"New Arrivals", "Editor's Picks", "Popular Tags"}) assertNotNull(title, text(root, title));

        // The tap is looked up inside the New Arrivals strip, so a book of the same name in
        // another section cannot be hit instead.
        click(text(section(root, "New Arrivals"), "Neon Rain"));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailPageActivity.class.getName(), next.getComponent().getClassName());
        // 1004 is the id the backend gives Neon Rain; book ids go in the "extra-entity" extra.
        assertEquals("1004", next.getStringExtra("extra-entity"));
    }

    @Test
    public void eachSectionKindRendersItsItems() throws Exception {
        MainActivity main = startMain();
        View root = main.getWindow().getDecorView();
        await(() -> text(root, "Top Ranking") != null);

        // rows 1: a horizontal strip of the section's books in the backend's order.
        View strip = section(root, "New Arrivals");
        RecyclerView row = strip.findViewById(R.id.recyclerView);
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) row.getLayoutManager()).getOrientation());
        // The strip's first tvTitle is the section's own title, so the books start at index 1;
        // subList(0, 4) checks the title and the first three books.
        assertEquals(List.of("New Arrivals", "Second Chance CEO", "Neon Rain", "Ember Crown"),
                texts(strip, R.id.tvTitle).subList(0, 4));
        // rows 2: a grid of three columns.
        RecyclerView grid = section(root, "Editor's Picks").findViewById(R.id.recyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Six items in three columns make two full grid rows.
        assertEquals(6, grid.getAdapter().getItemCount());
        // rows 3: columns of three books with rank badges running on; a book opens on a tap.
        View ranking = section(root, "Top Ranking");
        RecyclerView columns = ranking.findViewById(R.id.recyclerView);
        // Rank numbers run on across columns: column 0 shows 1 to 3 and column 1 shows 4 to 6, so
        // column c starts at 3c + 1.
        assertEquals(List.of("1", "2", "3"), texts(columns.getChildAt(0), R.id.ivRankingPosition));
        assertEquals(List.of("4", "5", "6"), texts(columns.getChildAt(1), R.id.ivRankingPosition));
        assertEquals(List.of("Ember Crown", "The Lighthouse Keeper's Daughter", "Wolves of the Northern Pass"),
                texts(columns.getChildAt(0), R.id.tvNovelName));
        // Bound again, as when the row scrolls back, a column still shows its three books once.
        columns.getAdapter().notifyDataSetChanged();
        // Idling the main looper lets the rebind be laid out before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1", "2", "3"), texts(columns.getChildAt(0), R.id.ivRankingPosition));
        click(text(ranking, "Wolves of the Northern Pass"));
        // Wolves of the Northern Pass, third in the first column, opens with id 1006.
        assertEquals("1006", shadowOf(main).getNextStartedActivity().getStringExtra("extra-entity"));
        // no list, tags: a tag cloud, a hot icon on the hot tags; a chip opens its tag's books.
        View cloud = section(root, "Popular Tags");
        // The tag section hides its RecyclerView and shows chips instead.
        assertEquals(View.GONE, cloud.findViewById(R.id.recyclerView).getVisibility());
        // A hot tag carries a left compound drawable (index 0); a plain tag has none.
        assertNotNull(text(cloud, "Werewolf").getCompoundDrawables()[0]);
        assertNull(text(cloud, "Magic").getCompoundDrawables()[0]);
        click(text(cloud, "Magic"));
        Intent tagPage = shadowOf(main).getNextStartedActivity();
        assertEquals(PopularTagListPageActivity.class.getName(), tagPage.getComponent().getClassName());
        assertEquals("Magic", ((NovelTagInfo) tagPage.getSerializableExtra("extra-position")).tag);
        // The tag page gets the chosen tag in "extra-position" and a list of ten entries in
        // "extra-entity".
        assertEquals(10, ((List<?>) tagPage.getSerializableExtra("extra-entity")).size());
    }

    @Test
    public void anUnreachableBackendShowsTheErrorStateAndRetryLoadsTheTabs() {
        // Nothing is expected to listen on port 1 of the loopback address, so requests to it fail.
        System.setProperty("server.url", "http://127.0.0.1:1/");
        MainActivity main = startMain();
        View root = main.getWindow().getDecorView();
        await(() -> text(root, "Sorry,something went wrong.") != null);
        // The tab names come from the backend, so none show while it is unreachable.
        assertNull(text(root, "Male"));

        System.setProperty("server.url", server.url());
        // The url is restored before the retry tap, so the retry reaches the test server.
        click(text(root, "Sorry,something went wrong."));

        await(() -> text(root, "Top Ranking") != null);
        assertNotNull(text(root, "Male"));
    }

    @Test
    public void aTabWhosePageFailsShowsTheErrorStateAndRetryReloadsIt() {
        MainActivity main = startMain();
        View root = main.getWindow().getDecorView();
        await(() -> text(root, "Top Ranking") != null);

        System.setProperty("server.url", "http://127.0.0.1:1/");
        // Only the Male tab's page request goes to the bad url; Discover's page had already
        // loaded.
        click(text(root, "Male"));
        await(() -> text(root, "Sorry,something went wrong.") != null);
        // "Hot for Him" is a section of the Male page, used as the sign that this page loaded.
        assertNull(text(root, "Hot for Him"));

        System.setProperty("server.url", server.url());
        click(text(root, "Sorry,something went wrong."));
        await(() -> text(root, "Hot for Him") != null);
    }
}
