/*
 * Renders a list of goods rows and drives two actions from each row's button: when mode is "mine"
 * the button takes the goods off sale through a network call, otherwise it opens a shared purchase
 * dialog. The click handler stores the row index in currentPosition before either action runs. The
 * delist request, the dialog buttons, the price total and the buy request all read that row from
 * adapterData at this index. The dialog view and its inputs are built on first use and reused for
 * later rows. After a successful server reply, the list item is changed or removed and the whole
 * list is redrawn.
 */
package com.telsalia.help.goods;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.help.R;

import java.util.List;

/**
 * Besides binding rows, the adapter owns the purchase dialog and the index of the row whose button
 * was last pressed.
 */
public class GoodsListAdapter extends CommonAdapter<GoodsListData.DataBean> {
    /**
     * Compared against "mine" in every mode-dependent branch; null behaves like any other value
     * that is not "mine".
     */
    private final String mode;
    /**
     * Created lazily by showBuyDialog and then kept, so its quantity field and tips view are
     * shared by all rows.
     */
    private AlertDialog buyDialog;
    private View dialogView;
    private EditText goodsNum;
    private TextView dialogTips;
    /**
     * Assigned in the button click handler; every later lookup in adapterData uses it, so it must
     * be set before the delist or dialog code runs.
     */
    private int currentPosition; // 当前点击的item

    public GoodsListAdapter(Context mContext, List<GoodsListData.DataBean> mData, String mode) {
        super(mContext, mData, R.layout.goods_list_item);
        this.mode = mode;
    }

    /**
     * The stock line shows sold/total in "mine" mode and the plain count otherwise, e.g. sold 3
     * and num 10 gives "出售:3/10枚". The button is shown as delisted when num is "0" or status is
     * "2", which is the same state goodsDelAction writes after success.
     */
    @Override
    protected void setItemValue(CommonViewHolder helper, GoodsListData.DataBean item, int position) {
        // 隐藏掉推荐图片
        helper.hide(R.id.taskRecommend);
        // 商品名
        helper.setText(R.id.goodsName, item.getGoods_name());
        // 价格
        helper.setText(R.id.goodsPrice, item.getGoods_price() + "元/枚");
        // 数量
        if (mode != null && mode.equals("mine")) {
            helper.setText(R.id.goodsNum, "出售:"+ item.getSold() + "/" + item.getNum() + "枚");
        } else {
            helper.setText(R.id.goodsNum, "出售: " + item.getNum() + " 枚");
        }

        // 购买按钮
        if (item.getNum().equals("0") || item.getStatus().equals("2")) {
            helper.setBackgroundResource(R.id.btnBuy, com.telsalia.task.R.drawable.btn_cancel);
            helper.setText(R.id.btnWord, "已下架");
        } else {
            helper.setBackgroundResource(R.id.btnBuy, com.telsalia.task.R.drawable.btn_negative);
            if (mode != null && mode.equals("mine")) {
                helper.setText(R.id.btnWord, "下架");
            } else {
                helper.setText(R.id.btnWord, "购买");
            }
        }

        // 按钮点击
        helper.onClick(R.id.btnBuy, view -> {
            // Stored before branching, because both actions fetch the item through this index; the
            // listener captures the position at bind time.
            currentPosition = position;
            if (mode != null && mode.equals("mine")) {
                goodsDelAction();
            } else {
                showBuyDialog();
            }
        });
    }

    /**
     * 商品下架
     */
    private void goodsDelAction() {
        // The item reference is taken now, so the success callback updates this object even if
        // currentPosition changes while the request is in flight.
        GoodsListData.DataBean item = adapterData.get(currentPosition);
        NetUtils.newRequest()
                .url(NetApi.GOODS_DEL)
                .put("goods_id", adapterData.get(currentPosition).getGoods_id())
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onSuccess(String result) {
                        MsgResult returnData = JSON.parseObject(result, MsgResult.class);
                        if (returnData.getCode() == 200) {
                            DialogUtils.toast(mContext, returnData.getMsg());
                            // Sets the same delisted condition that setItemValue tests (num "0" or
                            // status "2"), so the redraw shows the row as off sale without
                            // reloading.
                            item.setNum("0");
                            item.setStatus("2");
                            notifyDataSetChanged();
                        } else {
                            NetError.showError(mContext, returnData.getCode(), returnData.getMsg());
                        }
                    }
                    @Override
                    public void onFailure(int state) {
                        NetError.showError(mContext, state);
                    }
                });
    }

    private void showBuyDialog() {
        // The dialog, its close button and the text watcher are set up once; the watcher
        // recomputes the total on every edit of the quantity field.
        if (buyDialog == null) {
            dialogView = View.inflate(mContext, R.layout.dialog_goods_buy, null);
            buyDialog = new AlertDialog.Builder(mContext)
                    .setView(dialogView)
                    .setCancelable(false)
                    .create();
            // 关闭按钮
            dialogView.findViewById(R.id.dialogClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buyDialog.dismiss();
                }
            });
            // Tips: 收购需要支付?元
            dialogTips = dialogView.findViewById(R.id.dialogTips);
            // 输入数量文本框
            goodsNum = dialogView.findViewById(R.id.goodsNum);
            goodsNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    setMoneyTotal();
                }

                @Override
                public void afterTextChanged(Editable editable) {}
            });
        }
        // 全部按钮
        dialogView.findViewById(R.id.btnAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fills the quantity field with the row's whole remaining count, e.g. "25"; the
                // text watcher turns that into a total.
                goodsNum.setText(adapterData.get(currentPosition).getNum());
                setMoneyTotal();
            }
        });
        // 确定购买按钮
        dialogView.findViewById(R.id.btnBuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyAction();
            }
        });

        // Refreshes the tips for the current row before showing, because the quantity field still
        // holds any text left from an earlier row.
        setMoneyTotal();
        DialogUtils.showStyle(mContext, buyDialog);
    }

    /**
     * 购买动作
     */
    private void buyAction() {
        // Clears the previous error first, so a valid entry does not keep an old message.
        goodsNum.setError(null);
        // 输入非法
        if (TextUtils.isEmpty(goodsNum.getText().toString())) {
            goodsNum.setError("购买数量不能为空");
            goodsNum.requestFocus();
        } else {
            int parsedNum;
            // Non-numeric text, or text outside int range, is rejected here and stops the purchase
            // before any request is sent.
            try {
                parsedNum = Integer.parseInt(goodsNum.getText().toString());
            } catch (NumberFormatException e) {
                goodsNum.setError("购买数量无效");
                goodsNum.requestFocus();
                return;
            }
            final int num = parsedNum;
            if (num < 1) {
                goodsNum.setError("购买数量需大于0");
                goodsNum.requestFocus();
            } else {
                // Captured for the callback, as in goodsDelAction; the request sends the raw field
                // text as num, which has already parsed to at least 1.
                GoodsListData.DataBean item = adapterData.get(currentPosition);
                NetUtils.newRequest()
                        .url(NetApi.GOODS_BUY)
                        .put("goods_id", adapterData.get(currentPosition).getGoods_id())
                        .put("num", goodsNum.getText().toString())
                        .put("pay_type", "income")
                        .execute(new NetUtils.onDisposeListener() {
                            @Override
                            public void onSuccess(String result) {
                                MsgResult returnData = JSON.parseObject(result, MsgResult.class);
                                if (returnData.getCode() == 200) {
                                    DialogUtils.toast(mContext, returnData.getMsg());
                                    buyDialog.dismiss();
                                    // 全部买下时移除当前数据
                                    int currentNumInt = Integer.parseInt(item.getNum());
                                    // Compares the bought amount with the stock: buying 10 of 10
                                    // removes the row, while buying 4 of 10 leaves num as "6".
                                    if (num == currentNumInt) {
                                        adapterData.remove(item);
                                        notifyDataSetChanged();
                                    } else {
                                        item.setNum(String.valueOf(currentNumInt - num));
                                        notifyDataSetChanged();
                                    }
                                } else {
                                    NetError.showError(mContext, returnData.getCode(), returnData.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(int state) {
                                NetError.showError(mContext, state);
                            }
                        });
            }
        }
    }

    /**
     * 计算总价
     */
    private void setMoneyTotal() {
        // An empty quantity counts as zero. If either value fails to parse, price falls back to
        // 0.01 and num keeps whatever was parsed before the failure, so a bad quantity gives a
        // total of 0.
        float num = 0;
        float price;
        try {
            // num不为空时
            if (!goodsNum.getText().toString().isEmpty()) {
                num = Float.parseFloat(goodsNum.getText().toString());
            }
            // 拿到单价
            price = Float.parseFloat(adapterData.get(currentPosition).getGoods_price());
        } catch (Exception e) {
            Log.d("TAG", "setMoneyTotal: error");
            price = 0.01f;
        }
        // 计算总价
        float totalMoney = num * price;

        String tips = "收购需要支付 <font color='#ff3838'>" + Utils.decimalFormat(totalMoney, "0.00") + "</font> 元";
        dialogTips.setText(Utils.htmlText(tips));
    }
}
