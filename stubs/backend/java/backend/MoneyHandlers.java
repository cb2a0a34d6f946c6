/*
 * Stand-in for the app's backend (the real one can't be had): money. Top-up packages and payment
 * orders (credited only by BackendServer.rechargePaid, the provider's notification), balance and
 * charity-fund histories, donations, points, discount, and the volunteer's withdrawal account and
 * withdrawals.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

class MoneyHandlers extends Handlers {

    MoneyHandlers(Store s) {
        super(s);
    }

    @Override
    String[] paths() {
        return new String[]{"user/topsetList", "user/myRecharge", "user/balanceList", "user/foundationsList",
                "user/donorportal", "user/donorMoney", "user/myPoint", "user/getDiscount", "volunteer/accountYue",
                "volunteer/withdrawAccount", "volunteer/bindingWithAccount", "volunteer/removeWithAccount",
                "volunteer/myWithdraw"};
    }

    @Override
    JsonObject handle(String path, Req r) {
        JsonObject d = new JsonObject();
        if ("user/topsetList".equals(path)) {
            Store.Account a = r.me();
            JsonArray list = new JsonArray();
            for (Store.TopUp t : s.topups) {
                JsonObject j = new JsonObject();
                j.addProperty("id", t.id);
                j.addProperty("topmoney", t.topmoney);
                j.addProperty("givemoney", a.role == Store.USER ? t.givemoney : 0);
                list.add(j);
            }
            d.add("list", list);
        } else if ("user/myRecharge".equals(path)) {
            Store.Account a = r.me();
            Store.TopUp t = null;
            for (Store.TopUp x : s.topups) {
                if (x.id.equals(r.str("id"))) {
                    t = x;
                }
            }
            if (t == null) {
                throw new Req.Fail("请选择充值金额");
            }
            Store.Recharge c = new Store.Recharge();
            c.orderNo = "CZ" + System.currentTimeMillis() + s.newId();
            c.accountId = a.id;
            c.channel = r.integer("type", 2);
            c.money = t.topmoney;
            c.give = a.role == Store.USER ? t.givemoney : 0;
            s.recharges.put(c.orderNo, c);
            JsonObject pay = s.seedObj("payment");
            d.addProperty("orderNo", c.orderNo);
            if (c.channel == 1) {
                String appid = pay.get("wxAppId").getAsString();
                String partner = pay.get("wxPartnerId").getAsString();
                String nonce = Long.toHexString(s.random.nextLong());
                String ts = String.valueOf(System.currentTimeMillis() / 1000);
                d.addProperty("appid", appid);
                d.addProperty("partnerid", partner);
                d.addProperty("prepayid", c.orderNo);
                d.addProperty("nonceStr", nonce);
                d.addProperty("timestamp", ts);
                // The WeChat Pay signature here is a plain MD5 of the joined fields. WeChat Pay's
                // own APP signature appends "&key=" and the merchant key before hashing, so a real
                // payment client would reject this sign.
                d.addProperty("sign", md5("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                        + partner + "&prepayid=" + c.orderNo + "&timestamp=" + ts));
            } else {
                // Alipay's app payment carries out_trade_no and total_amount inside a JSON
                // biz_content parameter and signs with sign_type RSA2. This stub instead puts them
                // at the top level and signs with an MD5 of the string.
                String info = "app_id=" + pay.get("alipayAppId").getAsString() + "&method=alipay.trade.app.pay"
                        + "&out_trade_no=" + c.orderNo + "&total_amount=" + money(c.money) + "&subject=余额充值";
                d.addProperty("orderinfo", info + "&sign=" + md5(info));
            }
            r.msg = "下单成功";
        } else if ("user/balanceList".equals(path)) {
            Store.Account a = r.me();
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (Store.Record x : s.balanceRecords) {
                if (x.mid == a.id) {
                    JsonObject j = record(x);
                    j.addProperty("givemoney", x.givemoney);
                    j.addProperty("orid", x.orid);
                    j.addProperty("del", 0);
                    rows.add(0, j);
                }
            }
            d.add("list", page(rows, r));
        } else if ("user/foundationsList".equals(path)) {
            Store.Account a = r.me();
            s.expireFund(a);
            d.addProperty("benefit", a.benefit);
            d.addProperty("losetime", String.valueOf(a.benefitExpiry > 0 ? a.benefitExpiry : Store.endOfYear()));
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (Store.Record x : s.fundRecords) {
                if (x.mid == a.id) {
                    JsonObject j = record(x);
                    j.addProperty("bid", x.bid);
                    j.addProperty("isuse", x.isuse);
                    j.addProperty("message3", "");
                    rows.add(0, j);
                }
            }
            d.add("list", page(rows, r));
        } else if ("user/donorportal".equals(path)) {
            return s.seedCopy("donor");
        } else if ("user/donorMoney".equals(path)) {
            Store.Account a = r.me();
            double m = Store.r2(r.dbl("money", 0));
            if (m <= 0) {
                throw new Req.Fail("请输入捐款金额");
            }
            Store.checkPay(a, r.str("pass"), m);
            s.moveBalance(a, 4, -m, m, 0, 0);
            r.msg = "捐款成功，感谢您的爱心";
        } else if ("user/myPoint".equals(path)) {
            Store.Account a = r.me();
            d.addProperty("integra", a.points);
            d.addProperty("jfexplain", s.seedObj("pointsExplain").get(String.valueOf(a.role)).getAsString());
            d.addProperty("discount", String.valueOf(s.seedNum("discount")));
        } else if ("user/getDiscount".equals(path)) {
            d.addProperty("discount", s.seedNum("discount"));
        } else if ("volunteer/accountYue".equals(path)) {
            Store.Account a = r.me();
            d.addProperty("balance", money(a.balance));
            d.addProperty("isPayPass", a.payPass.length() > 0 ? 1 : 0);
            d.addProperty("isbdwithdr", a.bankcard.length() > 0 ? 1 : 0);
            d.addProperty("txlx", s.seedNum("withdrawFeePercent"));
        } else if ("volunteer/withdrawAccount".equals(path)) {
            Store.Account a = r.me();
            d.addProperty("isbdwithdr", a.bankcard.length() > 0 ? 1 : 0);
            d.addProperty("bankname", a.bankname);
            d.addProperty("bankcard", a.bankcard);
        } else if ("volunteer/bindingWithAccount".equals(path)) {
            Store.Account a = r.me();
            String card = r.need("bankcard", "银行卡号").replace(" ", "");
            if (card.length() < 4) {
                throw new Req.Fail("请输入正确的银行卡号");
            }
            String holder = r.need("bankname", "持卡人姓名");
            Store.checkPay(a, r.str("pass"), 0);
            a.bankcard = card;
            a.bankname = holder;
            a.bankphone = r.str("bankphone");
            r.msg = "绑定成功";
        } else if ("volunteer/removeWithAccount".equals(path)) {
            Store.Account a = r.me();
            if (a.bankcard.length() == 0) {
                throw new Req.Fail("尚未绑定提现账号");
            }
            a.bankcard = "";
            a.bankname = "";
            a.bankphone = "";
            r.msg = "解绑成功";
        } else if ("volunteer/myWithdraw".equals(path)) {
            Store.Account a = r.me();
            if (a.bankcard.length() == 0) {
                throw new Req.Fail("请先绑定提现账号");
            }
            double m = Store.r2(r.dbl("money", 0));
            double fee = Store.r2(Math.max(0, r.dbl("charge", 0)));
            if (m <= 0) {
                throw new Req.Fail("请输入提现金额");
            }
            Store.checkPay(a, r.str("pass"), m + fee);
            s.moveBalance(a, 10, -(m + fee), m, fee, 0);
            Store.Withdrawal w = new Store.Withdrawal();
            w.id = s.newId();
            w.accountId = a.id;
            w.money = m;
            w.charge = fee;
            s.withdrawals.add(w);
            r.msg = "提现申请已提交";
        }
        return d;
    }

    private static JsonObject record(Store.Record x) {
        JsonObject j = new JsonObject();
        j.addProperty("id", x.id);
        j.addProperty("mid", x.mid);
        j.addProperty("type", x.type);
        j.addProperty("state", x.state);
        j.addProperty("money", x.money);
        j.addProperty("nowmoney", x.nowmoney);
        j.addProperty("date", x.date);
        j.addProperty("message4", "");
        j.addProperty("message5", "");
        j.addProperty("message6", "");
        return j;
    }

    static String md5(String v) {
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(v.getBytes(Store.UTF8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
