/*
 * Keeps a most-recent-first search history as one serialized list in Prefs.searchHistory.
 */
package app.data;

import com.belvolor.read.mvp.model.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryStore {

    public static List<SearchHistoryEntity> getHistory() {
        try {
            List<SearchHistoryEntity> list = (List<SearchHistoryEntity>) CommonUtils.deserialize(Prefs.searchHistory.get());
            // Trims from the end, dropping the oldest, down to 50 entries; addHistory can store
            // 51, which the next read cuts back.
            while (list.size() > 50) {
                list.remove(list.size() - 1);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, including an unreadable stored string, yields a new empty list.
        return new ArrayList<>();
    }

    public static void addHistory(SearchHistoryEntity entity) {
        List<SearchHistoryEntity> list = getHistory();
        // Move an existing entry with the same content to the front
        for (int i = 0; i < list.size(); i++) {
            if (entity.getContent().equals(list.get(i).getContent())) {
                list.remove(i);
                break;
            }
        }
        // Only the first matching entry is removed, and the new entity, not the old one, goes to
        // the front.
        list.add(0, entity);
        try {
            Prefs.searchHistory.set(CommonUtils.serialize(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
