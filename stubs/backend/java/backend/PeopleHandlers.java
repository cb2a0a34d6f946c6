/*
 * Stand-in for the app's backend (the real one can't be had): people as others see them. The
 * volunteer directory (search, filters, sorting), volunteer detail and favourites, and the
 * evaluation lists of volunteers and users plus the user's home page seen by volunteers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class PeopleHandlers extends Handlers {

    PeopleHandlers(Store s) {
        super(s);
    }

    @Override
    String[] paths() {
        return new String[]{"user/serverUserList", "user/serverUserDetail", "user/myServerUser",
                "user/collectServerUser", "user/evaluateList", "volunteer/myEvaluateList",
                "volunteer/userCommentList", "volunteer/patientDetail"};
    }

    @Override
    JsonObject handle(String path, Req r) {
        JsonObject d = new JsonObject();
        if ("user/serverUserList".equals(path)) {
            Store.Account me = r.me();
            List<Store.Account> found = new ArrayList<Store.Account>();
            Set<Integer> served = servedBy(me);
            for (Store.Account v : s.accounts.values()) {
                if (v.role == Store.VOLUNTEER && v.certStatus == 2 && !v.frozen
                        && (r.integer("type", 1) != 2 || served.contains(v.id))
                        && Store.displayName(v).contains(r.str("name"))
                        && (!r.has("city") || v.city.length() == 0 || Store.sameCity(v.city, r.str("city")))
                        && typeMatches(v, r.str("serverType"))) {
                    found.add(v);
                }
            }
            sort(found, r.integer("screen", 0));
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (Store.Account v : found) {
                rows.add(volunteerCard(v, "id", true));
            }
            return withList(page(rows, r));
        } else if ("user/serverUserDetail".equals(path)) {
            Store.Account me = r.me();
            Store.Account v = volunteer(r.str("volunId"));
            d.addProperty("volunImg", v.img);
            d.addProperty("volunName", Store.displayName(v));
            d.addProperty("phone", v.phone);
            d.addProperty("serverType", s.serverTypeNames(v));
            d.addProperty("grInfo", v.grInfo);
            d.addProperty("servenumber", String.valueOf(s.serveNumber(v)));
            d.addProperty("creditin", String.valueOf(v.points));
            d.addProperty("starbar", String.valueOf(s.rating(v, 1)));
            d.addProperty("iscollect", me.favourites.contains(v.id) ? 1 : 0);
            JsonArray list = new JsonArray();
            for (Store.Evaluation e : s.evaluationsAbout(v.id, 1)) {
                list.add(evaluation(e, false));
            }
            d.add("list", list);
        } else if ("user/myServerUser".equals(path)) {
            Store.Account me = r.me();
            List<Integer> ids = new ArrayList<Integer>(r.integer("type", 1) == 2 ? servedBy(me) : me.favourites);
            Collections.reverse(ids); // newest first
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (Integer id : ids) {
                rows.add(volunteerCard(s.accounts.get(id), "volunId", true));
            }
            return withList(page(rows, r));
        } else if ("user/collectServerUser".equals(path)) {
            Store.Account me = r.me();
            Store.Account v = volunteer(r.str("volunId"));
            if (r.integer("type", 1) == 2) {
                me.favourites.remove(v.id);
                r.msg = "已取消收藏";
            } else {
                me.favourites.remove(v.id);
                me.favourites.add(v.id);
                r.msg = "收藏成功";
            }
        } else if ("user/evaluateList".equals(path) || "volunteer/myEvaluateList".equals(path)) {
            Store.Account v = "user/evaluateList".equals(path) ? volunteer(r.str("volunId")) : r.me();
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (Store.Evaluation e : s.evaluationsAbout(v.id, 1)) {
                rows.add(evaluation(e, false));
            }
            d.addProperty("starbar", String.valueOf(s.rating(v, 1)));
            d.addProperty("number", rows.size());
            d.add("list", page(rows, r));
        } else if ("volunteer/userCommentList".equals(path)) {
            Store.Account u = user(r.str("id"));
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (Store.Evaluation e : s.evaluationsAbout(u.id, 2)) {
                rows.add(evaluation(e, false));
            }
            d.addProperty("creditin", String.valueOf(s.rating(u, 2)));
            d.addProperty("total", rows.size());
            d.add("list", page(rows, r));
        } else if ("volunteer/patientDetail".equals(path)) {
            Store.Account u = user(r.str("id"));
            int done = 0;
            for (Store.Order o : s.orders.values()) {
                if (o.mid == u.id && o.userstatus == 5) {
                    done++;
                }
            }
            d.addProperty("img", u.img);
            d.addProperty("name", Store.displayName(u));
            d.addProperty("city", u.city);
            d.addProperty("zatype", s.zatype(u));
            d.addProperty("illhistory", u.illhistory);
            d.addProperty("number", done);
            d.addProperty("creditin", String.valueOf(s.rating(u, 2)));
            d.addProperty("integra", String.valueOf(u.points));
            d.addProperty("selfImg", u.selfimg);
            JsonArray list = new JsonArray();
            for (Store.Evaluation e : s.evaluationsAbout(u.id, 2)) {
                list.add(evaluation(e, true));
            }
            d.add("comment", list);
        }
        return d;
    }

    private Store.Account volunteer(String id) {
        Store.Account v = s.account(id);
        if (v == null || v.role != Store.VOLUNTEER) {
            throw new Req.Fail("服务人员不存在");
        }
        return v;
    }

    private Store.Account user(String id) {
        Store.Account u = s.account(id);
        if (u == null || u.role != Store.USER) {
            throw new Req.Fail("用户不存在");
        }
        return u;
    }

    /** Volunteers who completed an order of this user, in order of service. */
    private Set<Integer> servedBy(Store.Account me) {
        Set<Integer> ids = new LinkedHashSet<Integer>();
        for (Store.Order o : s.orders.values()) {
            if (o.mid == me.id && o.userstatus == 5) {
                for (Store.OrderVol v : o.vols) {
                    ids.remove(v.vid);
                    ids.add(v.vid);
                }
            }
        }
        return ids;
    }

    /** serverType "0"/"" = all, else a comma-joined list of service-type ids. */
    private static boolean typeMatches(Store.Account v, String filter) {
        if (filter.length() == 0 || "0".equals(filter)) {
            return true;
        }
        for (String want : filter.split(",")) {
            for (String have : v.servertype.split(",")) {
                if (want.trim().length() > 0 && want.trim().equals(have.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** screen: 0 default (newest account first), 1 credit points, 2 service count, 3 rating. */
    private void sort(List<Store.Account> list, final int screen) {
        Collections.sort(list, new Comparator<Store.Account>() {
            @Override
            public int compare(Store.Account a, Store.Account b) {
                double x = key(a);
                double y = key(b);
                return x < y ? 1 : x > y ? -1 : b.id - a.id;
            }

            private double key(Store.Account v) {
                return screen == 1 ? v.points : screen == 2 ? s.serveNumber(v) : screen == 3 ? s.rating(v, 1) : v.id;
            }
        });
    }
}
