// A stand-in for the app's backend (not the real server): freight and fees, order creation from the
// goods page and the cart, offline payment and vouchers, the order list and detail, confirm, cancel,
// delete, tracking, payment records and zero-buy returns.
package backend;

import java.text.SimpleDateFormat;
import java.util.*;

import static backend.Store.*;

@SuppressWarnings("unchecked")
class OrderApi {
    final Store st;

    OrderApi(Store st) { this.st = st; }

    void routes(Server r) {
        r.on("GET /api/order/get_trackPrice", q -> {
            double total = 0;
            for (Map<String, Object> t : jsonList(q.p("buyJson"))) {
                Map<String, Object> g = st.goods.get(toLong(t.get("goodsId")));
                total += (g == null ? toDouble(t.get("price")) : toDouble(g.get("price"))) * toLong(t.get("buyNum"));
            }
            if (!q.has("buyJson")) total = toDouble(q.p("price")) * q.i("buyNum");
            List<Map<String, Object>> places = places(q.userOrNull(), csv(q.p("addressIdStr")));
            return fees(total * Math.max(1, places.size()));
        });
        r.on("POST /api/goods/createOrder", q -> {
            Map<String, Object> line = rec("goodsId", q.p("goodsId"), "buyNum", q.p("buyNum"), "category", q.p("category"),
                    "buyTable", jsonList(q.p("buyTable")));
            return create(q, Collections.singletonList(line), false);
        });
        r.on("POST /api/shop_car/createOrder", q -> create(q, jsonList(q.p("goodsList")), !"2".equals(q.p("type"))));
        r.on("POST /api/pay/offline", q -> {
            for (Map<String, Object> o : mine(q, q.p("orderNo"))) {
                if (!"1".equals(s(o, "orderStatus"))) throw new Fail(0, "订单" + s(o, "orderNo") + "无需支付");
                o.put("payType", "3");
            }
            return new Server.Done("请转账后上传付款凭证", null);
        });
        r.on("POST /api/order/upload_vouchers", q -> {
            if (!q.has("vouchers")) throw new Fail(0, "请上传付款凭证");
            for (Map<String, Object> o : mine(q, q.p("orderNo"))) {
                if (!"1".equals(s(o, "orderStatus"))) throw new Fail(0, "订单" + s(o, "orderNo") + "无需支付");
                o.put("vouchers", "1");
                o.put("voucherUrl", q.p("vouchers"));
                if (s(o, "payType").isEmpty()) o.put("payType", "3");
            }
            return new Server.Done("凭证上传成功，等待审核", null);
        });
        r.on("GET /api/order", q -> {
            long uid = q.uid();
            String status = q.p("orderStatus");
            List<Map<String, Object>> os = where(st.orders, o -> l(o, "userId") == uid && !o.containsKey("deleted")
                    && (status.isEmpty() || status.equals("0") || status.equals(s(o, "orderStatus"))));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : page(os, Math.max(1, q.i("page")) - 1, 10)) {
                List<Object> items = new ArrayList<>();
                long count = 0;
                for (Map<String, Object> g : maps(o, "goods")) {
                    items.add(rec("goodsId", g.get("goodsId"), "goodsName", g.get("goodsName"), "goodsCover", g.get("goodsCover"), "cNo", g.get("cNo")));
                    count += toLong(g.get("buyNum")) * Math.max(1, maps(o, "addresses").stream().mapToInt(c -> maps(c, "address").size()).sum());
                }
                out.add(rec("orderNo", o.get("orderNo"), "orderStatus", o.get("orderStatus"), "vouchers", o.get("vouchers"),
                        "buyNumCount", String.valueOf(count), "payFee", o.get("payFee"), "order_goods_for_order", items));
            }
            return out;
        });
        r.on("GET /api/order/detail", q -> {
            Map<String, Object> o = one(q);
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : new String[]{"orderNo", "orderId", "createtime", "remarks", "payFee", "trackPrice", "payType", "payTime", "orderStatus", "orderType", "voucherUrl"})
                d.put(k, o.get(k));
            d.put("order_address", o.get("addresses"));
            d.put("goodsList", o.get("goods"));
            if ("2".equals(q.p("type"))) {
                ShopApi shop = new ShopApi(st);
                List<Object> rows = new ArrayList<>();
                for (Map<String, Object> g : maps(o, "goods"))
                    rows.add(shop.cartRow(st.goods.get(toLong(g.get("goodsId"))), 0, toLong(g.get("buyNum")), maps(g, "buyTable")));
                d.put("shopCar", rows);
            }
            return d;
        });
        r.on("POST /api/order/comfirm", q -> {
            Map<String, Object> o = one(q);
            if (!"3".equals(s(o, "orderStatus"))) throw new Fail(0, "订单未发货，不能确认收货");
            o.put("orderStatus", "4");
            return new Server.Done("确认收货成功", null);
        });
        r.on("POST /api/order/cancel", q -> {
            Map<String, Object> o = one(q);
            if (!"1".equals(s(o, "orderStatus")) && !"4".equals(s(o, "orderStatus"))) throw new Fail(0, "只能取消待付款或已完成的订单");
            o.put("orderStatus", "5");
            o.put("cancelReason", q.p("cancelReason"));
            for (Map<String, Object> g : maps(o, "goods")) stock(g, 1);
            return new Server.Done("取消成功", null);
        });
        r.on("GET /api/order/delete", q -> {
            Map<String, Object> o = one(q);
            if (!"4".equals(s(o, "orderStatus")) && !"5".equals(s(o, "orderStatus"))) throw new Fail(0, "只能删除已完成或已取消的订单");
            o.put("deleted", true);
            return new Server.Done("删除成功", null);
        });
        r.on("GET /api/order/get_order_pay_msg", q -> {
            Map<String, Object> o = one(q);
            if (!"1".equals(s(o, "orderStatus"))) throw new Fail(0, "订单无需支付");
            return payResult(Collections.singletonList(s(o, "orderNo")));
        });
        r.on("GET /api/order/getTrack", q -> {
            Map<String, Object> o = one(q);
            if (maps(o, "track").isEmpty()) throw new Fail(0, "暂无物流信息");
            return rec("orderNo", o.get("orderNo"), "expressCompanyName", st.seed.get("express"), "trackingNo", o.get("trackingNo"), "track", o.get("track"));
        });
        r.on("GET /api/user/payLog", q -> {
            long uid = q.uid();
            List<Map<String, Object>> paid = where(st.orders, o -> l(o, "userId") == uid && l(o, "payTime") > 0);
            paid.sort((a, b) -> Long.compare(l(b, "payTime"), l(a, "payTime")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : after(paid, q.p("lastId"), o -> s(o, "orderNo"), 10))
                out.add(rec("orderNo", o.get("orderNo"), "payFee", o.get("payFee"), "payTime", o.get("payTime"), "payType", o.get("payType")));
            return out;
        });
        r.on("GET /api/zero/return_goods", q -> {
            Map<String, Object> o = zeroOrder(q);
            List<Object> goods = new ArrayList<>();
            for (Map<String, Object> g : maps(o, "goods")) {
                if (!"8".equals(s(g, "goodsType"))) continue;
                List<Object> zero = new ShopApi(st).zeroGoods(st.goods.get(toLong(g.get("goodsId"))));
                goods.add(rec("ogId", s(g, "ogId"), "buyNum", s(g, "buyNum"), "goods_zero", zero));
            }
            return rec("goodsList", goods);
        });
        r.on("POST /api/zero/return_goods", q -> {
            Map<String, Object> o = zeroOrder(q);
            if (first(st.returns, x -> s(x, "orderNo").equals(s(o, "orderNo")) && "0".equals(s(x, "status"))) != null) throw new Fail(0, "退货申请审核中");
            List<Map<String, Object>> items = where(jsonList(q.p("item")), x -> toLong(x.get("num")) > 0);
            if (items.isEmpty()) throw new Fail(0, "请填写退货数量");
            if (!q.has("name") || !q.has("mobile")) throw new Fail(0, "请填写联系人和电话");
            st.returns.add(rec("id", st.nextId(), "userId", q.uid(), "orderNo", o.get("orderNo"), "orderId", o.get("orderId"),
                    "name", q.p("name"), "mobile", q.p("mobile"), "items", items, "status", "0", "createtime", now()));
            return new Server.Done("提交成功", null);
        });
    }

    Map<String, Object> fees(double goodsTotal) {
        Map<String, Object> f = (Map<String, Object>) st.seed.get("fees");
        double rg = toDouble(money(goodsTotal * toDouble(f.get("rengongPct")) / 100)), wl = toDouble(money(goodsTotal * toDouble(f.get("wuliaoPct")) / 100));
        return rec("freeTrackPrice", goodsTotal >= toDouble(f.get("freeOver")) ? "1" : "0", "rengongFee", rg, "wuliaoFee", wl,
                "totalFee", toDouble(money(rg + wl)), "rengongPct", s(f, "rengongPct") + "%", "wuliaoPct", s(f, "wuliaoPct") + "%", "goodsTotal", goodsTotal);
    }

    /** The user's addresses with the given ids. */
    List<Map<String, Object>> places(Map<String, Object> u, List<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (u == null) return out;
        for (Map<String, Object> c : where(st.chains, c -> l(c, "userId") == l(u, "user_id")))
            for (Map<String, Object> p : maps(c, "list")) if (ids.contains(s(p, "addressId"))) out.add(p);
        return out;
    }

    Map<String, Object> payResult(List<String> orderNos) {
        List<Object> banks = new ArrayList<>();
        for (Map<String, Object> b : maps(st.seed, "banks")) {
            Map<String, Object> m = new LinkedHashMap<>(b);
            m.put("bankImg", CDN + b.get("bankImg"));
            banks.add(m);
        }
        return rec("orderNo", orderNos, "tipMsg", st.seed.get("tipMsg"), "bankMsg", banks);
    }

    /** The user's orders named by a comma list of order numbers. */
    List<Map<String, Object>> mine(Server.Req q, String orderNos) {
        long uid = q.uid();
        List<Map<String, Object>> out = new ArrayList<>();
        for (String no : csv(orderNos)) {
            Map<String, Object> o = first(st.orders, x -> l(x, "userId") == uid && s(x, "orderNo").equals(no));
            if (o == null) throw new Fail(0, "订单不存在: " + no);
            out.add(o);
        }
        if (out.isEmpty()) throw new Fail(0, "订单不存在");
        return out;
    }

    Map<String, Object> one(Server.Req q) {
        long uid = q.uid();
        Map<String, Object> o = first(st.orders, x -> l(x, "userId") == uid && s(x, "orderNo").equals(q.p("orderNo")) && !x.containsKey("deleted"));
        if (o == null) throw new Fail(0, "订单不存在");
        return o;
    }

    Map<String, Object> zeroOrder(Server.Req q) {
        long uid = q.uid();
        Map<String, Object> o = first(st.orders, x -> l(x, "userId") == uid && s(x, "orderId").equals(q.p("orderId")));
        if (o == null) throw new Fail(0, "订单不存在");
        if (!"2".equals(s(o, "orderType")) || !"4".equals(s(o, "orderStatus"))) throw new Fail(0, "只有已完成的零库存订单可以退货");
        return o;
    }

    /** Hands of each inventory line one address gets (inventory id -> hands). Zero-stock goods: the whole count from their one mixed line. */
    Map<Long, Long> hands(Map<String, Object> g, long buyNum, List<Map<String, Object>> table) {
        Map<Long, Long> out = new LinkedHashMap<>();
        List<Map<String, Object>> inv = maps(g, "inventory");
        if ("8".equals(s(g, "type"))) {
            if (!inv.isEmpty()) out.put(l(inv.get(0), "id"), buyNum);
            return out;
        }
        for (Map<String, Object> c : table) {
            long h = toLong(c.get("buyNum"));
            if (h <= 0) continue;
            Map<String, Object> line = first(inv, x -> s(x, "id").equals(s(c, "inventoryId")));
            if (line == null) throw new Fail(0, "商品规格不存在: " + s(c, "inventoryId"));
            out.merge(l(line, "id"), h, Long::sum);
        }
        return out;
    }

    /** Puts an order item's hands back into (sign 1) or takes them from (sign -1) the stock. */
    void stock(Map<String, Object> item, int sign) {
        Map<String, Object> g = st.goods.get(toLong(item.get("goodsId")));
        Map<String, Object> take = (Map<String, Object>) item.get("take");
        for (Map<String, Object> line : maps(g, "inventory")) {
            long h = toLong(take.get(s(line, "id")));
            line.put("num", l(line, "num") + sign * h);
        }
        long all = 0;
        for (Object h : take.values()) all += toLong(h);
        g.put("sell", l(g, "sell") - sign * all);
    }

    /** Creates one order for the given goods lines ({goodsId, buyNum, category, buyTable[, shopcarId]}) to the chosen addresses. */
    Object create(Server.Req q, List<Map<String, Object>> lines, boolean fromCart) {
        Map<String, Object> u = q.user();
        long uid = l(u, "user_id");
        List<String> ids = csv(q.p("addressId"));
        List<Map<String, Object>> places = places(u, ids);
        if (places.isEmpty() || places.size() != ids.size()) throw new Fail(0, "请选择收货地址");
        if (lines.isEmpty()) throw new Fail(0, "请选择商品");
        int a = places.size();
        List<Map<String, Object>> items = new ArrayList<>();
        double goodsTotal = 0;
        boolean zero = false;
        String no = new SimpleDateFormat("yyyyMMdd").format(new Date()) + st.nextId();
        for (Map<String, Object> line : lines) {
            Map<String, Object> g = st.goodsOr(line.get("goodsId"), "商品不存在");
            if (!st.onShelf(g)) throw new Fail(0, s(g, "name") + "已下架");
            List<Map<String, Object>> table = line.get("buyTable") instanceof List ? (List<Map<String, Object>>) line.get("buyTable") : jsonList(s(line, "buyTable"));
            Map<Long, Long> hands = hands(g, toLong(line.get("buyNum")), table);
            long count = 0;
            for (long h : hands.values()) count += h;
            if (count <= 0) throw new Fail(0, "请选择" + s(g, "name") + "的购买数量");
            if ("9".equals(s(g, "type"))) {
                if (l(g, "beginTime") > now()) throw new Fail(0, "抢购未开始");
                if (l(g, "endTime") < now()) throw new Fail(5, "抢购已结束");
                if (l(g, "buyMax") > 0 && count > l(g, "buyMax")) throw new Fail(0, "每单限购" + l(g, "buyMax") + "手");
            }
            Map<String, Object> take = new LinkedHashMap<>();
            for (Map.Entry<Long, Long> e : hands.entrySet()) {
                Map<String, Object> inv = first(maps(g, "inventory"), x -> l(x, "id") == e.getKey());
                if (e.getValue() * a > l(inv, "num"))
                    throw new Fail(4, s(g, "name") + " " + s(inv, "color") + " 库存不足", rec("inventoryId", s(inv, "id"), "num", l(inv, "num") / a, "goodsCover", cover(g)));
                take.put(s(inv, "id"), e.getValue() * a);
            }
            zero |= "8".equals(s(g, "type"));
            goodsTotal += toDouble(g.get("price")) * count * a;
            items.add(rec("ogId", String.valueOf(st.nextId()), "goodsId", g.get("id"), "goodsName", g.get("name"), "goodsCover", cover(g),
                    "goodsType", g.get("type"), "category", st.catName(g), "price", g.get("price"), "packNum", g.get("packNum"),
                    "buyNum", String.valueOf(count), "cNo", "C" + no + items.size(), "buyTable", table, "take", take, "shopcarId", s(line, "shopcarId")));
        }
        for (Map<String, Object> item : items) stock(item, -1);
        Map<String, Object> fee = fees(goodsTotal);
        double payFee = goodsTotal + toDouble(fee.get("totalFee"));
        Map<String, Object> fu = q.has("fuId") ? st.goods.get(toLong(q.p("fuId"))) : null;
        if (fu != null && fu.containsKey("fu")) payFee += toDouble(fu.get("price"));
        List<Object> addrs = new ArrayList<>();
        for (Map<String, Object> c : where(st.chains, c -> l(c, "userId") == uid)) {
            List<Map<String, Object>> in = where(maps(c, "list"), places::contains);
            if (!in.isEmpty()) addrs.add(rec("storeId", c.get("storeId"), "storeName", c.get("storeName"), "isdefault", c.get("isdefault"), "address", copy(in)));
        }
        st.orders.add(0, rec("orderId", String.valueOf(st.nextId()), "orderNo", no, "userId", uid, "createtime", now(), "remarks", q.p("remarks"),
                "payFee", money(payFee), "trackPrice", money(toDouble(fee.get("totalFee"))), "payType", "", "payTime", 0L, "orderStatus", "1",
                "orderType", zero ? "2" : "1", "vouchers", "0", "freeTrackPrice", fee.get("freeTrackPrice"), "fuId", q.p("fuId"),
                "addresses", addrs, "goods", items, "track", new ArrayList<>()));
        if (fromCart) {
            Set<String> done = new HashSet<>();
            for (Map<String, Object> item : items) done.add(s(item, "shopcarId"));
            st.carts.removeIf(c -> l(c, "userId") == uid && done.contains(s(c, "shopcarId")));
        }
        return new Server.Done("下单成功", payResult(Collections.singletonList(no)));
    }

    static List<Object> copy(List<Map<String, Object>> ms) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : ms) out.add(new LinkedHashMap<>(m));
        return out;
    }

    /** Admin step for an order: 1 (awaiting payment) -> 2 paid -> 3 shipped (with tracking) -> 4 received. */
    Map<String, Object> advance(Map<String, Object> o) {
        switch (s(o, "orderStatus")) {
            case "1":
                o.put("orderStatus", "2");
                o.put("payTime", now());
                if (s(o, "payType").isEmpty()) o.put("payType", "3");
                break;
            case "2":
                o.put("orderStatus", "3");
                o.put("trackingNo", "SF" + (1000000000L + st.nextId()));
                maps(o, "track").add(rec("msg", "卖家已发货，快递已揽收", "time", String.valueOf(now() - 60)));
                maps(o, "track").add(rec("msg", "快件运输中，发往收货地", "time", String.valueOf(now())));
                st.notice(l(o, "userId"), "1", o.get("orderNo"), "订单已发货", "<p>您的订单" + s(o, "orderNo") + "已发货，快递单号"
                        + s(o, "trackingNo") + "。</p>", rec("orderNo", o.get("orderNo")));
                break;
            case "3":
                o.put("orderStatus", "4");
                break;
            default:
                throw new Fail(0, "订单状态不能再推进: " + s(o, "orderStatus"));
        }
        return rec("orderNo", o.get("orderNo"), "orderStatus", o.get("orderStatus"));
    }
}
