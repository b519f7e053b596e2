/*
 * Shows search entries as a ranked list, drawing each string beside its 1-based rank number.
 */
package com.jaldevex.solo.adapter.home;

import android.content.Context;
import android.widget.TextView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseAdapter;

import java.util.List;

public class HomeSearchAdapter extends BaseAdapter{

    private Context context;

    public HomeSearchAdapter(Context context, List Data) {
        super(context, Data);
        this.context=context;
    }

    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_home_search;
    }

    @Override
    protected void bindData(Object Data, VH holder, int position) {
        // Entries must be Strings, since each one is cast before display.
        String bean= (String) Data;
        TextView name= holder.getViewById(R.id.mTv_home_search_name);
        TextView nu= holder.getViewById(R.id.mTv_home_search_num);
        // Positions 0 to 3 show ranks 1 to 4 in the theme color. Position 4 and later show rank 5
        // onward in textColor2.
        if (position<=3){
            nu.setTextColor(context.getResources().getColor(R.color.theme_color));
            nu.setText(String.valueOf(position+1));
        }else {
            nu.setText(String.valueOf(position+1));
            nu.setTextColor(context.getResources().getColor(R.color.textColor2));
        }
        name.setText(bean);
    }
}
