/*
 * Drives the volunteer wallet screens: the balance and its history, a withdrawal with the pay
 * password, and binding or unbinding the withdrawal account. The helpers build state in a fixed
 * order. balanceScreen opens the balance from the mine tab and waits for it to load. ready first
 * earns money and sets a pay password, so the binding call can send PAY. withdrawal submits 150
 * from a given balance screen. Each test asserts the screens and, where it matters, the server's
 * own answer.
 */
package com.fenlania.sws.vmine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.volunteers.mine.BindWithActivity;
import com.fenlania.sws.activity.volunteers.mine.SecureActivity;
import com.fenlania.sws.activity.volunteers.mine.SetWithActivity;
import com.fenlania.sws.activity.volunteers.mine.VYuEActivity;
import com.fenlania.sws.activity.volunteers.mine.VYueDetailsActivity;
import com.fenlania.sws.activity.volunteers.mine.WithMoneyActivity;
import com.fenlania.sws.activity.volunteers.mine.WithMoneySuccessActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class WalletTest extends VMineTestBase {
    private static final String CARD = "6222021234567894";

    private static VYuEActivity balanceScreen(String id) {
        // Returns only after loaded(), so the text the tests read is the fetched balance.
        VYuEActivity yue = open(mine(id), R.id.tv_yue_three);
        loaded();
        return yue;
    }

    /** The balance screen of a volunteer who earned 180, set a pay password and bound a card. */
    private static VYuEActivity ready(String id) {
        earned(id);
        // Order matters here: the pay password is set before the binding call, because that call
        // sends PAY together with the card.
        payPassword(id, "13900000001");
        call("volunteer/bindingWithAccount", "userId", id, "bankcard", CARD, "bankname", "李四",
                "bankphone", "13900000001", "pass", PAY);
        return balanceScreen(id);
    }

    /** Asks to withdraw 150 yuan. */
    private static WithMoneyActivity withdrawal(VYuEActivity yue) {
        WithMoneyActivity with = open(yue, R.id.tv_with_money_yue);
        type(with, R.id.et_money_with_money, "150");
        click(with, R.id.tv_with_money);
        return with;
    }

    @Test
    public void balanceAndItsDetails() {
        String id = signUp(2, "13900000001");
        earned(id);
        VYuEActivity yue = balanceScreen(id);
        assertEquals("180.00", text(yue, R.id.tv_money_yue));
        VYueDetailsActivity details = open(yue, R.id.tv_details_yue);
        final RecyclerView rows = details.findViewById(R.id.rv_yue_details);
        // The history loads after the screen opens, so the test waits until the single row for the
        // finished order appears.
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("完成订单", texts(rows.getChildAt(0)).get(0));
        assertEquals(true, texts(rows.getChildAt(0)).contains("+ 180.00元"));
    }

    @Test
    public void withdrawWithThePayPassword() {
        String id = signUp(2, "13900000001");
        final VYuEActivity yue = ready(id);
        WithMoneyActivity with = withdrawal(yue);
        View pop = popupWith("150.00元");
        // The fee on 150.00 is 1.50, that is 1%.
        assertEquals("手续费: 1.50元", text(pop, R.id.tv_fee_input_psw));
        keyIn(pop, PAY);
        waitFor(with::isFinishing);
        WithMoneySuccessActivity done = next(with);
        click(done, R.id.tv_comfiem_withmoney_success);
        assertEquals(true, done.isFinishing());
        // 180.00 minus 150 leaves 30.00, so the 1.50 fee does not lower the shown balance. The
        // balance screen, still open behind, refreshes after the success screen closes.
        waitFor(() -> text(yue, R.id.tv_money_yue).equals("30.00"));
    }

    @Test
    public void wrongPayPasswordOffersToRetype() {
        WithMoneyActivity with = withdrawal(ready(signUp(2, "13900000001")));
        keyIn(popupWith("150.00元"), "654321");
        // Confirming the error popup brings back the amount popup for a retype, and the withdrawal
        // screen stays open.
        click(popupWith("支付密码输入错误").findViewById(R.id.tv_confirm_dialog));
        popupWith("150.00元");
        assertEquals(false, with.isFinishing());
    }

    @Test
    public void withdrawalWithoutAccountLeadsToBinding() {
        String id = signUp(2, "13900000001");
        earned(id);
        WithMoneyActivity with = open(balanceScreen(id), R.id.tv_with_money_yue);
        type(with, R.id.et_money_with_money, "500");
        // The amount field caps what is typed at the balance: 500 becomes 180.0, written with one
        // decimal.
        assertEquals("180.0", text(with, R.id.et_money_with_money));
        click(with, R.id.tv_with_money);
        click(popupWith("请先绑定提现账号").findViewById(R.id.tv_confirm_dialog));
        assertEquals(SetWithActivity.class, next(with).getClass());
    }

    @Test
    public void bindAndUnbindTheWithdrawalAccount() {
        String id = signUp(2, "13900000001");
        payPassword(id, "13900000001");
        SecureActivity secure = open(mine(id), R.id.tv_secure_three);
        final SetWithActivity setWith = open(secure, R.id.tv_with_phone_secure);
        loaded();
        // With no account bound, the bind section shows.
        assertEquals(View.VISIBLE, setWith.findViewById(R.id.lv_bind_set_with).getVisibility());
        BindWithActivity bind = open(setWith, R.id.tv_bind_set_with);
        type(bind, R.id.et_card_bind_with, CARD);
        type(bind, R.id.et_name_bind_with, "李四");
        type(bind, R.id.et_phone_bind_with, "13900000001");
        type(bind, R.id.et_pay_psw_bind_with, PAY);
        click(bind, R.id.tv_bind_with);
        waitFor(bind::isFinishing);
        // The 16-digit card is shown as fifteen asterisks followed by its last four digits.
        waitFor(() -> text(setWith, R.id.tv_card_set_with).equals("***************7894"));
        assertEquals("李四", text(setWith, R.id.tv_name_set_with));
        click(setWith, R.id.tv_unbind_set_with);
        click(popupWith("是否解除绑定账号").findViewById(R.id.tv_confirm_dialog));
        waitFor(() -> setWith.findViewById(R.id.lv_bind_set_with).getVisibility() == View.VISIBLE);
        // The server confirms the unbind: isbdwithdr reads 0.
        assertEquals(0, call("volunteer/withdrawAccount", "userId", id).get("isbdwithdr").getAsInt());
    }
}
