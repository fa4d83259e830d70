/*
 * Binds withdrawal records to rows of item_recharge_extract_logs through CommonAdapter's
 * setItemValue. Each bind hides the optional views first, then shows the ones the record needs,
 * because row views are reused. The status string picks the badge style and label. A non-null
 * auditUser adds identity, device and shop-link details and keeps the retry actions hidden. The
 * cancel and retry buttons call account endpoints and change the bound record's status in place.
 * Tapping the badge for status "2" or "-3" calls ExtractLogsActivity.applyThirdPay, so the context
 * passed in must be that activity.
 */
package com.telsalia.base.activity.assets;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.Route;
import com.telsalia.base.activity.user.UserInfoActivity;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Platform;

import java.util.List;

/**
 * 提现列表适配器
 */
public class ExtractLogsAdapter extends CommonAdapter<ExtractLogsData.ListBean> {

    /**
     * Same value as the activity's auditUser; non-null switches rows to the audit layout.
     */
    private final String auditUser;
    public ExtractLogsAdapter(Context context, List<ExtractLogsData.ListBean> dataList, String auditUser) {
        super(context, dataList, R.layout.item_recharge_extract_logs);
        this.auditUser = auditUser;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, ExtractLogsData.ListBean data, int position) {
        // Hiding everything optional first keeps a reused row view from showing the reason, device
        // or action views of a previously bound record.
        holder.hide(R.id.abnormal);  // 异常账户
        holder.hide(R.id.OAID);
        holder.hide(R.id.username);
        holder.hide(R.id.reason);
        holder.hide(R.id.actionBox);

        // Any cash type other than "wechat" gets the alipay icon.
        if (data.getCash_type().equals("wechat")) {
            holder.setImageResource(R.id.icon, R.drawable.wechat_assets_extract);
        } else {
            holder.setImageResource(R.id.icon, R.drawable.alipay_assets_extract);
        }

        // "balance" gets the recharge-balance label; any other account type gets the earnings
        // label.
        String typeName = data.getAccount_type().equals("balance") ? "充值余额" : "赚钱余额";
        holder.setText(R.id.title, typeName + " - " + data.getCash_order_id() + " 号");
        holder.setText(R.id.account, "账号：" + data.getCash_account());
        holder.setText(R.id.money, data.getApply_price());
        holder.setText(R.id.time, data.getCreate_time());

        if (data.getStatus() != null) {
            switch (data.getStatus()) {
                case "-1":
                    holder.setBackgroundResource(R.id.status, R.drawable.border_state_blue);
                    holder.setText(R.id.status, "等待审核", "#2196F3");
                    break;
                case "-2":
                    holder.setBackgroundResource(R.id.status, R.drawable.border_state_red);
                    holder.setText(R.id.status, "审核不过", "#F44336");
                    holder.show(R.id.reason);
                    holder.setText(R.id.reason, data.getAudit_des());
                    break;
                case "-3":
                    holder.setBackgroundResource(R.id.status, R.drawable.border_state_yellow);
                    holder.setText(R.id.status, "审核通过", "#FF6D00");
                    break;
                case "1":
                    holder.setBackgroundResource(R.id.status, R.drawable.border_state_gray);
                    holder.setText(R.id.status, "提现完成", "#666666");
                    break;
                // A failed payment shows the retry and cancel box only in own-records mode, and
                // shows the reason only when cash_text is non-empty.
                case "2":
                    holder.setBackgroundResource(R.id.status, R.drawable.border_state_red);
                    holder.setText(R.id.status, "支付失败", "#F44336");
                    if (auditUser != null) {
                        holder.hide(R.id.actionBox);
                    } else {
                        holder.show(R.id.actionBox);
                    }
                    if (data.getCash_text() != null && !data.getCash_text().isEmpty()) {
                        holder.show(R.id.reason);
                        holder.setText(R.id.reason, data.getCash_text());
                    }
                    break;
                case "3":
                    holder.setBackgroundResource(R.id.status, R.drawable.border_state_green);
                    holder.setText(R.id.status, "正在支付", "#4CAF50");
                    break;
                case "4":
                    holder.setBackgroundResource(R.id.status, R.drawable.border_state_gray);
                    holder.setText(R.id.status, "取消提现", "#666666");
                    if (data.getCash_text() != null && !data.getCash_text().isEmpty()) {
                        holder.show(R.id.reason);
                        holder.setText(R.id.reason, data.getCash_text());
                    }
                    break;
            }
        }

        if (auditUser != null) {
            if (data.getIs_abnormal().equals("1")) {
                holder.show(R.id.abnormal);
            }
            // 身份信息
            holder.show(R.id.username);
            // Inline font tags colour the uid red inside the username text.
            holder.setText(R.id.username, "姓名：" + data.getRealname() + "（<font color='#FF3838'>" + data.getUid() + "</font>）");

            // 设备信息
            if (Integer.parseInt(data.getOaid_count()) > 1) {
                holder.show(R.id.OAID);
                holder.setText(R.id.OAID, "设备识别：<font color='#FF3838'>1机" + data.getOaid_count() + "号 - " + data.getOaid() + "</font>");
            } else {
                holder.hide(R.id.OAID);
            }
            // 点击图标打开该用户的店铺页
            holder.onClick(R.id.icon, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ModuleMediator.shop(mContext, data.getUid(), null);
                }
            });
        }

        holder.onClick(R.id.info, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the app entry equals the help platform value, the info button opens a
                // module activity by class name; otherwise it opens UserInfoActivity.
                if (Config.APP_ENTRY.equals(Platform.help.getValue())) {
                    ModuleMediator.start(mContext, "com.telsalia.task.activity.TaskUserInfoActivity");
                } else {
                    Route.start(mContext, UserInfoActivity.class);
                }
            }
        });

        // Cancel asks for confirmation first; a 200 reply closes the dialog, shows the server
        // message and sets status "4" locally, so the row redraws as cancelled without a reload.
        holder.onClick(R.id.cancel, new View.OnClickListener() {  // 取消提现
            @Override
            public void onClick(View v) {
                DialogUtils.showConfirmDialog(mContext, "确认取消提现?", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        extractCancel();
                    }
                });
            }

            // Sends the cash_order_id of the record captured when this row was bound.
            private void extractCancel() {
                NetUtils.newRequest().url(NetApi.ACCOUNT_EXTRACT_CANCEL).put("cash_order_id", data.getCash_order_id()).execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(mContext, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        ExtractLogsData reply = JSON.parseObject(response, ExtractLogsData.class);
                        if (reply.getCode() == 200) {
                            DialogUtils.hide();
                            DialogUtils.toast(mContext, reply.getMsg());
                            data.setStatus("4");
                            ExtractLogsAdapter.this.notifyDataSetChanged();
                        } else {
                            NetError.showError(mContext, reply.getCode(), reply.getMsg());
                        }
                    }
                });
            }
        });

        holder.onClick(R.id.apply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showConfirmDialog(mContext, "1，按提示操作，确认可以再次收款?<br><br>2，重新支付后，可能没有收款通知!<br><br>3，若没有通知，到钱包明细中查询!", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.hide();
                        // The dialog is closed and a progress toast is shown before the request,
                        // so the user gets feedback while the payment call is pending.
                        DialogUtils.toast(mContext, "正在支付, 请稍候...");
                        extractApply();
                    }
                });
            }

            private void extractApply() {
                NetUtils.newRequest().url(NetApi.ACCOUNT_EXTRACT_APPLY_PAY).put("cash_order_id", data.getCash_order_id()).execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(mContext, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        ExtractLogsData reply = JSON.parseObject(response, ExtractLogsData.class);
                        if (reply.getCode() == 200) {
                            DialogUtils.toast(mContext, reply.getMsg());
                            // On success the row is set to status "3" locally, the same value the
                            // activity uses after a third-party payment request.
                            data.setStatus("3");
                            ExtractLogsAdapter.this.notifyDataSetChanged();
                        } else {
                            NetError.showError(mContext, reply.getCode(), reply.getMsg());
                        }
                    }
                });
            }
        });

        // Only status "2" and "-3" make the badge clickable. Every other status sets the listener
        // to null, so a reused view does not keep a handler from an earlier record.
        if ("2".equals(data.getStatus()) || "-3".equals(data.getStatus())) {
            holder.onClick(R.id.status, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showConfirmDialog(mContext, "申请第三方支付打款？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtils.hide();
                            // Without an admin token the request is not sent, and a toast tells
                            // the user they lack permission instead.
                            if (NetUtils.getInstance().getAdminToken() != null) {
                                ((ExtractLogsActivity) mContext).applyThirdPay(data.getCash_order_id(), position);
                            } else {
                                DialogUtils.toast(mContext, "没有操作权限，联系平台客服打款！");
                            }
                        }
                    });
                }
            });
        } else {
            holder.onClick(R.id.status, null);
        }
    }

}
