/*
 * Adapts a list of User rows for a list view. setData replaces the held users, and getView fills
 * each row with post name, department and name. getView also shows a letter header on the first
 * row of a letter group. Taps on a row are passed by position to the listener given to
 * setOnItemClickListener. setData does not notify the view, so callers must trigger the refresh
 * themselves.
 */
package com.syvetra.app.fragment.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvetra.app.R;

import java.util.ArrayList;
import java.util.List;

public class UserAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<User> users;

	
	public UserAdapter(Context mContext) {
		super();
		this.mContext = mContext;
		users = new ArrayList<User>();
	}

	public void setData(List<User> mList) {
		users.clear();
		users.addAll(mList);
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Caches the row's child views in its tag so recycled rows skip findViewById.
	 */
	class ViewHolder {
		TextView tvTitle;
		TextView tvName;
		TextView tvDepartment;
		TextView tvPostName;
		LinearLayout tvItem;
	}
	
	

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_user_item, null);
			viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.lui_title);
			viewHolder.tvName = (TextView) convertView.findViewById(R.id.lui_name);
			viewHolder.tvDepartment = (TextView) convertView.findViewById(R.id.lui_department);
			viewHolder.tvItem = (LinearLayout) convertView.findViewById(R.id.lui_item);
			viewHolder.tvPostName = (TextView) convertView.findViewById(R.id.lui_postname);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.tvPostName.setText(users.get(position).getPostname());
		viewHolder.tvDepartment.setText(users.get(position).getDepartment());
		viewHolder.tvName.setText(users.get(position).getName());
		viewHolder.tvItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Assumes setOnItemClickListener was called before any row is tapped.
				itemClickListener.onItemClick(position);
			}
		});
		// The header shows only when this row is the first one found for its letter and the letter
		// is not "@"; a -1 lookup result never equals a position, so it hides the header.
		if (position == getFirstLetterPosition(position) && !users.get(position).getLetter().equals("@")) {
			viewHolder.tvTitle.setVisibility(View.VISIBLE);
			viewHolder.tvTitle.setText(users.get(position).getLetter().toUpperCase());
		} else {
			viewHolder.tvTitle.setVisibility(View.GONE);
		}

		return convertView;
	}

	private int getFirstLetterPosition(int position) {
		// The target is getCnAscii of this row's uppercased first letter, compared with each row's
		// raw first char in list order.
		int section = ChineseToEnglish.getCnAscii(users.get(position).getLetter().toUpperCase().charAt(0));
		int mCount = users.size();
		for (int i = 0; i < mCount; i++) {
			if (section == users.get(i).getLetter().charAt(0)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Linear scan for the first row whose letter starts with section's first char, returning -1 if
	 * there is none; an empty section throws StringIndexOutOfBoundsException.
	 */
	public int getFirstLetterPosition(String section) {
		int mCount = users.size();
		for (int i = 0; i < mCount; i++) {
			if (section.charAt(0)==users.get(i).getLetter().charAt(0)) {
				return i;
			}
		}
		return -1;
	}

    public interface ListItemClickListener {
        void onItemClick(int position);
    }

    private ListItemClickListener itemClickListener;

    public void setOnItemClickListener(ListItemClickListener listener){
        this.itemClickListener = listener;
    }
}
