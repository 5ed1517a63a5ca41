/*
 * Follows the home screen's Popular Tags View all to the tag groups screen, then a tag to its book
 * list, whose chip row switches between tags. The first test covers paging and switching tags; the
 * second shows the groups screen's error state when the backend cannot be reached. chips reads a
 * row's chip labels in view order.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The tag groups of a section's "View all", and a tag's books. A tall screen lays out a page of books. */
@Config(qualifiers = "w480dp-h4000dp")
public class PopularTagsActivityTest extends AppTest {

    @Test
    public void aGroupsTagOpensItsBooksAndSwitchingTagReloadsFromPageOne() throws Exception {
        // Ten more Romance books give the tag more than a page: the first load shows 10 and
        // load-more brings 3 more, to 13.
        addBooks("Romance", 10);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        await(() -> text(home, "Popular Tags") != null);
        // The View all link shares a parent with the section title, so the title's parent is
        // searched for it.
        click(((View) text(home, "Popular Tags").getParent()).findViewById(R.id.tvViewAll));
        PopularTagsActivity groups = Robolectric.buildActivity(PopularTagsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = groups.getWindow().getDecorView();
        // Group titles and a tag such as Werewolf appearing show the groups were loaded.
        await(() -> text(root, "Theme") != null);
        assertNotNull(text(root, "Genre"));
        assertNotNull(text(root, "Werewolf"));

        click(text(root, "Romance"));
        PopularTagListPageActivity page = Robolectric.buildActivity(PopularTagListPageActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        View row = page.flowTagGroup;
        await(() -> books(page).size() == 10);
        // The chip row holds the Genre group's tags in order, with the tapped tag selected.
        assertEquals(List.of("Romance", "Fantasy", "Mystery", "Sci-Fi"), chips(row));
        assertTrue(text(row, "Romance").isSelected());
        settle();
        ((SmartRefreshLayout) page.refreshLayout).autoLoadMore();
        await(() -> books(page).size() == 13);

        // Switching to Mystery replaces the 13 books with that tag's first page rather than
        // appending to them.
        settle();
        click(text(row, "Mystery"));
        await(() -> books(page).equals(List.of("The Last Train to Harrow")));
        assertTrue(text(row, "Mystery").isSelected());
        assertFalse(text(row, "Romance").isSelected());
    }

    static List<String> chips(View row) {
        List<String> out = new ArrayList<>();
        // Every child of the row is cast to TextView, so a child of another kind throws
        // ClassCastException.
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) out.add(((TextView) ((ViewGroup) row).getChildAt(i)).getText().toString());
        return out;
    }

    @Test
    public void anUnreachableBackendShowsTheErrorState() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        await(() -> text(home, "Popular Tags") != null);

        // The URL changes only after Home has loaded, so only the groups request fails.
        System.setProperty("server.url", "http://127.0.0.1:1/");
        click(((View) text(home, "Popular Tags").getParent()).findViewById(R.id.tvViewAll));
        PopularTagsActivity groups = Robolectric.buildActivity(PopularTagsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        await(() -> text(groups.getWindow().getDecorView(), ERROR) != null);
        // No group title is shown when the groups failed to load.
        assertNull(text(groups.getWindow().getDecorView(), "Theme"));
    }
}
