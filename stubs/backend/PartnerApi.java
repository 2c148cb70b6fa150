// A stand-in for the app's backend (not the real server): the partner programme, zero-stock supplier
// applications, after-sale work orders, and the admin paths that
// stand for the platform's staff: POST /admin/advance?mobile=..&kind=partner|supplier|order|return|service|rush
// moves that user's record one state on (rush: ends goodsId's rush); GET /admin/sms?mobile=..&event=.. answers the last SMS code.
package backend;

import java.text.SimpleDateFormat;
import java.util.*;

import static backend.Store.*;

@SuppressWarnings("unchecked")
class PartnerApi {
    final Store st;

    PartnerApi(Store st) { this.st = st; }

    void routes(Server r) {
        r.on("GET /api/partner", q -> partner(q.user()));
        r.on("GET /api/partner/statistics", q -> {
            Map<String, Object> u = q.user(), out = partner(u);
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            long first = c.getTimeInMillis() / 1000;
            c.add(Calendar.MONTH, 1);
            long last = c.getTimeInMillis() / 1000 - 1;
            double sons = 0;
            List<Map<String, Object>> sonList = sons(u);
            for (Map<String, Object> s : sonList) sons += paid(s, first, last);
            out.put("firstday", first);
            out.put("lastday", last);
            out.put("myCount", money(paid(u, first, last)));
            out.put("sonCount", sonList.size());
            out.put("inviteCount", toDouble(money(sons)));
            return out;
        });
        r.on("GET /api/partner/member", q -> st.seed.get("levels"));
        r.on("GET /api/partner/get_bank", q -> new OrderApi(st).payResult(new ArrayList<>()).get("bankMsg"));
        r.on("POST /api/partner/bind_bank", q -> {
            Map<String, Object> u = q.user();
            if (!st.smsOk(q.p("mobile"), "pertner", q.p("captcha"))) throw new Fail(0, "验证码错误");
            if (q.p("bankNo").trim().isEmpty() || q.p("person").trim().isEmpty()) throw new Fail(0, "请填写银行卡号和持卡人");
            u.put("userBank", true);
            u.put("bank", rec("mobile", q.p("mobile"), "bankNo", q.p("bankNo"), "person", q.p("person")));
            return new Server.Done("绑定成功", null);
        });
        r.on("POST /api/partner/submit", q -> {
            Map<String, Object> u = q.user(), a = (Map<String, Object>) u.get("apply");
            if (a != null && !"2".equals(s(a, "audit")) && !"0".equals(s(u, "doApply")) && !member(u)) throw new Fail(0, "您已提交过申请");
            Map<String, Object> level = level(q.p("level"));
            if (level == null) throw new Fail(0, "请选择合伙人等级");
            if (q.p("province").isEmpty() || q.p("city").isEmpty() || q.p("address").trim().isEmpty()) throw new Fail(0, "请填写经营地址");
            Map<String, Object> apply = rec("id", String.valueOf(st.nextId()), "audit", "0", "level", s(level, "level"), "payStatus", "0");
            for (String k : new String[]{"province", "city", "district", "address", "businessLicense", "legalMan", "accountsLicense"}) apply.put(k, q.p(k));
            Map<String, Object> inviter = st.userById(toLong(q.p("inviteUserId")));
            if (inviter != null && inviter != u) u.put("inviter", inviter.get("user_id"));
            u.put("apply", apply);
            u.put("doApply", "1");
            return new Server.Done("申请已提交，请等待审核", null);
        });
        r.on("POST /api/partner/upload_payImg", q -> {
            Map<String, Object> u = q.user(), a = (Map<String, Object>) u.get("apply");
            if (a == null || !s(a, "id").equals(q.p("id"))) throw new Fail(0, "申请不存在");
            boolean due = "1".equals(s(u, "doApply")) && "1".equals(s(a, "audit")) || "2".equals(s(u, "doApply")) && "2".equals(s(a, "payStatus"));
            if (!due) throw new Fail(0, "当前无需缴费");
            if (q.p("payImg").isEmpty()) throw new Fail(0, "请上传汇款凭证");
            a.put("payImg", q.p("payImg"));
            a.put("payStatus", "0");
            u.put("doApply", "2");
            return new Server.Done("凭证已提交，请等待审核", null);
        });
        r.on("GET /api/partner/create_son", q -> {
            Map<String, Object> u = q.user();
            if (!member(u)) throw new Fail(0, "成为合伙人后才能开通子账号");
            u.put("haveSon", true);
            return new Server.Done("已开通子账号", null);
        });
        r.on("GET /api/partner/rank", q -> {
            Map<String, Object> u = q.user();
            int year = q.has("searchYear") ? q.i("searchYear") : Calendar.getInstance().get(Calendar.YEAR);
            int m1 = 1, m2 = 12;
            if (q.has("searchJi")) { m1 = q.i("searchJi") * 3 - 2; m2 = m1 + 2; }
            if (q.has("searchMon")) m1 = m2 = q.i("searchMon");
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, m1 - 1, 1);
            long from = c.getTimeInMillis() / 1000;
            c.set(year, m2, 1);
            long to = c.getTimeInMillis() / 1000 - 1;
            List<Map<String, Object>> who = "1".equals(q.p("type")) ? sons(u) : where(st.users, this::member);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> x : who) rows.add(rec("username", x.get("nickname"), "fee", paid(x, from, to)));
            rows.sort((a, b) -> Double.compare(toDouble(b.get("fee")), toDouble(a.get("fee"))));
            List<Object> lists = new ArrayList<>();
            for (Map<String, Object> x : page(rows, Math.max(1, q.i("page")) - 1, 10)) lists.add(rec("username", x.get("username"), "payFee", money(toDouble(x.get("fee")))));
            return rec("lastPage", Math.max(1, (rows.size() + 9) / 10), "lists", lists);
        });
        r.on("GET /api/partner/get_year", q -> {
            TreeSet<String> years = new TreeSet<>(Comparator.reverseOrder());
            years.add(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
            for (Map<String, Object> o : st.orders) if (l(o, "payTime") > 0) years.add(new SimpleDateFormat("yyyy").format(new Date(l(o, "payTime") * 1000)));
            return new ArrayList<>(years);
        });
        r.on("GET /api/partner/get_invite", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : maps(q.user(), "invites")) out.add(inviter(st.userById(l(i, "userId")), s(i, "time")));
            return out;
        });
        r.on("GET /api/partner/search_user", q -> {
            Map<String, Object> me = q.user();
            String kw = q.p("keyWord").trim();
            if (kw.length() < 3) throw new Fail(0, "请输入至少3位手机号");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : where(st.users, x -> x != me && s(x, "mobile").contains(kw))) out.add(inviter(x, ""));
            return out;
        });
        r.on("POST /api/partner/send_invite", q -> {
            Map<String, Object> me = q.user(), to = st.userById(toLong(q.p("inviteUserId")));
            if (!member(me)) throw new Fail(0, "成为合伙人后才能邀请");
            if (to == null || to == me) throw new Fail(0, "用户不存在");
            if (member(to)) throw new Fail(0, "该用户已是合伙人");
            List<Map<String, Object>> invites = maps(me, "invites");
            invites.removeIf(i -> l(i, "userId") == l(to, "user_id"));
            invites.add(0, rec("userId", to.get("user_id"), "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            st.notice(l(to, "user_id"), "2", me.get("user_id"), s(me, "nickname") + "邀请您成为合伙人",
                    "<p>" + s(me, "nickname") + "邀请您加入合伙人计划，点击查看并申请。</p>", null);
            return new Server.Done("已发送邀请", null);
        });
        // ---- zero-stock supplier ----
        r.on("GET /api/zero", q -> {
            Map<String, Object> u = q.user(), sup = supply(l(u, "user_id"));
            return rec("applyStatus", sup != null, "goods", rec("name", sup == null ? u.get("nickname") : sup.get("name"),
                    "mobile", sup == null ? u.get("mobile") : sup.get("mobile")));
        });
        r.on("POST /api/zero/submit", q -> {
            long uid = q.uid();
            Map<String, Object> sup = supply(uid);
            List<String> imgs = csv(q.p("goodsImg"));
            if (q.p("name").trim().isEmpty() || q.p("mobile").trim().isEmpty()) throw new Fail(0, "请填写联系人和电话");
            if (imgs.isEmpty()) throw new Fail(0, "请上传商品图片");
            if (q.params.containsKey("companyName")) {
                if (sup != null) throw new Fail(0, "您已提交过申请");
                for (String k : new String[]{"companyName", "businessLicense", "legalMan", "accountsLicense"})
                    if (q.p(k).isEmpty()) throw new Fail(0, "请完整填写公司信息并上传证照");
                sup = rec("id", String.valueOf(st.nextId()), "userId", uid, "audit", "0", "createtime", now());
                for (String k : new String[]{"companyName", "businessLicense", "legalMan", "accountsLicense"}) sup.put(k, q.p(k));
                st.supplies.add(0, sup);
            } else if (sup == null) {
                throw new Fail(0, "请先提交供应商申请");
            }
            sup.put("name", q.p("name").trim());
            sup.put("mobile", q.p("mobile").trim());
            list(sup, "goodsImg").addAll(imgs);
            sup.put("audit", "0");
            return new Server.Done("提交成功，请等待审核", null);
        });
        // ---- after-sale work orders ----
        r.on("GET /api/service", q -> rec("common", st.seed.get("faq")));
        r.on("ANY /api/service/myself", q -> {
            long uid = q.uid();
            return where(st.works, w -> l(w, "userId") == uid);
        });
        r.on("POST /api/service/add", q -> {
            long uid = q.uid();
            if (q.has("orderNo") && first(st.orders, o -> l(o, "userId") == uid && s(o, "orderNo").equals(q.p("orderNo"))) == null)
                throw new Fail(0, "订单不存在");
            for (String k : new String[]{"person", "mobile", "desc"}) if (q.p(k).trim().isEmpty()) throw new Fail(0, "请填写联系人、电话和问题描述");
            long id = st.nextId();
            String no = "GD" + id;
            Map<String, Object> w = rec("id", id, "sNo", no, "userId", uid, "answer", "", "status", "1", "createtime", now());
            for (String k : new String[]{"certNo", "orderNo", "mobile", "person", "title", "desc"}) w.put(k, q.p(k));
            st.works.add(0, w);
            return new Server.Done("创建成功", null);
        });
        r.on("POST /api/service/reject", q -> {
            long uid = q.uid();
            Map<String, Object> w = first(st.works, x -> l(x, "userId") == uid && s(x, "id").equals(q.p("id")));
            if (w == null) throw new Fail(0, "工单不存在");
            w.put("status", "2");
            return new Server.Done("已反馈为已解决", null);
        });
        // ---- admin ----
        r.on("ANY /admin/advance", this::advance);
        r.on("ANY /admin/sms", q -> {
            String code = st.sms.get(q.p("mobile") + "|" + q.p("event"));
            if (code == null) throw new Fail(0, "没有发给该号码的验证码");
            return code;
        });
    }

    Map<String, Object> partner(Map<String, Object> u) {
        Map<String, Object> a = (Map<String, Object>) u.get("apply");
        return rec("userBank", Boolean.TRUE.equals(u.get("userBank")), "doApply", s(u, "doApply"),
                "apply", a == null ? null : rec("id", a.get("id"), "audit", a.get("audit"), "level", a.get("level"), "payStatus", a.get("payStatus")),
                "member", a == null ? null : level(s(a, "level")), "inviteUserId", u.containsKey("inviter") ? s(u, "inviter") : "",
                "doInvite", member(u), "haveSon", Boolean.TRUE.equals(u.get("haveSon")));
    }

    Map<String, Object> level(String id) { return first(maps(st.seed, "levels"), x -> s(x, "id").equals(id) || s(x, "level").equals(id)); }

    boolean member(Map<String, Object> u) {
        Map<String, Object> a = (Map<String, Object>) u.get("apply");
        return a != null && "2".equals(s(u, "doApply")) && "1".equals(s(a, "payStatus"));
    }

    List<Map<String, Object>> sons(Map<String, Object> u) { return where(st.users, x -> l(x, "inviter") == l(u, "user_id") && x.containsKey("apply")); }

    double paid(Map<String, Object> u, long from, long to) {
        double sum = 0;
        for (Map<String, Object> o : st.orders)
            if (l(o, "userId") == l(u, "user_id") && l(o, "payTime") >= from && l(o, "payTime") <= to) sum += toDouble(o.get("payFee"));
        return sum;
    }

    Map<String, Object> inviter(Map<String, Object> x, String time) {
        Map<String, Object> a = (Map<String, Object>) x.get("apply");
        return rec("inviteUserId", s(x, "user_id"), "avatar", x.get("avatar"), "nickname", x.get("nickname"),
                "name", member(x) ? s(level(s(a, "level")), "name") : "", "inviteTime", time);
    }

    Map<String, Object> supply(long uid) { return first(st.supplies, x -> l(x, "userId") == uid); }

    /** The staff's step: moves the named user's record of the given kind one state on (reject=1 turns it down where that exists). */
    Object advance(Server.Req q) {
        Map<String, Object> u = st.userByMobile(q.p("mobile"));
        if (u == null) throw new Fail(0, "用户不存在: " + q.p("mobile"));
        long uid = l(u, "user_id");
        boolean reject = "1".equals(q.p("reject"));
        String kind = q.has("kind") ? q.p("kind") : "partner";
        switch (kind) {
            case "partner": {
                Map<String, Object> a = (Map<String, Object>) u.get("apply");
                if (a == null) throw new Fail(0, "没有合伙人申请");
                if ("1".equals(s(u, "doApply")) && "0".equals(s(a, "audit"))) a.put("audit", reject ? "2" : "1");
                else if ("1".equals(s(u, "doApply")) && "1".equals(s(a, "audit"))) { u.put("doApply", "2"); a.put("payStatus", "0"); }
                else if ("2".equals(s(u, "doApply")) && "0".equals(s(a, "payStatus"))) a.put("payStatus", reject ? "2" : "1");
                else throw new Fail(0, "申请不能再推进");
                String state = "2".equals(s(a, "audit")) || "2".equals(s(a, "payStatus")) ? "rejected" : member(u) ? "member"
                        : "2".equals(s(u, "doApply")) ? "paid" : "1".equals(s(a, "audit")) ? "audited" : "applied";
                return rec("state", state, "doApply", u.get("doApply"), "audit", a.get("audit"), "payStatus", a.get("payStatus"));
            }
            case "supplier": {
                Map<String, Object> sup = first(st.supplies, x -> l(x, "userId") == uid && "0".equals(s(x, "audit")));
                if (sup == null) throw new Fail(0, "没有待审核的供应商申请");
                sup.put("audit", reject ? "2" : "1");
                st.notice(uid, "4", sup.get("id"), reject ? "供应商审核未通过" : "供应商审核通过",
                        reject ? "<p>您的零库存供应商申请未通过，请修改后重新提交。</p>" : "<p>您的零库存供应商申请已通过审核。</p>",
                        rec("applyName", sup.get("name"), "applyMobile", sup.get("mobile"), "audit", sup.get("audit")));
                return rec("state", reject ? "rejected" : "audited", "id", sup.get("id"), "goodsImg", sup.get("goodsImg"));
            }
            case "order": {
                Map<String, Object> o = first(st.orders, x -> l(x, "userId") == uid && !x.containsKey("deleted")
                        && (q.has("orderNo") ? s(x, "orderNo").equals(q.p("orderNo")) : "123".contains(s(x, "orderStatus"))));
                if (o == null) throw new Fail(0, "没有可推进的订单");
                return new OrderApi(st).advance(o);
            }
            case "return": {
                Map<String, Object> ret = null;
                for (Map<String, Object> x : st.returns) if (l(x, "userId") == uid && "0".equals(s(x, "status"))) ret = x;
                if (ret == null) throw new Fail(0, "没有待审核的退货申请");
                ret.put("status", reject ? "2" : "1");
                Map<String, Object> to = (Map<String, Object>) st.seed.get("returnAddress");
                st.notice(uid, "3", ret.get("id"), reject ? "退货申请未通过" : "退货申请已通过",
                        reject ? "<p>您的退货申请未通过。</p>" : "<p>退货申请已通过，请将商品寄回以下地址，并在包裹内注明订单号。</p>",
                        rec("person", to.get("person"), "address", to.get("address"), "mobile", to.get("mobile"), "orderNo", ret.get("orderNo")));
                return rec("state", reject ? "rejected" : "approved", "orderNo", ret.get("orderNo"));
            }
            case "rush": {   // ends the goods' rush now, or with end=H sets it to end H hours from now
                Map<String, Object> g = st.goodsOr(q.p("goodsId"), "商品不存在");
                g.put("endTime", now() + (q.has("end") ? toLong(q.p("end")) * 3600 : -1));
                return rec("goodsId", g.get("id"), "endTime", g.get("endTime"));
            }
            case "service": {
                Map<String, Object> w = first(st.works, x -> l(x, "userId") == uid && "1".equals(s(x, "status")));
                if (w == null) throw new Fail(0, "没有待处理的工单");
                w.put("status", "3");
                w.put("answer", st.seed.get("serviceAnswer"));
                return rec("state", "answered", "id", w.get("id"));
            }
            default:
                throw new Fail(0, "kind must be partner, supplier, order, return, rush or service");
        }
    }
}
