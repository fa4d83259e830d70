/*
 * Shows one rule set from the shared game data as a single-column list. The mode argument is a
 * string parsed as the index of the rule set to show. Data arrives through the activity-scoped
 * GameShowModel LiveData, so fragments in the same activity observe the same value, and each
 * emission builds a new GameShowAdapter. Pull-to-refresh asks the host activity, which must be a
 * GameShowActivity, to reload.
 */
package com.telsalia.game.show;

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
import com.telsalia.game.data.GameShowData;
import com.telsalia.game.viewmodel.GameShowModel;

public class GameShowFragment extends Fragment {

    private SwipeRefreshView refresh;
    private RecyclerView recycler;
    private Context mContext;
    /**
     * Defaults to "0", the first rule set, when the fragment has no arguments.
     */
    private String mode = "0";

    public static GameShowFragment newInstance(String mode) {
        Bundle args = new Bundle();
        args.putString("mode", mode);
        GameShowFragment fragment = new GameShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mode = args.getString("mode");
        }

        mContext = getActivity();
        View view = View.inflate(getActivity(), R.layout.game_show_fragment, null);
        refresh = view.findViewById(R.id.refresh);
        recycler = view.findViewById(R.id.recycler);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The cast requires the host to be GameShowActivity; reloaded data comes back
                // through the model observer below.
                refresh.setRefreshing(true);
                ((GameShowActivity)mContext).getGameData();
            }
        });

        // Observed with the view lifecycle owner so updates stop once the view is destroyed; each
        // emission with rules resets the layout manager and adapter.
        new ViewModelProvider(requireActivity()).get(GameShowModel.class).getData().observe(getViewLifecycleOwner(), data -> {
            if (data != null && data.getRules() != null) {
                GridLayoutManager layout = new GridLayoutManager(mContext, 1);
                recycler.setLayoutManager(layout);
                // Mode "1" selects the second RulesBean; the adapter is always given style "game",
                // so the header uses warningBox and rows keep their default styling.
                GameShowData.RulesBean rulesBean = data.getRules().get(Integer.parseInt(mode));
                recycler.setAdapter(new GameShowAdapter(mContext, rulesBean, "game"));
            }
        });
    }

}
