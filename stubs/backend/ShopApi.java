// A stand-in for the app's backend (not the real server): home, categories, goods lists and detail,
// filters, evaluations, collections, accessories, rush notices, the cart and the search options.
package backend;

import java.text.SimpleDateFormat;
import java.util.*;

import static backend.Store.*;

/**
 * Registers the shop handlers on a Server, and each works on the Store's in-memory goods, seed
 * data, carts, collections, evaluations and rush notices under the Server's lock. listed keeps
 * goods that are on the shelf and are not accessories, and it feeds home, the recommendation,
 * goodsList and screens. goodsList narrows the goods by type or channel, category, origin,
 * repository, keyword and screenData, then sorts them. It answers a search on the mall host with
 * no lastId whole and pages every other list by lastId. Adding goods to the cart merges into the
 * user's existing row for those goods.
 */
@SuppressWarnings("unchecked")
class ShopApi {
    static final int PAGE = 10;
    final Store st;

    ShopApi(Store st) { this.st = st; }

    void routes(Server r) {
        r.on("GET /api/index", q -> home());
        r.on("GET /api/index/recommendation", q -> {
            List<Map<String, Object>> all = listed();
            all.sort((a, b) -> Long.compare(l(b, "sell"), l(a, "sell")));
            return commodities(page(all, Math.max(1, q.i("pageNo")) - 1, 6));
        });
        r.on("GET /api/category", q -> rec("category", tree(true), "createPlace", origins(true)));
        r.on("GET /api/category/goods_detail", q -> tree(false));
        r.on("GET /api/category/search", q -> rec("category", tree(false), "createPlace", origins(false),
                "sendPlace", maps(st.seed, "repositories").stream().map(x -> rec("rId", x.get("id"), "rName", x.get("name"))).toArray(),
                "priceRange", st.seed.get("priceRanges")));
        r.on("GET /api/index/get_cate_list", q -> maps(st.seed, "channels").stream().map(x -> rec("name", x.get("name"), "key", x.get("key"))).toArray());
        r.on("GET /api/category/get_zero", q -> {
            String type = "9".equals(q.p("goodsType")) ? "9" : "8";
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> one : maps(st.seed, "categories")) {
                if (listed().stream().anyMatch(g -> s(g, "type").equals(type) && st.inCat(g, l(one, "id"))))
                    out.add(rec("id", one.get("id"), "name", one.get("name")));
            }
            return out;
        });
        r.on("ANY /api/goods", this::goodsList);
        r.on("GET /api/goods/search", q -> screens(q.has("coId") ? q.p("coId") : q.p("cId")));
        r.on("GET /api/goods/detail", this::detail);
        r.on("GET /api/goods/getFu", q -> commodities(where(st.goods.values(), g -> g.containsKey("fu"))));
        r.on("POST /api/goods/notice_rob", q -> {
            long uid = q.uid(), gid = l(st.goodsOr(q.p("goodsId"), "查无此商品"), "id");
            Map<String, Object> n = first(st.robNotices, x -> l(x, "userId") == uid && l(x, "goodsId") == gid);
            if (n != null) { st.robNotices.remove(n); return new Server.Done("已取消开抢提醒", null); }
            st.robNotices.add(rec("userId", uid, "goodsId", gid));
            return new Server.Done("已设置开抢提醒", null);
        });
        // evaluations
        r.on("GET /api/evaluate", q -> {
            long gid = toLong(q.p("goodsId"));
            return page(where(st.evaluations, e -> l(e, "goodsId") == gid), q.i("page"), PAGE).stream().map(this::evaluation).toArray();
        });
        r.on("POST /api/evaluate/add", q -> {
            long uid = q.uid(), gid = toLong(q.p("goodsId"));
            Map<String, Object> o = first(st.orders, x -> l(x, "userId") == uid && s(x, "orderNo").equals(q.p("orderNo")));
            if (o == null || !"4".equals(s(o, "orderStatus")) || first(maps(o, "goods"), x -> l(x, "goodsId") == gid) == null)
                throw new Fail(0, "只能评价已完成订单中的商品");
            if (q.p("content").trim().isEmpty()) throw new Fail(0, "请填写评价内容");
            Map<String, Object> u = q.user();
            boolean hidden = "1".equals(q.p("hidden"));
            st.evaluations.add(0, rec("id", st.nextId(), "goodsId", gid, "userId", uid, "orderNo", q.p("orderNo"), "content", q.p("content"),
                    "nickname", hidden ? "匿名用户" : u.get("nickname"), "userImg", hidden ? CDN + "/img/avatar/0.png" : u.get("avatar"), "createtime", now()));
            return new Server.Done("评论成功", null);
        });
        // collections
        r.on("GET /api/collection", q -> {
            long uid = q.uid();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : where(st.collections, x -> l(x, "userId") == uid)) {
                Map<String, Object> g = st.goods.get(l(c, "goodsId"));
                out.add(rec("goodsId", g.get("id"), "goodsName", g.get("name"), "goodsCover", cover(g), "price", g.get("price"),
                        "sellCount", s(g, "sell"), "status", st.onShelf(g) ? "1" : "0"));
            }
            return out;
        });
        r.on("POST /api/collection/add", q -> {
            long uid = q.uid(), gid = l(st.goodsOr(q.p("goodsId"), "查无此商品"), "id");
            if (first(st.collections, x -> l(x, "userId") == uid && l(x, "goodsId") == gid) != null) throw new Fail(0, "已收藏");
            st.collections.add(0, rec("userId", uid, "goodsId", gid, "createtime", now()));
            return new Server.Done("收藏成功", null);
        });
        r.on("POST /api/collection/delete", q -> {
            long uid = q.uid();
            List<String> ids = csv(q.p("id"));
            if (!st.collections.removeIf(x -> l(x, "userId") == uid && ids.contains(s(x, "goodsId")))) throw new Fail(0, "未收藏该商品");
            return new Server.Done("已取消收藏", null);
        });
        // cart
        r.on("POST /api/goods/addShopCar", q -> {
            long uid = q.uid();
            Map<String, Object> g = st.goodsOr(q.p("goodsId"), "查无此商品");
            if (!st.onShelf(g)) throw new Fail(0, "商品已下架");
            if ("9".equals(s(g, "type")) && l(g, "endTime") < now()) throw new Fail(5, "抢购已结束");
            List<Map<String, Object>> table = jsonList(q.p("buyTable"));
            int buyNum = q.i("buyNum");
            if (buyNum <= 0) throw new Fail(0, "请选择购买数量");
            Map<String, Object> row = first(st.carts, x -> l(x, "userId") == uid && l(x, "goodsId") == l(g, "id"));
            if (row == null) {
                st.carts.add(0, rec("shopcarId", st.nextId(), "userId", uid, "goodsId", g.get("id"), "buyNum", (long) buyNum, "buyTable", table));
            } else if ("8".equals(s(g, "type"))) {
                row.put("buyNum", l(row, "buyNum") + buyNum);
                row.put("buyTable", table);
            } else {
                List<Map<String, Object>> old = list(row, "buyTable");
                for (Map<String, Object> c : table) {
                    Map<String, Object> same = first(old, x -> s(x, "inventoryId").equals(s(c, "inventoryId")));
                    if (same == null) old.add(c);
                    else same.put("buyNum", String.valueOf(toLong(same.get("buyNum")) + toLong(c.get("buyNum"))));
                }
                row.put("buyNum", l(row, "buyNum") + buyNum);
            }
            return new Server.Done("添加成功", null);
        });
        r.on("GET /api/shop_car", q -> {
            long uid = q.uid();
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> c : where(st.carts, x -> l(x, "userId") == uid))
                rows.add(cartRow(st.goods.get(l(c, "goodsId")), l(c, "shopcarId"), l(c, "buyNum"), list(c, "buyTable")));
            return rec("shopCar", rows);
        });
        r.on("POST /api/shop_car/update", q -> {
            long uid = q.uid();
            Map<String, Object> row = first(st.carts, x -> l(x, "userId") == uid && s(x, "shopcarId").equals(q.p("shopcarId")));
            if (row == null) throw new Fail(0, "购物车中没有该商品");
            if (q.i("buyNum") <= 0) throw new Fail(0, "请选择购买数量");
            row.put("buyNum", (long) q.i("buyNum"));
            row.put("buyTable", jsonList(q.p("buyTable")));
            return new Server.Done("修改成功", null);
        });
        r.on("POST /api/shop_car/delete", q -> {
            long uid = q.uid();
            List<String> ids = csv(q.p("shopcarId"));
            if (!st.carts.removeIf(x -> l(x, "userId") == uid && ids.contains(s(x, "shopcarId")))) throw new Fail(0, "购物车中没有该商品");
            return new Server.Done("删除成功", null);
        });
    }

    /** Goods that lists show: on the shelf, not accessories. */
    List<Map<String, Object>> listed() { return where(st.goods.values(), g -> st.onShelf(g) && !g.containsKey("fu")); }

    List<Object> commodities(Collection<Map<String, Object>> gs) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : gs) out.add(st.commodity(g));
        return out;
    }

    Map<String, Object> home() {
        long total = 0;
        for (Map<String, Object> g : listed()) total += l(g, "sell");
        List<Object> stamps = new ArrayList<>();
        for (Object id : list(st.seed, "stamps")) {
            Map<String, Object> g = st.goods.get(toLong(id));
            stamps.add(rec("goodsId", s(g, "id"), "goodsCover", cover(g), "price", g.get("price"), "packNum", g.get("packNum")));
        }
        List<Map<String, Object>> fresh = where(listed(), g -> list(g, "channels").contains("4"));
        return rec("allSellCount", String.valueOf(total), "slide", slides(null),
                "cateData", maps(st.seed, "menus").stream().map(m -> rec("name", m.get("name"), "imgUrl", CDN + m.get("img"),
                        "goodsType", m.get("goodsType"), "isGoodsCate", m.get("isGoodsCate"))).toArray(),
                "bannerData", stamps, "newGoods", commodities(fresh.subList(0, Math.min(6, fresh.size()))),
                "robGoods", rush(where(listed(), g -> "9".equals(s(g, "type")))));
    }

    List<Object> slides(List<Map<String, Object>> within) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : maps(st.seed, "slides"))
            if (within == null || within.stream().anyMatch(g -> l(g, "id") == l(s, "goodsId")))
                out.add(rec("slideImg", CDN + s.get("img"), "goodsId", s(s, "goodsId")));
        return out.isEmpty() && within != null ? slides(null) : out;
    }

    /** The rush session of the given goods: the running one (earliest end), else the next to start. */
    Map<String, Object> rush(List<Map<String, Object>> gs) {
        long now = now(), b = 0, e = 0;
        for (Map<String, Object> g : gs) {
            long gb = l(g, "beginTime"), ge = l(g, "endTime");
            if (gb <= now && ge > now && (e == 0 || b > now || ge < e)) { b = gb; e = ge; }
            else if (gb > now && (e == 0 || (b > now && gb < b))) { b = gb; e = ge; }
        }
        return rec("beginTime", b, "endTime", e);
    }

    List<Object> tree(boolean full) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> one : maps(st.seed, "categories")) {
            List<Object> twos = new ArrayList<>(), threes = new ArrayList<>();
            for (Map<String, Object> two : maps(one, "children")) {
                List<Object> t = new ArrayList<>();
                for (Map<String, Object> three : maps(two, "children")) {
                    Map<String, Object> c = rec("threeName", three.get("name"), "cthreeId", three.get("id"), "ctwoId", two.get("id"),
                            "cImg", CDN + "/img/cat/" + s(three, "id") + ".png");
                    t.add(c);
                    threes.add(c);
                }
                twos.add(rec("twoName", two.get("name"), "ctwoId", two.get("id"), "category_three", t));
            }
            out.add(full ? rec("oneName", one.get("name"), "coneId", one.get("id"), "category_two", twos)
                    : rec("oneName", one.get("name"), "coneId", one.get("id"), "category_three", threes));
        }
        return out;
    }

    List<Object> origins(boolean img) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : maps(st.seed, "origins")) {
            Map<String, Object> m = rec("originId", o.get("id"), "originName", o.get("name"));
            if (img) m.put("originImg", CDN + "/img/origin/" + s(o, "id") + ".png");
            out.add(m);
        }
        return out;
    }

    Object goodsList(Server.Req q) {
        List<Map<String, Object>> gs = listed();
        String type = q.p("goodsType"), cate = q.p("isGoodsCate");
        if (type.equals("8") || type.equals("9")) gs = where(gs, g -> s(g, "type").equals(type));
        else if (cate.equals("0") && !type.isEmpty()) gs = where(gs, g -> list(g, "channels").contains(type));
        else if (cate.equals("1")) gs = where(gs, g -> !"8".equals(s(g, "type")));
        long cone = toLong(q.p("coneId")), cid = toLong(q.p("cId")), origin = toLong(q.p("originId")), repo = toLong(q.p("rId"));
        if (cone > 0) gs = where(gs, g -> st.inCat(g, cone));
        if (cid > 0) gs = where(gs, g -> st.inCat(g, cid));
        if (origin > 0) gs = where(gs, g -> l(g, "origin") == origin);
        if (repo > 0) gs = where(gs, g -> l(g, "repo") == repo);
        String kw = q.p("keyWord").trim();
        if (!kw.isEmpty()) gs = where(gs, g -> s(g, "name").contains(kw) || st.catName(g).contains(kw) || list(g, "tags").contains(kw));
        gs = screen(gs, q.p("screenData"));
        int ps = q.i("priceSort"), ss = q.i("sellSort");
        Comparator<Map<String, Object>> by = type.equals("9") ? Comparator.comparingLong(g -> l(g, "beginTime")) : Comparator.comparingLong(g -> l(g, "id"));
        if (ps == 1 || ps == 2) by = Comparator.comparingDouble(g -> toDouble(g.get("price")));
        else if (ss == 1 || ss == 2) by = Comparator.comparingLong(g -> l(g, "sell"));
        if (ps == 2 || (ps != 1 && ss == 2)) by = by.reversed();
        gs.sort(by.thenComparingLong(g -> l(g, "id")));
        Map<String, Object> out = rush(gs);
        out.put("slide", slides(gs));
        // The search (on the mall host, with no cursor) is answered whole; the other lists page by lastId.
        boolean search = q.host.startsWith("backend.mall.example") && !q.has("lastId");
        out.put("goodsData", commodities(search ? gs : after(gs, q.p("lastId"), g -> s(g, "id"), PAGE)));
        return out;
    }

    /** Applies the app's screenData JSON: priceArea "min-max", minPrice/maxPrice, minBuy, and any checked option names. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> screen(List<Map<String, Object>> gs, String json) {
        if (json.trim().isEmpty() || !json.trim().startsWith("{")) return gs;
        Map<String, Object> sd = GSON.fromJson(json, Map.class);
        double min = toDouble(sd.get("minPrice")), max = toDouble(sd.get("maxPrice"));
        String area = s(sd, "priceArea");
        if (area.contains("-")) { min = toDouble(area.substring(0, area.indexOf('-'))); max = toDouble(area.substring(area.indexOf('-') + 1)); }
        double lo = min, hi = max;
        long minBuy = toLong(sd.get("minBuy"));
        List<Map<String, Object>> out = where(gs, g -> toDouble(g.get("price")) >= lo && (hi <= 0 || toDouble(g.get("price")) <= hi)
                && (minBuy <= 0 || l(g, "minimum") <= minBuy));
        Set<String> picked = new HashSet<>();
        for (Map.Entry<String, Object> e : sd.entrySet())
            if (!Arrays.asList("minPrice", "maxPrice", "priceArea", "minBuy", "screen").contains(e.getKey())) strings(e.getValue(), picked);
        for (Map<String, Object> group : maps(st.seed, "screens")) {
            List<Object> chosen = where(list(group, "items"), picked::contains);
            if (!chosen.isEmpty()) out = where(out, g -> list(g, "tags").stream().anyMatch(chosen::contains));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static void strings(Object o, Set<String> out) {
        if (o instanceof String) out.addAll(Arrays.asList(((String) o).split(",")));
        else if (o instanceof Collection) for (Object x : (Collection<Object>) o) strings(x, out);
        else if (o instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (Boolean.FALSE.equals(m.get("ischeck"))) return;
            for (Object x : m.values()) strings(x, out);
        }
    }

    /** Filter options: the option names that occur among the goods in scope (category id, "" or -1 = all). */
    List<Object> screens(String catId) {
        long c = toLong(catId);
        List<Map<String, Object>> gs = c > 0 ? where(listed(), g -> st.inCat(g, c)) : listed();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> group : maps(st.seed, "screens")) {
            List<Object> items = new ArrayList<>();
            for (Object name : list(group, "items"))
                if (gs.isEmpty() || gs.stream().anyMatch(g -> list(g, "tags").contains(name))) items.add(rec("itemName", name, "ischeck", false));
            out.add(rec("searchName", group.get("name"), "itemValue", items));
        }
        return out;
    }

    Map<String, Object> evaluation(Map<String, Object> e) {
        return rec("content", e.get("content"), "user", rec("userImg", e.get("userImg"), "nickname", e.get("nickname")));
    }

    Object detail(Server.Req q) {
        Map<String, Object> g = st.goods.get(toLong(q.p("goodsId")));
        if (g == null) throw new Fail(0, "查无此商品");
        if (!st.onShelf(g)) throw new Fail(0, "商品已下架");
        Map<String, Object> u = q.userOrNull(), d = (Map<String, Object>) st.seed.get("detail");
        long uid = u == null ? -1 : l(u, "user_id"), gid = l(g, "id");
        if (u != null) {
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            st.footprints.removeIf(f -> l(f, "userId") == uid && l(f, "goodsId") == gid && s(f, "date").equals(day));
            st.footprints.add(0, rec("id", st.nextId(), "userId", uid, "goodsId", gid, "date", day, "time", now()));
        }
        List<Object> imgs = new ArrayList<>(), evals = new ArrayList<>();
        for (Object p : list(g, "imgs")) imgs.add(CDN + p);
        for (Map<String, Object> e : where(st.evaluations, e -> l(e, "goodsId") == gid)) if (evals.size() < 2) evals.add(evaluation(e));
        Map<String, Object> out = rec("id", gid, "goodsName", g.get("name"), "goodsCover", cover(g), "goodsImg", imgs, "goodsType", g.get("type"),
                "price", g.get("price"), "packNum", g.get("packNum"), "minimum", l(g, "minimum"), "zeroNum", l(g, "zeroNum"),
                "zeroType", s(g, "zeroType"), "dropPrice", s(g, "dropPrice"), "discountPrice", g.containsKey("discountPrice") ? s(g, "discountPrice") : "100",
                "returnEndTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date((st.start + l(g, "returnDays") * 86400) * 1000)),
                "sellCount", s(g, "sell"), "goodsSize", d.get("goodsSize"), "categoryName", st.catName(g), "certNo", "CERT" + (100000 + gid),
                "authImg", CDN + d.get("authImg"), "authVideo", d.get("authVideo"), "evaluation", d.get("evaluation"), "evaluate", evals,
                "goodsDesc", d.get("goodsDesc"), "sizeImg", CDN + d.get("sizeImg"), "tip", d.get("tip"), "warnTip", d.get("warnTip"),
                "beginTime", l(g, "beginTime"), "endTime", l(g, "endTime"), "soldoutTime", st.start + l(d, "soldoutDays") * 86400,
                "buyMax", l(g, "buyMax"), "jumpNum", l(g, "jumpNum"), "addPrice", s(g, "price"), "origin", st.origin(g), "repository", st.repo(g),
                "goods_inventory", list(g, "inventory"), "goods_zero", zeroGoods(g),
                "collection", first(st.collections, x -> l(x, "userId") == uid && l(x, "goodsId") == gid) != null,
                "notice", first(st.robNotices, x -> l(x, "userId") == uid && l(x, "goodsId") == gid) != null);
        return out;
    }

    /** One cart row as CartListData reads it (buyTable as a JSON string, each line with its colour's stock now as num). */
    Map<String, Object> cartRow(Map<String, Object> g, long shopcarId, long buyNum, List<Map<String, Object>> table) {
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> c : table) {
            Map<String, Object> line = new LinkedHashMap<>(c), inv = first(maps(g, "inventory"), x -> s(x, "id").equals(s(c, "inventoryId")));
            if (inv != null) line.put("num", l(inv, "num"));
            lines.add(line);
        }
        return rec("shopcarId", shopcarId, "goodsId", g.get("id"), "goodsName", g.get("name"), "goodsCover", cover(g), "goodsType", g.get("type"),
                "price", g.get("price"), "buyNum", buyNum, "packNum", "8".equals(s(g, "type")) ? l(g, "zeroNum") : l(g, "packNum"),
                "minimum", l(g, "minimum"), "jumpNum", l(g, "jumpNum"), "category", st.catName(g),
                "goodsSize", s((Map<String, Object>) st.seed.get("detail"), "goodsSize"), "buyTable", GSON.toJson(lines), "zero_goods", zeroGoods(g));
    }

    /** The goods' zero-stock lines (name, price, share), each with its own id: the goods id × 100 + its place. */
    List<Object> zeroGoods(Map<String, Object> g) {
        List<Object> zero = new ArrayList<>();
        int n = 1;
        for (Object z : list(g, "zero")) {
            List<Object> v = (List<Object>) z;
            zero.add(rec("goodsId", String.valueOf(l(g, "id") * 100 + n++), "goodsName", v.get(0), "price", v.get(1), "pct", v.get(2)));
        }
        return zero;
    }
}
