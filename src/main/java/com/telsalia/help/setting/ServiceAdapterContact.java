/*
 * Fills each contact grid cell: all four type icons are hidden first, only the one matching the
 * item's type string is shown again, and the title goes into the text view.
 */
package com.telsalia.help.setting;

import android.content.Context;

import com.telsalia.base.activity.app.ServiceData;
import com.telsalia.base.adapter.CommonAdapter;
import com.telsalia.base.adapter.CommonViewHolder;
import com.telsalia.help.R;

import java.util.List;

public class ServiceAdapterContact extends CommonAdapter<ServiceData.ContactBean> {

    public ServiceAdapterContact(Context context, List<ServiceData.ContactBean> data) {
        super(context, data, R.layout.recycler_service_contact_item);
    }

    @Override
    protected void setItemValue(CommonViewHolder holder, ServiceData.ContactBean item, int position) {
        // Hiding every icon up front leaves exactly one icon visible for a known type, and a type
        // outside the four cases leaves all of them hidden.
        holder.hide(R.id.iconUser);
        holder.hide(R.id.iconCash);
        holder.hide(R.id.iconTask);
        holder.hide(R.id.iconReport);
        switch (item.getType()) {
            case "user":
                holder.show(R.id.iconUser);
                break;
            case "cash":
                holder.show(R.id.iconCash);
                break;
            case "task":
                holder.show(R.id.iconTask);
                break;
            case "report":
                holder.show(R.id.iconReport);
                break;
        }
        holder.setText(R.id.text, item.getTitle());
    }


}
