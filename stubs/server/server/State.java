// Backend stand-in for the app's API (tests and the start run use it): its in-memory state,
// seeded from seed.json beside this file. BackendServer answers the calls from it; tests read it.
// Lock on the State object when reading it while the server may be answering a call.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class State {
    // Catalogue, from the seed.
    public Map<String, Float> newUser;           // goldCoin and bonus a new account starts with
    public Map<String, Float> readRewards;       // readBook seconds ("1800", "3600") -> bonus granted
    public List<String> navMenu;
    public JsonArray genres;                     // [GenresInfo]
    public List<Novel> novels;
    public List<Section> sections;
    public Map<String, List<String>> home;       // navType -> section names
    public Map<String, JsonArray> banners;       // position -> [BannerInfo]
    public Map<String, List<String>> recommend;  // position -> novelIds
    public List<String> libraryRecommend;
    public List<Product> products;
    public List<Comment> comments = new ArrayList<>(); // all novels, newest first

    // Accounts and records, made by the calls.
    public Map<String, User> users = new LinkedHashMap<>();        // userId -> user
    public Map<String, String> devices = new LinkedHashMap<>();    // deviceId -> guest userId
    public Map<String, String> boundUuids = new LinkedHashMap<>(); // bind-uuid: fingerprint -> uuid
    public Map<String, Map<String, Object>> orders = new LinkedHashMap<>(); // purchaseToken -> recharge record
    public List<Map<String, Object>> feedback = new ArrayList<>();
    public List<Map<String, Object>> attribution = new ArrayList<>(); // saveFbAdid
    public Map<String, Upload> uploads = new LinkedHashMap<>();       // "uploads/<n>/<name>" -> file
    int nextId = 10001;

    public static class Novel {
        public String novelId, title, lang, cDate, mDate, coverUrl, introduction, kind, author, coverImg, tag;
        public int isComplete, mUserId, cUserId, totalChapter, stars, payNum, views, isDiscount, isFree;
        public double totalWords;
        public List<Chapter> chapters;
    }

    public static class Chapter {
        public String novelId, chapterId, chapterNum, chapterName, content;
        public float price; // coins; 0 = free
    }

    public static class Section {
        public String name, showName;
        public int rows;
        public List<String> novels; // a novel section
        public JsonArray groups;    // a tag section: [PopularTagInfo]
    }

    public static class Product {
        public String productId, cashValue;
        public int coin, firstPlus;
    }

    public static class Comment {
        public String commentId, novelId, userId, comments, replyId, cdate, userName, userHead;
        public float stars;
    }

    public static class Upload {
        public String url, name, contentType;
        public byte[] bytes;
    }

    public static class User {
        public String userId, deviceId, cdate, token, validDate, tid, userType = "guest";
        public String nickName, email = "", headImg = "", birthday = "", phone = "";
        public int authType, sex, isAutoFee;
        public float goldCoin, bonus;
        public List<String> shelf = new ArrayList<>();  // novelIds, most recent first
        public Set<String> owned = new LinkedHashSet<>(); // unlocked chapterIds
        public List<Map<String, Object>> recharge = new ArrayList<>(), consume = new ArrayList<>(), award = new ArrayList<>(); // newest first
    }

    /** Reads seed.json from the class path (or stubs/server/server/ when run by hand); base replaces ${server}. */
    public static State load(String base) {
        try (InputStream in = State.class.getResourceAsStream("seed.json") != null
                ? State.class.getResourceAsStream("seed.json")
                : new FileInputStream(new File("stubs/server/server/seed.json"))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            String text = out.toString(StandardCharsets.UTF_8.name()).replace("${server}", base);
            State s = new Gson().fromJson(text, State.class);
            for (Novel n : s.novels) {
                n.coverImg = n.coverUrl;
                n.totalChapter = n.chapters.size();
                for (Chapter c : n.chapters) {
                    c.novelId = n.novelId;
                    n.totalWords += c.content.split("\\s+").length;
                }
            }
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String now(long plusDays) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plusDays * 86_400_000L));
    }

    public User newUser() {
        User u = new User();
        u.userId = String.valueOf(nextId++);
        u.nickName = "Guest " + u.userId;
        u.cdate = now(0);
        u.goldCoin = newUser.getOrDefault("goldCoin", 0f);
        u.bonus = newUser.getOrDefault("bonus", 0f);
        users.put(u.userId, u);
        return u;
    }

    /** The guest account of a device, made on first sight. */
    public User guest(String deviceId) {
        User u = users.get(devices.get(deviceId));
        if (u == null) {
            u = newUser();
            u.deviceId = deviceId;
            devices.put(deviceId, u.userId);
        }
        return u;
    }

    public User byToken(String token) {
        return users.values().stream().filter(u -> token.equals(u.token)).findFirst().orElse(null);
    }

    public Novel novel(String novelId) {
        return novels.stream().filter(n -> n.novelId.equals(novelId)).findFirst().orElse(null);
    }

    public Chapter chapter(String chapterId) {
        return novels.stream().flatMap(n -> n.chapters.stream()).filter(c -> c.chapterId.equals(chapterId)).findFirst().orElse(null);
    }

    public Section section(String name) {
        return sections.stream().filter(s -> s.name.equals(name)).findFirst().orElse(null);
    }

    public Product product(String productId) {
        return products.stream().filter(p -> p.productId.equals(productId)).findFirst().orElse(null);
    }

    public List<Comment> comments(String novelId) {
        return comments.stream().filter(c -> c.novelId.equals(novelId)).collect(Collectors.toList());
    }
}
