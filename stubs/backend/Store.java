// A stand-in for the app's backend (not the real server): the in-memory state, seeded from seed.json,
// and the small helpers every handler class uses.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.*;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
class Store {
    static final String CDN = "http://cdn.example";
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();

    final Map<String, Object> seed;
    final long start = now();
    long lastId = 1000;

    final Map<Long, Map<String, Object>> goods = new LinkedHashMap<>();   // all goods and accessories by id
    final Map<Long, Map<String, Object>> cats = new LinkedHashMap<>();    // every category level by id
    final Map<Long, Long> parent = new HashMap<>();
    final List<Map<String, Object>> users = new ArrayList<>();
    final Map<String, Map<String, Object>> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();                      // mobile|event -> code
    final Map<String, byte[]> files = new HashMap<>();                   // storage host: path -> bytes
    // per-user records; each map carries "userId"
    final List<Map<String, Object>> carts = new ArrayList<>(), orders = new ArrayList<>(), chains = new ArrayList<>(),
            stores = new ArrayList<>(), cards = new ArrayList<>(), plans = new ArrayList<>(), notices = new ArrayList<>(),
            footprints = new ArrayList<>(), collections = new ArrayList<>(), evaluations = new ArrayList<>(),
            works = new ArrayList<>(), supplies = new ArrayList<>(), returns = new ArrayList<>(), robNotices = new ArrayList<>();

    Store() {
        seed = GSON.fromJson(readSeed(), new TypeToken<Map<String, Object>>() {}.getType());
        for (Map<String, Object> one : maps(seed, "categories")) index(one, 0);
        for (Map<String, Object> g : maps(seed, "goods")) goods.put(l(g, "id"), g);
        for (Map<String, Object> g : maps(seed, "accessories")) { g.put("type", "1"); g.put("fu", true); goods.put(l(g, "id"), g); }
        for (Map<String, Object> g : goods.values()) {
            List<Map<String, Object>> inv = new ArrayList<>();
            int n = 1;
            for (Object o : list(g, "colors")) {
                List<Object> c = (List<Object>) o;
                inv.add(rec("id", l(g, "id") * 10 + n++, "color", c.get(0), "percent", String.valueOf(c.get(1)), "num", c.get(2)));
            }
            g.put("inventory", inv);
            if (g.containsKey("begin")) { g.put("beginTime", start + l(g, "begin") * 3600); g.put("endTime", start + l(g, "end") * 3600); }
        }
        for (Object e : list(seed, "evaluations")) {
            List<Object> v = (List<Object>) e;
            evaluations.add(rec("id", nextId(), "goodsId", ((Number) v.get(0)).longValue(), "nickname", v.get(1), "content", v.get(2),
                    "userImg", CDN + "/img/avatar/0.png", "createtime", start));
        }
        for (Map<String, Object> u : maps(seed, "users")) {
            Map<String, Object> user = newUser(s(u, "mobile"), s(u, "password"));
            user.put("nickname", s(u, "nickname"));
            user.put("gender", s(u, "gender"));
            user.put("userFunction", new ArrayList<>((List<Object>) u.get("userFunction")));
            for (Map<String, Object> c : maps(u, "chains")) {
                Map<String, Object> chain = rec("storeId", nextId(), "userId", user.get("user_id"), "storeName", s(c, "storeName"),
                        "isdefault", chains.stream().anyMatch(x -> x.get("userId").equals(user.get("user_id"))) ? "0" : "1", "list", new ArrayList<>());
                for (Map<String, Object> a : maps(c, "addresses")) {
                    Map<String, Object> place = new LinkedHashMap<>(a);
                    place.put("addressId", nextId());
                    list(chain, "list").add(place);
                }
                chains.add(chain);
            }
        }
    }

    static String readSeed() {
        try {
            Path p = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
            if (Files.exists(p)) return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            InputStream in = Store.class.getResourceAsStream("seed.json");
            if (in == null) throw new IllegalStateException("seed.json not found: " + p.toAbsolutePath());
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                StringBuilder sb = new StringBuilder();
                char[] buf = new char[8192];
                for (int n; (n = r.read(buf)) > 0; ) sb.append(buf, 0, n);
                return sb.toString();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void index(Map<String, Object> c, long parentId) {
        cats.put(l(c, "id"), c);
        if (parentId != 0) parent.put(l(c, "id"), parentId);
        for (Map<String, Object> child : maps(c, "children")) index(child, l(c, "id"));
    }

    long nextId() { return ++lastId; }

    Map<String, Object> newUser(String mobile, String password) {
        long id = users.size() + 1;
        Map<String, Object> u = rec("user_id", id, "mobile", mobile, "password", password, "username", mobile,
                "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "avatar", CDN + "/img/avatar/" + id + ".png",
                "gender", "1", "deviceCode", "device" + id, "userFunction", new ArrayList<>(Arrays.asList("0", "1", "2", "3", "7")),
                "userBank", false, "doApply", "0", "deals", new ArrayList<>(), "createtime", now());
        users.add(u);
        return u;
    }

    Map<String, Object> userByMobile(String mobile) { return first(users, u -> s(u, "mobile").equals(mobile)); }

    Map<String, Object> userById(long id) { return first(users, u -> l(u, "user_id") == id); }

    /** The user's login answer: UserData's fields (flat). */
    Map<String, Object> userData(Map<String, Object> u, String token) {
        return rec("token", token, "user_id", u.get("user_id"), "username", u.get("username"), "nickname", u.get("nickname"),
                "avatar", u.get("avatar"), "mobile", u.get("mobile"), "gender", u.get("gender"), "deviceCode", u.get("deviceCode"),
                "userFunction", u.get("userFunction"));
    }

    String login(Map<String, Object> u) {
        String t = Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong());
        tokens.put(t, u);
        return t;
    }

    String sendSms(String mobile, String event) {
        String code = String.format("%06d", RND.nextInt(1000000));
        sms.put(mobile + "|" + event, code);
        System.out.println("SMS " + mobile + " code " + code + " (" + event + ")");
        return code;
    }

    boolean smsOk(String mobile, String event, String code) {
        return code != null && !code.isEmpty() && code.equals(sms.get(mobile + "|" + event));
    }

    void notice(long userId, String msgType, Object extraId, String title, String content, Map<String, Object> extra) {
        Map<String, Object> n = rec("id", nextId(), "userId", userId, "title", title, "msgType", msgType, "extraId", String.valueOf(extraId),
                "createtime", String.valueOf(now()), "content", content);
        if (extra != null) n.putAll(extra);
        notices.add(0, n);
    }

    // ---- goods helpers ----

    Map<String, Object> goodsOr(Object id, String msg) {
        Map<String, Object> g = goods.get(toLong(id));
        if (g == null) throw new Fail(0, msg);
        return g;
    }

    boolean onShelf(Map<String, Object> g) { return !"0".equals(s(g, "status")); }

    Map<String, Object> origin(Map<String, Object> g) {
        Map<String, Object> o = first(maps(seed, "origins"), x -> l(x, "id") == l(g, "origin"));
        return o == null ? rec("originId", 0, "originName", "") : rec("originId", o.get("id"), "originName", o.get("name"));
    }

    Map<String, Object> repo(Map<String, Object> g) {
        Map<String, Object> o = first(maps(seed, "repositories"), x -> l(x, "id") == l(g, "repo"));
        return o == null ? rec("rId", 0, "rName", "") : rec("rId", o.get("id"), "rName", o.get("name"));
    }

    String catName(Map<String, Object> g) { Map<String, Object> c = cats.get(l(g, "cat")); return c == null ? "辅料" : s(c, "name"); }

    /** True when goods category is the given id or lies below it. */
    boolean inCat(Map<String, Object> g, long catId) {
        for (Long c = l(g, "cat"); c != null; c = parent.get(c)) if (c == catId) return true;
        return false;
    }

    long topCat(Map<String, Object> g) {
        long c = l(g, "cat");
        while (parent.containsKey(c)) c = parent.get(c);
        return c;
    }

    static String cover(Map<String, Object> g) { return CDN + list(g, "imgs").get(0); }

    /** One goods as the app's Commodity reads it. */
    Map<String, Object> commodity(Map<String, Object> g) {
        return rec("goodsId", String.valueOf(g.get("id")), "goodsName", g.get("name"), "goodsCover", cover(g), "goodsType", g.get("type"),
                "price", g.get("price"), "packNum", g.get("packNum"), "sellCount", String.valueOf(g.get("sell")),
                "origin", origin(g), "repository", repo(g), "beginTime", l(g, "beginTime"), "endTime", l(g, "endTime"));
    }

    // ---- generic helpers ----

    static long now() { return System.currentTimeMillis() / 1000; }

    static Map<String, Object> rec(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> List<T> list(Map<String, Object> m, String k) {
        Object o = m.get(k);
        if (o == null) { o = new ArrayList<>(); m.put(k, o); }
        return (List<T>) o;
    }

    static List<Map<String, Object>> maps(Map<String, Object> m, String k) { return list(m, k); }

    static String s(Map<String, Object> m, String k) {
        Object o = m == null ? null : m.get(k);
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o == null ? "" : String.valueOf(o);
    }

    static long l(Map<String, Object> m, String k) { return toLong(m.get(k)); }

    static long toLong(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try { return o == null ? 0 : (long) Double.parseDouble(o.toString().trim()); } catch (NumberFormatException e) { return 0; }
    }

    static double toDouble(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try { return o == null ? 0 : Double.parseDouble(o.toString().trim()); } catch (NumberFormatException e) { return 0; }
    }

    static String money(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static <T> T first(Collection<T> c, Predicate<T> p) {
        for (T t : c) if (p.test(t)) return t;
        return null;
    }

    static <T> List<T> where(Collection<T> c, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : c) if (p.test(t)) out.add(t);
        return out;
    }

    /** Items after the one whose key equals cursor ("" = from the start), at most size of them. */
    static <T> List<T> after(List<T> all, String cursor, java.util.function.Function<T, String> key, int size) {
        int from = 0;
        if (cursor != null && !cursor.isEmpty()) {
            from = all.size();
            for (int i = 0; i < all.size(); i++) if (cursor.equals(key.apply(all.get(i)))) { from = i + 1; break; }
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, page) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    /** Parses a JSON request param into a list of maps (empty when absent or not a list). */
    static List<Map<String, Object>> jsonList(String json) {
        if (json == null || json.trim().isEmpty()) return new ArrayList<>();
        Object o = GSON.fromJson(json, Object.class);
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    /** A failed call: answered as {"code":code,"msg":msg,"data":data}. */
    static class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code, String msg) { this(code, msg, null); }

        Fail(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }
}
