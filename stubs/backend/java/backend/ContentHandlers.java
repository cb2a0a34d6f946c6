/*
 * Stand-in for the app's backend (the real one can't be had): read-only content. Home pages of
 * both roles (platform counters, latest notice), notices, open cities, service types with their
 * city prices, agreements, the volunteer ticker, and the volunteer training video and quiz.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class ContentHandlers extends Handlers {

    ContentHandlers(Store s) {
        super(s);
    }

    @Override
    String[] paths() {
        return new String[]{"user/index", "volunteer/index", "user/afficheList", "user/getCityList",
                "user/variousPro", "user/serverTypeList", "volunteer/serverTypeList", "user/takeOrderReport",
                "volunteer/videoQuiz", "volunteer/videoDetection"};
    }

    @Override
    JsonObject handle(String path, Req r) {
        JsonObject d = new JsonObject();
        if ("user/index".equals(path) || "volunteer/index".equals(path)) {
            Store.Account a = r.me();
            boolean user = "user/index".equals(path);
            int orders = 0;
            double money = 0;
            int users = 0;
            int vols = 0;
            for (Store.Order o : s.orders.values()) {
                if (o.userstatus != 6) {
                    orders++;
                    money += o.paidBalance + o.paidFund;
                }
            }
            for (Store.Account x : s.accounts.values()) {
                if (x.certStatus == 2) {
                    if (x.role == Store.USER) {
                        users++;
                    } else {
                        vols++;
                    }
                }
            }
            Store.Notice n = s.latestNotice();
            if (user) {
                d.addProperty("ordersNum", orders);
            } else {
                d.addProperty("ordersNum", String.valueOf(orders));
            }
            d.addProperty("ordersMoney", money(money));
            d.addProperty("title", n == null ? "" : n.title);
            d.addProperty("content", n == null ? "" : n.content);
            d.addProperty("userNumber", String.valueOf(users));
            d.addProperty("volNumber", String.valueOf(vols));
            d.addProperty("isPayPass", a.payPass.length() > 0 ? 1 : 0);
            if (user) {
                s.expireFund(a);
                d.addProperty("cancelDay", String.valueOf(s.cancelsToday(a)));
                d.addProperty("benefit", a.benefit);
                d.addProperty("certStatus", a.certStatus);
            } else {
                JsonObject v = s.seedObj("homeVideo");
                d.addProperty("videoUrl", v.get("videoUrl").getAsString());
                d.addProperty("videoImg", v.get("videoImg").getAsString());
            }
        } else if ("user/afficheList".equals(path)) {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (Store.Notice n : s.notices) {
                JsonObject j = new JsonObject();
                j.addProperty("title", n.title);
                j.addProperty("content", n.content);
                j.addProperty("createtime", n.createtime);
                rows.add(j);
            }
            sortByTimeDesc(rows);
            return withList(page(rows, r));
        } else if ("user/getCityList".equals(path)) {
            JsonArray list = new JsonArray();
            for (String c : s.cities) {
                JsonObject j = new JsonObject();
                j.addProperty("city", c);
                list.add(j);
            }
            return withList(list);
        } else if ("user/variousPro".equals(path)) {
            JsonObject texts = s.seedObj("agreements");
            if (!texts.has(r.str("type"))) {
                throw new Req.Fail("协议不存在");
            }
            d.addProperty("content", texts.get(r.str("type")).getAsString());
        } else if ("user/serverTypeList".equals(path)) {
            JsonArray list = new JsonArray();
            if (!r.has("city") || s.openCity(r.str("city"))) {
                for (Store.ServiceType t : s.serviceTypes) {
                    JsonObject j = new JsonObject();
                    j.addProperty("id", t.id);
                    j.addProperty("serverName", t.name);
                    j.addProperty("serverMoney", t.serverMoney);
                    j.addProperty("hoursduty", t.hoursduty);
                    j.addProperty("hoursup", t.hoursup);
                    if (t.cityPrices != null) {
                        for (Map.Entry<String, Map<String, Double>> e : t.cityPrices.entrySet()) {
                            if (Store.sameCity(e.getKey(), r.str("city"))) {
                                for (Map.Entry<String, Double> p : e.getValue().entrySet()) {
                                    j.addProperty(p.getKey(), p.getValue());
                                }
                            }
                        }
                    }
                    list.add(j);
                }
            } else {
                r.msg = "该城市暂未开通服务";
            }
            return withList(list);
        } else if ("volunteer/serverTypeList".equals(path)) {
            JsonArray list = new JsonArray();
            for (Store.ServiceType t : s.serviceTypes) {
                JsonObject j = new JsonObject();
                j.addProperty("id", t.id);
                j.addProperty("name", t.name);
                list.add(j);
            }
            return withList(list);
        } else if ("user/takeOrderReport".equals(path)) {
            // the latest order taken on the platform
            Store.Order last = null;
            Store.OrderVol lastVol = null;
            for (Store.Order o : s.orders.values()) {
                for (Store.OrderVol v : o.vols) {
                    if (lastVol == null || v.time >= lastVol.time) {
                        last = o;
                        lastVol = v;
                    }
                }
            }
            String str = "";
            if (lastVol != null) {
                String name = Store.displayName(s.accounts.get(lastVol.vid));
                str = "志愿者" + (name.length() > 0 ? name.substring(0, 1) + "**" : "") + "刚刚接了一个"
                        + last.servertypename + "订单";
            }
            d.addProperty("str", str);
        } else if ("volunteer/videoQuiz".equals(path)) {
            JsonArray list = new JsonArray();
            int q = 0;
            for (JsonElement e : s.seed.getAsJsonArray("quiz")) {
                JsonObject src = e.getAsJsonObject();
                q++;
                JsonObject j = new JsonObject();
                j.addProperty("title", src.get("title").getAsString());
                j.addProperty("content", src.get("content").getAsString());
                JsonArray topics = new JsonArray();
                int n = 0;
                for (JsonElement oe : src.getAsJsonArray("options")) {
                    JsonObject opt = oe.getAsJsonObject();
                    JsonObject t = new JsonObject();
                    t.addProperty("id", q + "-" + (++n));
                    t.addProperty("tid", q);
                    t.addProperty("tcontent", opt.get("tcontent").getAsString());
                    t.addProperty("iszq", opt.get("iszq").getAsInt());
                    topics.add(t);
                }
                j.add("topicList", topics);
                list.add(j);
            }
            return withList(list);
        } else if ("volunteer/videoDetection".equals(path)) {
            return s.seedCopy("detectionVideo");
        }
        return d;
    }

    private static void sortByTimeDesc(List<JsonObject> rows) {
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                long x = a.get("createtime").getAsLong();
                long y = b.get("createtime").getAsLong();
                return x < y ? 1 : x > y ? -1 : 0;
            }
        });
    }
}
