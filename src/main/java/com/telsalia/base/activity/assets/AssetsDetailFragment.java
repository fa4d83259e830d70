/*
 * Shows one filtered page of transactions, loading pages from the server into a ListView with
 * pull-to-refresh and load-more. newInstance stores mode and uid in the arguments, and
 * onCreateView reads them back and finds the views. onViewCreated wires item clicks and refresh,
 * then loads the first page. getDetailData maps the mode to business type codes and calls the
 * admin endpoint when a uid is set, otherwise the user's own endpoint. Every response path ends in
 * setAdapter, which replaces or appends rows and ends the refresh state.
 */
package com.telsalia.base.activity.assets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.R;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.view.SwipeRefreshView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetsDetailFragment extends Fragment {
    private String mode;
    private String uid;
    private Context mContext;
    private ListView creditList;
    private SwipeRefreshView swipeRefresh;
    private AssetsDetailAdapter detailAdapter;

    //接收Activity值，返回实例
    public static AssetsDetailFragment newInstance(String mode, String uid) {
        Bundle args = new Bundle();
        args.putString("mode", mode);
        args.putString("uid", uid);
        AssetsDetailFragment fragment = new AssetsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The host activity serves as context for the adapter, dialogs and navigation.
        mContext = getActivity(); //获取Context
        Bundle bundle = getArguments(); //接收参数以区分调用模式
        if (bundle != null) {
            mode = bundle.getString("mode");
            uid = bundle.getString("uid");
        }
        View view = View.inflate(mContext, R.layout.assets_detail_fragment, null);
        creditList = view.findViewById(R.id.creditList); //积分列表
        swipeRefresh = view.findViewById(R.id.swipeRefresh); //刷新控件
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //ListView操作
        creditList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only an admin viewing another user can open the record's related item; the
                // tapped row's relation id goes along as the search key.
                if(uid != null && NetUtils.getInstance().getAdminToken() != null){
                    Bundle bundle = new Bundle();
                    bundle.putString("preID", detailAdapter.getData(position).getRelation_id());
                    bundle.putString("riskUser", uid);
                    bundle.putString("type", "search");
                    ModuleMediator.start(mContext,"com.telsalia.task.admin.AdminFastActivity", bundle);
                }
            }
        });
        swipeRefresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        // Refresh and load-more run the same request; the page number held by swipeRefresh decides
        // which page is fetched, and setAdapter decides whether to replace or append.
        swipeRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                getDetailData();
            }

            @Override
            public void onLoadMore() {
                getDetailData();
            }
        });
        //获取数据
        getDetailData();
    }

    private void getDetailData(){
        Map<String, String> params = new HashMap<>();
        params.put("page", swipeRefresh.getPage());
        params.put("version", "2");
        // The codes match the adapter's titles, for example "reward" asks for 4 (activity reward)
        // and 97 (promotion commission). "store" matches no case, so no business_type is sent.
        switch (mode){
            case "all": params.put("business_type", "1,2,3,5,6"); break;
            case "reward": params.put("business_type", "4,97"); break;
            case "credit": params.put("business_type", "7,8"); break;
            case "other": params.put("business_type", "98,99"); break;
        }
        // The admin query adds by_uid and uses the admin token; code 20001 means the admin login
        // has expired.
        if(uid != null){ //后台查询
            params.put("by_uid", uid);
            NetUtils.newRequest().url(NetApi.ADMIN_ACCOUNT_DETAIL)
                    .params(params)
                    .admin(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int error) {
                            NetError.showError(mContext, error);
                            setAdapter(null);
                        }

                        @Override
                        public void onSuccess(String result) {
                            AssetsDetailData data = JSON.parseObject(result, AssetsDetailData.class);
                            if(data.getCode() == 200) setAdapter(data.getData().getList());
                            else if(data.getCode() == 20001) {
                                DialogUtils.toast(mContext, "后台登录过期！");
                                setAdapter(null);
                            } else {
                                NetError.showError(mContext, data.getCode(), data.getMsg());
                                setAdapter(null);
                            }
                        }
                    });
        } else {
            // The own-account query uses the normal request path.
            NetUtils.newRequest().url(NetApi.ACCOUNT_DETAIL)
                    .params(params)
                    .execute(new NetUtils.onDisposeListener() {
                        @Override
                        public void onFailure(int error) {
                            NetError.showError(mContext, error);
                            setAdapter(null);
                        }

                        @Override
                        public void onSuccess(String result) {
                            AssetsDetailData data = JSON.parseObject(result, AssetsDetailData.class);
                            if(data.getCode() == 200) setAdapter(data.getData().getList());
                            else {
                                setAdapter(null);
                                NetError.showError(mContext, data.getCode(), data.getMsg());
                            }
                        }
                    });
        }
    }

    //设置Adapter
    private void setAdapter(List<AssetsDetailData.ListBean> dataList){
        // The first response creates the adapter, even if dataList is null. Later, page "1"
        // replaces the rows and any other page appends, so a refresh gives setData and a page "2"
        // load gives addData.
        if(detailAdapter == null){
            detailAdapter = new AssetsDetailAdapter(mContext, dataList);
            creditList.setAdapter(detailAdapter);
        }else{
            // Reattaches the existing adapter if the list has none.
            if(creditList.getAdapter() == null) creditList.setAdapter(detailAdapter);
            if(swipeRefresh.getPage().equals("1")) detailAdapter.setData(dataList); //刷新
            else detailAdapter.addData(dataList); //加载更多
        }
        //结束刷新
        swipeRefresh.onLoadEnd(dataList == null || dataList.isEmpty());
    }
}
