/*
 * Stand-in for the app's backend (the real one can't be had): activities (seed rows) and sign-ups
 * by users and volunteers. Status follows the clock: 1 not started, 2 ongoing, 3 ended;
 * registration closes at the cut-off time. Fees are paid from the balance and refunded on cancel.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ActivityHandlers extends Handlers {

    ActivityHandlers(Store s) {
        super(s);
    }

    @Override
    String[] paths() {
        return new String[]{"user/activityList", "user/activityDetail", "user/myActivity", "user/ActiveUserDetail",
                "user/activityUserList", "user/HDapply", "user/callHDapply"};
    }

    @Override
    JsonObject handle(String path, Req r) {
        JsonObject d = new JsonObject();
        if ("user/activityList".equals(path)) {
            Store.Account me = s.account(r.str("userId"));
            int role = r.has("userstatus") ? r.integer("userstatus", 1) : me == null ? Store.USER : me.role;
            int type = r.integer("type", 0);
            String city = r.has("city") ? r.str("city") : me == null ? "" : me.city;
            String name = r.str("name");
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (Store.Activity a : s.activities) {
                if ((type != 1 || Store.sameCity(a.city, city)) && a.title.contains(name)
                        && feeMatches(a, role, r.integer("status", 1))) {
                    rows.add(row(a));
                }
            }
            return withList(page(rows, r));
        } else if ("user/activityDetail".equals(path)) {
            Store.Activity a = activity(r.str("id"));
            Store.Account me = s.account(r.str("userId"));
            d.addProperty("img", a.img);
            d.addProperty("title", a.title);
            d.addProperty("starttime", String.valueOf(a.starttime));
            d.addProperty("endtime", String.valueOf(a.endtime));
            d.addProperty("cuttime", String.valueOf(a.cuttime));
            d.addProperty("province", a.province);
            d.addProperty("city", a.city);
            d.addProperty("county", a.county);
            d.addProperty("addressinfo", a.addressinfo);
            d.addProperty("usernumber", a.usernumber);
            d.addProperty("userApplynumber", applied(a, Store.USER));
            d.addProperty("usermoney", a.usermoney);
            d.addProperty("volunnumber", a.volunnumber);
            d.addProperty("volunApplynumber", applied(a, Store.VOLUNTEER));
            d.addProperty("volunmoney", a.volunmoney);
            d.addProperty("applyneed", a.applyneed);
            d.addProperty("acvoice", a.acvoice);
            d.addProperty("content", a.content);
            d.addProperty("hdbmsm", a.hdbmsm);
            d.addProperty("applytimejz", Store.now() > a.cuttime ? 1 : 0);
            d.addProperty("status", status(a));
            d.addProperty("isapply", me != null && signup(a, me) != null ? 1 : 0);
            d.add("userList", people(a, Store.USER));
            d.add("volunteerList", people(a, Store.VOLUNTEER));
        } else if ("user/myActivity".equals(path)) {
            Store.Account me = r.me();
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (Store.Signup g : s.signups) {
                Store.Activity a = s.activity(String.valueOf(g.aid));
                if (g.accountId == me.id && status(a) == r.integer("type", 1)
                        && feeMatches(a, me.role, r.integer("status", 1))) {
                    JsonObject j = row(a);
                    if (me.role == Store.VOLUNTEER) { // both roles' lists read user*: the caller's own figures
                        j.addProperty("usernumber", a.volunnumber);
                        j.addProperty("userApplynumber", applied(a, Store.VOLUNTEER));
                        j.addProperty("usermoney", (double) a.volunmoney);
                    }
                    rows.add(0, j);
                }
            }
            return withList(page(rows, r));
        } else if ("user/ActiveUserDetail".equals(path)) {
            Store.Account me = r.me();
            d.addProperty("name", me.realname.length() > 0 ? me.realname : me.name);
            d.addProperty("phone", me.phone);
            d.addProperty("age", String.valueOf(Store.age(me)));
            d.addProperty("cardnumber", me.cardnumber);
        } else if ("user/activityUserList".equals(path)) {
            return withList(people(activity(r.str("id")), r.integer("type", 1) == 2 ? Store.VOLUNTEER : Store.USER));
        } else if ("user/HDapply".equals(path)) {
            Store.Account me = r.me();
            Store.Activity a = activity(r.str("aid"));
            if (status(a) == 3) {
                throw new Req.Fail("活动已结束");
            }
            if (Store.now() > a.cuttime) {
                throw new Req.Fail("报名已截止");
            }
            if (signup(a, me) != null) {
                throw new Req.Fail("您已报名该活动");
            }
            int limit = me.role == Store.USER ? a.usernumber : a.volunnumber;
            if (limit > 0 && applied(a, me.role) >= limit) {
                throw new Req.Fail("报名人数已满");
            }
            double fee = me.role == Store.USER ? a.usermoney : a.volunmoney;
            if (fee > 0) {
                Store.checkPay(me, r.str("pass"), fee);
                s.moveBalance(me, 5, -fee, fee, 0, a.id);
            }
            Store.Signup g = new Store.Signup();
            g.aid = a.id;
            g.accountId = me.id;
            g.role = me.role;
            g.name = r.has("name") ? r.str("name") : Store.displayName(me);
            g.phone = r.has("phone") ? r.str("phone") : me.phone;
            g.age = r.str("age");
            g.cardnumber = r.str("cardnumber");
            g.staffbody = r.str("staffbody");
            g.voice = r.str("voice");
            g.paid = fee;
            g.time = Store.now();
            s.signups.add(g);
            r.msg = "报名成功";
        } else if ("user/callHDapply".equals(path)) {
            Store.Account me = r.me();
            Store.Activity a = activity(r.str("id"));
            Store.Signup g = signup(a, me);
            if (g == null) {
                throw new Req.Fail("您未报名该活动");
            }
            if (status(a) == 3) {
                throw new Req.Fail("活动已结束");
            }
            s.signups.remove(g);
            if (g.paid > 0) {
                s.moveBalance(me, 6, g.paid, g.paid, 0, a.id);
            }
            r.msg = "已取消报名";
        }
        return d;
    }

    private Store.Activity activity(String id) {
        Store.Activity a = s.activity(id);
        if (a == null) {
            throw new Req.Fail("活动不存在");
        }
        return a;
    }

    static int status(Store.Activity a) {
        long now = Store.now();
        return now < a.starttime ? 1 : now <= a.endtime ? 2 : 3;
    }

    /** Fee filter: 1 all, 2 paid, 3 free (for the role's fee). */
    private static boolean feeMatches(Store.Activity a, int role, int status) {
        int fee = role == Store.VOLUNTEER ? a.volunmoney : a.usermoney;
        return status == 2 ? fee > 0 : status != 3 || fee == 0;
    }

    private int applied(Store.Activity a, int role) {
        int n = 0;
        for (Store.Signup g : s.signups) {
            if (g.aid == a.id && g.role == role) {
                n++;
            }
        }
        return n;
    }

    private Store.Signup signup(Store.Activity a, Store.Account me) {
        for (Store.Signup g : s.signups) {
            if (g.aid == a.id && g.accountId == me.id) {
                return g;
            }
        }
        return null;
    }

    private JsonArray people(Store.Activity a, int role) {
        JsonArray list = new JsonArray();
        for (Store.Signup g : s.signups) {
            if (g.aid == a.id && g.role == role) {
                Store.Account who = s.accounts.get(g.accountId);
                JsonObject j = new JsonObject();
                j.addProperty("img", who == null ? "" : who.img);
                j.addProperty("name", g.name);
                j.addProperty("time", String.valueOf(g.time));
                list.add(j);
            }
        }
        return list;
    }

    private JsonObject row(Store.Activity a) {
        JsonObject j = new JsonObject();
        j.addProperty("id", a.id);
        j.addProperty("img", a.img);
        j.addProperty("title", a.title);
        j.addProperty("content", a.summary);
        j.addProperty("city", a.city);
        j.addProperty("county", a.county);
        j.addProperty("starttime", a.starttime);
        j.addProperty("endtime", a.endtime);
        j.addProperty("usernumber", a.usernumber);
        j.addProperty("userApplynumber", applied(a, Store.USER));
        j.addProperty("usermoney", (double) a.usermoney);
        j.addProperty("volunnumber", a.volunnumber);
        j.addProperty("volunApplynumber", applied(a, Store.VOLUNTEER));
        j.addProperty("volunmoney", (double) a.volunmoney);
        return j;
    }
}
