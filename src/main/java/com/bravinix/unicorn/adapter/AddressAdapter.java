/*
 * Shows each Address in an item_name_address row: the name on one line, the address parts joined
 * on the other. ItemClickAdapter gives a clicked row's Address to the listener.
 */
package com.bravinix.unicorn.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravinix.unicorn.entity.Address;
import com.bravinix.volunteer.up.R;

import java.util.List;

/**
 * The saved activity addresses: the name, then province, city, district and the street address.
 */
public class AddressAdapter extends ItemClickAdapter<Address, AddressAdapter.AddressHolder> {

    public AddressAdapter(List<Address> list) {
        super(list);
    }

    @Override
    public AddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflateRow sends the row's click and long click to this adapter before the holder looks
        // up its two views.
        return new AddressHolder(inflateRow(parent, R.layout.item_name_address));
    }

    @Override
    protected void bind(AddressHolder holder, Address item) {
        holder.nameTV.setText(item.getName());
        // The parts are joined with no separator, in province, city, district, street order.
        holder.addressTV.setText(item.getProvince() + item.getCity() + item.getDistrict() + item.getAddress());
    }

    public static class AddressHolder extends RecyclerView.ViewHolder {
        TextView nameTV;
        TextView addressTV;

        public AddressHolder(View itemView) {
            super(itemView);
            nameTV = (TextView) itemView.findViewById(R.id.nameTV);
            addressTV = (TextView) itemView.findViewById(R.id.addressTV);
        }
    }
}
