/*
 * Stand-in for the app's backend (the real one can't be had): base of the endpoint groups. Each
 * group lists its paths (relative to /sws/api/) and answers them with the "data" object; JSON keys
 * are the app's bean field names.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

abstract class Handlers {
    final Store s;

    Handlers(Store s) {
        this.s = s;
    }

    /** Paths served, e.g. "user/login". */
    abstract String[] paths();

    /** Answers one call; the return value is the "data" object, r.msg the message. */
    abstract JsonObject handle(String path, Req r);

    /** One page (1-based) of rows. */
    static JsonArray page(List<JsonObject> rows, Req r) {
        JsonArray a = new JsonArray();
        int from = (r.page() - 1) * r.pageSize();
        for (int i = from; i < rows.size() && i < from + r.pageSize(); i++) {
            a.add(rows.get(i));
        }
        return a;
    }

    static JsonObject withList(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** Money as a numeric string with 2 decimals (for String money fields). */
    static String money(double v) {
        return String.format("%.2f", Store.r2(v));
    }

    /** An evaluation row {img, name, content, time, level} as the evaluation lists read it. */
    JsonObject evaluation(Store.Evaluation e, boolean levelAsString) {
        Store.Account author = s.accounts.get(e.authorId);
        JsonObject o = new JsonObject();
        o.addProperty("img", author == null ? "" : author.img);
        o.addProperty("name", Store.displayName(author));
        o.addProperty("content", e.content);
        o.addProperty("time", e.time);
        if (levelAsString) {
            o.addProperty("level", String.valueOf(e.level));
        } else {
            o.addProperty("level", e.level);
        }
        return o;
    }

    /** A volunteer card, as the volunteer lists read it (id under idKey, as int or String). */
    JsonObject volunteerCard(Store.Account v, String idKey, boolean idAsInt) {
        JsonObject o = new JsonObject();
        if (idAsInt) {
            o.addProperty(idKey, v.id);
        } else {
            o.addProperty(idKey, String.valueOf(v.id));
        }
        o.addProperty("volunName", Store.displayName(v));
        o.addProperty("volunImg", v.img);
        o.addProperty("sex", v.sex);
        o.addProperty("age", Store.age(v));
        o.addProperty("starbar", s.rating(v, 1));
        o.addProperty("creditin", String.valueOf(v.points));
        o.addProperty("servenumber", s.serveNumber(v));
        o.addProperty("serverType", s.serverTypeNames(v));
        return o;
    }
}
