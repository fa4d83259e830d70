/*
 * Shows the user's referral page: it fetches promotion data and the user's referrer ("master")
 * from two endpoints, keeps each in a field and binds it into the layout. Fetches start from
 * onResume when no promotion data is held and the user is logged in, and again on every
 * swipe-to-refresh. Network callbacks write to the fields and then bind, and onViewCreated binds
 * whatever is already held onto a recreated view. Every tap goes through onClick, which asks for
 * login first and then routes to a share sheet, a copy-link dialog, the poster screen or another
 * activity.
 */
package com.telsalia.help.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson2.JSON;
import com.squareup.picasso.Picasso;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.assets.AssetsDetailActivity;
import com.telsalia.base.activity.share.MasterActivity;
import com.telsalia.base.activity.share.UserFromSingleData;
import com.telsalia.base.activity.user.UserFromData;
import com.telsalia.base.data.ShareData;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.Utils;
import com.telsalia.help.AppRoute;
import com.telsalia.help.R;
import com.telsalia.help.databinding.TaskShareFragmentBinding;
import com.telsalia.task.activity.TaskPosterActivity;
import com.telsalia.task.activity.TaskUserFromActivity;

public class TaskShareFragment extends Fragment implements View.OnClickListener {

    /**
     * Replaced on each onCreateView, so callbacks and rebinds always write into the current view.
     */
    private TaskShareFragmentBinding binding;
    /**
     * The host activity, taken in onCreateView and used by network callbacks, toasts and dialogs.
     */
    private Context mContext;

    /**
     * Built on the first copy request and reused for later ones.
     */
    private AlertDialog copyDialog;

    /**
     * Inflated together with copyDialog, then looked up again on each show to refresh its text.
     */
    private View copyView;
    /**
     * Text the copy button writes to the clipboard; it keeps its previous value when the model
     * list is too short for the requested index.
     */
    private String copyData;
    /**
     * 推广数据
     */
    private ShareData.ShareBean shareData;

    /**
     * Last referrer received; a response with null data clears it to null.
     */
    private UserFromData.DataBean masterData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getActivity();
        // Only the root is returned, without attaching it to the container; the fragment system
        // attaches it.
        binding = TaskShareFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Spinner starts 100 px from the top and settles at 200 px.
        binding.swipeRefresh.setProgressViewOffset(false, 100, 200);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, so it does not wait for either request to finish.
                binding.swipeRefresh.setRefreshing(false);
                getShareData();
                getMasterData();
            }
        });

        // All eight tappable views share this fragment's onClick.
        binding.joinRewardBox.setOnClickListener(this);
        binding.shareCountBox.setOnClickListener(this);
        binding.shareMoneyBox.setOnClickListener(this);
        binding.weChatShare.setOnClickListener(this);
        binding.QQShare.setOnClickListener(this);
        binding.linkShare.setOnClickListener(this);
        binding.posterShare.setOnClickListener(this);
        binding.masterBox.setOnClickListener(this);

        // A recreated view is bound again from any data already held.
        if (shareData != null) {
            setShareData();
        }
        if (masterData != null) {
            setMasterData(masterData);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After promotion data arrives, later resumes do not fetch again, and only
        // swipe-to-refresh does. If that request fails or returns null data, shareData stays null
        // and the next resume retries both requests.
        if (shareData == null && MyApp.getInstance().login()) {
            getShareData();
            getMasterData();
        }
    }

    // 初始化推广数据
    private void getShareData() {
        NetUtils.newRequest().url(NetApi.SHARE_INFO)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Code 200 marks success; any other code is shown with the server's
                        // message.
                        ShareData result = JSON.parseObject(response, ShareData.class);
                        if (result.getCode() == 200) {
                            // The field is overwritten even with null, but binding runs only for
                            // non-null data.
                            shareData = result.getData();
                            if (shareData != null) {
                                setShareData();
                            }
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    private void setShareData() {
        if (shareData.getShare_recommend_reward() != null) {
            // Reward strings are parsed as doubles and formatted with pattern "0.0" to one
            // decimal; non-numeric text makes Double.parseDouble throw NumberFormatException.
            String text = Utils.decimalFormat(Double.parseDouble(shareData.getShare_recommend_reward()), "0.0");
            binding.rewardInstall.setText(text);
        }
        if (shareData.getShare_brisk_reward() != null) {
            String text = Utils.decimalFormat(Double.parseDouble(shareData.getShare_brisk_reward()), "0.0");
            binding.rewardActive.setText(text);
        }
        if (shareData.getMoney() != null) {
            // Each money entry is matched by type: "cash", "task" and "new" fill three labels, and
            // other types are ignored. If a type appears twice, the later entry's text remains.
            for (ShareData.ShareBean.DataBean bean : shareData.getMoney()) {
                String text = Utils.decimalFormat(Double.parseDouble(bean.getText()), "0.0");
                if (bean.getType().equals("cash")) {
                    binding.rewardExtract.setText(text);
                }
                if (bean.getType().equals("task")) {
                    binding.rewardTask.setText(text);
                }
                if (bean.getType().equals("new")) {
                    binding.rewardGame.setText(text);
                }
            }
        }
        // Only the first two reward entries are shown. A label with no matching entry keeps its
        // previous text.
        if (shareData.getReward() != null) {
            if (!shareData.getReward().isEmpty()) {
                binding.rewardTaskRate1.setText(shareData.getReward().get(0).getText());
            }
            if (shareData.getReward().size() > 1) {
                binding.rewardTaskRate2.setText(shareData.getReward().get(1).getText());
            }
        }
        // Count and money are turned into text by string concatenation.
        binding.shareCount.setText(shareData.getShare_count() + "");
        binding.shareMoney.setText(shareData.getShare_money() + "");
    }

    private void getMasterData() {
        NetUtils.newRequest().url(NetApi.SHARE_MASTER)
                .execute(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The data is passed on even when null, so a successful response with no
                        // referrer clears masterData.
                        UserFromSingleData result = JSON.parseObject(response, UserFromSingleData.class);
                        if (result.getCode() == 200) {
                            setMasterData(result.getData());
                        } else {
                            NetError.showError(mContext, result.getCode(), result.getMsg());
                        }
                    }
                });
    }

    private void setMasterData(UserFromData.DataBean data) {
        // The field is stored before the null check; null data leaves the views showing their
        // previous content.
        this.masterData = data;
        if (masterData != null) {
            // When a uid is present, the avatar loads from the avatar URL with the uid appended,
            // and the uid label shows it.
            if (masterData.getUid() != null && !masterData.getUid().isEmpty()) {
                // 设置头像
                Picasso.get().load(NetApi.USER_AVATAR + masterData.getUid()).into(binding.avatar);
                // 设置uid
                binding.uid.setText("UID:" + masterData.getUid());
            } else {
                binding.avatar.setImageResource(R.mipmap.ic_launcher);
                // Without a uid, "1" in system marks a referrer assigned by the platform. Any
                // other value shows the "no referrer" name and a "become apprentice" prompt.
                if (masterData.getSystem().equals("1")) {
                    binding.uid.setText("系统推荐");
                } else {
                    binding.name.setText("暂无推荐人");
                    binding.uid.setText("拜师");
                }
            }
        }
    }

    // 显示分享窗口，分享出去
    private void showShare() {
        if (shareData == null) {
            DialogUtils.toast(mContext, "数据请求中...");
        } else {
            // The invite URL is the server's link with the current user's uid appended.
            if (MyApp.getInstance().login()) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "悬赏帮");
                // The description is the first model entry, or empty when model has no entry.
                bundle.putString("desc", shareData.getModel().isEmpty() ? "" : shareData.getModel().get(0));
                bundle.putString("url", shareData.getLink() + MyApp.getInstance().getUid());
                Route.share(mContext, bundle);
            } else {
                AppRoute.login(mContext);
            }
        }
    }

    // 显示复制对话框
    private void showCopyDialog(int type) {
        if (shareData == null) {
            DialogUtils.toast(mContext, "数据请求中...");
        } else {
            if (MyApp.getInstance().login()) {
                // Same invite link as the share sheet, so copied and shared links match.
                String inviteLink = shareData.getLink() + MyApp.getInstance().getUid();
                // The close button is wired only when the dialog is first built; later shows reuse
                // it.
                if (copyDialog == null) {
                    copyView = View.inflate(mContext, R.layout.dialog_share_copy, null);
                    ImageView shareClose = copyView.findViewById(R.id.shareClose);
                    shareClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            copyDialog.dismiss();
                        }
                    });

                    copyDialog = new AlertDialog.Builder(mContext)
                            .setView(copyView).setCancelable(false).create();
                }

                // The model entry at index type comes before the invite link. Index 0 comes from
                // the link-share button. With fewer than type + 1 entries, the label and copyData
                // keep their earlier values.
                TextView shareLink = copyView.findViewById(R.id.shareLink);
                if (shareData.getModel().size() > type) {
                    shareLink.setText(Utils.htmlText(shareData.getModel().get(type) + inviteLink));
                    copyData = shareData.getModel().get(type) + inviteLink;
                }
                LinearLayout shareCopy = copyView.findViewById(R.id.shareCopy);
                // The copy listener is set again on each show and reads copyData when tapped.
                shareCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utils.copyData(mContext, copyData);
                        copyDialog.dismiss();
                    }
                });
                DialogUtils.showStyle(mContext, copyDialog);
            } else {
                AppRoute.login(mContext);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap needs a logged-in user; otherwise the login screen opens and nothing else
        // runs.
        if (!MyApp.getInstance().login()) {
            AppRoute.login(mContext);
            return;
        }

        int viewId = v.getId();
        if (viewId == R.id.joinRewardBox) {
            // The tips text uses <br> tags, so the dialog renders it as HTML lines.
            DialogUtils.showTipsDialog(mContext, "悬赏币的作用", "任务置顶，购买会员<br><br>发布浏览，发布应用<br><br>交易出售", Gravity.CENTER);
        } else if (viewId == R.id.shareCountBox) {
            Route.start(mContext, TaskUserFromActivity.class);
        } else if (viewId == R.id.shareMoneyBox) {
            if (MyApp.getInstance().login()) {
                Route.start(mContext, AssetsDetailActivity.class, "reward");
            } else {
                AppRoute.login(mContext);
            }
        } else if (viewId == R.id.weChatShare || viewId == R.id.QQShare) {
            showShare();
        } else if (viewId == R.id.linkShare) {
            showCopyDialog(0);
        } else if (viewId == R.id.posterShare) {
            // The poster screen needs loaded data and a non-empty download link, which it receives
            // as the "shareDown" extra.
            if (shareData != null) {
                if (shareData.getDown() == null || shareData.getDown().isEmpty()) {
                    DialogUtils.toast(mContext, "平台运营还没有配置下载链接");
                } else {
                    Intent intent = new Intent(mContext, TaskPosterActivity.class);
                    intent.putExtra("shareDown", shareData.getDown());
                    startActivity(intent);
                }
            } else {
                DialogUtils.toast(mContext, "数据获取中，请稍后...");
            }
        } else if (viewId == R.id.masterBox) {
            // A held referrer goes to MasterActivity as a JSON string; otherwise that activity
            // opens with no argument.
            if (masterData != null) {
                Route.start(mContext, MasterActivity.class, JSON.toJSONString(masterData));
            } else {
                Route.start(mContext, MasterActivity.class);
            }
        }
    }
}
