/*
 * Covers the wallet screens opened from the 我的 tab: the balance and its history, top-up by Alipay
 * and by WeChat, points and the charity fund. State is set up on the test server, and each screen
 * is then checked to load it. The payment tests also show that a successful payment on the client
 * never credits the balance by itself; only the server's payment notification does.
 */
package com.fenlania.sws.mine;

import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.user.mine.FundActivity;
import com.fenlania.sws.activity.user.mine.IntegerActivity;
import com.fenlania.sws.activity.user.mine.TopUpActivity;
import com.fenlania.sws.activity.user.mine.YuEActivity;
import com.fenlania.sws.activity.user.mine.YueDetailsActivity;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Balance, its history, top-up (Alipay / WeChat), points and the charity fund, from the 我的 tab. */
public class WalletTest extends MineTestBase {

    /**
     * Opens the balance screen and then top-up. The helper waits until the amount list shows
     * 100.00元, so callers can tap an amount or a way to pay knowing the options have loaded.
     */
    private static TopUpActivity topUp(MainActivity main) {
        click(main, R.id.lv_yue_four);
        YuEActivity yue = next(main);
        click(yue, R.id.tv_top_up_yue);
        TopUpActivity topUp = next(yue);
        waitFor(() -> texts(topUp.findViewById(R.id.rv_top_up)).contains("100.00元"));
        return topUp;
    }

    @Test
    public void balanceAndItsDetails() {
        String userId = signUp(1, "13800000061");
        // The 105.00 balance expected below is the 100.00 charged plus 5.00 given, the two amounts
        // that the first history row must list.
        paidTopUp(userId, "2");
        MainActivity main = mine(userId);
        click(main, R.id.lv_yue_four);
        YuEActivity yue = next(main);
        waitFor(() -> text(yue, R.id.tv_money_yue).equals("105.00"));
        click(yue, R.id.tv_details_yue);
        YueDetailsActivity details = next(yue);
        // The history loads over the network, so the rows are read only once at least one has
        // appeared.
        waitFor(() -> texts(details.findViewById(R.id.rv_yue_details)).size() > 0);
        List<String> row = texts(details.findViewById(R.id.rv_yue_details));
        assertEquals("金额充值", row.get(0));
        assertTrue(row.toString(), row.containsAll(List.of("+ 100.00元", "赠送5.00元")));
    }

    @Test
    public void alipayLeftUnpaidKeepsTheBalance() {
        String userId = signUp(1, "13800000062");
        TopUpActivity topUp = topUp(mine(userId));
        // PayTask is given no result here, unlike in the paid test, and the app reports 支付失败. The
        // recharge order still exists on the server, but the balance stays 0.
        click(topUp, R.id.lv_ali_pay_top_up);
        click(topUp, R.id.tv_pay_top_up);
        waitFor(() -> "支付失败".equals(toast()));
        assertNotNull(server.lastRechargeNo(userId));
        assertEquals(0, balance(userId), 0);
    }

    @Test
    public void alipayPaidCreditsOnlyOnThePaymentNotification() {
        String userId = signUp(1, "13800000063");
        MainActivity main = mine(userId);
        TopUpActivity topUp = topUp(main);
        click(((RecyclerView) topUp.findViewById(R.id.rv_top_up)).getChildAt(1)); // 100 元, 5 元 bonus
        click(topUp, R.id.lv_ali_pay_top_up);
        // The test makes PayTask return "9000" and then expects the 支付成功 toast.
        PayTask.setNextResult("9000");
        click(topUp, R.id.tv_pay_top_up);
        waitFor(() -> "支付成功".equals(toast()));
        // the reload that the payment's REFRESH_YUE starts answers before the notification
        settle();
        // The balance is still 0 after the client reports success, so the credit cannot come from
        // the client.
        assertEquals(0, balance(userId), 0);
        // rechargePaid plays the server's payment notification. Switching to tab ly1 and back to
        // ly4 shows the 我的 tab again, and the test waits for its balance text to read 105.00元.
        server.rechargePaid(server.lastRechargeNo(userId));
        click(main, R.id.ly1);
        click(main, R.id.ly4);
        waitFor(() -> text(main, R.id.tv_yue_four).equals("105.00元"));
    }

    @Test
    public void wechatPayHandsTheOrderToTheWeChatSdk() {
        String userId = signUp(1, "13800000064");
        TopUpActivity topUp = topUp(mine(userId));
        click(topUp, R.id.tv_pay_top_up); // WeChat is the default way to pay
        // With WeChat the test can only see the recharge order being created on the server. The
        // top-up screen stays open and the balance is unchanged, because no payment result comes
        // back.
        waitFor(() -> server.lastRechargeNo(userId) != null);
        assertFalse(topUp.isFinishing());
        assertEquals(0, balance(userId), 0);
    }

    @Test
    public void pointsOfAFinishedOrder() {
        String userId = signUp(1, "13800000065");
        // A user order is completed with a registered volunteer, and the points screen must then
        // show 5 points earned from it.
        completedOrder(userId, "13800000065", signUp(2, "13900000065"));
        MainActivity main = mine(userId);
        click(main, R.id.tv_intergal_four);
        IntegerActivity points = next(main);
        waitFor(() -> text(points, R.id.tv_money_integer).equals("5"));
        assertTrue(text(points, R.id.tv_msg_integer).startsWith("订单服务完成后"));
    }

    @Test
    public void charityFundAndItsExpiry() {
        String userId = signUp(1, "13800000066");
        // A grant of 30 must show as 30.00 with a 平台分发 row. The expiry is 31 December of the
        // current year, so the expected text uses the run-time year.
        server.grantBenefit(userId, 30);
        MainActivity main = mine(userId);
        click(main, R.id.lv_jj_four);
        FundActivity fund = next(main);
        waitFor(() -> text(fund, R.id.tv_money_fund).equals("30.00"));
        assertEquals("公益基金失效时间:  " + Calendar.getInstance().get(Calendar.YEAR) + "年12月31日",
                text(fund, R.id.tv_time_fund));
        List<String> row = texts(fund.findViewById(R.id.rv_fund));
        assertTrue(row.toString(), row.contains("平台分发") && row.contains("+ 30.00元"));
    }
}
