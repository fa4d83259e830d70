/*
 * List adapter for the admin template rows; each row shows the template text. Rows with mode 3
 * also show a close button. After a confirm dialog, that button deletes the template on the server
 * and removes the row at the position it was bound with. mContext and removeData are inherited
 * from CommonAdapter.
 */
package com.telsalia.task.admin;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.task.R;
import com.telsalia.task.TaskRoute;

import java.util.List;

// 快捷列表适配器
// 审核原因快捷模板
public class AdminFastAdapter extends CommonAdapter<AdminFastData.DataBean> {
    public AdminFastAdapter(Context context, List<AdminFastData.DataBean> dataset) {
        super(context, dataset, R.layout.item_admin_fast);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, AdminFastData.DataBean data, int position) {
        // 判断是否显示关闭按钮
        if (data.getMode().equals("3")) {
            holder.show(R.id.close);
        } else {
            holder.hide(R.id.close);
        }
        // 模板内容
        holder.setText(R.id.word, data.getText());

        // 删除按钮
        holder.onClick(R.id.close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion starts only when the confirm dialog's button is pressed. It uses the id
                // and position captured by this bind.
                DialogUtils.showConfirmDialog(mContext, "确认删除？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteWordAction(data.getService_question_id(), position);
                    }
                });
            }
        });
    }

    // 删除模板
    private void deleteWordAction(String serviceQuestionId, final int position) {
        // Sent through admin rather than execute, with the template id as the only parameter.
        NetUtils.newRequest()
                .url(NetApi.ADMIN_WORD_DEL)
                .put("service_question_id", serviceQuestionId)
                .admin(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String data) {
                        MsgResult result = JSON.parseObject(data, MsgResult.class);
                        // On 200 the dialog is hidden, the message is shown and the row at the
                        // captured position is removed. On 20001 the admin login page opens. Other
                        // codes show the server message and keep the row.
                        if (result.getCode() == 200) {
                            DialogUtils.hide();
                            DialogUtils.toast(mContext, result.getMsg());
                            // 删除数据
                            removeData(position);
                        } else if (result.getCode() == 20001) {
                            TaskRoute.adminLogin(mContext);
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });
    }
}
