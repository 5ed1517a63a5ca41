// Backend stand-in for the app's API (tests and the start run use it): answers every call of
// /work/shared/notes/api.md from the in-memory State, in the envelope {code, msg, error, data}.
// Any HTTP method; paths with or without "api/" and doubled slashes; parameters from the query
// string, an urlencoded or JSON body, or a multipart body (the upload).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class BackendServer {
    public final State state;
    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        state = State.load(url);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on a free port. */
    public static BackendServer start() {
        return start(0);
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + server.url());
    }

    /** A failed call: answered as {code, msg, error}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String error) {
            super(error);
            this.code = code;
        }
    }

    /** A reply that is not an envelope: a page or a file. */
    static class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** One request: its headers, merged parameters and uploaded files. */
    static class Req {
        HttpExchange ex;
        Map<String, List<String>> params = new LinkedHashMap<>();
        List<State.Upload> files = new ArrayList<>();

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String p(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String p(String name, String dflt) {
            return p(name) == null ? dflt : p(name);
        }

        int i(String name, int dflt) {
            try {
                return p(name) == null ? dflt : (int) Double.parseDouble(p(name));
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Raw raw;
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").replaceAll("/+", "/").replaceAll("^/|/$", "");
            if (path.startsWith("api/") || path.equals("api")) path = path.substring(Math.min(4, path.length()));
            Req r = read(ex);
            synchronized (state) {
                Object out = route(path, r);
                raw = out instanceof Raw ? (Raw) out : json(out);
            }
        } catch (Fail f) {
            raw = json(envelope(f.code, "fail", f.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            raw = json(envelope(500, "fail", String.valueOf(e), null));
        }
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 || ex.getRequestMethod().equals("HEAD") ? -1 : raw.body.length);
        if (raw.body.length > 0 && !ex.getRequestMethod().equals("HEAD")) ex.getResponseBody().write(raw.body);
        ex.close();
    }

    private Raw json(Object out) {
        return new Raw(200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/") && type.contains("boundary=")) {
            parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type").replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        } else if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                List<String> values = r.params.computeIfAbsent(e.getKey(), k -> new ArrayList<>());
                if (e.getValue().isJsonArray()) e.getValue().getAsJsonArray().forEach(v -> values.add(v.getAsString()));
                else if (!e.getValue().isJsonNull()) values.add(e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (!text.isEmpty()) {
            parseForm(text, r.params);
        }
        return r;
    }

    private static void parseForm(String s, Map<String, List<String>> params) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts become parameters, parts with a filename become files. Bytes kept via ISO-8859-1. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("(\r\n)?--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), content = part.substring(split + 4);
            String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                State.Upload u = new State.Upload();
                u.name = head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1");
                u.contentType = head.matches("(?is).*content-type:\\s*([^\r\n]+).*") ? head.replaceAll("(?is).*content-type:\\s*([^\r\n]+).*", "$1").trim() : "application/octet-stream";
                u.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                r.files.add(u);
            } else {
                r.params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    static Map<String, Object> envelope(int code, String msg, String error, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("error", error);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return envelope(200, "ok", null, data);
    }

    /** The caller: by token (+ userId) headers, else the deviceId guest. 6006 for a bad or expired token. */
    private State.User caller(Req r) {
        String token = r.header("token"), userId = r.header("userId");
        if (token == null) return state.guest(r.header("deviceId") == null ? "" : r.header("deviceId"));
        State.User u = state.byToken(token);
        if (u == null || (userId != null && !userId.equals(u.userId)) || u.validDate.compareTo(State.now(0)) < 0) throw new Fail(6006, "Invalid token");
        return u;
    }

    private Object route(String path, Req r) {
        if (path.endsWith("fileUpload")) return upload(r);
        if (path.startsWith("uploads/")) {
            State.Upload u = state.uploads.get(path);
            return u == null ? new Raw(404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8)) : new Raw(200, u.contentType, u.bytes);
        }
        if (path.startsWith("covers/")) return cover(path);
        if (path.endsWith("task-reward") || path.endsWith("book-feedback") || path.endsWith("book-share")
                || path.endsWith("Agreement.html") || path.endsWith("Copyright.html")) return page(path, r);
        State.User u = path.equals("user/bind-uuid") ? null : caller(r);
        switch (path) {
            case "nav/getNavigationMenu": return ok(state.navMenu);
            case "novel/getTopViewData": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (String name : state.home.getOrDefault(r.p("navType", ""), new ArrayList<>())) {
                    State.Section s = state.section(name);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("name", s.name);
                    m.put("showName", s.showName);
                    m.put("rows", s.rows);
                    if (s.novels != null) m.put("list", novels(s.novels, u));
                    else m.put("tags", list(s.groups).stream().flatMap(g -> list(g.getAsJsonObject().getAsJsonArray("tagList")).stream()).collect(Collectors.toList()));
                    out.add(m);
                }
                return ok(out);
            }
            case "banner/getBanner": return ok(state.banners.getOrDefault(r.p("position", ""), new com.google.gson.JsonArray()));
            case "recommend/getRecommend": return ok(page(novels(state.recommend.getOrDefault(r.p("position", ""), new ArrayList<>()), u), r));
            case "genres/getNavigation": return ok(state.genres);
            case "genres/getList": return ok(page(json(state.novels.stream().filter(n -> n.kind.equalsIgnoreCase(r.p("genre", ""))), u), r));
            case "novel/getCatgoryList": {
                State.Section s = state.section(r.p("catgory", ""));
                if (s == null) return ok(new ArrayList<>());
                return ok(s.groups != null ? page(list(s.groups), r) : page(novels(s.novels, u), r));
            }
            case "novel/getByTag": {
                List<String> ids = Arrays.asList(r.p("ids", "").split(","));
                List<String> tags = tags(r.p("tag", ""));
                return ok(page(json(state.novels.stream().filter(n -> !ids.contains(n.novelId) && tags(n.tag).stream().anyMatch(tags::contains)), u), r));
            }
            case "novel/search": {
                String w = r.p("words", "").trim().toLowerCase(Locale.ROOT);
                return ok(w.isEmpty() ? new ArrayList<>() : json(state.novels.stream().filter(n -> n.title.toLowerCase(Locale.ROOT).contains(w) || n.author.toLowerCase(Locale.ROOT).contains(w)), u));
            }
            case "novel/getDetail": {
                State.Novel n = novel(r.p("novelId"));
                n.views++;
                return ok(json(n, u));
            }
            case "novel/getChapterList":
                return ok(novel(r.p("novelId")).chapters.stream().map(c -> chapter(c, u, false)).collect(Collectors.toList()));
            case "novel/getChapterDetail": return chapterDetail(r, u);
            case "lib/addLibrary": {
                String id = novel(r.p("novelId")).novelId;
                if (!u.shelf.contains(id)) u.shelf.add(0, id);
                return ok(null);
            }
            case "lib/getMyCollection": return ok(novels(u.shelf, u));
            case "lib/getLibraryRecommend": return ok(json(state.libraryRecommend.stream().filter(id -> !u.shelf.contains(id)).map(state::novel), u));
            case "lib/deleteLibrary":
                u.shelf.removeAll(Arrays.asList(r.p("novelIds", "").split(",")));
                return ok(null);
            case "getComment": {
                List<State.Comment> all = state.comments(r.p("novelId", ""));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("list", page(all, r));
                m.put("total", all.size());
                return ok(m);
            }
            case "comment": return comment(r, u);
            case "user/bind-uuid": {
                String uuid = r.p("uuid");
                if (uuid == null) throw new Fail(400, "uuid missing");
                state.guest(uuid);
                state.boundUuids.put(r.header("deviceId"), uuid);
                return ok(null);
            }
            case "user/thirdLogin": return thirdLogin(r);
            case "user/refreshToken": {
                if (u.token == null) throw new Fail(6006, "Not logged in");
                u.validDate = State.now(30);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("token", u.token);
                m.put("userId", u.userId);
                m.put("validDate", u.validDate);
                return ok(m);
            }
            case "user/getUserInfo": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userId", u.userId);
                m.put("email", u.email);
                m.put("nickName", u.nickName);
                m.put("birthday", u.birthday);
                m.put("sex", u.sex);
                m.put("headImg", u.headImg);
                m.put("goldCoin", u.goldCoin);
                m.put("userType", u.userType);
                m.put("isAutoFee", u.isAutoFee);
                m.put("bonus", u.bonus);
                return ok(m);
            }
            case "user/updateUserInfo": // only the parameters present are changed
                u.birthday = r.p("birthday", u.birthday);
                u.email = r.p("email", u.email);
                u.headImg = r.p("headImg", u.headImg);
                u.nickName = r.p("nickName", u.nickName);
                u.phone = r.p("phone", u.phone);
                u.sex = r.i("sex", u.sex);
                u.isAutoFee = r.i("isAutoFee", u.isAutoFee);
                return ok(null);
            case "user/readBook": return readBook(r, u);
            case "saveFbAdid": {
                Map<String, Object> m = record(u);
                for (String k : new String[] {"adid", "bookId", "channel", "chapter"}) m.put(k, r.p(k));
                m.put("deviceId", r.header("deviceId"));
                state.attribution.add(m);
                return ok(null);
            }
            case "user/feedBack": {
                Map<String, Object> m = record(u);
                m.put("msg", r.p("msg"));
                m.put("email", r.p("email"));
                m.put("type", r.p("type"));
                m.put("imgs", r.params.getOrDefault("imgs[]", r.params.getOrDefault("imgs", new ArrayList<>())));
                state.feedback.add(m);
                return ok(null);
            }
            case "user/chargeHistory": return ok(page(u.recharge, r));
            case "user/awardHistory": return ok(page(u.award, r));
            case "user/consumeHistory": return ok(page(u.consume, r));
            case "order/getProduct":
                return ok(state.products.stream().map(p -> {
                    boolean bought = bought(u, p.productId);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("productId", p.productId);
                    m.put("coin", p.coin);
                    m.put("cashValue", p.cashValue);
                    m.put("isFirst", bought ? 0 : 1);
                    m.put("firstPlus", bought ? 0 : p.firstPlus);
                    return m;
                }).collect(Collectors.toList()));
            case "order/verifyPayment": return verifyPayment(r, u);
            default:
                Raw raw = json(envelope(404, "fail", "No such call: " + path, null));
                return new Raw(404, raw.type, raw.body);
        }
    }

    private State.Novel novel(String novelId) {
        State.Novel n = state.novel(novelId);
        if (n == null) throw new Fail(404, "No such novel");
        return n;
    }

    private static List<String> tags(String s) {
        return Arrays.stream(s.split(",")).map(t -> t.trim().toLowerCase(Locale.ROOT)).filter(t -> !t.isEmpty()).collect(Collectors.toList());
    }

    private static List<JsonElement> list(com.google.gson.JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    private static <T> List<T> page(List<T> all, Req r) {
        int size = r.i("pageSize", 10) > 0 ? r.i("pageSize", 10) : 10, from = (Math.max(1, r.i("page", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** NovelInfo with the caller's isCollect. */
    private JsonObject json(State.Novel n, State.User u) {
        JsonObject o = gson.toJsonTree(n).getAsJsonObject();
        o.remove("chapters");
        o.addProperty("isCollect", u.shelf.contains(n.novelId) ? 1 : 0);
        return o;
    }

    private List<JsonObject> json(java.util.stream.Stream<State.Novel> novels, State.User u) {
        return novels.map(n -> json(n, u)).collect(Collectors.toList());
    }

    private List<JsonObject> novels(List<String> ids, State.User u) {
        return json(ids.stream().map(state::novel).filter(n -> n != null), u);
    }

    /** ChapterInfo for the caller; content only when asked for and readable (free or owned). */
    private Map<String, Object> chapter(State.Chapter c, State.User u, boolean withContent) {
        State.Novel n = state.novel(c.novelId);
        boolean owned = u.owned.contains(c.chapterId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("novelId", c.novelId);
        m.put("chapterId", c.chapterId);
        m.put("chapterNum", c.chapterNum);
        m.put("chapterName", c.chapterName);
        m.put("contentLength", String.valueOf(c.content.length()));
        m.put("cdate", n.cDate);
        m.put("mdate", n.mDate);
        m.put("views", String.valueOf(n.views));
        m.put("novelName", n.title);
        m.put("price", c.price);
        m.put("isBuy", owned ? 1 : 0);
        m.put("buyErrorCode", 0);
        m.put("isNeedBuy", c.price > 0 && !owned ? 1 : 0);
        m.put("content", withContent && (c.price == 0 || owned) ? c.content : "");
        return m;
    }

    /** Unlock order: bonus first, then coins. */
    private Object chapterDetail(Req r, State.User u) {
        State.Chapter c = state.chapter(r.p("chapterId", ""));
        if (c == null) throw new Fail(404, "No such chapter");
        String tips = null;
        if (c.price > 0 && !u.owned.contains(c.chapterId) && r.i("isAgree2Buy", 0) == 1) {
            if (u.bonus + u.goldCoin < c.price) {
                Map<String, Object> m = chapter(c, u, false);
                m.put("buyErrorCode", 6001);
                m.put("buyErrorMsg", "Insufficient balance");
                return ok(m);
            }
            float fromBonus = Math.min(u.bonus, c.price), fromCoins = c.price - fromBonus;
            u.bonus -= fromBonus;
            u.goldCoin -= fromCoins;
            u.owned.add(c.chapterId);
            State.Novel n = state.novel(c.novelId);
            Map<String, Object> m = record(u);
            m.put("consumeId", String.valueOf(state.nextId++));
            m.put("novelId", n.novelId);
            m.put("novelName", n.title);
            m.put("novelCover", n.coverUrl);
            m.put("chapterNum", c.chapterNum);
            m.put("chapterName", c.chapterName);
            m.put("goldCoinNum", c.price);
            m.put("mdate", m.get("cdate"));
            m.put("payType", fromCoins > 0 ? "1" : "2");
            m.put("serialNumber", "C" + m.get("consumeId"));
            u.consume.add(0, m);
            tips = "Unlocked: -" + fmt(c.price) + (fromCoins > 0 ? " Coins" : " Bonus");
        }
        Map<String, Object> m = chapter(c, u, true);
        if (tips != null) m.put("buyTips", tips);
        return ok(m);
    }

    private Object comment(Req r, State.User u) {
        String text = r.p("comments", "");
        State.Novel n = novel(r.p("novelId"));
        if (text.length() > 500) throw new Fail(500, "Data too long for column 'comments' at row 1");
        State.Comment c = new State.Comment();
        c.commentId = String.valueOf(state.nextId++);
        c.novelId = n.novelId;
        c.userId = u.userId;
        c.comments = text;
        c.replyId = r.p("replyId", "0");
        c.cdate = State.now(0);
        c.stars = r.i("stars", 0);
        c.userName = u.nickName;
        c.userHead = u.headImg;
        state.comments.add(0, c);
        n.stars = (int) Math.round(state.comments(n.novelId).stream().mapToDouble(x -> x.stars).average().orElse(0));
        return ok(null);
    }

    /** Finds or makes the account by (type, tid); issues a token (kept while valid), valid 30 days from now. */
    private Object thirdLogin(Req r) {
        String tid = r.p("tid"), type = r.p("type", "");
        if (tid == null) throw new Fail(400, "tid missing");
        State.User u = state.users.values().stream().filter(x -> tid.equals(x.tid) && type.equals(String.valueOf(x.authType))).findFirst().orElse(null);
        if (u == null) {
            u = state.newUser();
            u.tid = tid;
            u.authType = r.i("type", 0);
            u.userType = type.equals("1") ? "facebook" : "google";
            u.nickName = r.p("nickName", u.nickName);
            u.email = r.p("email", u.email);
            u.headImg = r.p("headImg", u.headImg);
        }
        if (u.token == null || u.validDate.compareTo(State.now(0)) < 0) u.token = java.util.UUID.randomUUID().toString().replace("-", "");
        u.validDate = State.now(30);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("authType", u.authType);
        m.put("cdate", u.cdate);
        m.put("token", u.token);
        m.put("validDate", u.validDate);
        return ok(m);
    }

    /** Bonus for reading 1800 or 3600 seconds today, once per threshold per day. */
    private Object readBook(Req r, State.User u) {
        int min = r.i("min", 0);
        Float amount = state.readRewards.get(String.valueOf(min));
        String today = State.now(0).substring(0, 10);
        if (amount != null && u.award.stream().noneMatch(a -> ("read" + min).equals(a.get("taskId")) && ((String) a.get("cdate")).startsWith(today))) {
            u.bonus += amount;
            Map<String, Object> m = record(u);
            m.put("mdate", m.get("cdate"));
            m.put("taskId", "read" + min);
            m.put("taskType", "Read " + min / 60 + " minutes");
            m.put("isValid", "1");
            m.put("remark", "Reading reward");
            m.put("goldCoin", amount);
            m.put("surplusCoin", fmt(amount));
            m.put("days", "7");
            m.put("expireDate", State.now(7));
            u.award.add(0, m);
        }
        return ok(null);
    }

    private static boolean bought(State.User u, String productId) {
        return u.recharge.stream().anyMatch(x -> productId.equals(x.get("productId")));
    }

    /** Credits coin (+ firstPlus on the product's first purchase); a repeated purchaseToken or orderId credits nothing. */
    private Object verifyPayment(Req r, State.User u) {
        String token = r.p("purchaseToken", ""), orderId = r.p("orderId", "");
        if ((!token.isEmpty() && state.orders.containsKey(token)) || (!orderId.isEmpty() && state.orders.values().stream().anyMatch(o -> orderId.equals(o.get("orderId"))))) return ok(0f);
        State.Product p = state.product(r.p("productId", ""));
        if (p == null) throw new Fail(404, "No such product");
        float coins = p.coin + (bought(u, p.productId) ? 0 : p.firstPlus);
        u.goldCoin += coins;
        Map<String, Object> m = record(u);
        m.put("goldCoin", coins);
        m.put("payStatus", 1);
        m.put("cashValue", p.cashValue);
        m.put("isCharged", 1);
        m.put("productId", p.productId);
        m.put("orderId", orderId);
        m.put("purchaseToken", token);
        u.recharge.add(0, m);
        state.orders.put(token.isEmpty() ? orderId : token, m);
        return ok(coins);
    }

    private Object upload(Req r) {
        if (r.files.isEmpty()) throw new Fail(400, "No file");
        State.Upload f = r.files.get(0);
        String key = "uploads/" + state.nextId++ + "/" + f.name.replaceAll("[^A-Za-z0-9._-]", "_");
        f.url = url + key;
        state.uploads.put(key, f);
        return ok(f.url);
    }

    private static Map<String, Object> record(State.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("cdate", State.now(0));
        return m;
    }

    private static String fmt(float f) {
        return f == (long) f ? String.valueOf((long) f) : String.valueOf(f);
    }

    /** A plain cover image, its colour from the file name. */
    private static Raw cover(String path) {
        BufferedImage img = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.8f));
        g.fillRect(0, 0, 240, 320);
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.5f));
        g.fillRect(0, 230, 240, 90);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Raw(200, "image/png", out.toByteArray());
    }

    private Raw page(String path, Req r) {
        String title, body;
        if (path.endsWith("task-reward")) {
            title = "Earn Rewards";
            body = "<p>Read 30 minutes a day: +" + fmt(state.readRewards.get("1800")) + " Bonus. Read 60 minutes: +"
                    + fmt(state.readRewards.get("3600")) + " Bonus.</p><button onclick=\"Novel.read()\">Go reading</button>"
                    + "<p>Add your email to your profile.</p><button onclick=\"Novel.email()\">Edit profile</button>";
        } else if (path.endsWith("book-feedback")) {
            title = "Report a chapter error";
            if (r.p("msg") != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", "chapter");
                m.put("chapterId", r.p("chapterId"));
                m.put("msg", r.p("msg"));
                state.feedback.add(m);
                body = "<p>Thank you, your report was sent.</p>";
            } else {
                State.Chapter c = state.chapter(r.p("chapterId", ""));
                body = "<p>" + esc(c == null ? "" : c.chapterName) + "</p><form method=\"post\"><input type=\"hidden\" name=\"chapterId\" value=\""
                        + esc(r.p("chapterId", "")) + "\"><textarea name=\"msg\"></textarea><button type=\"submit\">Send</button></form>";
            }
        } else if (path.endsWith("book-share")) {
            State.Novel n = state.novel(r.p("novelId", ""));
            title = n == null ? "Book not found" : n.title;
            body = n == null ? "" : "<p>by " + esc(n.author) + "</p><img src=\"" + esc(n.coverUrl) + "\" width=\"120\"><p>" + esc(n.introduction) + "</p>";
        } else if (path.endsWith("Agreement.html")) {
            title = "Privacy Policy";
            body = "<p>We keep your account, shelf, purchases and reading records to run the service, and share them with no one.</p>";
        } else {
            title = "Copyright";
            body = "<p>All stories belong to their authors. Report infringement through Feedback.</p>";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
