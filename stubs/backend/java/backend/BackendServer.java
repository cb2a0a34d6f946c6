/*
 * Stand-in for the app's backend (the real one can't be had): a small HTTP server on 127.0.0.1.
 * POST /sws/api/<user|volunteer>/<name>?<params>, the params in the query or a form body, answers
 * {"code":..,"msg":..,"data":{..}};
 * POST /sws/api/user/imageUploadUrl takes multipart "file" parts; GET /sws/<path> and /app/<path>
 * serve the uploads back. What a back office or an outside service would do (SMS delivery,
 * approving accounts, pricing group orders, payment notifications...) is a public method here,
 * called by tests and tries only; the server never does it by itself.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    private final Store store = new Store();
    private final Map<String, Handlers> routes = new HashMap<String, Handlers>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService pool;
    private File root; // uploads live under root/uploads/<date>/

    private BackendServer() {
        Handlers[] groups = {new AccountHandlers(store), new OrderHandlers(store), new MoneyHandlers(store),
                new ActivityHandlers(store), new ContentHandlers(store), new PeopleHandlers(store)};
        for (Handlers g : groups) {
            for (String p : g.paths()) {
                routes.put(p, g);
            }
        }
    }

    // ---- life cycle ----

    /** Starts a server on 127.0.0.1:port (0 = a free port), state from the seed. */
    public static BackendServer start(int port) {
        final BackendServer b = new BackendServer();
        try {
            b.root = Files.createTempDirectory("sws-backend").toFile();
            b.store.reset();
            b.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        b.http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                try {
                    b.serve(ex);
                } finally {
                    ex.close();
                }
            }
        });
        b.pool = Executors.newFixedThreadPool(8);
        b.http.setExecutor(b.pool);
        b.http.start();
        return b;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/sws/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/sws/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        delete(root);
    }

    /** All state back to the seed (uploads removed too). */
    public void reset() {
        synchronized (store) {
            store.reset();
            delete(new File(root, "uploads"));
        }
    }

    public static void main(String[] args) {
        BackendServer b = start(Integer.parseInt(System.getProperty("sws.port", "8080")));
        System.out.println(b.baseUrl());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        if (path.startsWith("/sws/api/")) {
            if (!"POST".equals(method)) {
                send(ex, 405, "text/plain", "POST only".getBytes(Store.UTF8));
                return;
            }
            String name = path.substring("/sws/api/".length());
            Map<String, String> params = query(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(query(new String(readAll(ex.getRequestBody()), Store.UTF8)));
            }
            JsonObject answer;
            if ("user/imageUploadUrl".equals(name)) {
                answer = upload(ex, params);
            } else if (routes.containsKey(name)) {
                answer = call(name, params);
            } else {
                send(ex, 404, "text/plain", ("no such endpoint: " + name).getBytes(Store.UTF8));
                return;
            }
            if (Boolean.getBoolean("sws.backend.log")) {
                System.out.println("[backend] " + name + " " + params + " -> " + answer);
            }
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(Store.UTF8));
        } else if ("GET".equals(method) && (path.startsWith("/sws/") || path.startsWith("/app/"))) {
            file(ex, path.substring(5));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(Store.UTF8));
        }
    }

    /** Runs one endpoint under the store lock; unknown ids answer -3, frozen ones -1. */
    private JsonObject call(String name, Map<String, String> params) {
        synchronized (store) {
            Req r = new Req(params, store);
            try {
                if (r.has("userId") && !"user/getOut".equals(name)) {
                    Store.Account a = store.account(r.str("userId"));
                    if (a == null) {
                        throw new Req.Fail(-3, "账号不存在，请重新登录");
                    }
                    if (a.frozen) {
                        throw new Req.Fail(-1, "您的账号被冻结");
                    }
                }
                JsonObject data = routes.get(name).handle(name, r);
                return envelope(0, r.msg, data);
            } catch (Req.Fail f) {
                return envelope(f.code, f.getMessage(), new JsonObject());
            } catch (RuntimeException e) {
                e.printStackTrace();
                return envelope(1, "服务器错误", new JsonObject());
            }
        }
    }

    private static JsonObject envelope(int code, String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    /** Query string to a map, each value URL-decoded once; "" keys and values are kept. */
    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<String, String>();
        if (raw == null) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(decode(k), decode(v));
        }
        return m;
    }

    private static String decode(String v) {
        try {
            return URLDecoder.decode(v, "UTF-8");
        } catch (Exception e) {
            return v;
        }
    }

    /** imageUploadUrl: stores every file part, answers {"img":"uploads/<date>/<name>.<ext>[,...]"}. */
    private JsonObject upload(HttpExchange ex, Map<String, String> params) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        List<String> saved = new ArrayList<String>();
        String boundary = null;
        if (type != null) {
            for (String part : type.split(";")) {
                part = part.trim();
                if (part.startsWith("boundary=")) {
                    boundary = part.substring(9).replace("\"", "");
                }
            }
        }
        if (boundary != null) {
            byte[] delim = ("--" + boundary).getBytes(Store.UTF8);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2; // past CRLF
                int next = indexOf(body, delim, start);
                if (next < 0 || start >= body.length) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(Store.UTF8), start);
                if (headEnd > 0 && headEnd < next) {
                    String head = new String(body, start, headEnd - start, Store.UTF8);
                    String filename = attr(head, "filename");
                    if (filename != null) {
                        int from = headEnd + 4;
                        int to = next - 2; // CRLF before the delimiter
                        saved.add(save(body, from, Math.max(from, to), filename, "2".equals(params.get("type"))));
                    }
                }
                pos = next;
            }
        }
        synchronized (store) {
            if (saved.isEmpty()) {
                return envelope(1, "请选择要上传的文件", new JsonObject());
            }
            StringBuilder sb = new StringBuilder();
            for (String s : saved) {
                sb.append(sb.length() > 0 ? "," : "").append(s);
            }
            JsonObject d = new JsonObject();
            d.addProperty("img", sb.toString());
            return envelope(0, "上传成功", d);
        }
    }

    private String save(byte[] body, int from, int to, String filename, boolean audio) throws IOException {
        String ext = audio ? "mp3" : "jpg";
        int dot = filename.lastIndexOf('.');
        if (dot >= 0 && filename.substring(dot + 1).matches("[A-Za-z0-9]{1,5}")) {
            ext = filename.substring(dot + 1).toLowerCase();
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        f.setTimeZone(Store.ZONE);
        String rel = "uploads/" + f.format(new Date()) + "/" + Long.toHexString(store.random.nextLong() & Long.MAX_VALUE) + "." + ext;
        File out = new File(root, rel);
        out.getParentFile().mkdirs();
        OutputStream os = Files.newOutputStream(out.toPath());
        try {
            os.write(body, from, to - from);
        } finally {
            os.close();
        }
        return rel;
    }

    /** GET of an uploaded file (path relative to /sws/ or /app/). */
    private void file(HttpExchange ex, String rel) throws IOException {
        File f = new File(root, rel).getCanonicalFile();
        if (!f.getPath().startsWith(root.getCanonicalPath() + File.separator) || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(Store.UTF8));
            return;
        }
        String name = f.getName().toLowerCase();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif"
                : name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream os = ex.getResponseBody();
        os.write(body);
        os.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** name="value" from a part's headers, or null. */
    private static String attr(String head, String name) {
        int i = head.indexOf(name + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + name.length() + 2;
        int to = head.indexOf('"', from);
        return to < 0 ? null : head.substring(from, to);
    }

    private static void delete(File f) {
        File[] kids = f.listFiles();
        if (kids != null) {
            for (File k : kids) {
                delete(k);
            }
        }
        f.delete();
    }

    // ---- back office / outside services (tests and tries only) ----

    /** The last SMS code "sent" to the phone (SMS can't be delivered), or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.lastSms.get(phone);
        }
    }

    /** Identity verification approved: certStatus 2. */
    public void approve(String userId) {
        synchronized (store) {
            Store.Account a = account(userId);
            a.certStatus = 2;
            store.message(a, "认证已通过", "您的身份认证已通过审核");
        }
    }

    /** Identity verification rejected: certStatus 3. */
    public void reject(String userId) {
        synchronized (store) {
            Store.Account a = account(userId);
            a.certStatus = 3;
            store.message(a, "认证已驳回", "您的身份认证未通过审核，请重新提交");
        }
    }

    /** Frozen: every later call with this userId (and its login) answers -1. */
    public void freeze(String userId) {
        synchronized (store) {
            account(userId).frozen = true;
        }
    }

    /** The platform prices a group order waiting for it; the user can then pay it. */
    public void priceGroupOrder(String orderId, double money) {
        synchronized (store) {
            Store.Order o = store.order(orderId);
            if (o == null || o.ordertype != 2 || o.userstatus != 1) {
                throw new IllegalArgumentException("no group order awaiting payment: " + orderId);
            }
            o.total = Store.r2(money);
            o.servermoney = o.total;
            o.pricingstatus = 2;
            store.message(store.accounts.get(o.mid), "团体订单已定价", "您的团体订单" + o.sn + "已定价" + Handlers.money(money) + "元，请及时支付");
        }
    }

    /** The payment provider's notification for a recharge: credits balance (+ bonus) once. */
    public void rechargePaid(String orderNo) {
        synchronized (store) {
            Store.Recharge c = store.recharges.get(orderNo);
            if (c == null) {
                throw new IllegalArgumentException("no recharge " + orderNo);
            }
            if (!c.paid) {
                c.paid = true;
                store.moveBalance(store.accounts.get(c.accountId), 1, c.money + c.give, c.money, c.give, 0);
            }
        }
    }

    /** The order number of the account's latest recharge (what myRecharge created), or null. */
    public String lastRechargeNo(String userId) {
        synchronized (store) {
            String last = null;
            for (Store.Recharge c : store.recharges.values()) {
                if (String.valueOf(c.accountId).equals(userId)) {
                    last = c.orderNo;
                }
            }
            return last;
        }
    }

    /** The platform hands out charity fund (valid to the end of the year). */
    public void grantBenefit(String userId, double money) {
        synchronized (store) {
            Store.Account a = account(userId);
            store.moveFund(a, 1, Store.r2(money), 0);
            a.benefitExpiry = Store.endOfYear();
            store.message(a, "公益基金到账", "平台向您发放公益基金" + Handlers.money(money) + "元");
        }
    }

    /** The bank refused the account's latest pending withdrawal: money and fee go back (type 11). */
    public void failWithdraw(String userId) {
        synchronized (store) {
            Store.Account a = account(userId);
            for (int i = store.withdrawals.size() - 1; i >= 0; i--) {
                Store.Withdrawal w = store.withdrawals.get(i);
                if (w.accountId == a.id && w.status == 0) {
                    w.status = 2;
                    store.moveBalance(a, 11, w.money + w.charge, w.money, w.charge, 0);
                    return;
                }
            }
            throw new IllegalArgumentException("no pending withdrawal for " + userId);
        }
    }

    /** A message from the platform into the account's message list. */
    public void sendMessage(String userId, String title, String content) {
        synchronized (store) {
            store.message(account(userId), title, content);
        }
    }

    /** The places uploaded for an order (uploadLocated), each as "latitude,longitude", oldest first. */
    public List<String> locations(String orderId) {
        synchronized (store) {
            List<String> out = new ArrayList<String>();
            for (JsonObject l : store.locations) {
                if (l.get("oid").getAsString().equals(orderId)) {
                    out.add(l.get("latitude").getAsString() + "," + l.get("longitude").getAsString());
                }
            }
            return out;
        }
    }

    private Store.Account account(String userId) {
        Store.Account a = store.account(userId);
        if (a == null) {
            throw new IllegalArgumentException("no account " + userId);
        }
        return a;
    }
}
