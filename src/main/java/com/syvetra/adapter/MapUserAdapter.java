/*
 * Lists users for a map screen, grouping them under header rows keyed by the first character of
 * each user name. setData copies the given users into the adapter's own list, and each getView
 * then decides whether its row opens a group by asking getFirstLetterPosition(int) where the first
 * name with the same first character sits. A row click reports its position through
 * ListItemClickListener, and the public getFirstLetterPosition(String) lets callers find where the
 * rows for a given character begin.
 */
package com.syvetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvetra.app.R;
import com.syvetra.app.fragment.contact.ChineseToEnglish;
import com.syvetra.entity.user.UserInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class MapUserAdapter extends BaseAdapter {
    /**
     * Owned by the adapter and changed only through setData, so the caller's list is not held.
     */
    private ArrayList<UserInfoEntity> users;
    private Context mContext;
    private ListItemClickListener itemClickListener;


    public MapUserAdapter(Context mContext) {
        this.mContext = mContext;
        this.users = new ArrayList<>();

    }

    /**
     * It clears and then copies, so the caller's list can change later without affecting rows; the
     * caller must still call notifyDataSetChanged to redraw.
     */
    public void setData(List<UserInfoEntity> list) {
        users.clear();
        users.addAll(list);
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int i) {
        return users.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // The holder is created once per inflated row and stored as its tag, so recycled rows skip
        // the findViewById lookups.
        if (null == view) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.list_user_item, null);

            holder.tvTitle = (TextView) view.findViewById(R.id.lui_title);
            holder.tvName = (TextView) view.findViewById(R.id.lui_name);
            holder.tvDepartment = (TextView) view.findViewById(R.id.lui_department);
            holder.tvItem = (LinearLayout) view.findViewById(R.id.lui_item);
            holder.tvPostName = (TextView) view.findViewById(R.id.lui_postname);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The post-name field is cleared on each bind, so a recycled row shows no old text there.
        holder.tvPostName.setText("");
        holder.tvDepartment.setText(users.get(position).getUserCode());
        holder.tvName.setText(users.get(position).getUserName());
        // A new listener per bind captures the current position; setOnItemClickListener must be
        // called before any row is tapped.
        holder.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });

        // A row shows a header only when it is the first with its first-character code and its
        // name is not "@". For example, with names Bob, Ben, Cal, row 0 shows a header, row 1 does
        // not because the search returns 0, and row 2 shows one. The header text is the whole
        // upper-cased name.
        if (position == getFirstLetterPosition(position)&&!users.get(position).getUserName().equals("@")) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(users.get(position).getUserName().toUpperCase());
        } else {
            // The header is hidden in every other case, so a recycled header row does not keep its
            // header.
            holder.tvTitle.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {
        TextView tvTitle;
        TextView tvName;
        TextView tvDepartment;
        LinearLayout tvItem;
        TextView tvPostName;
    }

    private int getFirstLetterPosition(int pos) {
        // Compares the ChineseToEnglish code of the upper-cased first character of each name,
        // so a match means a name starting with the same character. An empty name throws.
        int asc = ChineseToEnglish.getCnAscii(users.get(pos).getUserName().toUpperCase().charAt(0));
        int counts = users.size();
        for (int index = 0; index < counts; index++) {
            if (asc == ChineseToEnglish.getCnAscii(users.get(index).getUserName().toUpperCase().charAt(0))) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Unlike the private overload, this compares raw first characters with no upper-casing, so it
     * is case-sensitive; it returns the first match or -1, and an empty argument throws.
     */
    public int getFirstLetterPosition(String firstletter) {
        int counts = users.size();
        for (int index = 0; index < counts; index++) {
            if (firstletter.charAt(0) == users.get(index).getUserName().charAt(0)) {
                return index;
            }
        }
        return -1;
    }




    public interface ListItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
