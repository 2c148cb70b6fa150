// A stand-in for the app's backend (not the real server): accounts (register with an SMS code,
// login, passwords, mobile, profile, shortcut tiles), the SMS stand-in (codes go to System.out),
// agreements, version, footprints, addresses and chains, purchase plans, notices, business cards
// and shops.
package backend;

import java.util.*;

import static backend.Store.*;

@SuppressWarnings("unchecked")
class UserApi {
    final Store st;

    UserApi(Store st) { this.st = st; }

    void routes(Server r) {
        // ---- account ----
        r.on("POST /api/user/login", q -> {
            Map<String, Object> u = st.userByMobile(q.p("account"));
            if (u == null || !s(u, "password").equals(q.p("password"))) throw new Fail(0, "账号或密码错误");
            return new Server.Done("登录成功", st.userData(u, st.login(u)));
        });
        r.on("POST /api/user/register", q -> {
            String m = q.p("phoneNum");
            if (!m.matches("1\\d{10}")) throw new Fail(0, "手机号格式不正确");
            if (st.userByMobile(m) != null) throw new Fail(0, "该手机号已注册");
            if (!st.smsOk(m, "register", q.p("msgCode"))) throw new Fail(0, "验证码错误");
            password(q.p("pwd"), q.p("repwd"));
            st.newUser(m, q.p("pwd"));
            return new Server.Done("注册成功", null);
        });
        r.on("GET /api/system/get_user_count", q -> st.users.size());
        r.on("GET /api/sms/send", q -> {
            String m = q.p("mobile"), ev = q.p("event");
            if (!m.matches("1\\d{10}")) throw new Fail(0, "手机号格式不正确");
            boolean known = st.userByMobile(m) != null;
            if ((ev.equals("register") || ev.equals("changemobile")) && known) throw new Fail(0, "该手机号已注册");
            if ((ev.equals("resetpwd") || ev.equals("changepwd") || ev.equals("changemobile1")) && !known) throw new Fail(0, "该手机号未注册");
            st.sendSms(m, ev);
            return new Server.Done("验证码已发送", null);
        });
        r.on("GET /api/sms/check", q -> {
            String m = q.p("mobile"), ev = q.p("event");
            if (!st.smsOk(m, ev, q.p("captcha"))) throw new Fail(0, "验证码错误");
            Map<String, Object> u = first(st.users, x -> m.equals(x.get("newMobile")));
            if (ev.equals("changemobile") && u != null) {   // the change-mobile steps end here: the new number is proven
                u.put("mobile", m);
                u.put("username", m);
                u.remove("newMobile");
                return new Server.Done("手机号修改成功", null);
            }
            return new Server.Done("验证成功", null);
        });
        r.on("POST /api/user/resetpwd", q -> {
            Map<String, Object> u = st.userByMobile(q.p("phoneNum"));
            if (u == null) throw new Fail(0, "该手机号未注册");
            if (!st.smsOk(q.p("phoneNum"), "resetpwd", q.p("captcha"))) throw new Fail(0, "验证码错误");
            password(q.p("newPwd"), q.p("reNewPwd"));
            u.put("password", q.p("newPwd"));
            st.tokens.values().removeIf(x -> x == u);
            return new Server.Done("密码重置成功，请重新登录", null);
        });
        r.on("POST /api/user/change_pwd", q -> {
            Map<String, Object> u = q.user();
            if (!s(u, "password").equals(q.p("oldpwd"))) throw new Fail(0, "原密码错误");
            password(q.p("newPwd"), q.p("reNewPwd"));
            u.put("password", q.p("newPwd"));
            st.tokens.values().removeIf(x -> x == u);
            return new Server.Done("密码修改成功，请重新登录", null);
        });
        r.on("POST /api/user/changemobile", q -> {
            Map<String, Object> u = q.user();
            String m = q.p("mobile");
            if (q.p("type").equals("1")) {
                if (st.smsOk(m, "changemobile", q.p("captcha"))) {   // BindTel: code sent to the new number
                    if (st.userByMobile(m) != null) throw new Fail(0, "该手机号已注册");
                    u.put("mobile", m);
                    u.put("username", m);
                    return new Server.Done("手机号修改成功", null);
                }
                if (!st.smsOk(s(u, "mobile"), "changemobile1", q.p("captcha"))) throw new Fail(0, "原手机验证码错误");
            } else if (!s(u, "password").equals(q.p("pwd"))) {
                throw new Fail(0, "登录密码错误");
            }
            if (!m.isEmpty()) {   // identity proven: text the new number; sms/check (event changemobile) completes the change
                if (!m.matches("1\\d{10}")) throw new Fail(0, "手机号格式不正确");
                if (st.userByMobile(m) != null) throw new Fail(0, "该手机号已注册");
                u.put("newMobile", m);
                st.sendSms(m, "changemobile");
                return new Server.Done("验证码已发送", null);
            }
            return new Server.Done("身份验证成功", null);
        });
        r.on("GET /api/user/center", q -> st.userData(q.user(), q.token));
        r.on("POST /api/user/saveFunction", q -> {
            List<String> ids = csv(q.p("userFunction").replace("[", "").replace("]", "").replace("\"", ""));
            q.user().put("userFunction", ids);
            return new Server.Done("保存成功", null);
        });
        r.on("POST /api/user/profile", q -> {
            Map<String, Object> u = q.user();
            boolean any = false;
            for (String k : new String[]{"avatar", "username", "nickname", "gender"}) {
                if (!q.params.containsKey(k)) continue;
                if (q.p(k).trim().isEmpty()) throw new Fail(0, "内容不能为空");
                u.put(k, q.p(k).trim());
                any = true;
            }
            if (!any) throw new Fail(0, "没有要修改的内容");
            return new Server.Done("修改成功", null);
        });
        r.on("GET /api/user/viewHist", q -> {
            long uid = q.uid();
            String cursor = q.p("date");
            Map<String, List<Object>> byDay = new LinkedHashMap<>();
            for (Map<String, Object> f : where(st.footprints, f -> l(f, "userId") == uid && (cursor.isEmpty() || s(f, "date").compareTo(cursor) < 0))) {
                if (byDay.size() == 3 && !byDay.containsKey(s(f, "date"))) break;
                Map<String, Object> g = st.goods.get(l(f, "goodsId"));
                byDay.computeIfAbsent(s(f, "date"), k -> new ArrayList<>()).add(rec("id", f.get("id"), "goodsId", g.get("id"), "goodsName", g.get("name"),
                        "goodsCover", cover(g), "price", g.get("price"), "sellCount", s(g, "sell"), "createPlace", st.origin(g).get("originName"),
                        "sendPlace", st.repo(g).get("rName"), "createtime", f.get("date"), "status", st.onShelf(g) ? "1" : "0"));
            }
            List<Object> out = new ArrayList<>();
            byDay.forEach((d, v) -> out.add(rec("date", d, "value", v)));
            return out;
        });
        r.on("POST /api/user/deleteViewHist", q -> {
            long uid = q.uid();
            List<String> ids = csv(q.p("id"));
            if (!st.footprints.removeIf(f -> l(f, "userId") == uid && ids.contains(s(f, "id")))) throw new Fail(0, "足迹不存在");
            return new Server.Done("删除成功", null);
        });
        // ---- system ----
        r.on("GET /api/system/confirm_deal", q -> rec("result", list(q.user(), "deals").contains(q.p("deal"))));
        r.on("POST /api/system/confirm_deal", q -> {
            if (!((Map<String, Object>) st.seed.get("texts")).containsKey(q.p("deal"))) throw new Fail(0, "协议不存在");
            List<Object> deals = list(q.user(), "deals");
            if (!deals.contains(q.p("deal"))) deals.add(q.p("deal"));
            return new Server.Done("已同意协议", null);
        });
        r.on("GET /api/system/text", q -> {
            Object t = ((Map<String, Object>) st.seed.get("texts")).get(q.p("name"));
            if (t == null) throw new Fail(0, "协议不存在", rec("content", ""));
            return rec("content", t, "result", q.userOrNull() != null && list(q.userOrNull(), "deals").contains(q.p("name")));
        });
        r.on("GET /api/index/get_version", q -> st.seed.get("version"));
        // ---- addresses and chains ----
        r.on("ANY /api/address", q -> chainsOf(q.uid()));
        r.on("ANY /api/address/getStore", q -> chainsOf(q.uid()));
        r.on("GET /api/address/get_default", q -> {
            long uid = q.uid();
            return first(st.chains, c -> l(c, "userId") == uid && "1".equals(s(c, "isdefault")));
        });
        r.on("POST /api/address/addStoreName", q -> {
            long uid = q.uid();
            String name = q.p("storeName").trim();
            if (name.isEmpty()) throw new Fail(0, "请填写连锁名称");
            if (first(st.chains, c -> l(c, "userId") == uid && s(c, "storeName").equals(name)) != null) throw new Fail(0, "连锁名称已存在");
            long id = st.nextId();
            st.chains.add(rec("storeId", id, "userId", uid, "storeName", name, "isdefault", chainsOf(uid).isEmpty() ? "1" : "0", "list", new ArrayList<>()));
            return new Server.Done("新增成功", String.valueOf(id));
        });
        r.on("POST /api/address/setStoreName", q -> {
            String name = q.p("storeName").trim();
            if (name.isEmpty()) throw new Fail(0, "请填写连锁名称");
            chain(q).put("storeName", name);
            return new Server.Done("修改成功", null);
        });
        r.on("POST /api/address/setDefault", q -> {
            Map<String, Object> c = chain(q);
            for (Map<String, Object> x : chainsOf(q.uid())) x.put("isdefault", x == c ? "1" : "0");
            return new Server.Done("设置成功", null);
        });
        r.on("POST /api/address/delete", q -> {
            long uid = q.uid();
            if (q.has("addressId")) {
                for (Map<String, Object> c : chainsOf(uid))
                    if (maps(c, "list").removeIf(p -> s(p, "addressId").equals(q.p("addressId")))) return new Server.Done("删除成功", null);
                throw new Fail(0, "地址不存在");
            }
            Map<String, Object> c = chain(q);
            st.chains.remove(c);
            List<Map<String, Object>> rest = chainsOf(uid);
            if ("1".equals(s(c, "isdefault")) && !rest.isEmpty()) rest.get(0).put("isdefault", "1");
            return new Server.Done("删除成功", null);
        });
        r.on("POST /api/address/handle", q -> {
            for (String k : new String[]{"contactPerson", "contactMobile", "province", "city", "address"})
                if (q.p(k).trim().isEmpty()) throw new Fail(0, "请完整填写收货信息");
            Map<String, Object> c = chain(q);
            Map<String, Object> p = null;
            if (q.has("addressId")) {
                for (Map<String, Object> x : chainsOf(q.uid())) {
                    Map<String, Object> f = first(maps(x, "list"), a -> s(a, "addressId").equals(q.p("addressId")));
                    if (f != null) { p = f; if (x != c) { maps(x, "list").remove(f); maps(c, "list").add(f); } }
                }
                if (p == null) throw new Fail(0, "地址不存在");
            } else {
                p = rec("addressId", st.nextId());
                maps(c, "list").add(p);
            }
            for (String k : new String[]{"contactPerson", "contactMobile", "province", "city", "district", "address"}) p.put(k, q.p(k).trim());
            return new Server.Done(q.has("addressId") ? "修改成功" : "创建成功", null);
        });
        // ---- purchase plans ----
        r.on("GET /api/intention", q -> {
            long uid = q.uid();
            return rec("intention", where(st.plans, p -> l(p, "userId") == uid));
        });
        r.on("POST /api/intention/handle", q -> {
            long uid = q.uid();
            List<Object> cats = new ArrayList<>();
            for (Map<String, Object> c : jsonList(q.p("category"))) {
                List<Object> imgs = c.get("imgList") instanceof List && !((List<Object>) c.get("imgList")).isEmpty()
                        ? (List<Object>) c.get("imgList") : new ArrayList<>(csv(s(c, "img")));
                Map<String, Object> cat = st.cats.get(toLong(c.get("cthreeId")));   // the app sends the id only
                cats.add(rec("buyNum", toLong(c.get("buyNum")), "cthreeId", toLong(c.get("cthreeId")), "name", cat == null ? s(c, "name") : cat.get("name"), "img", imgs));
            }
            if (cats.isEmpty()) throw new Fail(0, "请添加采购品类");
            Map<String, Object> p;
            if (q.has("intentionId")) {
                p = first(st.plans, x -> l(x, "userId") == uid && s(x, "intentionId").equals(q.p("intentionId")));
                if (p == null) throw new Fail(0, "采购计划不存在");
            } else {
                p = rec("intentionId", String.valueOf(st.nextId()), "userId", uid);
                st.plans.add(0, p);
            }
            for (String k : new String[]{"intentionTime", "province", "city", "season", "fee"}) p.put(k, q.p(k));
            p.put("category", cats);
            return new Server.Done(q.has("intentionId") ? "修改成功" : "添加成功", null);
        });
        r.on("POST /api/intention/delete", q -> {
            long uid = q.uid();
            if (!st.plans.removeIf(x -> l(x, "userId") == uid && s(x, "intentionId").equals(q.p("intentionId")))) throw new Fail(0, "采购计划不存在");
            return new Server.Done("删除成功", null);
        });
        // ---- notices ----
        r.on("GET /api/msg", q -> {
            long uid = q.uid();
            List<Map<String, Object>> all = where(st.notices, n -> l(n, "userId") == uid);
            List<Object> lists = new ArrayList<>();
            for (Map<String, Object> n : page(all, Math.max(1, q.i("page")) - 1, 10))
                lists.add(rec("title", n.get("title"), "createtime", n.get("createtime"), "msgType", n.get("msgType"), "extraId", n.get("extraId")));
            return rec("lastPage", Math.max(1, (all.size() + 9) / 10), "lists", lists);
        });
        r.on("GET /api/msg/detail", q -> {
            long uid = q.uid();
            Map<String, Object> n = first(st.notices, x -> l(x, "userId") == uid && s(x, "extraId").equals(q.p("extraId"))
                    && (!q.has("msgType") || s(x, "msgType").equals(q.p("msgType"))));
            if (n == null) throw new Fail(0, "消息不存在");
            Map<String, Object> d = new LinkedHashMap<>(n);
            d.remove("userId");
            return d;
        });
        // ---- business cards ----
        r.on("GET /api/user_card", q -> {
            long uid = q.uid();
            List<Map<String, Object>> mine = where(st.cards, c -> l(c, "userId") == uid);
            Set<Long> others = new HashSet<>();
            for (Map<String, Object> c : st.cards)
                if (l(c, "userId") != uid && mine.stream().anyMatch(m -> s(m, "ctwoId").equals(s(c, "ctwoId")))) others.add(l(c, "userId"));
            return rec("hasPerson", others.size(), "myCard", mine);
        });
        r.on("GET /api/user_card/handle", q -> st.seed.get("cardOptions"));
        r.on("POST /api/user_card/handle", q -> {
            long uid = q.uid();
            Map<String, Object> one = null, two = null;
            for (Map<String, Object> o : maps((Map<String, Object>) st.seed.get("cardOptions"), "cardItem"))
                if (s(o, "oneCardId").equals(q.p("coneId"))) {
                    one = o;
                    two = first(maps(o, "twoCard"), t -> s(t, "twoCardId").equals(q.p("ctwoId")));
                }
            if (one == null || two == null) throw new Fail(0, "请选择身份");
            Map<String, Object> c;
            if (q.has("carId")) {
                c = first(st.cards, x -> l(x, "userId") == uid && s(x, "carId").equals(q.p("carId")));
                if (c == null) throw new Fail(0, "名片不存在");
            } else {
                c = rec("carId", String.valueOf(st.nextId()), "userId", uid);
                st.cards.add(c);
            }
            for (String k : new String[]{"coneId", "ctwoId", "area", "year", "address", "monSellPrice", "teamCount", "businessRange"}) c.put(k, q.p(k));
            c.put("oneName", one.get("oneCardName"));
            c.put("twoName", two.get("twoCardName"));
            return new Server.Done("操作成功", c.get("carId"));
        });
        r.on("POST /api/user_card/delete", q -> {
            long uid = q.uid();
            if (!st.cards.removeIf(x -> l(x, "userId") == uid && s(x, "carId").equals(q.p("cardId")))) throw new Fail(0, "名片不存在");
            return new Server.Done("删除成功", null);
        });
        // ---- shops ----
        r.on("GET /api/store", q -> {
            long uid = q.uid();
            return where(st.stores, x -> l(x, "userId") == uid);
        });
        r.on("POST /api/store/handle", q -> {
            long uid = q.uid();
            for (String k : new String[]{"contactPerson", "contactMobile", "storeName", "address"})
                if (q.p(k).trim().isEmpty()) throw new Fail(0, "请完整填写店铺信息");
            Map<String, Object> s;
            if (q.has("storeId")) {
                s = first(st.stores, x -> l(x, "userId") == uid && s(x, "storeId").equals(q.p("storeId")));
                if (s == null) throw new Fail(0, "店铺不存在");
            } else {
                s = rec("storeId", String.valueOf(st.nextId()), "userId", uid);
                st.stores.add(s);
            }
            for (String k : new String[]{"storeName", "contactPerson", "contactMobile", "address"}) s.put(k, q.p(k).trim());
            return new Server.Done(q.has("storeId") ? "修改成功" : "添加成功", null);
        });
        r.on("POST /api/store/delete", q -> {
            long uid = q.uid();
            if (!st.stores.removeIf(x -> l(x, "userId") == uid && s(x, "storeId").equals(q.p("storeId")))) throw new Fail(0, "店铺不存在");
            return new Server.Done("删除成功", null);
        });
    }

    static void password(String pwd, String again) {
        if (pwd.length() < 6) throw new Fail(0, "密码至少6位");
        if (!pwd.equals(again)) throw new Fail(0, "两次密码不一致");
    }

    List<Map<String, Object>> chainsOf(long uid) { return where(st.chains, c -> l(c, "userId") == uid); }

    Map<String, Object> chain(Server.Req q) {
        long uid = q.uid();
        Map<String, Object> c = first(st.chains, x -> l(x, "userId") == uid && s(x, "storeId").equals(q.p("storeId")));
        if (c == null) throw new Fail(0, "请选择连锁");
        return c;
    }
}
