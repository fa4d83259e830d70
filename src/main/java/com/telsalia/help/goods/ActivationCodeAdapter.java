/*
 * Binds each activation code row and runs its buy, use and transfer actions against the server.
 * setItemValue picks which buttons and labels a row shows from the activity's mode and the bean's
 * status, and attaches click handlers that confirm before calling getCard, useCard or
 * showTransferDialog. Each request looks up its bean by adapter position. On a 200 response the
 * list is updated locally: buying removes the row and opens the user's own code list, using sets
 * status "2", and transferring sets status "3". Any other code, or a network failure, is shown
 * through NetError and leaves the data unchanged.
 */
package com.telsalia.help.goods;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.help.R;

import java.util.List;

public class ActivationCodeAdapter extends CommonAdapter<ActivationCodeData.DataBean> {

    /**
     * Same mode string the activity read from its intent; "mine" switches rows to owned-code
     * actions.
     */
    private final String mode;
    /**
     * Built on first use in showTransferDialog and reused afterwards, together with its inflated
     * view.
     */
    private AlertDialog transferDialog;
    private View transferView;

    public ActivationCodeAdapter(Context context, List<ActivationCodeData.DataBean> data, String mode) {
        super(context, data, R.layout.item_activation_code);
        this.mode = mode;
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, ActivationCodeData.DataBean bean, int position) {
        holder.hide(R.id.useBox);
        holder.hide(R.id.buyBox);
        holder.hide(R.id.giftBox);
        holder.hide(R.id.codeStatus);
        holder.hide(R.id.price);
        holder.hide(R.id.unit);
        if (mode != null && mode.equals("mine")) {
            holder.show(R.id.codeStatus);
            // Status "1" is the only state that offers use and transfer buttons. Statuses "2" and
            // "3" are also what useCard and transferCard write locally after success. A status
            // outside "1" to "4" shows the status view without setting its text or background.
            switch (bean.getStatus()) {
                case "1":
                    holder.show(R.id.useBox);
                    holder.show(R.id.giftBox);
                    holder.setBackgroundResource(R.id.codeStatus, com.telsalia.base.R.drawable.border_state_blue);
                    holder.setText(R.id.codeStatus, "待使用", "#2196F3");
                    break;
                case "2":
                    holder.setBackgroundResource(R.id.codeStatus, com.telsalia.base.R.drawable.border_state_gray);
                    holder.setText(R.id.codeStatus, "已使用", "#666666");
                    break;
                case "3":
                    holder.setBackgroundResource(R.id.codeStatus, com.telsalia.base.R.drawable.border_state_gray);
                    holder.setText(R.id.codeStatus, "已赠送", "#666666");
                    break;
                case "4":
                    holder.setBackgroundResource(R.id.codeStatus, com.telsalia.base.R.drawable.border_state_gray);
                    holder.setText(R.id.codeStatus, "已过期", "#666666");
                    break;
            }
        } else {
            // In the hall, each row offers buy and free-claim buttons and shows the price with its
            // unit.
            holder.show(R.id.buyBox);
            holder.show(R.id.giftBox);
            holder.setText(R.id.gift, "免费领取");
            holder.setText(R.id.price, bean.getPrice());
            holder.show(R.id.price);
            holder.show(R.id.unit);
        }
        // Vip items always show a count of one; other types show goods_num with goods_unit, for
        // example 30 and a unit label.
        if (bean.getBusiness_type().equals("vip")) {
            holder.setText(R.id.num, "1 张");
        } else {
            holder.setText(R.id.num, bean.getGoods_num() + " " + bean.getGoods_unit());
        }
        holder.setText(R.id.title, bean.getGoods_title() + " - 激活码");
        holder.setText(R.id.desc, bean.getCode());
        // The handlers capture the bind-time position, which the request methods use to look up
        // the bean in adapterData.
        holder.onClick(R.id.buyBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showConfirmDialog(mContext, "确认购买", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCard(position, "buy");
                    }
                });
            }
        });
        holder.onClick(R.id.useBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showConfirmDialog(mContext, "确认使用", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        useCard(position);
                    }
                });
            }
        });
        holder.onClick(R.id.giftBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift button means transfer in mine mode; in the hall it only shows a notice
                // whose confirm button closes the dialog.
                if (mode != null && mode.equals("mine")) {
                    showTransferDialog(position);
                } else {
                    DialogUtils.showConfirmDialog(
                            mContext,
                            "暂无免费活动，请通过购买获取！",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialogUtils.hide();
                                }
                            }
                    );
                }
            }
        });
    }

    /**
     * Inflation and the cancel listener happen once. The confirm listener is replaced on every
     * call so it captures the position of the row just tapped.
     */
    private void showTransferDialog(int position) {
        if (transferDialog == null) {
            transferView = View.inflate(mContext, R.layout.dialog_code_transfer, null);
            transferDialog = new AlertDialog.Builder(mContext)
                    .setView(transferView)
                    .create();
            transferView.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    transferDialog.dismiss();
                }
            });
        }
        EditText dialogNumber = transferView.findViewById(R.id.dialogNumber);
        transferView.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears any earlier error, then stops with a focused error message when the
                // receiver UID is empty; otherwise the text is sent as is.
                dialogNumber.setError(null);
                if (dialogNumber.getText().toString().isEmpty()) {
                    dialogNumber.setError("接收者UID不能为空");
                    dialogNumber.requestFocus();
                    return;
                }
                transferCard(position, dialogNumber.getText().toString());
            }
        });
        DialogUtils.showStyle(mContext, transferDialog);
    }

    /**
     * The opType "buy" selects CARD_BUY; any other value selects CARD_GIFT. The code string of the
     * bean at position is sent.
     */
    private void getCard(int position, String opType) {
        String url;
        if (opType.equals("buy")) {
            url = NetApi.CARD_BUY;
        } else {
            url = NetApi.CARD_GIFT;
        }
        NetUtils.newRequest()
                .url(url)
                .put("code", adapterData.get(position).getCode())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(mContext, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        if (result.getCode() == 200) {
                            DialogUtils.toast(mContext, result.getMsg());
                            DialogUtils.hide();
                            // The bought code leaves the hall list, and the user is taken to their
                            // own code list.
                            removeData(position);
                            Route.start(mContext, ActivationCodeActivity.class, "mine");
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the bean's redeem_code_id. On success the row is marked used locally instead of
     * reloading.
     */
    private void useCard(int position) {
        NetUtils.newRequest()
                .url(NetApi.CARD_USE)
                .put("redeem_code_id", adapterData.get(position).getRedeem_code_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(mContext, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        if (result.getCode() == 200) {
                            DialogUtils.toast(mContext, result.getMsg());
                            DialogUtils.hide();
                            // Status "2" makes the next bind show the gray used label and hide the
                            // use and transfer buttons.
                            adapterData.get(position).setStatus("2");
                            notifyDataSetChanged();
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the bean's redeem_code_id and the receiver UID typed in the dialog.
     */
    private void transferCard(int position, String give_uid) {
        NetUtils.newRequest()
                .url(NetApi.CARD_TRANSFER)
                .put("redeem_code_id", adapterData.get(position).getRedeem_code_id())
                .put("give_uid", give_uid)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int errorCode) {
                        NetError.showError(mContext, errorCode);
                    }

                    @Override
                    public void onSuccess(String response) {
                        MsgResult result = JSON.parseObject(response, MsgResult.class);
                        if (result.getCode() == 200) {
                            DialogUtils.toast(mContext, result.getMsg());
                            transferDialog.dismiss();
                            // Status "3" re-renders the row as transferred, with no action
                            // buttons.
                            adapterData.get(position).setStatus("3");
                            notifyDataSetChanged();
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });
    }
}
