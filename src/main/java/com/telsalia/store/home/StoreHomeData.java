package com.telsalia.store.home;

import com.telsalia.store.list.StoreListData;

import java.util.List;

/** Store front page content, put together from two StoreListData replies; never parsed. */
public class StoreHomeData {

    public static class DataBean {

        private List<StoreListData.DataBean> topStore;
        private List<StoreListData.DataBean> newStore;

        public List<StoreListData.DataBean> getTopStore() {
            return topStore;
        }

        public void setTopStore(List<StoreListData.DataBean> topStore) {
            this.topStore = topStore;
        }

        public List<StoreListData.DataBean> getNewStore() {
            return newStore;
        }

        public void setNewStore(List<StoreListData.DataBean> newStore) {
            this.newStore = newStore;
        }
    }
}
