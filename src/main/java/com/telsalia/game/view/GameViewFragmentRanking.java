/*
 * A fragment that shows the ranking list for the host activity's game data. The host creates it
 * through newInstance and must be a GameViewActivity, because pull-to-refresh calls getGameData on
 * it. Results do not come from that call; they arrive through the activity-scoped GameViewModel.
 * Each value stops the refresh spinner and, when non-null, rebuilds the list with a
 * GameViewAdapterRank in "game" style.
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
import com.telsalia.game.viewmodel.GameViewModel;

public class GameViewFragmentRanking extends Fragment {
    private String json;
    private RecyclerView recycler;
    private SwipeRefreshView refresh;
    private Context mContext;

    /**
     * The value is kept in the arguments Bundle so that it survives the fragment being re-created
     * by the system.
     */
    public static GameViewFragmentRanking newInstance(String json) {
        Bundle args = new Bundle();
        args.putString("json", json);
        GameViewFragmentRanking fragment = new GameViewFragmentRanking();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            this.json = args.getString("json");
        }
        // Kept as the host activity so that the refresh listener can cast it to GameViewActivity.
        mContext = getActivity();

        View view = View.inflate(getActivity(), R.layout.game_view_fragment, null);
        refresh = view.findViewById(R.id.refresh);
        recycler = view.findViewById(R.id.recycler);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on until the observer below receives the next value and turns
                // it off.
                refresh.setRefreshing(true);
                ((GameViewActivity) mContext).getGameData();
            }
        });

        // The ViewModel is scoped to the activity, so this fragment shares the same data instance
        // as the activity and its other fragments.
        GameViewModel viewModel = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
        // The observer is bound to this fragment's view lifecycle. Each
        // non-null value builds a fresh adapter and layout manager; a null value leaves the
        // current list as it is.
        viewModel.getData().observe(getViewLifecycleOwner(), data -> {
            // Called for null values too, so a failed load still stops the spinner.
            refresh.setRefreshing(false);
            if (data != null) {
                // One span per row, so the grid behaves as a vertical list.
                GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 1);
                recycler.setLayoutManager(mLayoutManager);
                recycler.setAdapter(new GameViewAdapterRank(mContext, data.getActivityList(), "game"));
            }
        });
    }
}
