/*
 * Tests of the Library tab, the user's shelf in a grid that also carries the backend's recommended
 * books and a last "add book" tile. openLibrary starts MainActivity, taps the third bottom-bar
 * entry and waits until the adapter reports the expected tile count; tiles are found by title.
 * Edit mode selects shelf books for deletion. The tests check the Delete(n) label, the guest's
 * shelf on the backend and the bottom action bar.
 */
package com.belvolor.read.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;
import com.belvolor.read.mvp.model.entity.NovelInfo;
import com.belvolor.read.mvp.ui.activity.BookDetailPageActivity;
import com.belvolor.read.mvp.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LibraryFragmentTest extends AppTest {

    /** The grid tile of the book with this title. */
    static View tile(LibraryFragment library, String title) {
        View name = text(library.recyclerView, title);
        // A title's parent is the whole tile; null when the title is not shown.
        return name == null ? null : (View) name.getParent();
    }

    MainActivity main;

    /** Main, then the Library tab, once it shows the given number of tiles. */
    LibraryFragment openLibrary(int tiles) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) main.findViewById(R.id.llBottomBar)).getChildAt(2));
        // Index 2 is taken to be the Library tab, so the manager must list the tab fragments in
        // bottom-bar order.
        LibraryFragment library = (LibraryFragment) main.getSupportFragmentManager().getFragments().get(2);
        // adapter stays null until the tab first binds, hence the null check before getCount.
        await(() -> library.adapter != null && library.adapter.getCount() == tiles);
        return library;
    }

    @Test
    public void aBookAddedFromItsDetailShowsOnTheShelfAndEditModeDeletesIt() {
        // four recommended books, then the "add book" tile
        LibraryFragment library = openLibrary(5);
        // the user opens "Neon Rain" from Discover and adds it to the library
        click(((ViewGroup) main.findViewById(R.id.llBottomBar)).getChildAt(0));
        await(() -> text(main.findViewById(R.id.viewPager), "Neon Rain") != null);
        // The click goes to the title's parent, the book's item, rather than to the title text.
        click((View) text(main.findViewById(R.id.viewPager), "Neon Rain").getParent());
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailPageActivity.class.getName(), detail.getComponent().getClassName());
        BookDetailPageActivity page = Robolectric.buildActivity(BookDetailPageActivity.class, detail).setup().get();
        await(() -> page.novelInfo != null);
        click(page.findViewById(R.id.ivBookCollect));
        // The detail page puts the book on the backend shelf; 1004 is Neon Rain's id.
        await(() -> guest().shelf.contains("1004"));

        // the broadcast reloads the library: the book is on the shelf, not marked as recommended
        await(() -> library.adapter.getCount() == 6 && tile(library, "Neon Rain") != null);
        // isRecommend is the recommended badge, hidden for a book that is on the shelf.
        assertEquals(View.GONE, tile(library, "Neon Rain").findViewById(R.id.isRecommend).getVisibility());

        click(main.findViewById(R.id.ivLibraryEdit));
        click(tile(library, "Neon Rain"));
        assertEquals("Delete(1)", library.tvDelete.getText().toString());
        click(main.findViewById(R.id.llDelete));
        await(() -> guest().shelf.isEmpty());
        // Once the delete empties the shelf, the tile is gone and the bottom action bar is hidden
        // again.
        await(() -> tile(library, "Neon Rain") == null && library.llBottomContainer.getVisibility() == View.GONE);
    }

    @Test
    public void recommendedBooksCannotBeSelectedAndSelectAllTakesTheShelfBooksOnly() {
        // With 1004 and 1003 on the shelf before opening there are two shelf tiles, four
        // recommended ones and the add tile, seven in all.
        guest().shelf.addAll(Arrays.asList("1004", "1003"));
        // two shelf books, four recommended, the "add book" tile
        LibraryFragment library = openLibrary(7);
        click(main.findViewById(R.id.ivLibraryEdit));

        click(tile(library, "Ember Crown"));
        // Ember Crown is only recommended, so tapping it selects nothing.
        assertEquals("Delete(0)", library.tvDelete.getText().toString());
        click(main.findViewById(R.id.llSelectAll));
        assertEquals("Delete(2)", library.tvDelete.getText().toString());
        // Select all takes the two shelf books in shelf order: 1004 Neon Rain, then 1003 The Last
        // Train to Harrow.
        assertEquals(Arrays.asList("Neon Rain", "The Last Train to Harrow"), titles(library.adapter.getSelectedList()));
    }

    @Test
    public void withNothingSelectedDeleteDeletesNothing() {
        guest().shelf.addAll(Arrays.asList("1004", "1003"));
        LibraryFragment library = openLibrary(7);
        click(main.findViewById(R.id.ivLibraryEdit));
        // selected, then unselected
        click(tile(library, "Neon Rain"));
        click(tile(library, "Neon Rain"));

        click(main.findViewById(R.id.llDelete));
        // a second for any answer to arrive
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
        assertEquals(Arrays.asList("1004", "1003"), guest().shelf);
        // Edit mode stays on: the action bar is still visible after the empty delete.
        assertEquals(View.VISIBLE, library.llBottomContainer.getVisibility());
    }

    static List<String> titles(List<NovelInfo> novels) {
        List<String> titles = new ArrayList<>();
        for (NovelInfo novel : novels) titles.add(novel.title);
        return titles;
    }
}
