package com.telsalia.chat.contacts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.chat.ChatRoute;
import com.telsalia.chat.databinding.ChatSessionFragmentBinding;

import java.util.List;

/**
 * The chat sessions with their unread counts. Opening one clears its unread count on the server
 * and opens the chat window; an unread push reloads the list.
 */
public class ChatSessionFragment extends Fragment {

    private Context mContext;
    private ChatSessionFragmentBinding binding;
    private ChatSessionAdapter sessionAdapter;
    private ChatUtils.OnMessageListener unreadListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        binding = ChatSessionFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChatData.MessageBean session = sessionAdapter.getData(position);
                if (session == null) return;
                if (session.getMsg_count() > 0) {
                    clearUnread(session);
                }
                ChatRoute.chat(mContext, session.getUid(), session.getUid_nickname());
            }
        });
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getSessionList();
            }

            @Override
            public void onLoadMore() {
                getSessionList();
            }
        });

        unreadListener = new ChatUtils.OnMessageListener() {
            @Override
            public void onMessage(List<ChatData.MessageBean> listMessage) {

            }

            @Override
            public void onUnread(int msg_count) {
                binding.refresh.setPage(1);
                getSessionList();
            }
        };
        ChatUtils.getInstance().addListener(unreadListener);

        getSessionList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ChatUtils.getInstance().removeListener(unreadListener);
        sessionAdapter = null;
    }

    private void getSessionList() {
        NetUtils.newRequest().url(ChatApi.CHAT_SESSION).put("page", binding.refresh.getPage())
                .chat(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        setAdapter(null);
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        ChatData data = JSON.parseObject(response, ChatData.class);
                        if (data.getCode() == 200) {
                            if (data.getData().getResult_status() == 2000) {
                                setAdapter(data.getData().getMsg_list());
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
    private void setAdapter(List<ChatData.MessageBean> data) {
        if (sessionAdapter == null) {
            sessionAdapter = new ChatSessionAdapter(mContext, data);
            binding.list.setAdapter(sessionAdapter);
        } else {
            if (binding.refresh.getPage().equals("1")) {
                sessionAdapter.setData(data);
            } else {
                sessionAdapter.addData(data);
            }
        }
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    private void clearUnread(final ChatData.MessageBean session) {
        NetUtils.newRequest().url(ChatApi.CLEAR_UNREAD).put("to_uid", session.getUid())
                .chat(new NetUtils.onDisposeListener() {
                    @Override
                    public void onFailure(int code) {
                        NetError.showError(mContext, code);
                    }

                    @Override
                    public void onSuccess(String response) {
                        ChatData data = JSON.parseObject(response, ChatData.class);
                        if (data.getCode() == 200) {
                            if (data.getData().getResult_status() == 2000) {
                                session.setMsg_count(0);
                                sessionAdapter.notifyDataSetChanged();
                            } else {
                                NetError.showError(mContext, data.getData().getResult_status());
                            }
                        } else {
                            NetError.showError(mContext, data.getCode());
                        }
                    }
                });
    }
}
