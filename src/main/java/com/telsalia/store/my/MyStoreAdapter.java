/*
 * Binds each of the user's store listings to a row and wires three tappable boxes in that row to
 * confirmation dialogs and server requests. setItemValue resets the row, then picks labels,
 * colours and visible icons from the listing's status string, where a null status marks an unpaid
 * template. The edit box opens PostStoreActivity with the listing as JSON, the status box switches
 * between showing and paused, and the cancel box tops, renews, cancels or deletes. Successful
 * switch, renew and cancel requests change the listing's status in place and a delete removes it,
 * then the list is redrawn so setItemValue shows the new state.
 */
package com.telsalia.store.my;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData;

import java.util.List;

public class MyStoreAdapter extends CommonAdapter<StoreListData.DataBean> {

    public MyStoreAdapter(Context context, List<StoreListData.DataBean> items) {
        super(context, items, R.layout.my_store_item);
    }

    /**
     * A holder's views can be bound again for another listing, so every view that any status
     * branch hides, shows or relabels is first put back to one default state. Each branch below
     * then only sets what differs from that state.
     */
    @Override
    protected void setItemValue(CommonViewHolder holder, final StoreListData.DataBean data, int position) {
        //初始化
        holder.hide(R.id.isCancel);
        holder.hide(R.id.isDelete);
        holder.hide(R.id.isPay);
        holder.hide(R.id.isTop);
        holder.show(R.id.statusBox);
        holder.show(R.id.isOpen);
        holder.hide(R.id.isPause);
        // The defaults show the open icon with 等待展示 and the edit label 编辑信息. Statuses 1 and 2, the
        // default branch and the null case override parts of this.
        holder.setText(R.id.openPause, "等待展示");
        holder.setText(R.id.editText, "编辑信息");
        //赋值
        holder.setPicasso(R.id.logo, data.getLogo());
        holder.setText(R.id.name, data.getApp_name());
        holder.setText(R.id.simple, data.getSimple());
        // The date line starts as the creation time. Statuses 1, 2 and the default branch replace
        // it with the expiry time, and status 5 relabels it as review time while still showing
        // create_time.
        holder.setText(R.id.date, "创建时间：" + data.getCreate_time());

        //原因
        holder.hide(R.id.reason);
        //显示不同状态
        if (data.getStatus() != null) {
            switch (data.getStatus()) {
                case "1":
                    holder.setText(R.id.date, "到期时间：" + data.getExpire_time());
                    holder.setText(R.id.payStatus, "已经上架", "#ffffff");
                    holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.app_style_gradient20);
                    //上架
                    holder.hide(R.id.isOpen);
                    holder.show(R.id.isPause);
                    holder.setText(R.id.openPause, "暂停展示");
                    //置顶
                    holder.show(R.id.isTop);
                    holder.setText(R.id.cancelText, "置顶推荐");
                    // A pending new version is an audit version id that is neither null nor "0". A
                    // non-empty remark marks that version as rejected. Example: id "12" with
                    // remark "" gives 新版在审, while id "12" with remark "bad logo" gives 新版失败 plus
                    // the reason line.
                    if (data.getAudit_app_version_id() != null && !data.getAudit_app_version_id().equals("0")) {
                        holder.setText(R.id.editText, "新版在审");
                        if (data.getAudit_remark() != null && !data.getAudit_remark().isEmpty()) {
                            holder.setText(R.id.editText, "新版失败");
                            holder.show(R.id.reason);
                            // The remark is placed inside a red font tag within the reason text.
                            holder.setText(R.id.reason, "失败原因：<font color='#FF3838'>" + data.getAudit_remark() + "</font>");
                        }
                    }
                    break;
                case "2":
                    // While paused, the row matches status 1 except the open icon stays and reads
                    // 上架展示, so the status box offers to show the listing again.
                    holder.setText(R.id.date, "到期时间：" + data.getExpire_time());
                    holder.setText(R.id.payStatus, "暂停当中", "#413838");
                    holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_yellow);
                    //上架
                    holder.setText(R.id.openPause, "上架展示");
                    //置顶
                    holder.show(R.id.isTop);
                    holder.setText(R.id.cancelText, "置顶推荐");
                    // This is the same pending-version check as for status 1, so a paused listing
                    // also reports its new version's review.
                    if (data.getAudit_app_version_id() != null && !data.getAudit_app_version_id().equals("0")) {
                        holder.setText(R.id.editText, "新版在审");
                        if (data.getAudit_remark() != null && !data.getAudit_remark().isEmpty()) {
                            holder.setText(R.id.editText, "新版失败");
                            holder.show(R.id.reason);
                            holder.setText(R.id.reason, "失败原因：<font color='#FF3838'>" + data.getAudit_remark() + "</font>");
                        }
                    }
                    break;
                case "3":
                    // While waiting for renewal, there is no date override, so the creation time
                    // stays. The pay icon and 立即续费 route cancelBox to payAction.
                    holder.setText(R.id.payStatus, "等待续费", "#413838");
                    holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_yellow);
                    //续费
                    holder.show(R.id.isPay);
                    holder.setText(R.id.cancelText, "立即续费");
                    break;
                case "4":
                    // While waiting for review, only the cancel icon is added, and cancelBox leads
                    // to cancelAction.
                    holder.setText(R.id.payStatus, "等待审核", "#413838");
                    holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_yellow);
                    //取消
                    holder.show(R.id.isCancel);
                    holder.setText(R.id.cancelText, "取消发布");
                    break;
                case "5":
                    // When review fails, the reason line is shown without checking the remark
                    // first. cancelBox still cancels, as for status 4.
                    holder.setText(R.id.date, "审核时间：" + data.getCreate_time());
                    holder.setText(R.id.payStatus, "审核失败", "#ffffff");
                    holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_red);
                    holder.show(R.id.reason);
                    holder.setText(R.id.reason, "审核原因：<font color='#FF3838'>" + data.getAudit_remark() + "</font>");
                    //取消
                    holder.show(R.id.isCancel);
                    holder.setText(R.id.cancelText, "取消发布");
                    break;
                case "6":
                    // When frozen, only deletion is offered, and the edit box refuses to open for
                    // status "6".
                    holder.setText(R.id.payStatus, "违规冻结", "#ffffff");
                    holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_red);
                    //删除应用
                    holder.show(R.id.isDelete);
                    holder.setText(R.id.cancelText, "删除应用");
                    break;
                // Any status outside "1" to "6" lands here, including "999", which a successful
                // cancel stores locally.
                default:
                    // This branch shows the expiry time and offers deletion through cancelBox,
                    // which sends mode "1". The edit label reads 重新发布.
                    holder.setText(R.id.date, "过期时间：" + data.getExpire_time());
                    holder.setText(R.id.payStatus, "已经过期", "#cccccc");
                    holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_gray);
                    //删除应用
                    holder.show(R.id.isDelete);
                    holder.setText(R.id.cancelText, "删除应用");
                    //重新发布
                    holder.setText(R.id.editText, "重新发布");
                    break;
            }
        } else {
            // An unpaid template hides the status box entirely. cancelBox deletes the template
            // with mode "2", and the edit box opens in post mode for payment.
            holder.setText(R.id.payStatus, "等待支付", "#413838");
            holder.setBackgroundResource(R.id.payStatus, com.telsalia.base.R.drawable.button_manage_yellow);
            holder.hide(R.id.statusBox);
            //删除模板
            holder.show(R.id.isDelete);
            holder.setText(R.id.cancelText, "删除模板");
            holder.setText(R.id.editText, "支付并发布");
        }

        // Each listener captures this row's data object, so the status is read when the box is
        // tapped, not when the row was bound.
        holder.onClick(R.id.editBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PostStoreActivity.class);
                // The whole listing is passed to PostStoreActivity as JSON under appJson, and mode
                // tells that screen how to treat it.
                intent.putExtra("appJson", JSON.toJSONString(data));
                // A null status opens post mode. Status "6" shows a toast and starts nothing.
                if (data.getStatus() == null) {
                    //没有支付 需要支付页面
                    intent.putExtra("mode", "post");
                    mContext.startActivity(intent);
                } else if (data.getStatus().equals("6")) {
                    //防止修改违规应用
                    DialogUtils.toast(mContext, "不支持操作！");
                } else {
                    // The status is parsed and compared as a number. Only values above 999 open
                    // post mode, so "1" to "5" and the locally stored "999" all open edit mode.
                    if (Integer.parseInt(data.getStatus()) > 999) {
                        //过期重新发布
                        intent.putExtra("mode", "post");
                    } else {
                        //重新编辑
                        intent.putExtra("mode", "edit");
                    }
                    mContext.startActivity(intent);
                }
            }
        });

        // Only statuses 1 and 2 send a request. Statuses 3, 4 and 5 only explain when listing will
        // happen, any other status shows a toast, and null does nothing because this box is hidden
        // for it.
        holder.onClick(R.id.statusBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //其他状态不支持
                if (data.getStatus() != null) {
                    //状态切换
                    switch (data.getStatus()) {
                        case "1":
                        case "2":
                            // Each variable is assigned once in each branch, which keeps
                            // statusChange effectively final so the dialog listener can capture
                            // it. The target is the opposite state: "1" becomes "2" (pause) and
                            // "2" becomes "1" (show).
                            String str, statusChange;
                            if (data.getStatus().equals("1")) {
                                statusChange = "2";
                                str = "确认暂停？";
                            } else {
                                statusChange = "1";
                                str = "确认展示？";
                            }
                            DialogUtils.showConfirmDialog(mContext, str, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    changeStatusAction(statusChange);
                                }
                            });
                            break;
                        case "3":
                            DialogUtils.showTipsDialog(mContext, "上架提示", "续费成功后，立即上架展示", Gravity.CENTER);
                            break;
                        case "4":
                        case "5":
                            DialogUtils.showTipsDialog(mContext, "上架提示", "审核成功后，自动上架展示", Gravity.CENTER);
                            break;
                        default:
                            DialogUtils.toast(mContext, "不支持操作！");
                            break;
                    }
                }
            }

            // Sends app_id and the target status to STORE_SWITCH. Only a body code of 200 counts
            // as success. A transport failure and any other code both end in NetError.showError.
            private void changeStatusAction(final String statusChange) {
                NetUtils.newRequest()
                        .url(NetApi.STORE_SWITCH)
                        .put("app_id", data.getApp_id())
                        .put("status", statusChange)
                        .execute(new NetUtils.onDisposeListener() {
                            @Override
                            public void onFailure(int code) {
                                NetError.showError(mContext, code);
                            }

                            @Override
                            public void onSuccess(String response) {
                                MsgResult result = JSON.parseObject(response, MsgResult.class);
                                if (result.getCode() == 200) {
                                    DialogUtils.hide();
                                    DialogUtils.toast(mContext, result.getMsg());
                                    // Changing the captured object and calling
                                    // notifyDataSetChanged redraws the row in its new state
                                    // without fetching the list again.
                                    data.setStatus(statusChange);
                                    notifyDataSetChanged();
                                } else {
                                    NetError.showError(mContext, result.getCode(), result.getMsg());
                                }
                            }
                        });
            }
        });

        // The prompt and the action come from two matching switches on the same status. The status
        // is read once when the box is tapped and again when the dialog is confirmed.
        holder.onClick(R.id.cancelBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str;
                if (data.getStatus() != null) {
                    switch (data.getStatus()) {
                        case "1":
                        case "2":
                            str = "确认置顶推荐？";
                            break;
                        case "3":
                            str = "确认续费？";
                            break;
                        case "4":
                        case "5":
                            str = "确认取消发布？";
                            break;
                        // The default case covers "6", "999" and any other status, all of which
                        // delete the app.
                        default:
                            str = "确认删除应用？";
                            break;
                    }
                } else {
                    str = "确认删除模板？";
                }
                // The confirm button runs the action that matches the prompt shown. Cancelling the
                // dialog sends nothing.
                DialogUtils.showConfirmDialog(mContext, str, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.getStatus() != null) {
                            switch (data.getStatus()) {
                                case "1":
                                case "2":
                                    topAction();
                                    break;
                                case "3":
                                    payAction();
                                    break;
                                case "4":
                                case "5":
                                    cancelAction();
                                    break;
                                default:
                                    // Mode "1" goes with the 删除应用 prompt, and mode "2" goes with
                                    // 删除模板 for a template without status.
                                    deleteAction("1");
                                    break;
                            }
                        } else {
                            deleteAction("2");
                        }
                    }
                });
            }

            // Sends only app_id to STORE_TOP. On success it just shows the message, leaving the
            // listing's status and the list unchanged.
            private void topAction() {
                NetUtils.newRequest()
                        .url(NetApi.STORE_TOP)
                        .put("app_id", data.getApp_id())
                        .execute(new NetUtils.onDisposeListener() {
                            @Override
                            public void onFailure(int code) {
                                NetError.showError(mContext, code);
                            }

                            @Override
                            public void onSuccess(String data) {
                                // Here the callback parameter named data shadows the captured
                                // listing, so within onSuccess it is the raw response string.
                                MsgResult result = JSON.parseObject(data, MsgResult.class);
                                if (result.getCode() == 200) {
                                    DialogUtils.toast(mContext, result.getMsg());
                                    DialogUtils.hide();
                                } else {
                                    NetError.showError(mContext, result.getCode(), result.getMsg());
                                }
                            }
                        });
            }

            // On success the listing is marked "999". This lies outside "1" to "6", so
            // setItemValue draws it through its default branch as expired, and cancelBox then
            // offers deletion.
            private void cancelAction() {
                NetUtils.newRequest()
                        .url(NetApi.STORE_CANCEL)
                        .put("app_id", data.getApp_id())
                        .execute(new NetUtils.onDisposeListener() {
                            @Override
                            public void onFailure(int code) {
                                NetError.showError(mContext, code);
                            }

                            @Override
                            public void onSuccess(String response) {
                                MsgResult result = JSON.parseObject(response, MsgResult.class);
                                if (result.getCode() == 200) {
                                    DialogUtils.toast(mContext, result.getMsg());
                                    DialogUtils.hide();
                                    data.setStatus("999");
                                    notifyDataSetChanged();
                                } else {
                                    NetError.showError(mContext, result.getCode(), result.getMsg());
                                }
                            }
                        });
            }

            // Sends app_id and the delete mode to STORE_DELETE. As in topAction, the response
            // parameter shadows the listing inside onSuccess.
            private void deleteAction(String mode) {
                NetUtils.newRequest()
                        .url(NetApi.STORE_DELETE)
                        .put("app_id", data.getApp_id())
                        .put("mode", mode)
                        .execute(new NetUtils.onDisposeListener() {
                            @Override
                            public void onFailure(int code) {
                                NetError.showError(mContext, code);
                            }

                            @Override
                            public void onSuccess(String data) {
                                MsgResult result = JSON.parseObject(data, MsgResult.class);
                                if (result.getCode() == 200) {
                                    DialogUtils.toast(mContext, result.getMsg());
                                    DialogUtils.hide();
                                    // The row is removed by the position captured when it was
                                    // bound through setItemValue, not by looking up the listing.
                                    removeData(position);
                                } else {
                                    NetError.showError(mContext, result.getCode(), result.getMsg());
                                }
                            }
                        });
            }

            // Sends only app_id to STORE_PAY. On success the status becomes "1", so the row
            // redraws as listed without fetching again.
            private void payAction() {
                NetUtils.newRequest()
                        .url(NetApi.STORE_PAY)
                        .put("app_id", data.getApp_id())
                        .execute(new NetUtils.onDisposeListener() {
                            @Override
                            public void onFailure(int code) {
                                NetError.showError(mContext, code);
                            }

                            @Override
                            public void onSuccess(String response) {
                                MsgResult result = JSON.parseObject(response, MsgResult.class);
                                if (result.getCode() == 200) {
                                    DialogUtils.toast(mContext, result.getMsg());
                                    DialogUtils.hide();
                                    data.setStatus("1");
                                    notifyDataSetChanged();
                                } else {
                                    NetError.showError(mContext, result.getCode(), result.getMsg());
                                }
                            }
                        });
            }
        });
    }
}
