package com.fenlania.sws.mine;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.mine.UserHomeActivity;
import com.fenlania.sws.activity.user.mine.UserHomeEvelateActivity;
import com.fenlania.sws.activity.volunteers.home.VMainActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A user's home page (patientDetail) and all evaluations of the user (userCommentList), as a volunteer opens them. */
public class UserHomeTest extends MineTestBase {

    @Test
    public void volunteerOpensTheCustomersHomeFromTheGrabPool() {
        String userId = signUp(1, "13800000081");
        String volunteerId = signUp(2, "13900000081");
        completedOrder(userId, "13800000081", volunteerId);
        order(userId);
        VMainActivity main = mainScreen(volunteerId, 1);
        click(main, R.id.ly2);
        // The grab list fills in later, so the avatar view is polled for before it is tapped.
        waitFor(() -> main.findViewById(R.id.iv_head_vorder) != null);
        click(main, R.id.iv_head_vorder);
        UserHomeActivity home = next(main);
        waitFor(() -> text(home, R.id.tv_name_user_home).equals("138****0081"));
        List<String> shown = texts(home.getWindow().getDecorView());
        // These are the texts expected after one completed order with a 4-star 准时守约 evaluation; on
        // failure the shown list is printed.
        assertTrue(shown.toString(), shown.containsAll(List.of("1", "5", "4.0", "准时守约")));
        click(home, R.id.tv_evelate_more_user_home);
        UserHomeEvelateActivity all = next(home);
        waitFor(() -> text(all, R.id.tv_number_elevate).equals("共1条用户点评"));
        assertEquals("4.0", text(all, R.id.tv_score_elevate));
        // A 4.0 score selects the fourth star but not the fifth.
        assertTrue(all.findViewById(R.id.iv_star4_elevate).isSelected());
        assertTrue(!all.findViewById(R.id.iv_star5_elevate).isSelected());
        assertTrue(texts(all.findViewById(R.id.rv_evelate)).contains("准时守约"));
    }
}
