/*
 * Binds category rows for the list in ClassifyFragment. Only the first fifteen rows are shown, and
 * the row at selectPosition is highlighted. A tap moves the highlight and asks the fragment to
 * load that category's stores.
 */
package com.telsalia.store.classify;

import android.content.Context;
import android.view.View;

import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.store.R;
import com.telsalia.store.list.StoreListData.DataBean;

import java.util.List;

public class ClassifyAdapter extends CommonAdapter<DataBean> {

    private final ClassifyFragment mFragment;
    /**
     * This is the index of the highlighted row, not a category id. It starts at 0, so the first
     * row is highlighted before any tap.
     */
    private int selectPosition = 0;

    public ClassifyAdapter(Context context, List<DataBean> data, ClassifyFragment fragment) {
        super(context, data, R.layout.classify_store_item);
        mFragment = fragment;
    }

    @Override
    protected void setItemValue(CommonViewHolder viewHolder, DataBean item, int position) {
        // Rows at index 15 and above are hidden instead of bound, so a 20-item list shows rows 0
        // to 14.
        if (position < 15) {
            if (position == selectPosition) {
                viewHolder.setText(R.id.title, item.getClassify_name(), "#ffffff");
                viewHolder.setBackgroundResource(R.id.item, R.drawable.store_button_radius20);
            } else {
                viewHolder.setText(R.id.title, item.getClassify_name(), R.color.storeColor);
                viewHolder.setBackgroundResource(R.id.item, 0);
            }
            viewHolder.onClick(R.id.item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = position;
                    // Redrawing every row moves the highlight: the previously selected row now
                    // falls into the else branch and loses its background.
                    notifyDataSetChanged();
                    // 更新
                    mFragment.getStoreData(item.getClassify_id());
                }
            });
        } else {
            viewHolder.hide(R.id.item);
        }
    }
}
