/*
 * Donates through the 我的 tab. donate goes from the tab to the donation page, waits for its title,
 * opens the pay screen and submits an amount; enter types the pay password one character at a time
 * into the popup's PasswordEditText. The balance path first needs a paid top-up and a pay
 * password, and without a pay password the pay screen sends the user to set one.
 */
package com.fenlania.sws.mine;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MainActivity;
import com.fenlania.sws.activity.volunteers.mine.SetPayPswActivity;
import com.fenlania.sws.activity.volunteers.home.DonationsActivity;
import com.fenlania.sws.activity.volunteers.home.DonationsPayActivity;
import com.fenlania.sws.utils.keyboard.PasswordEditText;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 爱心捐款 from the 我的 tab: the donation page (donorportal) and paying from the balance (donorMoney). */
public class DonationsTest extends MineTestBase {

    private static DonationsPayActivity donate(MainActivity main, String money) {
        click(main, R.id.tv_donations_four);
        DonationsActivity page = next(main);
        // The pay button is tapped only once the page shows its title.
        waitFor(() -> text(page, R.id.tv_title_donations).equals("爱心捐赠，助力残障朋友出行"));
        click(page, R.id.tv_pay_donations);
        DonationsPayActivity pay = next(page);
        type(pay, R.id.et_money_donations_pay, money);
        click(pay, R.id.tv_donations_pay);
        return pay;
    }

    private static void enter(String password) {
        // The password popup may appear only after the pay tap is handled, so it is polled for
        // before typing.
        waitFor(() -> popup() != null && popup().findViewById(R.id.editext_pay) != null);
        PasswordEditText field = popup().findViewById(R.id.editext_pay);
        for (char digit : password.toCharArray()) {
            // Each addPassword call adds a single character.
            field.addPassword(String.valueOf(digit));
        }
    }

    @Test
    public void donatesFromTheBalanceAfterAWrongPayPassword() {
        String userId = signUp(1, "13800000071");
        paidTopUp(userId, "2");
        payPassword(userId, "13800000071");
        DonationsPayActivity pay = donate(mine(userId), "20");
        enter("654321");
        // 654321 is not PAY, so the server refuses it and the popup offers 取消 and 重新输入.
        waitFor(() -> "支付密码输入错误|取消|重新输入".equals(popupText()));
        click(popup().findViewById(R.id.tv_confirm_dialog));
        enter(PAY);
        waitFor(() -> popupText() != null && popupText().startsWith("募捐成功"));
        click(popup().findViewById(R.id.tv_btn_prompt));
        assertTrue(pay.isFinishing());
        // MineTest shows 105.00元 after the same top-up, and 105 minus the 20 donated leaves
        // exactly 85.
        assertEquals(85, balance(userId), 0);
    }

    @Test
    public void withoutAPayPasswordOpensItsSetting() {
        DonationsPayActivity pay = donate(mine(signUp(1, "13800000072")), "20");
        assertEquals(SetPayPswActivity.class.getName(), startedBy(pay).getComponent().getClassName());
    }
}
