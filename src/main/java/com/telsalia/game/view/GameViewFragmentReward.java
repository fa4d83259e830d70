/*
 * A fragment that shows one of two award lists from the host activity's game data, chosen by the
 * mode argument. Pull-to-refresh asks the host GameViewActivity to reload. New data arrives
 * through the activity-scoped GameViewModel, and its observer stops the spinner and rebuilds the
 * list. The list is rebuilt only when the data, its ADInfo and its award list are all present. The
 * base info from the same data is passed to GameViewAdapterReward for the header row.
 */
package com.telsalia.game.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.data.GameViewData;
import com.telsalia.game.viewmodel.GameViewModel;

import java.util.List;

public class GameViewFragmentReward extends Fragment {
    /**
     * Defaults to "1" when the fragment has no arguments; "1" selects award0 and any other value
     * selects award1.
     */
    private String mode = "1";
    private RecyclerView recycler;
    private SwipeRefreshView refresh;
    private Context mContext;

    public static GameViewFragmentReward newInstance(String mode) {
        Bundle args = new Bundle();
        args.putString("mode", mode);
        GameViewFragmentReward fragment = new GameViewFragmentReward();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            this.mode = args.getString("mode");
        }
        // The host activity, later cast to GameViewActivity for refresh, so this fragment must be
        // hosted by one.
        mContext = getActivity();

        View view = View.inflate(getActivity(), R.layout.game_view_fragment, null);
        refresh = view.findViewById(R.id.refresh);
        recycler = view.findViewById(R.id.recycler);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Turned off again only by the observer below when the next value is published.
                refresh.setRefreshing(true);
                ((GameViewActivity) mContext).getGameData();
            }
        });

        // Activity scope means this fragment observes the same data that the ranking fragment and
        // the host activity use.
        GameViewModel viewModel = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
        viewModel.getData().observe(getViewLifecycleOwner(), data -> {
            // Runs before the null checks, so the spinner stops even when there is nothing to
            // show.
            refresh.setRefreshing(false);
            // Any missing level keeps the current adapter and rows on screen.
            if (data != null && data.getADInfo() != null && data.getADInfo().getAwardList() != null) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 1);
                recycler.setLayoutManager(mLayoutManager);

                // The mode string picks the list: "1" takes award0 and, for example, "2" takes
                // award1. A null list from either getter still yields a header-only adapter.
                List<GameViewData.AwardListBean> award = mode.equals("1") ? data.getADInfo().getAwardList().getAward0() : data.getADInfo().getAwardList().getAward1();
                recycler.setAdapter(new GameViewAdapterReward(mContext, award, data.getADInfo().getBaseInfo(), "game"));
            }
        });
    }
}
