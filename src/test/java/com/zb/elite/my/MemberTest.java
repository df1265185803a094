package com.zb.elite.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.zb.elite.R;
import com.zb.elite.TestSupport;
import com.zb.elite.databinding.ActivityRankSqBinding;
import com.zb.elite.databinding.FragmentMyBinding;
import com.zb.elite.stub.backend.Backend;
import com.zb.elite.ui.MainActivity;
import com.zb.elite.ui.fragment.my.MainMyFragment;
import com.zb.elite.ui.fragment.my.RankSqActivity;
import com.zb.elite.ui.fragment.my.huiyuan.HuiYuanActivity;
import com.zb.elite.ui.fragment.my.huiyuan.HuiYuanTeQuanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J31 membership levels and rights; J35 the upgrade application with its checks. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Picks text in the list dialog the field opens. */
    private static void pick(TextView field, String text) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = laidOut(dialog.findViewById(R.id.rv_ItemRankSq));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tv_itemRankSq);
            if (row.getText().toString().equals(text)) (row.hasOnClickListeners() ? row : list.getChildAt(i)).performClick();
        }
        assertEquals(text, field.getText().toString());
        assertFalse(dialog.isShowing());
    }

    private static void submitExpecting(ActivityRankSqBinding b, String toast) {
        b.okRankSqActivity.performClick();
        TestSupport.waitFor(() -> toast.equals(TestSupport.toast()));
    }

    @Test
    public void levelsCardsAndRightsExpandCollapse() {
        MainActivity main = MyTabs.open(MyTabs.freshPhone(), 3);
        HuiYuanActivity vip = MyTabs.click(main, R.id.myQy_MyFragment, HuiYuanActivity.class);
        TestSupport.waitFor(() -> vip.viewBinding.viewPager.getAdapter() != null);
        assertEquals("普通会员", vip.viewBinding.tvCurrLevel.getText().toString());
        assertEquals("4钻石会员", vip.viewBinding.tvLevel4.getText().toString());
        assertEquals(4, vip.viewBinding.viewPager.getAdapter().getCount());
        assertEquals(0, vip.viewBinding.viewPager.getCurrentItem());

        RecyclerView rights = vip.viewBinding.recycler;
        assertEquals(7, rights.getAdapter().getItemCount());
        vip.viewBinding.tvZhanKai.performClick();
        assertEquals("展开", vip.viewBinding.tvZhanKai.getText().toString());
        assertEquals(6, rights.getAdapter().getItemCount());
        vip.viewBinding.tvZhanKai.performClick();
        assertEquals(7, rights.getAdapter().getItemCount());

        laidOut(rights).getChildAt(2).performClick();
        HuiYuanTeQuanActivity tabs = TestSupport.startNext(vip, HuiYuanTeQuanActivity.class);
        assertEquals(7, tabs.viewBinding.tabLayout.getTabCount());
        assertEquals(2, tabs.viewBinding.tabLayout.getSelectedTabPosition());
        TestSupport.waitFor(() -> MyTabs.texts(tabs.viewBinding.viewPager).contains("白银及以上会员可报名会员专享活动。"));
    }

    @Test
    public void upgradeApplicationChecksCodeAndLands() throws Exception {
        String phone = MyTabs.freshPhone();
        MainActivity main = MyTabs.open(phone, 3);
        FragmentMyBinding my = ((MainMyFragment) MyTabs.visibleTab(main)).viewBinding;
        TestSupport.waitFor(() -> my.nameMyFragment.getText().length() > 0);
        RankSqActivity form = MyTabs.click(main, R.id.item6_MyFragment, RankSqActivity.class);
        ActivityRankSqBinding b = form.viewBinding;
        java.lang.reflect.Field levels = RankSqActivity.class.getDeclaredField("vipLevel");
        levels.setAccessible(true);
        TestSupport.waitFor(() -> {
            try {
                return levels.get(form) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        submitExpecting(b, "请选择申请等级");
        pick(b.tv1RankSqActivity, "黄金会员");
        b.tv2RankSqActivity.setText("王小明");
        pick(b.tv3RankSqActivity, "男");
        pick(b.tv4RankSqActivity, "本科");
        pick(b.tv5RankSqActivity, "企业主");
        b.tv6RankSqActivity.setText("80");
        submitExpecting(b, "验证码不可为空");
        b.tv7RankSqActivity.setText("1");
        b.tv8RankSqActivity.setText("11010119900101123X");
        b.tv9RankSqActivity.setText("青岛海天有限公司");
        submitExpecting(b, "请选择单位所在城区");
        b.tv10RankSqActivity.performClick();
        Dialog city = ShadowDialog.getLatestDialog();
        MyTabs.clickText(city.getWindow().getDecorView(), "确定");
        assertEquals("北京市北京市朝阳区", b.tv10RankSqActivity.getText().toString());
        b.tv11RankSqActivity.setText("香港中路8号");
        pick(b.tv12RankSqActivity, "是");
        pick(b.tv13RankSqActivity, "否");
        b.tv14RankSqActivity.setText("招商银行");

        b.tvphoneRankSqActivity.setText("1380000");
        b.getCodeRankSqActivity.performClick();
        assertEquals("手机号输入不合法！", TestSupport.toast());
        b.tvphoneRankSqActivity.setText(phone);
        b.getCodeRankSqActivity.performClick();
        TestSupport.waitFor(() -> Backend.smsCode(phone) != null && !b.getCodeRankSqActivity.isEnabled());
        String code = Backend.smsCode(phone);
        b.tv7RankSqActivity.setText(code.equals("000000") ? "111111" : "000000");
        submitExpecting(b, "验证码错误");
        assertFalse(form.isFinishing());

        b.tv7RankSqActivity.setText(code);
        submitExpecting(b, "提交成功");
        assertTrue(form.isFinishing());
        String notices = MyTabs.post("/app/selectNoticeList", "{\"userId\":" + SPStaticUtils.getString("userId") + "}").toString();
        assertTrue(notices.contains("您申请升级为黄金会员"));
    }
}
