/*
 * Binds each auto-refresh entry to a row showing its mode, consumed points, task id, title and
 * running or paused state, and handles the row's action button. A running entry (status "1") is
 * paused in place through closeRefreshAction; any other status opens the edit screen through the
 * hosting AutoRefreshActivity. The data list adapterData and the context mContext are inherited
 * from CommonAdapter.
 */
package com.telsalia.task.refresh;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.task.R;

import java.util.List;

public class AutoRefreshAdapter extends CommonAdapter<AutoRefreshData.DataBean> {
    public AutoRefreshAdapter(Context context, List<AutoRefreshData.DataBean> data) {
        super(context, data, R.layout.auto_refresh_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder viewHelper, AutoRefreshData.DataBean data, int position) {
        // Both icons are hidden first, and the status branch below shows exactly one of them.
        viewHelper.hide(R.id.openIcon);
        viewHelper.hide(R.id.pauseIcon);
        // A mode other than sort, top or all leaves taskNum unchanged.
        switch (data.getMode()) {
            case "sort":
                viewHelper.setText(R.id.taskNum, "大厅刷新，已消耗:" + data.getRefresh_count() + " 点");
                break;
            case "top":
                viewHelper.setText(R.id.taskNum, "首页刷新，已消耗:" + data.getRefresh_count() + " 点");
                break;
            case "all":
                viewHelper.setText(R.id.taskNum, "同时刷新，已消耗:" + data.getRefresh_count() + " 点");
                break;
        }
        viewHelper.setText(R.id.taskTitle, "[ID:" + data.getTask_id() + "] " + data.getTitle());
        // Only "1" counts as running. Every other value, including the "2" set after pausing, is
        // shown as paused.
        if (data.getStatus().equals("1")) {
            viewHelper.setBackgroundResource(R.id.status, com.telsalia.base.R.drawable.border_state_blue);
            viewHelper.setText(R.id.status, "刷新中", com.telsalia.base.R.color.blue_light);
            viewHelper.show(R.id.pauseIcon);
        } else {
            viewHelper.setBackgroundResource(R.id.status, com.telsalia.base.R.drawable.border_state_yellow);
            viewHelper.setText(R.id.status, "已暂停", com.telsalia.base.R.color.orange_red);
            viewHelper.show(R.id.openIcon);
        }
        viewHelper.onClick(R.id.actionBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast in the else branch requires the adapter to have been created with an
                // AutoRefreshActivity as its context, as AutoRefreshActivity.setAdapter does.
                if (data.getStatus().equals("1")) {
                    closeRefreshAction(position);
                } else {
                    ((AutoRefreshActivity) mContext).launchPostActivity(position);
                }
            }
        });
    }

    /**
     * Requires a logged-in user; otherwise the login screen opens and nothing is sent. The request
     * sends every schedule field of the entry back unchanged, together with status "2".
     */
    private void closeRefreshAction(int position) {
        if (!MyApp.getInstance().login()) {
            ModuleMediator.login(mContext);
            return;
        }
        NetUtils.newRequest().url(NetApi.TASK_REFRESH_EDIT)
                .put("task_id", adapterData.get(position).getTask_id())
                .put("start_time", adapterData.get(position).getStart_time())
                .put("end_time", adapterData.get(position).getEnd_time())
                .put("interval", adapterData.get(position).getInterval())
                .put("is_repeat", adapterData.get(position).getIs_repeat())
                .put("mode", adapterData.get(position).getMode())
                .put("status", "2").execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(mContext, errorCode);
                    }

                    @Override
                    public void onSuccess(String result) {
                        MsgResult msgResult = JSON.parseObject(result, MsgResult.class);
                        if (msgResult.getCode() == 200) {
                            DialogUtils.toast(mContext, "暂停成功");
                            // Updates the local entry and redraws instead of reloading the list,
                            // so the row switches to the paused look at once.
                            adapterData.get(position).setStatus("2");
                            notifyDataSetChanged();
                        } else {
                            NetError.showError(mContext, msgResult.getCode(), msgResult.getMsg());
                        }
                    }
                });
    }
}
