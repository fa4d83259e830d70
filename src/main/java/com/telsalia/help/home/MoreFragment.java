package com.telsalia.help.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.browse.BrowsePacketActivity;
import com.telsalia.base.activity.sign.SignActivity;
import com.telsalia.base.activity.user.UserVipActivity;
import com.telsalia.game.list.GameListActivity;
import com.telsalia.help.AppRoute;
import com.telsalia.help.R;
import com.telsalia.help.daytask.DayTaskActivity;
import com.telsalia.help.databinding.FragmentMoreBinding;
import com.telsalia.help.goods.ActivationCodeActivity;
import com.telsalia.help.newbie.NewbieActivity;

/**
 * The "更多" page of the home pager: sign-in, newbie and daily tasks, video packets, games, VIP,
 * activation codes and the share tab.
 */
public class MoreFragment extends Fragment implements View.OnClickListener {

    private Context mContext;
    private FragmentMoreBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        binding = FragmentMoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.signBox.setOnClickListener(this);
        binding.newUser.setOnClickListener(this);
        binding.dayTask.setOnClickListener(this);
        binding.videoPacket.setOnClickListener(this);
        binding.gameBox.setOnClickListener(this);
        binding.openVip.setOnClickListener(this);
        binding.codeBox.setOnClickListener(this);
        binding.shareBox.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (!MyApp.getInstance().login()) {
            AppRoute.login(mContext);
            return;
        }
        int id = view.getId();
        if (id == R.id.signBox) {
            Route.start(mContext, SignActivity.class);
        } else if (id == R.id.newUser) {
            Route.start(mContext, NewbieActivity.class);
        } else if (id == R.id.dayTask) {
            Route.start(mContext, DayTaskActivity.class);
        } else if (id == R.id.videoPacket) {
            Route.start(mContext, BrowsePacketActivity.class);
        } else if (id == R.id.gameBox) {
            Route.start(mContext, GameListActivity.class);
        } else if (id == R.id.openVip) {
            Route.start(mContext, UserVipActivity.class);
        } else if (id == R.id.codeBox) {
            Route.start(mContext, ActivationCodeActivity.class);
        } else if (id == R.id.shareBox) {
            ((TaskHomeActivity) mContext).setChecked("share");
        }
    }
}
