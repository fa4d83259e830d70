/*
 * Shows one swipeable VIP product card per entry of the server's product list and lets the user
 * buy a level higher than their own. The constructor and updateAdapter load the user's level and
 * the product list, and instantiateItem fills a card from the product at that position. The user's
 * level sort and each product's sort are compared as integers: a higher product shows an "open
 * now" button, and a product at or below the user's level shows the expiry time instead. Page
 * views are reused through a cache queue that destroyItem fills and instantiateItem empties. A
 * confirmed purchase posts the level id and, on success, asks the hosting UserVipActivity to
 * reload.
 */
package com.telsalia.base.activity.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * [我的VIP] - VIP商品适配器
 */
public class UserVipAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * Read only by getPageTitle, which looks up titles by page position, so positions 0 to 2 are
     * covered.
     */
    private final List<String> tabTitles = Arrays.asList("年费会员", "月费会员", "体验会员");  // 标题数组
    /**
     * Pages removed by destroyItem are kept here and taken back by instantiateItem, so a layout is
     * inflated only when the queue is empty.
     */
    private final LinkedList<View> mViewCaches = new LinkedList<>();  // View缓存队列
    private UserVipData.UserBean userData;  // 当前用户VIP数据
    private List<UserVipData.ListBean> vipData = new ArrayList<>();  // VIP商品数据
    /**
     * Kept as a string and parsed with Integer.parseInt at each comparison; the default "0" makes
     * any product whose sort is above 0 count as an upgrade.
     */
    private String mySort = "0";  // 当前用户VIP等级

    /**
     * 构造方法
     */
    public UserVipAdapter(Context mContext, UserVipData.DataBean data) {
        this.mContext = mContext;
        // 初始化数据
        if (data != null) {
            userData = data.getUser();
            // mySort is replaced only when a level sort is present, so a user without one keeps
            // "0" while userData may still be set.
            if (data.getUser() != null && data.getUser().getLevel_sort() != null) {
                mySort = userData.getLevel_sort();
            }
            // When the server sends no list, the empty ArrayList from the field initializer stays
            // in place, so getCount returns 0.
            if (data.getList() != null) {
                vipData = data.getList();
            }
        }
    }

    /**
     * 更新适配器
     */
    public void updateAdapter(UserVipData.DataBean data) {
        // Null data changes no state, but the pager is still told to refresh.
        if (data != null) {
            userData = data.getUser();
            if (data.getUser() != null && data.getUser().getLevel_sort() != null) {
                mySort = userData.getLevel_sort();
            }
            if (data.getList() != null) {
                vipData = data.getList();
            } else {
                // Empties in place the list object vipData already holds, which is the list
                // returned by the previous DataBean when one was stored.
                vipData.clear();
            }
        }
        // Because getItemPosition returns POSITION_NONE, this makes the pager destroy and rebuild
        // every page from the new data.
        notifyDataSetChanged();
    }

    /**
     * 获取数据源的个数
     */
    @Override
    public int getCount() {
        // The page count follows the product list, not tabTitles.
        return this.vipData.size();
    }

    /**
     * 创建View
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ViewHolder holder;
        View view;
        // A new holder and layout are made only when no destroyed page is waiting in the cache.
        if (mViewCaches.isEmpty()) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.user_vip_item, null);
            holder.cardBg = view.findViewById(R.id.cardBg);
            holder.cardTips = view.findViewById(R.id.cardTips);
            holder.vipTime = view.findViewById(R.id.vipTime);
            holder.price = view.findViewById(R.id.price);
            holder.oldPrice = view.findViewById(R.id.oldPrice);
            holder.btnOpenBox = view.findViewById(R.id.btnOpenBox);
            holder.btnOpenTips = view.findViewById(R.id.btnOpenTips);
            holder.fee = view.findViewById(R.id.fee);
            holder.num = view.findViewById(R.id.num);
            holder.top = view.findViewById(R.id.top);
            holder.extract = view.findViewById(R.id.extract);
            holder.recharge = view.findViewById(R.id.recharge);

            // 隐藏充值字段
            holder.recharge.setVisibility(View.GONE);

            // 设置Tag
            view.setTag(holder);
        } else {
            // The holder was stored as the view's tag when the layout was inflated, so a reused
            // page needs no findViewById calls.
            view = mViewCaches.removeFirst();
            holder = (ViewHolder) view.getTag();
        }
        // 设置定价
        holder.price.setText(vipData.get(position).getPrice() + "元");
        // The strike-through flag marks the old price as crossed out; the flags are set on every
        // bind because a reused view keeps its paint.
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.oldPrice.getPaint().setAntiAlias(true);
        holder.oldPrice.setText(" (原价" + vipData.get(position).getOld_price() + "元) ");

        // 设置背景样式
        switch (vipData.get(position).getSort()) {
            // Only sorts "1", "2" and "3" have a style; for any other sort no branch runs, and the
            // card keeps the background and colors its layout or earlier page left on it.
            case "1":
                holder.cardBg.setBackgroundResource(R.drawable.vip_bg_month);
                holder.cardTips.setImageResource(R.drawable.vip_super);
                holder.num.setTextColor(Color.parseColor("#5f32c5"));
                holder.fee.setTextColor(Color.parseColor("#5f32c5"));
                holder.top.setTextColor(Color.parseColor("#5f32c5"));
                holder.recharge.setTextColor(Color.parseColor("#5f32c5"));
                holder.extract.setTextColor(Color.parseColor("#5f32c5"));
                break;
            case "2":
                holder.cardBg.setBackgroundResource(R.drawable.vip_bg_month);
                holder.cardTips.setImageResource(R.drawable.vip_super);
                holder.num.setTextColor(Color.parseColor("#6534df"));
                holder.fee.setTextColor(Color.parseColor("#6534df"));
                holder.top.setTextColor(Color.parseColor("#6534df"));
                holder.recharge.setTextColor(Color.parseColor("#6534df"));
                holder.extract.setTextColor(Color.parseColor("#6534df"));
                break;
            case "3":
                holder.cardBg.setBackgroundResource(R.drawable.vip_bg_year);
                holder.cardTips.setImageResource(R.drawable.vip_power);
                holder.num.setTextColor(Color.parseColor("#cd3624"));
                holder.fee.setTextColor(Color.parseColor("#cd3624"));
                holder.top.setTextColor(Color.parseColor("#cd3624"));
                holder.recharge.setTextColor(Color.parseColor("#cd3624"));
                holder.extract.setTextColor(Color.parseColor("#cd3624"));
                break;
        }

        // 如果此列的VIP资格较高
        if (Integer.parseInt(vipData.get(position).getSort()) > Integer.parseInt(mySort)) {
            // 升级VIP
            holder.vipTime.setVisibility(View.GONE);
            // Reached when the product's sort is above mySort: with mySort "1", a product with
            // sort "3" gives 3 > 1 and shows the button with its day count, while a product with
            // sort "1" falls to the else branch and shows the expiry time.
            holder.btnOpenTips.setText(" 立即开通(" + vipData.get(position).getDays() + "天) ");
            holder.btnOpenBox.setVisibility(View.VISIBLE);
        } else {
            // 已开通的VIP，显示到期时间
            holder.btnOpenBox.setVisibility(View.GONE);
            // Without an expiry time, vipTime is hidden so a recycled view shows no earlier text.
            if (userData != null && userData.getLevel_expire_time() != null) {
                holder.vipTime.setVisibility(View.VISIBLE);
                holder.vipTime.setText("到期时间：" + userData.getLevel_expire_time());
            } else {
                holder.vipTime.setVisibility(View.GONE);
            }
        }

        // 设置费用说明
        if ("task".equals(Platform.help.getValue())) {
            // The service-fee line is shown only when Platform.help holds the value "task";
            // otherwise it is hidden, so a reused view does not keep it.
            holder.fee.setVisibility(View.VISIBLE);
            holder.fee.setText(" 发布任务：服务费 " + vipData.get(position).getTask_fee() + "%");
        } else {
            holder.fee.setVisibility(View.GONE);
        }
        holder.num.setText(" 发布数量：可发布 " + vipData.get(position).getTask_post_max() + "个");
        // A top fee of "0" or "10" is shown as no discount, and any other value is shown as a
        // percentage, so "8" becomes "置顶费 8%"; getTop_fee must not be null here.
        if (vipData.get(position).getTop_fee().equals("0") || vipData.get(position).getTop_fee().equals("10")) {
            holder.top.setText(" 置顶任务：置顶费 无折扣");
        } else {
            holder.top.setText(" 置顶任务：置顶费 " + vipData.get(position).getTop_fee() + "%");
        }
        holder.recharge.setText(" 充值可提：手续费 " + vipData.get(position).getBalance_fee() + "%");
        holder.extract.setText(" 赚钱提现：手续费 " + vipData.get(position).getIncome_fee() + "%");

        // 点击[立即开通]
        holder.btnOpenBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check runs again at click time against the current mySort, which
                // updateAdapter may have changed since the page was bound.
                if (Integer.parseInt(vipData.get(position).getSort()) > Integer.parseInt(mySort)) {
                    DialogUtils.showConfirmDialog(mContext, "确认开通" + vipData.get(position).getName() + "?", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Runs only after the user accepts the confirm dialog; position is the
                            // final parameter captured when the page was bound.
                            buyVipAction(vipData.get(position).getLevel_id());
                        }
                    });
                } else {
                    DialogUtils.toast(mContext, "VIP到期后才能再次购买！");
                }
            }
        });
        // The view itself is the key object, which isViewFromObject and destroyItem depend on.
        container.addView(view);
        return view;
    }

    /**
     * 返回POSITION_NONE，避免数据刷新无效
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every existing page is reported as gone, which forces a full rebuild on each
        // notifyDataSetChanged instead of leaving stale cards.
        return POSITION_NONE;
    }

    /**
     * 判断view是否从实例化对象中生成
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * 销毁View
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is queued for reuse before it is detached, and instantiateItem takes it back
        // with removeFirst.
        mViewCaches.add((View) object);
        container.removeView((View) object);
    }

    /**
     * 设置Tab标题
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the fixed three-title list by page position.
        return tabTitles.get(position);
    }

    /**
     * 确认购买
     */
    private void buyVipAction(String level_id) {
        // Posts only level_id to NetApi.VIP_BUY; network failures go to NetError with the failure
        // code.
        NetUtils.newRequest().url(NetApi.VIP_BUY).put("level_id", level_id).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(mContext, code);
            }

            @Override
            public void onSuccess(String response) {
                MsgResult result = JSON.parseObject(response, MsgResult.class);
                // Only code 200 counts as success; the mContext cast below requires this adapter
                // to be created with a UserVipActivity, whose getVipData is asked to reload the
                // VIP data.
                if (result.getCode() == 200) {
                    DialogUtils.toast(mContext, result.getMsg());
                    DialogUtils.hide();
                    ((UserVipActivity) mContext).getVipData();
                } else {
                    // Any other result code is shown together with the server's message.
                    NetError.showError(mContext, result.getCode(), result.getMsg());
                }
            }
        });
    }

    /**
     * ViewHolder - 复用页面控件
     */
    private static class ViewHolder {
        /**
         * All fields are filled once when the layout is first inflated and then reused for every
         * later bind of that view.
         */
        private View cardBg;
        private ImageView cardTips;
        private TextView vipTime;
        private TextView price;
        private TextView oldPrice;
        private View btnOpenBox;
        private TextView btnOpenTips;
        private TextView fee;
        private TextView num;
        private TextView top;
        private TextView extract;
        private TextView recharge;
    }
}
