/*
 * Stand-in for the app's backend (the real one can't be had): accounts of both roles. SMS codes,
 * register/login (also third-party), passwords, identity verification, profile, phone change,
 * cities, saved meeting addresses, messages and feedback.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AccountHandlers extends Handlers {

    AccountHandlers(Store s) {
        super(s);
    }

    @Override
    String[] paths() {
        return new String[]{"user/getPhoneCode", "user/login", "user/thirdLogin", "user/register", "user/getCode",
                "user/forgotPass", "user/bindingPhone", "user/getOut", "user/identityAuth", "volunteer/identityAuth",
                "user/setxPhone", "user/passWordUpdate", "user/mySettingUp", "user/saveMySetting", "user/Mycenter",
                "volunteer/Mycentervolun", "volunteer/Mypersonal", "volunteer/saveMypersonal", "user/chooseCity",
                "user/historyCityList", "volunteer/switchCity", "user/meetaddressList", "user/editmeetaddress",
                "user/myMsgList", "user/delMyMsg", "user/MyFeedback"};
    }

    @Override
    JsonObject handle(String path, Req r) {
        JsonObject d = new JsonObject();
        if ("user/getCode".equals(path)) {
            String phone = r.need("phone", "手机号");
            int purpose = r.integer("type", 1);
            if (purpose == 2 && s.byPhone(phone, Store.USER) == null && s.byPhone(phone, Store.VOLUNTEER) == null) {
                throw new Req.Fail("该手机号未注册");
            }
            String code = s.sendCode(phone, purpose);
            System.out.println("[backend] SMS code " + code + " to " + phone + " (type " + purpose + ")");
            r.msg = "验证码已发送";
        } else if ("user/register".equals(path)) {
            String phone = r.need("phone", "手机号");
            String pass = r.need("pass", "密码");
            int role = role(r.integer("type", 1));
            if (s.byPhone(phone, role) != null) {
                throw new Req.Fail("该手机号已注册");
            }
            s.checkCode(phone, 1, r.str("code"));
            Store.Account a = s.createAccount(role, phone, pass);
            d.addProperty("userId", String.valueOf(a.id));
            r.msg = "注册成功";
        } else if ("user/login".equals(path)) {
            Store.Account a = s.byPhone(r.str("phone"), role(r.integer("type", 1)));
            if (a == null || !a.pass.equals(r.str("pass"))) {
                throw new Req.Fail("账号或密码错误");
            }
            return login(a, r);
        } else if ("user/thirdLogin".equals(path)) {
            String openid = r.need("openid", "openid");
            String platform = r.str("type");
            for (Store.Account a : s.accounts.values()) {
                if (a.role == Store.USER && openid.equals(a.openids.get(platform))) {
                    return login(a, r);
                }
            }
            d.addProperty("userId", "0");
            d.addProperty("certStatus", 0);
            r.msg = "请绑定手机号";
        } else if ("user/bindingPhone".equals(path)) {
            String phone = r.need("phone", "手机号");
            String pass = r.need("pass", "密码");
            String openid = r.need("openid", "openid");
            s.checkCode(phone, 3, r.str("code"));
            Store.Account a = s.byPhone(phone, Store.USER);
            if (a == null) {
                a = s.createAccount(Store.USER, phone, pass);
            }
            a.pass = pass;
            for (Store.Account o : s.accounts.values()) {
                if (openid.equals(o.openids.get(r.str("type")))) {
                    o.openids.remove(r.str("type"));
                }
            }
            a.openids.put(r.str("type"), openid);
            return login(a, r);
        } else if ("user/forgotPass".equals(path)) {
            String phone = r.need("phone", "手机号");
            String pass = r.need("pass", "新密码");
            List<Store.Account> owners = new ArrayList<Store.Account>();
            for (Store.Account a : s.accounts.values()) {
                if (a.phone.equals(phone)) {
                    owners.add(a);
                }
            }
            if (owners.isEmpty()) {
                throw new Req.Fail("该手机号未注册");
            }
            s.checkCode(phone, 2, r.str("code"));
            for (Store.Account a : owners) {
                a.pass = pass;
            }
            r.msg = "密码重置成功";
        } else if ("user/getOut".equals(path)) {
            Store.Account a = s.account(r.str("userId"));
            if (a != null) {
                a.jgId = "";
            }
            r.msg = "退出成功";
        } else if ("user/getPhoneCode".equals(path)) {
            s.checkCode(r.me().phone, 5, r.str("code"));
            r.msg = "验证成功";
        } else if ("user/setxPhone".equals(path)) {
            Store.Account a = r.me();
            String phone = r.need("phone", "新手机号");
            if (phone.equals(a.phone)) {
                throw new Req.Fail("新手机号不能与原手机号相同");
            }
            if (s.byPhone(phone, a.role) != null) {
                throw new Req.Fail("该手机号已被注册");
            }
            s.checkCode(phone, 6, r.str("code"));
            a.phone = phone;
            r.msg = "手机号修改成功";
        } else if ("user/passWordUpdate".equals(path)) {
            Store.Account a = r.me();
            String pass = r.need("pass", "密码");
            if (r.integer("type", 1) == 2) {
                if (!pass.matches("\\d{6}")) {
                    throw new Req.Fail("支付密码须为6位数字");
                }
                s.checkCode(a.phone, 7, r.str("code"));
                a.payPass = pass;
                r.msg = "支付密码设置成功";
            } else {
                s.checkCode(a.phone, 4, r.str("code"));
                a.pass = pass;
                r.msg = "登录密码修改成功";
            }
        } else if ("user/identityAuth".equals(path) || "volunteer/identityAuth".equals(path)) {
            Store.Account a = "user/identityAuth".equals(path) ? r.user() : r.volunteer();
            if (a.certStatus == 2) {
                throw new Req.Fail("您已通过认证");
            }
            a.realname = r.need("realname", "真实姓名");
            a.cardnumber = r.need("cardnumber", "身份证号");
            a.cardimg = r.str("cardimg");
            a.sex = r.integer("sex", a.sex);
            a.births = births(r.str("births"), a.births);
            a.age = r.integer("age", a.age);
            a.address = r.str("address");
            a.infophone = r.str("infophone");
            if (a.role == Store.USER) {
                a.disaimg = r.str("disaimg");
                a.disanumber = r.str("disanumber");
                a.emergName = r.str("emergName");
                a.emergRelation = r.str("emergRelation");
                a.emergPhone = r.str("emergPhone");
                a.healthtype = r.integer("healthtype", a.healthtype);
                a.illhistory = r.str("illhistory");
                a.selfimg = r.str("selfimg");
                r.msg = "提交成功，请耐心等待审核";
            } else {
                r.msg = "提交成功，平台将联系您参加线下培训";
            }
            a.certStatus = 1;
        } else if ("user/mySettingUp".equals(path)) {
            Store.Account a = r.me();
            d.addProperty("img", a.img);
            d.addProperty("name", a.name);
            d.addProperty("realname", a.realname);
            d.addProperty("cardnumber", a.cardnumber);
            d.addProperty("disanumber", a.disanumber);
            d.addProperty("sex", a.sex);
            d.addProperty("births", a.births);
            d.addProperty("age", Store.age(a));
            d.addProperty("address", a.address);
            d.addProperty("infophone", a.infophone);
            d.addProperty("healthtype", a.healthtype);
            d.addProperty("illhistory", a.illhistory);
            d.addProperty("selfimg", a.selfimg);
            d.addProperty("emergName", a.emergName);
            d.addProperty("emergRelation", a.emergRelation);
            d.addProperty("emergPhone", a.emergPhone);
        } else if ("user/saveMySetting".equals(path)) {
            Store.Account a = r.me();
            // "" leaves a field as it was
            a.img = keep(r, "img", a.img);
            a.name = keep(r, "name", a.name);
            a.realname = keep(r, "realname", a.realname);
            a.cardnumber = keep(r, "cardnumber", a.cardnumber);
            a.disanumber = keep(r, "disanumber", a.disanumber);
            a.address = keep(r, "address", a.address);
            a.infophone = keep(r, "infophone", a.infophone);
            a.emergName = keep(r, "emergName", a.emergName);
            a.emergRelation = keep(r, "emergRelation", a.emergRelation);
            a.emergPhone = keep(r, "emergPhone", a.emergPhone);
            a.illhistory = keep(r, "illhistory", a.illhistory);
            a.selfimg = keep(r, "selfimg", a.selfimg);
            a.sex = r.integer("sex", a.sex);
            a.age = r.integer("age", a.age);
            a.healthtype = r.integer("healthtype", a.healthtype);
            a.births = births(r.str("births"), a.births);
            r.msg = "保存成功";
        } else if ("user/Mycenter".equals(path)) {
            Store.Account a = r.me();
            s.expireFund(a);
            d.addProperty("img", a.img);
            d.addProperty("name", Store.displayName(a));
            d.addProperty("grade", s.grade(a));
            d.addProperty("ptphone", s.seedStr("ptphone"));
            d.addProperty("balance", a.balance);
            d.addProperty("benefit", a.benefit);
            d.addProperty("realName", a.realname);
            d.addProperty("phone", a.phone);
        } else if ("volunteer/Mycentervolun".equals(path)) {
            Store.Account a = r.me();
            d.addProperty("img", a.img);
            d.addProperty("name", Store.displayName(a));
            d.addProperty("serverType", s.serverTypeNames(a));
            d.addProperty("creditin", String.valueOf(a.points));
            d.addProperty("starbar", String.valueOf(s.rating(a, 1)));
            d.addProperty("servenumber", String.valueOf(s.serveNumber(a)));
            d.addProperty("ptphone", s.seedStr("ptphone"));
        } else if ("volunteer/Mypersonal".equals(path)) {
            Store.Account a = r.me();
            d.addProperty("img", a.img);
            d.addProperty("name", a.name);
            d.addProperty("sex", a.sex);
            d.addProperty("grInfo", a.grInfo);
            d.addProperty("volunzsimg", a.volunzsimg);
            d.addProperty("healthimg", a.healthimg);
            d.addProperty("qtskillimg", a.qtskillimg);
            d.addProperty("servertype", a.servertype);
        } else if ("volunteer/saveMypersonal".equals(path)) {
            Store.Account a = r.me();
            a.img = keep(r, "img", a.img);
            a.name = keep(r, "name", a.name);
            a.sex = r.integer("sex", a.sex);
            a.grInfo = keep(r, "grinfo", a.grInfo);
            a.volunzsimg = keep(r, "volunzsimg", a.volunzsimg);
            a.healthimg = keep(r, "healthimg", a.healthimg);
            a.qtskillimg = keep(r, "qtskillimg", a.qtskillimg);
            a.servertype = keep(r, "servertype", a.servertype);
            r.msg = "保存成功";
        } else if ("user/chooseCity".equals(path)) {
            Store.Account a = r.me();
            String city = r.need("city", "城市");
            a.city = city;
            a.cityHistory.remove(city);
            a.cityHistory.add(0, city);
            while (a.cityHistory.size() > 10) {
                a.cityHistory.remove(a.cityHistory.size() - 1);
            }
            r.msg = "切换成功";
        } else if ("volunteer/switchCity".equals(path)) {
            Store.Account a = r.me();
            if (r.has("city")) {
                a.city = r.str("city");
            }
            r.msg = "切换成功";
        } else if ("user/historyCityList".equals(path)) {
            JsonArray list = new JsonArray();
            for (String c : r.me().cityHistory) {
                JsonObject o = new JsonObject();
                o.addProperty("city", c);
                list.add(o);
            }
            return withList(list);
        } else if ("user/meetaddressList".equals(path)) {
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (Store.Address ad : r.me().addresses) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(ad.id));
                o.addProperty("content", ad.content);
                rows.add(0, o);
            }
            return withList(page(rows, r));
        } else if ("user/editmeetaddress".equals(path)) {
            Store.Account a = r.me();
            int type = r.integer("type", 1);
            if (type == 1) {
                Store.Address ad = new Store.Address();
                ad.id = s.newId();
                ad.content = r.need("content", "地址");
                a.addresses.add(ad);
                r.msg = "添加成功";
            } else {
                Store.Address ad = null;
                for (Store.Address x : a.addresses) {
                    if (String.valueOf(x.id).equals(r.str("id"))) {
                        ad = x;
                    }
                }
                if (ad == null) {
                    throw new Req.Fail("地址不存在");
                }
                if (type == 2) {
                    ad.content = r.need("content", "地址");
                    r.msg = "修改成功";
                } else {
                    a.addresses.remove(ad);
                    r.msg = "删除成功";
                }
            }
        } else if ("user/myMsgList".equals(path)) {
            Store.Account a = r.me();
            Store.Notice n = s.latestNotice();
            d.addProperty("title", n == null ? "" : n.title);
            d.addProperty("content", n == null ? "" : n.content);
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (Store.Message m : a.messages) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(m.id));
                o.addProperty("title", m.title);
                o.addProperty("content", m.content);
                o.addProperty("createtime", String.valueOf(m.createtime));
                rows.add(o);
            }
            d.add("list", page(rows, r));
        } else if ("user/delMyMsg".equals(path)) {
            Store.Account a = r.me();
            if (r.integer("type", 2) == 1) {
                a.messages.clear();
            } else {
                boolean found = false;
                for (Iterator<Store.Message> it = a.messages.iterator(); it.hasNext(); ) {
                    if (String.valueOf(it.next().id).equals(r.str("msgid"))) {
                        it.remove();
                        found = true;
                    }
                }
                if (!found) {
                    throw new Req.Fail("消息不存在");
                }
            }
            r.msg = "删除成功";
        } else if ("user/MyFeedback".equals(path)) {
            Store.Account a = r.me();
            if (!r.has("content") && !r.has("voice") && !r.has("img")) {
                throw new Req.Fail("请输入反馈内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("accountId", a.id);
            f.addProperty("content", r.str("content"));
            f.addProperty("voice", r.str("voice"));
            f.addProperty("img", r.str("img"));
            f.addProperty("time", Store.now());
            s.feedbacks.add(f);
            r.msg = "提交成功，感谢您的反馈";
        }
        return d;
    }

    /** The LoginBean answer; frozen accounts get -1. */
    private JsonObject login(Store.Account a, Req r) {
        if (a.frozen) {
            throw new Req.Fail(-1, "您的账号被冻结");
        }
        a.jgId = r.str("jgId");
        JsonObject d = new JsonObject();
        d.addProperty("userId", String.valueOf(a.id));
        d.addProperty("certStatus", a.certStatus);
        r.msg = "登录成功";
        return d;
    }

    private static int role(int type) {
        return type == 2 ? Store.VOLUNTEER : Store.USER;
    }

    private static String keep(Req r, String key, String old) {
        return r.has(key) ? r.str(key) : old;
    }

    /** "yyyy-MM-dd" (Asia/Shanghai) to epoch ms; old value when empty or unreadable. */
    static long births(String v, long old) {
        if (v.length() == 0) {
            return old;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(Store.ZONE);
        try {
            return f.parse(v).getTime();
        } catch (ParseException e) {
            return old;
        }
    }
}
