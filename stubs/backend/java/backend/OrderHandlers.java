/*
 * Stand-in for the app's backend (the real one can't be had): orders. Users place, pay, cancel,
 * complain, evaluate and delete; volunteers grab or accept/refuse, start, add costs, finish (money
 * settled then), evaluate, cancel and delete. Statuses: user side 1 to pay, 2 awaiting volunteer,
 * 3 awaiting service, 4 in service, 5 completed, 6 cancelled (hidden); the volunteer side is derived
 * by Store.vstatus.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class OrderHandlers extends Handlers {
    private static final Pattern START = Pattern.compile("(\\d{4})年(\\d{1,2})月(\\d{1,2})日(\\d{1,2})时(\\d{1,2})分");

    OrderHandlers(Store s) {
        super(s);
    }

    @Override
    String[] paths() {
        return new String[]{"user/placeOrders", "user/myOrdersList", "user/delOrders", "user/ordersDetail",
                "user/payOrder", "user/callOrders", "user/iscomplainOrders", "user/evaluateOrders",
                "user/GetIsServerOrder", "user/checkVolunList", "user/uploadLocated", "volunteer/AcceptRejecOrders",
                "volunteer/grabOrders", "volunteer/startOrders", "volunteer/isOrdersLeader", "volunteer/OrdersList",
                "volunteer/ordersDetail", "volunteer/finishServerOrders", "volunteer/deleteOrders",
                "volunteer/evaluateOrders", "volunteer/addCostsOrders", "volunteer/callOrders"};
    }

    @Override
    JsonObject handle(String path, Req r) {
        JsonObject d = new JsonObject();
        if ("user/placeOrders".equals(path)) {
            return place(r);
        } else if ("user/myOrdersList".equals(path)) {
            Store.Account u = r.me();
            int type = r.integer("type", 0);
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (Store.Order o : s.orders.values()) {
                if (o.mid == u.id && !o.deletedByUser && o.userstatus != 6 && (type == 0 || o.userstatus == type)) {
                    rows.add(0, userRow(o));
                }
            }
            d.addProperty("ptphone", s.seedStr("ptphone"));
            d.add("list", page(rows, r));
        } else if ("user/ordersDetail".equals(path)) {
            return userDetail(mine(r));
        } else if ("user/delOrders".equals(path)) {
            Store.Order o = mine(r);
            if (o.userstatus != 5) {
                throw new Req.Fail("当前订单状态不能删除");
            }
            o.deletedByUser = true;
            r.msg = "删除成功";
        } else if ("user/payOrder".equals(path)) {
            pay(r);
        } else if ("user/callOrders".equals(path)) {
            Store.Order o = mine(r);
            if (o.userstatus < 1 || o.userstatus > 3) {
                throw new Req.Fail("当前订单状态不能取消");
            }
            Store.Account u = s.accounts.get(o.mid);
            if (o.paidBalance > 0) {
                s.moveBalance(u, 7, o.paidBalance, o.paidBalance, 0, o.id);
            }
            s.moveFund(u, 5, o.paidFund, o.id);
            o.paidBalance = 0;
            o.paidFund = 0;
            o.userstatus = 6;
            u.cancels.add(Store.now());
            for (Store.OrderVol v : o.vols) {
                s.message(s.accounts.get(v.vid), "订单已取消", "用户取消了订单" + o.sn + "，原因：" + r.str("reason"));
            }
            r.msg = "取消成功";
        } else if ("user/iscomplainOrders".equals(path)) {
            Store.Order o = mine(r);
            if (o.userstatus < 3 || o.userstatus > 5) {
                throw new Req.Fail("当前订单状态不能投诉");
            }
            if (o.iscomplain == 1) {
                throw new Req.Fail("您已投诉过该订单");
            }
            JsonObject c = new JsonObject();
            c.addProperty("orderId", o.id);
            c.addProperty("userId", o.mid);
            c.addProperty("reason", r.need("reason", "投诉原因"));
            c.addProperty("time", Store.now());
            s.complaints.add(c);
            o.iscomplain = 1;
            r.msg = "投诉已提交";
        } else if ("user/evaluateOrders".equals(path)) {
            Store.Order o = mine(r);
            if (o.userstatus != 5) {
                throw new Req.Fail("服务完成后才能评价");
            }
            if (o.isevaluate == 1) {
                throw new Req.Fail("您已评价过该订单");
            }
            for (Store.OrderVol v : o.vols) {
                evaluate(o, 1, o.mid, v.vid, r);
                s.message(s.accounts.get(v.vid), "收到新评价", "用户评价了订单" + o.sn);
            }
            o.isevaluate = 1;
            r.msg = "评价成功";
        } else if ("user/GetIsServerOrder".equals(path)) {
            Store.Account u = r.me();
            d.addProperty("ishave", "0");
            d.addProperty("oid", "");
            for (Store.Order o : s.orders.values()) {
                if (o.mid == u.id && o.userstatus == 4) {
                    d.addProperty("ishave", "1");
                    d.addProperty("oid", String.valueOf(o.id));
                }
            }
        } else if ("user/checkVolunList".equals(path)) {
            // the ordering user, or a volunteer on the order (VOrderDetailsActivity opens this list too)
            Store.Account me = r.me();
            Store.Order o = order(r.str("id"));
            if (o.mid != me.id && Store.vol(o, me.id) == null) {
                throw new Req.Fail("订单不存在");
            }
            d.addProperty("volunteerNumber", String.valueOf(o.volunteernumber));
            d.addProperty("volunNumberyj", String.valueOf(o.vols.size()));
            JsonArray list = new JsonArray();
            for (Store.OrderVol v : o.vols) {
                Store.Account a = s.accounts.get(v.vid);
                JsonObject card = volunteerCard(a, "volunId", false);
                card.addProperty("creditin", (double) a.points);
                list.add(card);
            }
            d.add("list", list);
        } else if ("user/uploadLocated".equals(path)) {
            JsonObject l = new JsonObject();
            l.addProperty("accountId", r.me().id);
            l.addProperty("oid", r.str("oid"));
            l.addProperty("longitude", r.str("longitude"));
            l.addProperty("latitude", r.str("latitude"));
            l.addProperty("time", Store.now());
            s.locations.add(l);
            r.msg = "上传成功";
        } else if ("volunteer/AcceptRejecOrders".equals(path)) {
            Store.Account v = approvedVolunteer(r);
            Store.Order o = order(r.str("id"));
            if (o.ordertype != 3 || o.assignmid != v.id || !"1".equals(o.assginType) || o.userstatus != 2) {
                throw new Req.Fail("该订单已处理");
            }
            Store.Account u = s.accounts.get(o.mid);
            if (r.integer("type", 1) == 1) {
                o.assginType = "2";
                join(o, v);
                s.message(u, "订单已被接单", "您指定的服务人员" + Store.displayName(v) + "已接受订单" + o.sn);
                r.msg = "已接受订单";
            } else {
                o.assginType = "3";
                o.refusedBy.add(v.id);
                s.message(u, "服务人员无法接单", "您指定的服务人员暂时无法接单，订单" + o.sn + "已转入平台派单");
                r.msg = "已拒绝订单";
            }
        } else if ("volunteer/grabOrders".equals(path)) {
            Store.Account v = approvedVolunteer(r);
            Store.Order o = order(r.str("id"));
            if (Store.vol(o, v.id) != null) {
                throw new Req.Fail("您已接过该订单");
            }
            if (o.userstatus != 2 || !inPool(o) || o.refusedBy.contains(v.id) || o.vols.size() >= o.volunteernumber) {
                throw new Req.Fail("该订单已被其他服务人员接受");
            }
            join(o, v);
            s.message(s.accounts.get(o.mid), "订单已被接单", "服务人员" + Store.displayName(v) + "接受了您的订单" + o.sn
                    + (o.ordertype == 2 ? "（已接" + o.vols.size() + "/" + o.volunteernumber + "人）" : ""));
            r.msg = "抢单成功";
        } else if ("volunteer/startOrders".equals(path)) {
            Store.Account v = r.volunteer();
            Store.Order o = onOrder(r.str("id"), v, true);
            if (o.userstatus == 2) {
                throw new Req.Fail("服务人员未满，暂不能开始服务");
            }
            if (o.userstatus != 3) {
                throw new Req.Fail("当前订单状态不能开始服务");
            }
            o.userstatus = 4;
            o.startServerTime = Store.now();
            s.message(s.accounts.get(o.mid), "服务已开始", "您的订单" + o.sn + "已开始服务");
            r.msg = "服务已开始";
        } else if ("volunteer/isOrdersLeader".equals(path)) {
            Store.Account v = r.volunteer();
            Store.Order o = order(r.str("oid"));
            Store.OrderVol ov = Store.vol(o, v.id);
            d.addProperty("isLeader", ov != null && (ov.leader || o.ordertype != 2) ? "1" : "0");
        } else if ("volunteer/OrdersList".equals(path)) {
            return volunteerList(r);
        } else if ("volunteer/ordersDetail".equals(path)) {
            Store.Account v = r.volunteer();
            Store.Order o = order(r.str("id"));
            return volunteerDetail(o, v);
        } else if ("volunteer/addCostsOrders".equals(path)) {
            Store.Account v = r.volunteer();
            Store.Order o = onOrder(r.str("id"), v, true);
            if (o.userstatus != 4) {
                throw new Req.Fail("服务中的订单才能增收费用");
            }
            double hour = r.dbl("hour", 0);
            if (hour <= 0) {
                throw new Req.Fail("请输入增收时长");
            }
            Store.AddFee f = new Store.AddFee();
            f.id = s.newId();
            f.oid = o.id;
            f.sn = "ZS" + o.sn.substring(3) + f.id;
            f.incomehour = hour;
            f.incomemoney = Store.r2(hour * o.serverhourmoney * o.discount * Math.max(1, o.vols.size()));
            f.createtime = Store.now();
            o.fees.add(f);
            o.isIncome = 1;
            s.message(s.accounts.get(o.mid), "增收费用", "订单" + o.sn + "增收" + hour + "小时，费用" + money(f.incomemoney) + "元，请及时支付");
            r.msg = "提交成功";
        } else if ("volunteer/finishServerOrders".equals(path)) {
            Store.Account v = r.volunteer();
            Store.Order o = onOrder(r.str("id"), v, true);
            if (o.userstatus != 4) {
                throw new Req.Fail("服务中的订单才能完成");
            }
            o.finishImg = r.need("img", "服务照片");
            o.endservertime = Store.now();
            o.userstatus = 5;
            settle(o);
            s.message(s.accounts.get(o.mid), "服务已完成", "您的订单" + o.sn + "已完成服务，请对本次服务进行评价");
            r.msg = "服务已完成";
        } else if ("volunteer/deleteOrders".equals(path)) {
            Store.Account v = r.volunteer();
            Store.Order o = onOrder(r.str("id"), v, false);
            if (o.userstatus != 5) {
                throw new Req.Fail("当前订单状态不能删除");
            }
            Store.vol(o, v.id).deleted = true;
            r.msg = "删除成功";
        } else if ("volunteer/evaluateOrders".equals(path)) {
            Store.Account v = r.volunteer();
            Store.Order o = onOrder(r.str("id"), v, false);
            Store.OrderVol ov = Store.vol(o, v.id);
            if (o.userstatus != 5) {
                throw new Req.Fail("服务完成后才能评价");
            }
            if (ov.evaluated) {
                throw new Req.Fail("您已评价过该订单");
            }
            evaluate(o, 2, v.id, o.mid, r);
            ov.evaluated = true;
            r.msg = "评价成功";
        } else if ("volunteer/callOrders".equals(path)) {
            Store.Account v = r.volunteer();
            Store.Order o = onOrder(r.str("id"), v, false);
            if (o.userstatus != 2 && o.userstatus != 3) {
                throw new Req.Fail("当前订单状态不能取消");
            }
            Store.OrderVol ov = Store.vol(o, v.id);
            o.vols.remove(ov);
            if (ov.leader && !o.vols.isEmpty()) {
                o.vols.get(0).leader = true; // the next volunteer leads
            }
            if (o.ordertype == 3) {
                o.assginType = "3"; // the designated volunteer dropped out: platform order now
                o.refusedBy.add(v.id);
            }
            o.userstatus = 2;
            s.message(s.accounts.get(o.mid), "服务人员取消接单", "服务人员" + Store.displayName(v) + "取消了订单" + o.sn
                    + "，订单已重新派单。原因：" + r.str("reason"));
            r.msg = "取消成功";
        }
        return d;
    }

    // ---- placing and paying ----

    private JsonObject place(Req r) {
        Store.Account u = r.user();
        if (u.certStatus != 2) {
            throw new Req.Fail("您的账号尚未通过认证");
        }
        Store.Order o = new Store.Order();
        o.ordertype = r.integer("ordertype", 1);
        if (o.ordertype < 1 || o.ordertype > 3) {
            o.ordertype = 1;
        }
        o.servertypename = r.need("servertypename", "服务类型");
        o.startServerTime = startTime(r.need("startServerTime", "服务时间"));
        o.servertime = r.integer("servertime", 0);
        if (o.servertime <= 0) {
            throw new Req.Fail("请选择服务时长");
        }
        o.mid = u.id;
        o.serverhourmoney = r.dbl("serverhourmoney", 0);
        o.bourncity = r.str("bourncity");
        o.city = r.str("city");
        o.meetsite = r.str("meetsite");
        o.remandsite = r.str("remandsite");
        o.name = r.str("name");
        o.phone = r.str("phone");
        o.sitedesc = r.str("sitedesc");
        o.voicedesc = r.str("voicedesc");
        o.remark = r.str("remark");
        o.voiceremark = r.str("voiceremark");
        o.isappend = r.integer("isappend", 0);
        o.isinsurance = r.integer("isinsurance", 1);
        o.cardnumber = r.str("cardnumber");
        o.discount = r.dbl("discount", 1);
        if (o.ordertype == 3) {
            Store.Account v = s.account(r.str("assignmid"));
            if (v == null || v.role != Store.VOLUNTEER || v.certStatus != 2) {
                throw new Req.Fail("指定的服务人员不存在");
            }
            o.assignmid = v.id;
            o.assginType = "1";
        }
        if (o.ordertype == 2) {
            // nothing is charged now (the platform prices it, the user pays later with the pay
            // password), and MoreOrderThreeActivity sends no password
            o.usernumber = r.integer("usernumber", 0);
            o.volunteernumber = Math.max(1, r.integer("volunteernumber", 1));
            o.barriersinfo = r.str("barriersinfo");
            o.barriersinfovoice = r.str("barriersinfovoice");
            o.cardList = decodeAgain(r.str("cardList"));
            o.userstatus = 1;
            o.pricingstatus = 1; // waits for the platform price (priceGroupOrder)
        } else {
            double pay = r.dbl("paymoney", 0);
            double ben = r.integer("isbenefit", 0) == 1 ? r.dbl("benefitmoney", 0) : 0;
            if (pay < 0 || ben < 0) {
                throw new Req.Fail("支付金额有误");
            }
            Store.checkPay(u, r.str("password"), pay);
            s.expireFund(u);
            if (Store.r2(ben) > u.benefit + 1e-9) {
                throw new Req.Fail("公益基金余额不足");
            }
            o.servermoney = r.dbl("servermoney", 0);
            o.managemoney = r.dbl("managemoney", 0);
            o.total = Store.r2(pay + ben);
            o.userstatus = 2;
        }
        o.id = s.newId();
        o.sn = "SWS" + stamp() + o.id;
        o.createtime = Store.now();
        s.orders.put(o.id, o);
        if (o.ordertype != 2) {
            o.paidBalance = Store.r2(r.dbl("paymoney", 0));
            o.paidFund = Store.r2(o.total - o.paidBalance);
            if (o.paidBalance > 0) {
                s.moveBalance(u, 2, -o.paidBalance, o.paidBalance, 0, o.id);
            }
            s.moveFund(u, 2, -o.paidFund, o.id);
        }
        if (o.ordertype == 3) {
            s.message(s.accounts.get(o.assignmid), "新的指定订单", "用户指定您服务订单" + o.sn + "，请及时处理");
        }
        JsonObject d = new JsonObject();
        d.addProperty("orderId", String.valueOf(o.id));
        r.msg = "下单成功";
        return d;
    }

    private void pay(Req r) {
        Store.Account u = r.user();
        Store.Order o;
        Store.AddFee fee = null;
        double due;
        if (r.integer("type", 1) == 2) {
            for (Store.Order x : s.orders.values()) {
                for (Store.AddFee f : x.fees) {
                    if (x.mid == u.id && String.valueOf(f.id).equals(r.str("id"))) {
                        fee = f;
                    }
                }
            }
            if (fee == null) {
                throw new Req.Fail("费用不存在");
            }
            if (fee.ispayinmoney == 2) {
                throw new Req.Fail("该费用已支付");
            }
            o = s.orders.get(fee.oid);
            due = fee.incomemoney;
        } else {
            o = mine(r);
            if (o.ordertype == 2 && o.userstatus == 1 && o.pricingstatus == 1) {
                throw new Req.Fail("订单等待平台定价");
            }
            if (o.userstatus != 1) {
                throw new Req.Fail("订单已支付");
            }
            due = o.total;
        }
        s.expireFund(u);
        double ben = r.integer("isbenefit", 0) == 1 ? Math.min(Store.r2(r.dbl("benefitmoney", 0)), due) : 0;
        double bal = Store.r2(due - ben);
        Store.checkPay(u, r.str("pass"), bal);
        if (ben > u.benefit + 1e-9) {
            throw new Req.Fail("公益基金余额不足");
        }
        if (fee != null) {
            if (bal > 0) {
                s.moveBalance(u, 8, -bal, bal, 0, o.id);
            }
            s.moveFund(u, 6, -ben, o.id);
            fee.ispayinmoney = 2;
            if (o.settled) { // paid after the service ended: straight to the volunteers
                shareOut(o, fee.incomemoney);
            }
            Store.OrderVol lead = Store.leader(o);
            if (lead != null) {
                s.message(s.accounts.get(lead.vid), "增收费用已支付", "订单" + o.sn + "的增收费用" + money(due) + "元已支付");
            }
        } else {
            if (bal > 0) {
                s.moveBalance(u, 3, -bal, bal, 0, o.id);
            }
            s.moveFund(u, 3, -ben, o.id);
            o.paidBalance = bal;
            o.paidFund = ben;
            o.userstatus = 2;
        }
        r.msg = "支付成功";
    }

    /**
     * At the end of the service: early finish refunds the unused share of the service fee to the
     * user (balance type 12 / fund type 7, in the proportion paid); the rest of the fee plus the paid
     * add-fee items goes to the volunteers (type 9), split evenly. Points: user 1 per yuan paid,
     * volunteer creditPerOrder.
     */
    private void settle(Store.Order o) {
        Store.Account u = s.accounts.get(o.mid);
        double refund = 0;
        long served = (o.endservertime - o.startServerTime) / 60000;
        double paid = o.paidBalance + o.paidFund;
        if (o.servertime > 0 && served < o.servertime && paid > 0) {
            refund = Math.min(paid, Store.r2(o.servermoney * (o.servertime - served) / o.servertime));
        }
        if (refund > 0) {
            double fundPart = Store.r2(refund * o.paidFund / paid);
            double balPart = Store.r2(refund - fundPart);
            if (balPart > 0) {
                s.moveBalance(u, 12, balPart, balPart, 0, o.id);
            }
            s.moveFund(u, 7, fundPart, o.id);
            o.paidBalance = Store.r2(o.paidBalance - balPart);
            o.paidFund = Store.r2(o.paidFund - fundPart);
        }
        double income = Store.r2(o.servermoney - refund);
        for (Store.AddFee f : o.fees) {
            if (f.ispayinmoney == 2) {
                income += f.incomemoney;
            }
        }
        shareOut(o, income);
        o.settled = true;
        u.points += (int) Math.floor(o.paidBalance + o.paidFund);
        for (Store.OrderVol v : o.vols) {
            s.accounts.get(v.vid).points += (int) s.seedNum("creditPerOrder");
        }
    }

    private void shareOut(Store.Order o, double amount) {
        amount = Store.r2(amount);
        if (amount <= 0 || o.vols.isEmpty()) {
            return;
        }
        double each = Store.r2(amount / o.vols.size());
        for (int i = 0; i < o.vols.size(); i++) {
            double part = i == o.vols.size() - 1 ? Store.r2(amount - each * (o.vols.size() - 1)) : each;
            s.moveBalance(s.accounts.get(o.vols.get(i).vid), 9, part, part, 0, o.id);
        }
    }

    // ---- rows ----

    private JsonObject userRow(Store.Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("ordertype", o.ordertype);
        j.addProperty("type", o.ordertype);
        j.addProperty("userstatus", o.userstatus);
        j.addProperty("pricingstatus", o.pricingstatus);
        j.addProperty("servermoney", o.total);
        j.addProperty("servertypename", o.servertypename);
        j.addProperty("bourncity", o.bourncity);
        j.addProperty("meetsite", o.meetsite);
        j.addProperty("startservertime", o.startServerTime);
        j.addProperty("servertime", o.servertime);
        j.addProperty("iscomplain", o.iscomplain);
        j.addProperty("isevaluate", o.isevaluate);
        j.addProperty("realName", o.name);
        j.addProperty("phone", o.phone);
        return j;
    }

    private JsonObject userDetail(Store.Order o) {
        JsonObject d = new JsonObject();
        d.addProperty("orderType", o.ordertype);
        d.addProperty("userStatus", o.userstatus);
        d.addProperty("pricingstatus", String.valueOf(o.pricingstatus));
        d.addProperty("serverMoney", o.total);
        d.addProperty("discount", o.discount);
        d.addProperty("createtime", o.createtime);
        d.addProperty("serverTypeName", o.servertypename);
        d.addProperty("bournCity", o.bourncity);
        d.addProperty("meetSite", o.meetsite);
        d.addProperty("remandSite", o.remandsite);
        d.addProperty("sitedesc", o.sitedesc);
        d.addProperty("voicedesc", o.voicedesc);
        d.addProperty("startServerTime", o.startServerTime);
        d.addProperty("serverTime", o.servertime);
        d.addProperty("isappend", o.isappend);
        d.addProperty("isinsurance", o.isinsurance);
        d.addProperty("remark", o.remark);
        d.addProperty("voiceRemark", o.voiceremark);
        d.addProperty("userNumber", o.ordertype == 2 ? String.valueOf(o.usernumber) : "");
        d.addProperty("volunteerNumber", o.ordertype == 2 ? String.valueOf(o.volunteernumber) : "");
        d.addProperty("barriersInfo", o.barriersinfo);
        d.addProperty("barriersInfoVoice", o.barriersinfovoice);
        d.addProperty("volunNumberyj", o.vols.size());
        d.addProperty("realName", o.name);
        d.addProperty("phone", o.phone);
        d.addProperty("ptphone", s.seedStr("ptphone"));
        d.addProperty("iscomplain", o.iscomplain);
        d.addProperty("isevaluate", o.isevaluate);
        Store.OrderVol lead = Store.leader(o);
        Store.Account v = lead == null ? null : s.accounts.get(lead.vid);
        d.addProperty("volunId", v == null ? "" : String.valueOf(v.id));
        d.addProperty("volunImg", v == null ? "" : v.img);
        d.addProperty("volunName", Store.displayName(v));
        d.addProperty("sex", v == null ? 0 : v.sex);
        d.addProperty("age", v == null ? "" : String.valueOf(Store.age(v)));
        d.addProperty("starbar", v == null ? "" : String.valueOf(s.rating(v, 1)));
        d.addProperty("creditin", v == null ? "" : String.valueOf(v.points));
        d.addProperty("servenumber", v == null ? "" : String.valueOf(s.serveNumber(v)));
        d.addProperty("serverType", v == null ? "" : s.serverTypeNames(v));
        d.addProperty("isIncome", o.isIncome);
        JsonArray list = new JsonArray();
        for (Store.AddFee f : o.fees) {
            JsonObject j = new JsonObject();
            j.addProperty("id", String.valueOf(f.id));
            j.addProperty("incomehour", f.incomehour);
            j.addProperty("incomemoney", f.incomemoney);
            j.addProperty("ispayinmoney", String.valueOf(f.ispayinmoney));
            j.addProperty("sn", f.sn);
            list.add(j);
        }
        d.add("list", list);
        return d;
    }

    private JsonObject volunteerList(Req r) {
        Store.Account v = r.volunteer();
        int type = r.integer("type", 4);
        String city = r.has("city") ? r.str("city") : v.city;
        List<JsonObject> rows = new ArrayList<JsonObject>();
        for (Store.Order o : s.orders.values()) {
            Store.OrderVol ov = Store.vol(o, v.id);
            boolean show;
            if (type == 4) {
                show = o.userstatus == 2 && inPool(o) && ov == null && !o.refusedBy.contains(v.id)
                        && o.vols.size() < o.volunteernumber
                        && (city.length() == 0 || Store.sameCity(o.bourncity, city) || Store.sameCity(o.city, city));
            } else if (type == 5) {
                show = o.ordertype == 3 && o.assignmid == v.id && "1".equals(o.assginType) && o.userstatus == 2;
            } else if (type == 1) {
                show = ov != null && (o.userstatus == 2 || o.userstatus == 3);
            } else if (type == 2) {
                show = ov != null && o.userstatus == 4;
            } else {
                show = ov != null && o.userstatus == 5 && !ov.deleted;
            }
            if (show) {
                rows.add(0, volunteerRow(o, v));
            }
        }
        return withList(page(rows, r));
    }

    private JsonObject volunteerRow(Store.Order o, Store.Account v) {
        Store.Account u = s.accounts.get(o.mid);
        Store.OrderVol ov = Store.vol(o, v.id);
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("ordertype", o.ordertype);
        j.addProperty("assginType", o.assginType);
        j.addProperty("pricingstatus", o.pricingstatus);
        j.addProperty("type", Store.vstatus(o, v.id));
        j.addProperty("indentity", 1);
        j.addProperty("servertypename", o.servertypename);
        j.addProperty("servermoney", o.total);
        j.addProperty("startservertime", o.startServerTime);
        j.addProperty("servertime", o.servertime);
        j.addProperty("endservertime", o.endservertime);
        j.addProperty("bourncity", o.bourncity);
        j.addProperty("meetsite", o.meetsite);
        j.addProperty("img", u.img);
        j.addProperty("isevaluate", ov != null && ov.evaluated ? 1 : 0);
        j.addProperty("name", o.name);
        j.addProperty("phone", o.phone);
        j.addProperty("age", Store.age(u));
        j.addProperty("sex", u.sex);
        j.addProperty("disabilitytype", s.zatype(u));
        j.addProperty("mid", String.valueOf(o.mid));
        return j;
    }

    private JsonObject volunteerDetail(Store.Order o, Store.Account v) {
        if (o.userstatus == 6) {
            throw new Req.Fail("订单已取消");
        }
        Store.Account u = s.accounts.get(o.mid);
        JsonObject d = new JsonObject();
        d.addProperty("img", u.img);
        d.addProperty("name", o.name);
        d.addProperty("phone", o.phone);
        d.addProperty("sex", u.sex);
        d.addProperty("age", Store.age(u));
        d.addProperty("disabilitytype", s.zatype(u));
        d.addProperty("mid", String.valueOf(o.mid));
        d.addProperty("orderType", o.ordertype);
        d.addProperty("indentity", 1);
        d.addProperty("createtime", o.createtime);
        d.addProperty("serverMoney", o.total);
        d.addProperty("serverTypeName", o.servertypename);
        d.addProperty("bournCity", o.bourncity);
        d.addProperty("meetSite", o.meetsite);
        d.addProperty("remandSite", o.remandsite);
        d.addProperty("sitedesc", o.sitedesc);
        d.addProperty("voicedesc", o.voicedesc);
        d.addProperty("startServerTime", o.startServerTime);
        d.addProperty("serverTime", o.servertime);
        d.addProperty("endservertime", String.valueOf(o.endservertime));
        d.addProperty("isappend", o.isappend);
        d.addProperty("isinsurance", o.isinsurance);
        d.addProperty("remark", o.remark);
        d.addProperty("voiceRemark", o.voiceremark);
        d.addProperty("userNumber", o.ordertype == 2 ? String.valueOf(o.usernumber) : "");
        d.addProperty("volunteerNumber", o.ordertype == 2 ? String.valueOf(o.volunteernumber) : "");
        d.addProperty("barriersInfo", o.barriersinfo);
        d.addProperty("barriersInfoVoice", o.barriersinfovoice);
        d.addProperty("volunNumberyj", o.vols.size());
        d.addProperty("assginType", o.assginType);
        d.addProperty("userStatus", String.valueOf(Store.vstatus(o, v.id)));
        d.addProperty("pricingstatus", String.valueOf(o.pricingstatus));
        d.addProperty("isIncome", String.valueOf(o.isIncome));
        JsonArray list = new JsonArray();
        for (Store.AddFee f : o.fees) {
            JsonObject j = new JsonObject();
            j.addProperty("id", f.id);
            j.addProperty("oid", f.oid);
            j.addProperty("sn", f.sn);
            j.addProperty("incomehour", String.valueOf(f.incomehour));
            j.addProperty("incomemoney", f.incomemoney);
            j.addProperty("ispayinmoney", f.ispayinmoney);
            j.addProperty("createtime", f.createtime);
            list.add(j);
        }
        d.add("list", list);
        return d;
    }

    // ---- helpers ----

    private Store.Order order(String id) {
        Store.Order o = s.order(id);
        if (o == null) {
            throw new Req.Fail("订单不存在");
        }
        return o;
    }

    /** The caller's own order (param id). */
    private Store.Order mine(Req r) {
        Store.Account u = r.me();
        Store.Order o = s.order(r.str("id"));
        if (o == null || o.mid != u.id) {
            throw new Req.Fail("订单不存在");
        }
        return o;
    }

    /** An order the volunteer is on; leaderOnly: group orders only by their leader. */
    private Store.Order onOrder(String id, Store.Account v, boolean leaderOnly) {
        Store.Order o = order(id);
        Store.OrderVol ov = Store.vol(o, v.id);
        if (ov == null || o.userstatus == 6) {
            throw new Req.Fail("订单不存在");
        }
        if (leaderOnly && o.ordertype == 2 && !ov.leader) {
            throw new Req.Fail("您不是订单负责人");
        }
        return o;
    }

    private Store.Account approvedVolunteer(Req r) {
        Store.Account v = r.volunteer();
        if (v.certStatus != 2) {
            throw new Req.Fail("您的账号尚未通过认证");
        }
        return v;
    }

    /** Open to every volunteer: not designated, or refused by the designated one. */
    private static boolean inPool(Store.Order o) {
        return o.ordertype != 3 || "3".equals(o.assginType);
    }

    /** Adds the volunteer (first one leads); full orders move to "awaiting service". */
    private void join(Store.Order o, Store.Account v) {
        Store.OrderVol ov = new Store.OrderVol();
        ov.vid = v.id;
        ov.time = Store.now();
        ov.leader = o.vols.isEmpty();
        o.vols.add(ov);
        if (o.vols.size() >= o.volunteernumber) {
            o.userstatus = 3;
        }
    }

    private void evaluate(Store.Order o, int dir, int author, int target, Req r) {
        Store.Evaluation e = new Store.Evaluation();
        e.id = s.newId();
        e.orderId = o.id;
        e.dir = dir;
        e.authorId = author;
        e.targetId = target;
        e.level = Math.max(1, Math.min(5, r.integer("starlevel", 5)));
        e.content = r.str("content");
        e.time = Store.now();
        s.evaluations.add(e);
    }

    /** "2024年5月1日14时30分" (Asia/Shanghai) to epoch ms. */
    static long startTime(String v) {
        Matcher m = START.matcher(v);
        if (!m.find()) {
            throw new Req.Fail("服务时间格式错误");
        }
        Calendar c = Calendar.getInstance(Store.ZONE);
        c.clear();
        c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)));
        return c.getTimeInMillis();
    }

    private static String stamp() {
        Calendar c = Calendar.getInstance(Store.ZONE);
        return String.format("%1$tY%1$tm%1$td%1$tH%1$tM%1$tS", c);
    }

    /** cardList arrives URL-encoded twice; the router undid one. */
    private static String decodeAgain(String v) {
        try {
            return URLDecoder.decode(v, "UTF-8");
        } catch (Exception e) {
            return v;
        }
    }
}
