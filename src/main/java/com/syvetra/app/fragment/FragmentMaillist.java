/*
 * Shows the company contact list. Once the activity exists, the fragment requests the list under
 * request code 0. It turns each returned entry into a User with a one-letter index key, sorts the
 * users and hands them to a UserAdapter. The side bar scrolls the list to a letter's first row,
 * the search field filters the list by name, and tapping a row opens the dialer with that row's
 * number. listUsers keeps the full list, while shownUsers points at whichever list the adapter
 * currently shows.
 */
package com.syvetra.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.view.ClearEditText;
import com.syvetra.app.R;
import com.syvetra.app.fragment.contact.ChineseToEnglish;
import com.syvetra.app.fragment.contact.CompareSort;
import com.syvetra.app.fragment.contact.SideBarView;
import com.syvetra.app.fragment.contact.User;
import com.syvetra.app.fragment.contact.UserAdapter;
import com.syvetra.entity.user.LinkManEntity;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.LinkManConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @class description 通讯录
 */


public class FragmentMaillist extends Fragment implements SideBarView.LetterSelectListener, OkHttpPostResult {
    private String className = "FragmentMaillist";
    /**
     * The root view is kept across onCreateView calls, so the inflated layout is reused rather
     * than inflated again.
     */
    private View mView;
    @BindView(R.id.mail_listview)
    ListView mListView;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.sidebarview)
    SideBarView mSidebarview;
    @BindView(R.id.fmail_edtxt)
    ClearEditText edNameSelect;

    private UserAdapter mAdapter;
    private ArrayList<User> listUsers = new ArrayList<>();
    private OkHttpPresenter httpPresenter;
    /**
     * Sent as PaperIndex, and nothing in this class changes it, so every contact request asks for
     * page 1.
     */
    private int paperIndex = 1;
    private List<LinkManEntity> listEntity=new ArrayList<>();
    /**
     * Holds either listUsers or a filtered copy, matching what the adapter shows. The item click
     * handler reads phone numbers from it by adapter position.
     */
    private List<User> shownUsers = listUsers;

    public static FragmentMaillist newInstance(String text) {
        FragmentMaillist fragmentFirst = new FragmentMaillist();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragmentFirst.setArguments(bundle);
        return fragmentFirst;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(className, "onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(className, "onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(className, "onCreateView");
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_maillist, container, false);
        }
        //缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，否则会发生这个mView已经有parent的错误。
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // Binding runs on every call, including when the cached view is returned, so the annotated
        // fields always refer to the views inside mView.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must exist before initview, because initview posts the contact request
        // through it. Results come back to this fragment's httpPostResult.
        httpPresenter = new OkHttpPresenter(this);
        initview();
    }

    private void initview() {
        edNameSelect.addTextChangedListener(textWatcher);
        // The query carries the stored UserCode and CoID plus the page number. Request code 0
        // routes the answer to the matching case in httpPostResult.
        httpPresenter.postNoMap(LinkManConfig.LINMAN_LIST + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PaperIndex=" + paperIndex, 0);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(className, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(className, "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(className, "onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Runs when a letter is first touched on the side bar. It scrolls to that letter and shows the
     * letter in the tip view, which onLetterReleased hides again.
     */
    @Override
    public void onLetterSelected(String s) {
        setListviewPosition(s);
        mTip.setText(s);
        mTip.setVisibility(View.VISIBLE);
    }

    /**
     * The tip is already visible while dragging, so only the scroll position and the tip text
     * change.
     */
    @Override
    public void onLetterChanged(String s) {
        setListviewPosition(s);
        mTip.setText(s);
    }

    @Override
    public void onLetterReleased(String s) {
        mTip.setVisibility(View.GONE);
    }

    /**
     * 根据首字母定位
     * @param s
     */
    private void setListviewPosition(String s) {
        // A result of -1 means no row starts with that letter, and the list then stays where it
        // is.
        int position = mAdapter.getFirstLetterPosition(s);
        if (position != -1) {
            mListView.setSelection(position);
        }
    }

    @Override
    public void httpPostResult(String result, int requestCode) {

        switch (requestCode) {
            case 0:
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    Gson gson=new Gson();
                    // The same list object is cleared and refilled, so a repeat response replaces
                    // the entries instead of adding to them. shownUsers may point at this list,
                    // and it stays valid.
                    listUsers.clear();
                    // The "ds" field holds JSON array text that Gson turns into LinkManEntity
                    // objects. A missing "ds" raises JSONException, which the catch below reports
                    // with a toast.
                    listEntity = gson.fromJson(jsonObject.getString("ds"),
                            new TypeToken<List<LinkManEntity>>() {
                            }.getType());
                    for(int i=0;i<listEntity.size();i++){
                        User users=new User();
                        //职位
                        users.setPostname(listEntity.get(i).getDuty());
                        // The id is only the entry's index within this response.
                        users.setUserid(i+"");
                        //电话
                        users.setMobile(listEntity.get(i).getMobile());
                        //部门
                        users.setDepartment(listEntity.get(i).getDepartment());
                        //姓名
                        users.setName(listEntity.get(i).getLinkMan());
                        // The index key is the first character of getFirstSpell's result for the
                        // name, upper-cased. A result starting with 'z' gives "Z", while one
                        // starting with a digit or a symbol fails the A–Z test and is filed under
                        // "#".
                        String firstLetter = ChineseToEnglish.getFirstSpell(listEntity.get(i).getLinkMan()).substring(0, 1).toUpperCase();
                        if (firstLetter.matches("[A-Z]")) {
                            users.setLetter(firstLetter);
                        } else {
                            users.setLetter("#");
                        }
                        listUsers.add(users);
                    }
                    Collections.sort(listUsers, new CompareSort());

                    //设置适配器
                    mAdapter = new UserAdapter(getActivity());
                    mAdapter.setData(listUsers);
                    shownUsers = listUsers;

                    mListView.setAdapter(mAdapter);
                    // The side bar listener is attached only here, after mAdapter exists, so
                    // letter callbacks never reach setListviewPosition with a null adapter.
                    mSidebarview.setOnLetterSelectListen(this);
                    mAdapter.setOnItemClickListener(new UserAdapter.ListItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // position indexes shownUsers, so after a search the tap dials the
                            // filtered entry and not the one at that row of the full list.
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shownUsers.get(position).getMobile()));
                            startActivity(intent);
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                    TsUtils.Ts("获取联系人列表失败");
                }
                break;
        }
    }

    @Override
    public void httpError(String error, int requestCode) {

    }

    /**
     * Filters the list on each edit. Blank or whitespace-only text restores the full list, and any
     * other text keeps only the names that contain it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().trim().equals("")) {
                //获取未进行搜索过滤的好友列表或者取消搜索后显示所有用户
                if (listUsers == null) {
                    TsUtils.Ts("获取联系人列表失败");
                    return;
                }
                if(mAdapter == null){//第一次打开键盘时listUsers数据还没返回，找不到mAdapter.
                    // The first response has not arrived yet, so clearing the field sends the same
                    // contact request again.
                    httpPresenter.postNoMap(LinkManConfig.LINMAN_LIST + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&PaperIndex=" + paperIndex, 0);
                }else{
                    mAdapter.setData(listUsers);
                    shownUsers = listUsers;
                    mListView.setAdapter(mAdapter);
                }
            } else {
                //列表数据尚未返回时无法过滤
                if (mAdapter == null) {
                    return;
                }
                //按条件搜索并过滤
                ArrayList newLists = new ArrayList();
                // The raw, untrimmed text is matched case-sensitively as a substring: typing "an"
                // keeps "Dan" but drops "Ann".
                for (int i = 0; i < listUsers.size(); i++) {
                    if (listUsers.get(i).getName().contains(s)) {
                        newLists.add(listUsers.get(i));
                    }
                }
                mAdapter.setData(newLists);
                shownUsers = newLists;
                // Setting the adapter on the list again makes it redraw with the new data.
                mListView.setAdapter(mAdapter);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
