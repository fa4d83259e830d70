/*
 * Address book tab. It shows a non-selectable header of pending-application counts above a paged
 * friend list fetched from ChatApi.FRIEND_LIST. Each resume resets to page 1 and reloads, and
 * refresh and load-more call the same request with the page that SwipeRefreshView holds.
 * setAdapter then replaces or appends rows by that page. The counts come from static fields on
 * ChatUtils and are redrawn when its listener reports unread changes. The listener is registered
 * in onViewCreated and removed in onDestroyView, and the adapter is dropped with the view.
 */
package com.telsalia.chat.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.Route;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.ChatRoute;
import com.telsalia.chat.chat.FriendApplyActivity;
import com.telsalia.chat.chat.FriendSetActivity;
import com.telsalia.chat.databinding.ChatAddressFragmentBinding;
import com.telsalia.chat.databinding.ChatAddressHeaderBinding;

import java.util.List;

/**
 * The address book: a header with new friends (and group notices) and their pending counts, then
 * the friends. A friend opens the chat window; a user who is not a friend both ways opens the
 * friend settings.
 */
public class ChatAddressFragment extends Fragment {

    /**
     * Taken from getActivity() when the view is created. It is used for navigation, for the
     * adapter and for error display.
     */
    private Context mContext;
    private ChatAddressFragmentBinding binding;
    private ChatAddressHeaderBinding header;
    /**
     * Created by the first reply, not in onViewCreated, so it is null until a request finishes.
     */
    private ChatAddressAdapter addressAdapter;
    private ChatUtils.OnMessageListener unreadListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        binding = ChatAddressFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added before the adapter and not selectable, so list positions start after it.
        header = ChatAddressHeaderBinding.inflate(getLayoutInflater(), binding.list, false);
        binding.list.addHeaderView(header.getRoot(), null, false);
        header.newFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Route.start(mContext, FriendApplyActivity.class);
            }
        });
        // Shows any counts already known before an unread push arrives.
        setHeaderCount();

        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions include the header, so the header count is subtracted. With one
                // header, tapping the first friend gives position 1 and data index 0.
                ChatData.UserBean user = addressAdapter.getData(position - binding.list.getHeaderViewsCount());
                if (user == null) return;
                // is_friend is compared as the string "1". Any other value, or null, takes the
                // settings path.
                if ("1".equals(user.getIs_friend())) {
                    ChatRoute.chat(mContext, user.getUid(), user.getNickname());
                } else {
                    Intent intent = new Intent(mContext, FriendSetActivity.class);
                    intent.putExtra("uid", user.getUid());
                    startActivity(intent);
                }
            }
        });
        // Refresh and load more share one request. The page number held by the refresh view
        // decides which page is fetched.
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getFriendList();
            }

            @Override
            public void onLoadMore() {
                getFriendList();
            }
        });

        unreadListener = new ChatUtils.OnMessageListener() {
            @Override
            public void onMessage(List<ChatData.MessageBean> listMessage) {

            }

            @Override
            public void onUnread(int msg_count) {
                // The count argument is not used. The header rereads the two counters that
                // ChatUtils keeps.
                setHeaderCount();
            }
        };
        ChatUtils.getInstance().addListener(unreadListener);
    }

    // Each time the tab is shown: friends accepted or removed meanwhile show.
    @Override
    public void onResume() {
        super.onResume();
        binding.refresh.setPage(1);
        getFriendList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener here stops unread pushes from updating the header of a destroyed
        // view.
        ChatUtils.getInstance().removeListener(unreadListener);
        // Cleared so that the first reply after the view is recreated builds a fresh adapter for
        // the new list.
        addressAdapter = null;
    }

    /**
     * Pending friend and group applications, as the last send_unread push reported them.
     */
    private void setHeaderCount() {
        setCount(header.newFriendsCount, ChatUtils.applyFriendCount);
        setCount(header.groupNotifyCount, ChatUtils.applyGroupCount);
    }

    private void setCount(TextView view, int count) {
        if (count > 0) {
            view.setText(String.valueOf(count));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void getFriendList() {
        // The refresh view's current page goes out as the request field "page".
        NetUtils.newRequest().url(ChatApi.FRIEND_LIST).put("page", binding.refresh.getPage())
                .chat(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        // A failed request still calls setAdapter, so the refresh view is told
                        // that loading has ended.
                        setAdapter(null);
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        ChatData data = JSON.parseObject(response, ChatData.class);
                        // Success needs both the outer code 200 and result_status 2000. For any
                        // other value, setAdapter(null) runs and the failing code goes to
                        // NetError.
                        if (data.getCode() == 200) {
                            if (data.getData().getResult_status() == 2000) {
                                setAdapter(data.getData().getUser_list());
                            } else {
                                setAdapter(null);
                                NetError.showError(mContext, data.getData().getResult_status());
                            }
                        } else {
                            setAdapter(null);
                            NetError.showError(mContext, data.getCode());
                        }
                    }
                });
    }

    /**
     * Page "1" replaces the rows, later pages append.
     */
    private void setAdapter(List<ChatData.UserBean> data) {
        // The first reply creates the adapter even if it failed, and the list may then be null.
        if (addressAdapter == null) {
            addressAdapter = new ChatAddressAdapter(mContext, data);
            binding.list.setAdapter(addressAdapter);
        } else {
            // Example: with the refresh view on page 3, the new rows are added after the old ones.
            // After onResume sets page 1, the next reply replaces them.
            if (binding.refresh.getPage().equals("1")) {
                addressAdapter.setData(data);
            } else {
                addressAdapter.addData(data);
            }
        }
        // Passes true when no rows came back, and every failure path counts, since each one passes
        // null.
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }
}
