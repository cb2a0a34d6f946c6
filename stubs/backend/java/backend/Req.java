/*
 * Stand-in for the app's backend (the real one can't be had): one API request, i.e. the query
 * parameters of a POST /sws/api/... call, with typed getters that treat "" as absent, plus the
 * Fail exception that becomes a {"code":1|-1|-3,"msg":...} answer.
 */
package backend;

import java.util.HashMap;
import java.util.Map;

class Req {

    /** An error answer: code 1 (ordinary) or -1/-2/-3 (app forces the login screen). */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(1, msg);
        }
    }

    final Map<String, String> params;
    final Store store;
    /** The answer's msg (shown by the app on success in places). */
    String msg = "成功";

    Req(Map<String, String> params, Store store) {
        this.params = params == null ? new HashMap<String, String>() : params;
        this.store = store;
    }

    /** The value, never null ("" when absent). */
    String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    boolean has(String key) {
        return str(key).length() > 0;
    }

    int integer(String key, int def) {
        String v = str(key);
        if (v.length() == 0) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail("参数错误: " + key);
        }
    }

    double dbl(String key, double def) {
        String v = str(key);
        if (v.length() == 0) {
            return def;
        }
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail("参数错误: " + key);
        }
    }

    /** A required non-empty parameter. */
    String need(String key, String what) {
        String v = str(key);
        if (v.length() == 0) {
            throw new Fail("请输入" + what);
        }
        return v;
    }

    int page() {
        return Math.max(1, integer("page", 1));
    }

    int pageSize() {
        int s = integer("pageSize", 10);
        return s <= 0 ? 10 : s;
    }

    /** The caller (userId); fails when missing. Unknown/frozen ids were answered by the router. */
    Store.Account me() {
        Store.Account a = store.account(str("userId"));
        if (a == null) {
            throw new Fail("请先登录");
        }
        return a;
    }

    Store.Account user() {
        Store.Account a = me();
        if (a.role != Store.USER) {
            throw new Fail("该功能仅限用户使用");
        }
        return a;
    }

    Store.Account volunteer() {
        Store.Account a = me();
        if (a.role != Store.VOLUNTEER) {
            throw new Fail("该功能仅限志愿者使用");
        }
        return a;
    }
}
