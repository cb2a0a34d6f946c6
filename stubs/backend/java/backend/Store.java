/*
 * Stand-in for the app's backend (the real one can't be had): all server state, in memory.
 * One accounts table for both roles (ids unique across roles), orders, money records, activities,
 * messages... plus the seed rows the app cannot create, read from seed.json beside this source tree.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;

public class Store {
    static final int USER = 1;
    static final int VOLUNTEER = 2;
    static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Shanghai");
    static final Charset UTF8 = Charset.forName("UTF-8");

    // ---- rows ----

    static class Account {
        int id;
        int role;
        String phone = "", pass = "", payPass = "", jgId = "";
        boolean frozen;
        int certStatus;
        Map<String, String> openids = new HashMap<String, String>(); // platform -> openid
        // profile
        String name = "", img = "", realname = "", cardnumber = "", address = "", infophone = "", city = "";
        int sex, age, healthtype;
        long births;
        List<String> cityHistory = new ArrayList<String>();
        // user
        String disanumber = "", cardimg = "", disaimg = "", selfimg = "", emergName = "", emergRelation = "",
                emergPhone = "", illhistory = "";
        // volunteer
        String grInfo = "", servertype = "", volunzsimg = "", healthimg = "", qtskillimg = "";
        // money
        double balance, benefit;
        long benefitExpiry;
        int points; // user: 积分, volunteer: 信誉积分
        List<Long> cancels = new ArrayList<Long>();
        String bankcard = "", bankname = "", bankphone = "";
        Set<Integer> favourites = new LinkedHashSet<Integer>();
        List<Address> addresses = new ArrayList<Address>();
        List<Message> messages = new ArrayList<Message>();
    }

    static class Address {
        int id;
        String content;
    }

    static class Message {
        int id;
        String title, content;
        long createtime;
    }

    static class OrderVol {
        int vid;
        long time; // joined
        boolean leader, evaluated, deleted;
    }

    static class AddFee {
        int id, oid;
        String sn;
        double incomehour, incomemoney;
        int ispayinmoney = 1; // 2 = paid
        long createtime;
    }

    static class Order {
        int id, mid, ordertype, assignmid;
        String sn, assginType = "0";
        String servertypename = "", bourncity = "", city = "", meetsite = "", remandsite = "", name = "",
                phone = "", sitedesc = "", voicedesc = "", remark = "", voiceremark = "", cardnumber = "",
                cardList = "", barriersinfo = "", barriersinfovoice = "", finishImg = "";
        double serverhourmoney, servermoney, managemoney, discount = 1;
        double total;                   // order price (personal: paid at placement; group: set by platform)
        double paidBalance, paidFund;   // what the user actually paid for the price
        int usernumber, volunteernumber = 1, isappend, isinsurance, pricingstatus;
        long createtime, startServerTime, endservertime;
        int servertime, userstatus, iscomplain, isevaluate, isIncome;
        boolean deletedByUser, settled;
        List<OrderVol> vols = new ArrayList<OrderVol>();
        Set<Integer> refusedBy = new LinkedHashSet<Integer>();
        List<AddFee> fees = new ArrayList<AddFee>();
    }

    static class Evaluation {
        int id, orderId, dir, authorId, targetId, level; // dir 1 user->volunteer, 2 volunteer->user
        String content;
        long time;
    }

    static class Record { // balance (balanceList) and fund (foundationsList) rows
        int id, mid, orid, type, state, isuse;
        double money, givemoney, nowmoney;
        long date;
        String bid = "";
    }

    static class Activity { // seed row; times are hours relative to the seed load
        int id, usernumber, volunnumber, usermoney, volunmoney;
        String title = "", summary = "", content = "", img = "", province = "", city = "", county = "",
                addressinfo = "", applyneed = "", acvoice = "", hdbmsm = "";
        double startHours, endHours, cutHours;
        long starttime, endtime, cuttime;
    }

    static class Signup {
        int aid, accountId, role;
        String name, phone, age, cardnumber, staffbody, voice;
        double paid;
        long time;
    }

    static class Notice {
        String title, content;
        double daysAgo;
        long createtime;
    }

    static class ServiceType {
        int id;
        String name;
        double serverMoney, hoursduty, hoursup;
        Map<String, Map<String, Double>> cityPrices;
    }

    static class TopUp {
        String id;
        double topmoney, givemoney;
    }

    static class Recharge {
        String orderNo;
        int accountId, channel;
        double money, give;
        boolean paid;
    }

    static class Withdrawal {
        int id, accountId;
        double money, charge;
        int status; // 0 pending, 1 done, 2 failed
    }

    static class Sms {
        String code;
        long time;
    }

    // ---- tables ----
    JsonObject seed;
    Map<Integer, Account> accounts;
    Map<Integer, Order> orders;
    List<Evaluation> evaluations;
    List<Record> balanceRecords, fundRecords;
    List<Activity> activities;
    List<Signup> signups;
    List<Notice> notices;
    List<ServiceType> serviceTypes;
    List<TopUp> topups;
    List<String> cities;
    Map<String, Recharge> recharges;
    List<Withdrawal> withdrawals;
    List<JsonObject> feedbacks, complaints, locations;
    Map<String, Sms> sms;           // phone#purpose -> code
    Map<String, String> lastSms;    // phone -> last code
    int nextId;
    final Random random = new Random();
    final Gson gson = new Gson();

    // ---- seed ----

    /** Back to the seed: empties every table and re-reads seed.json. */
    void reset() {
        seed = readSeed();
        accounts = new LinkedHashMap<Integer, Account>();
        orders = new LinkedHashMap<Integer, Order>();
        evaluations = new ArrayList<Evaluation>();
        balanceRecords = new ArrayList<Record>();
        fundRecords = new ArrayList<Record>();
        signups = new ArrayList<Signup>();
        recharges = new LinkedHashMap<String, Recharge>();
        withdrawals = new ArrayList<Withdrawal>();
        feedbacks = new ArrayList<JsonObject>();
        complaints = new ArrayList<JsonObject>();
        locations = new ArrayList<JsonObject>();
        sms = new HashMap<String, Sms>();
        lastSms = new HashMap<String, String>();
        nextId = 1;
        long now = now();
        cities = new ArrayList<String>();
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            cities.add(e.getAsString());
        }
        serviceTypes = list(gson.fromJson(seed.get("serviceTypes"), ServiceType[].class));
        topups = list(gson.fromJson(seed.get("topups"), TopUp[].class));
        notices = list(gson.fromJson(seed.get("notices"), Notice[].class));
        for (Notice n : notices) {
            n.createtime = now - (long) (n.daysAgo * 86400000L);
        }
        activities = list(gson.fromJson(seed.get("activities"), Activity[].class));
        for (Activity a : activities) {
            a.starttime = now + (long) (a.startHours * 3600000L);
            a.endtime = now + (long) (a.endHours * 3600000L);
            a.cuttime = now + (long) (a.cutHours * 3600000L);
        }
    }

    private static <T> List<T> list(T[] arr) {
        List<T> l = new ArrayList<T>();
        if (arr != null) {
            for (T t : arr) {
                l.add(t);
            }
        }
        return l;
    }

    /** seed.json: -Dsws.seed, else stubs/backend/seed.json from the working dir (or a parent), else the class path. */
    private JsonObject readSeed() {
        try {
            File f = null;
            String prop = System.getProperty("sws.seed");
            if (prop != null && prop.length() > 0) {
                f = new File(prop);
            } else {
                File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
                while (dir != null && f == null) {
                    File c = new File(dir, "stubs/backend/seed.json");
                    if (c.isFile()) {
                        f = c;
                    }
                    dir = dir.getParentFile();
                }
            }
            Reader r;
            if (f != null) {
                r = new InputStreamReader(Files.newInputStream(f.toPath()), UTF8);
            } else {
                InputStream in = Store.class.getResourceAsStream("/seed.json");
                if (in == null) {
                    throw new IllegalStateException("seed.json not found (set -Dsws.seed)");
                }
                r = new InputStreamReader(in, UTF8);
            }
            try {
                return gson.fromJson(r, JsonObject.class);
            } finally {
                r.close();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String seedStr(String key) {
        JsonElement e = seed.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    double seedNum(String key) {
        JsonElement e = seed.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    JsonObject seedObj(String key) {
        JsonElement e = seed.get(key);
        return e == null || !e.isJsonObject() ? new JsonObject() : e.getAsJsonObject();
    }

    /** A fresh copy of a seed object (answers must not share the seed's tree). */
    JsonObject seedCopy(String key) {
        return gson.fromJson(gson.toJson(seedObj(key)), JsonObject.class);
    }

    // ---- lookups ----

    int newId() {
        return nextId++;
    }

    Account account(String id) {
        try {
            return accounts.get(Integer.valueOf(id.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    Account byPhone(String phone, int role) {
        for (Account a : accounts.values()) {
            if (a.role == role && a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }

    Order order(String id) {
        try {
            return orders.get(Integer.valueOf(id.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    Activity activity(String id) {
        for (Activity a : activities) {
            if (String.valueOf(a.id).equals(id.trim())) {
                return a;
            }
        }
        return null;
    }

    Account createAccount(int role, String phone, String pass) {
        Account a = new Account();
        a.id = 10000 + newId();
        a.role = role;
        a.phone = phone;
        a.pass = pass;
        JsonObject p = seedObj("newAccountPoints");
        a.points = p.has(String.valueOf(role)) ? p.get(String.valueOf(role)).getAsInt() : 0;
        accounts.put(a.id, a);
        return a;
    }

    // ---- SMS codes ----

    String sendCode(String phone, int purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        Sms s = new Sms();
        s.code = code;
        s.time = now();
        sms.put(phone + "#" + purpose, s);
        lastSms.put(phone, code);
        return code;
    }

    /** Checks and uses up the code sent to phone for that purpose (valid 10 minutes). */
    void checkCode(String phone, int purpose, String code) {
        Sms s = sms.get(phone + "#" + purpose);
        if (s == null || !s.code.equals(code) || now() - s.time > 600000L) {
            throw new Req.Fail("验证码错误");
        }
        sms.remove(phone + "#" + purpose);
    }

    // ---- money ----

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Changes the balance by delta and writes a balanceList row (state 1 income, 2 expense). */
    Record moveBalance(Account a, int type, double delta, double money, double give, int orid) {
        a.balance = r2(a.balance + delta);
        Record r = new Record();
        r.id = newId();
        r.mid = a.id;
        r.orid = orid;
        r.type = type;
        r.state = delta >= 0 ? 1 : 2;
        r.money = r2(money);
        r.givemoney = r2(give);
        r.nowmoney = a.balance;
        r.date = now();
        balanceRecords.add(r);
        return r;
    }

    /** Changes the charity fund by delta and writes a foundationsList row. */
    void moveFund(Account a, int type, double delta, int orid) {
        if (delta == 0) {
            return;
        }
        a.benefit = r2(a.benefit + delta);
        Record r = new Record();
        r.id = newId();
        r.mid = a.id;
        r.orid = orid;
        r.type = type;
        r.state = delta > 0 ? 1 : 2;
        r.isuse = delta > 0 ? 0 : 1;
        r.money = r2(Math.abs(delta));
        r.nowmoney = a.benefit;
        r.date = now();
        r.bid = orid > 0 ? String.valueOf(orid) : "";
        fundRecords.add(r);
    }

    /** The fund lapses at its expiry: cleared with a type 4 row when next looked at. */
    void expireFund(Account a) {
        if (a.benefit > 0 && a.benefitExpiry > 0 && now() > a.benefitExpiry) {
            moveFund(a, 4, -a.benefit, 0);
        }
    }

    /** Checks the pay password and that the balance covers amount. */
    static void checkPay(Account a, String pass, double amount) {
        if (a.payPass.length() == 0) {
            throw new Req.Fail("请先设置支付密码");
        }
        if (!a.payPass.equals(pass)) {
            throw new Req.Fail("支付密码不正确");
        }
        if (r2(amount) > a.balance + 1e-9) {
            throw new Req.Fail("余额不足");
        }
    }

    void message(Account a, String title, String content) {
        if (a == null) {
            return;
        }
        Message m = new Message();
        m.id = newId();
        m.title = title;
        m.content = content;
        m.createtime = now();
        a.messages.add(0, m);
    }

    // ---- derived values ----

    static long now() {
        return System.currentTimeMillis();
    }

    static long startOfToday() {
        Calendar c = Calendar.getInstance(ZONE);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static long endOfYear() {
        Calendar c = Calendar.getInstance(ZONE);
        c.set(c.get(Calendar.YEAR), Calendar.DECEMBER, 31, 23, 59, 59);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    int cancelsToday(Account a) {
        int n = 0;
        long t = startOfToday();
        for (Long c : a.cancels) {
            if (c >= t) {
                n++;
            }
        }
        return n;
    }

    static String displayName(Account a) {
        if (a == null) {
            return "";
        }
        if (a.name.length() > 0) {
            return a.name;
        }
        if (a.realname.length() > 0) {
            return a.realname;
        }
        return a.phone.length() >= 7 ? a.phone.substring(0, 3) + "****" + a.phone.substring(a.phone.length() - 4) : a.phone;
    }

    static int age(Account a) {
        if (a.births > 0) {
            Calendar b = Calendar.getInstance(ZONE);
            b.setTimeInMillis(a.births);
            Calendar n = Calendar.getInstance(ZONE);
            int y = n.get(Calendar.YEAR) - b.get(Calendar.YEAR);
            if (n.get(Calendar.MONTH) * 100 + n.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.MONTH) * 100 + b.get(Calendar.DAY_OF_MONTH)) {
                y--;
            }
            return Math.max(0, y);
        }
        return a.age;
    }

    /** Average of the evaluations about the account (dir 1: by users about a volunteer, 2: the reverse); 5 when none. */
    double rating(Account a, int dir) {
        int n = 0;
        int sum = 0;
        for (Evaluation e : evaluations) {
            if (e.dir == dir && e.targetId == a.id) {
                n++;
                sum += e.level;
            }
        }
        return n == 0 ? 5.0 : Math.round(sum * 10.0 / n) / 10.0;
    }

    List<Evaluation> evaluationsAbout(int targetId, int dir) {
        List<Evaluation> l = new ArrayList<Evaluation>();
        for (Evaluation e : evaluations) {
            if (e.dir == dir && e.targetId == targetId) {
                l.add(0, e); // newest first
            }
        }
        return l;
    }

    /** Completed orders the volunteer served. */
    int serveNumber(Account v) {
        int n = 0;
        for (Order o : orders.values()) {
            if (o.userstatus == 5 && vol(o, v.id) != null) {
                n++;
            }
        }
        return n;
    }

    /** The volunteer's service types as comma-joined names. */
    String serverTypeNames(Account v) {
        StringBuilder sb = new StringBuilder();
        for (String id : v.servertype.split(",")) {
            for (ServiceType t : serviceTypes) {
                if (String.valueOf(t.id).equals(id.trim())) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(t.name);
                }
            }
        }
        return sb.toString();
    }

    /** Disability type text from a disability certificate number (digit 19 of the 20-digit number). */
    String zatype(Account a) {
        String n = a.disanumber;
        if (n.length() == 20) {
            JsonObject t = seedObj("disabilityTypes");
            String k = n.substring(18, 19);
            if (t.has(k)) {
                return t.get(k).getAsString();
            }
        }
        return "";
    }

    String grade(Account a) {
        String g = "";
        for (JsonElement e : seed.getAsJsonArray("grades")) {
            JsonObject o = e.getAsJsonObject();
            if (a.points >= o.get("min").getAsInt()) {
                g = o.get("name").getAsString();
            }
        }
        return g;
    }

    static OrderVol vol(Order o, int vid) {
        for (OrderVol v : o.vols) {
            if (v.vid == vid) {
                return v;
            }
        }
        return null;
    }

    static OrderVol leader(Order o) {
        for (OrderVol v : o.vols) {
            if (v.leader) {
                return v;
            }
        }
        return null;
    }

    /** Order status as one volunteer sees it: 4 grab pool, 5 designated & pending, 1 to start, 2 in service, 3 done. */
    static int vstatus(Order o, int vid) {
        if (vol(o, vid) != null) {
            return o.userstatus == 4 ? 2 : o.userstatus == 5 ? 3 : 1;
        }
        if (o.ordertype == 3 && o.assignmid == vid && !"2".equals(o.assginType)) {
            return 5;
        }
        return 4;
    }

    static boolean sameCity(String a, String b) {
        return strip(a).equals(strip(b));
    }

    private static String strip(String c) {
        c = c == null ? "" : c.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    boolean openCity(String city) {
        for (String c : cities) {
            if (sameCity(c, city)) {
                return true;
            }
        }
        return false;
    }

    Notice latestNotice() {
        Notice best = null;
        for (Notice n : notices) {
            if (best == null || n.createtime > best.createtime) {
                best = n;
            }
        }
        return best;
    }
}
