/*
 * Adapts a list of strings to a spinner whose rows come from the gender_drop_down layout.
 * Selection is reported through the OnSpinnerItemClick callback passed to the constructor, not
 * through the spinner's own selection handling. getDropDownView and getView share getCustomView,
 * but getView hides the row it returns. As a result, the collapsed spinner shows nothing and only
 * the open drop-down list is visible.
 */
package com.garletix.worldnoor.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.listener.OnSpinnerItemClick;

import java.util.List;

public class ProfileGenderSpinner extends ArrayAdapter<String> {
    public Resources res;
    private LayoutInflater inflater;
    private OnSpinnerItemClick onSpinnerItemClick;
    private List<String> dropDownList;

    public ProfileGenderSpinner(Context context, List<String> mDropDownList, OnSpinnerItemClick onSpinnerItemClick) {
        super(context, R.layout.gender_drop_down, mDropDownList);
        dropDownList = mDropDownList;
        this.onSpinnerItemClick = onSpinnerItemClick;
        inflater = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public View getDropDownView(final int position, View convertView,
                                ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = getCustomView(position, convertView, parent);
        // GONE hides the row for the currently selected item in the closed spinner.
        row.setVisibility(View.GONE);
        return row;
    }

    private View getCustomView(final int position, View convertView,
                               ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no row is ever
        // recycled.
        View row = inflater.inflate(R.layout.gender_drop_down, parent, false);
        RelativeLayout itemLayout = row.findViewById(R.id.main_layout);
        // The lambda captures this call's position, so the callback receives the index of the row
        // that was tapped.
        itemLayout.setOnClickListener((View v) -> {
            onSpinnerItemClick.onClick(position);
        });
        try {
            TextView label = row.findViewById(R.id.menu_items);
            try {
                label.setText(dropDownList.get(position));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } catch (NullPointerException | ArrayIndexOutOfBoundsException | StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return row;
    }
}
