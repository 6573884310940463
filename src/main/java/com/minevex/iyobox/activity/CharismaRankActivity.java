/*
 * Charisma ranking screen. It fetches the ranking for the signed-in user and shows the first entry
 * in a large header, the rest of the entries in the list, and the user's own rank in a bottom bar.
 * initData sets the layout. initViews creates selfRef and the adapter and starts the load.
 * afterInitViews sets the title and the scroll listener. Once a successful response has arrived,
 * tapping the header, the first-place info or a list row opens either a star homepage or a regular
 * one, depending on the entry's role.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.CharismaRankAdapter;
import com.minevex.iyobox.httpserver.VideoUserListApi;
import com.minevex.iyobox.model.CharismaModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.RoleTypeEnum;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

public class CharismaRankActivity extends BaseActivityV2 {
    CharismaRankAdapter adapter;
    @Bind(R.id.titlebar_text)
    TextView mTvTitle;
    @Bind(R.id.iv_header)
    ImageView mIvHeader;
    @Bind(R.id.tv_first_name)
    TextView mTvFirstName;
    @Bind(R.id.tv_charisma_num)
    TextView mTvCharismaNum;
    @Bind(R.id.lv_rank)
    ListView mLvRank;
    @Bind(R.id.tv_rank)
    TextView mTvRank;
    @Bind(R.id.iv_sex)
    ImageView mIvSex;
    @Bind(R.id.iv_own_header)
    ImageView mIvOwnHeader;
    @Bind(R.id.tv_own_name)
    TextView mTvOwnName;
    @Bind(R.id.iv_own_sex)
    ImageView mIvOwnSex;
    @Bind(R.id.tv_own_charisma_num)
    TextView mTvOwnCharismaNum;
    @Bind(R.id.tv_own_rank)
    TextView mTvOwnRank;
    @Bind(R.id.rl_own_info)
    RelativeLayout mRlOwnInfo;
    /**
     * Checked in handleRankData so results are ignored once the activity has been released. It is
     * only set in initViews.
     */
    WeakReference<CharismaRankActivity> selfRef;

    private CharismaModel.UserlistEntity topUser;

    /**
     * Values from 10000 up are divided by 10000 and shown with at most two decimals plus "W". For
     * example, 15000 gives "1.5W" and 10000 gives "1W", while 9999 stays "9999".
     */
    public static String formatCharisma(int number) {
        if (number >= 10000) {
            return new DecimalFormat("#.##").format(number * 1f / 10000) + "W";
        }
        return String.valueOf(number);
    }

    /**
     * An empty Sex, or "F" in any case, shows the female icon. Any other value shows the male
     * icon. The rank is shown as "第N名".
     */
    private void bindOwnInfo(CharismaModel.OwninfoEntity owninfo) {
        mTvOwnName.setText(owninfo.NickName);
        ImageLoaderHelper.displayAvatar(mIvOwnHeader, owninfo.Imgurl);

        String rank = "第" + owninfo.Rank + "名";
        mTvOwnRank.setText(rank);
        mTvOwnCharismaNum.setText(formatCharisma(owninfo.TotalGiftScore));
        int resId = 0;
        if (TextUtils.isEmpty(owninfo.Sex) || owninfo.Sex.equalsIgnoreCase("F")) {
            resId = R.drawable.female;
        } else {
            resId = R.drawable.male;
        }
        mIvOwnSex.setImageDrawable(getResources().getDrawable(resId));
    }

    private void bindTopUser(CharismaModel.UserlistEntity userlistEntity) {
        mTvFirstName.setText(userlistEntity.NickName);
        ImageLoaderHelper.displayImage(userlistEntity.Imgurl, mIvHeader);
        ViewGroup.LayoutParams params = mIvHeader.getLayoutParams();
        // Sets both the height and the width of the header to the display width, so the top user's
        // image fills a square as wide as the screen.
        int height = params.height = getWindowManager().getDefaultDisplay().getWidth();
        params.width = height;
        mIvHeader.setLayoutParams(params);

        String rank = "第" + userlistEntity.Rank + "名";
        mTvRank.setText(rank);
        mTvCharismaNum.setText(formatCharisma(userlistEntity.TotalGiftScore));
        int resId = 0;
        if (TextUtils.isEmpty(userlistEntity.Sex) || userlistEntity.Sex.equalsIgnoreCase("F")) {
            resId = R.drawable.female;
        } else {
            resId = R.drawable.male;
        }
        mIvSex.setImageDrawable(getResources().getDrawable(resId));
    }

    /**
     * Does nothing if the model is null, if errorid is anything other than 1, or if selfRef no
     * longer refers to the activity. Otherwise it fills the own-info bar first and then the list.
     */
    void handleRankData(CharismaModel charismaModel) {
        if (charismaModel == null)
            return;
        if (charismaModel.errorid != 1)//服务器出错返回
            return;
        if (selfRef.get() == null)
            return;
        bindOwnInfo(charismaModel.owninfo);
        updateRankList(charismaModel);
    }

    @OnItemClick(R.id.lv_rank)
    void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
        // Takes the adapter from the clicked list rather than from the field, then opens the entry
        // at the tapped position.
        CharismaRankAdapter adapter = (CharismaRankAdapter) parent.getAdapter();
        CharismaModel.UserlistEntity userlistEntity = adapter.getItemAt(pos);
        openHomepage(userlistEntity.Role, String.valueOf(userlistEntity.PuserID), String.valueOf(userlistEntity.UserID));
    }

    /**
     * Both branches put the same two extras. The only difference is the target activity, which is
     * chosen by RoleTypeEnum.SpecialRole.
     */
    private void openHomepage(String role, String pUserId, String selectedUserId) {
        boolean b = RoleTypeEnum.SpecialRole(role);
        Intent intent = new Intent();
        if (b) {
            intent.putExtra("TargetPUserID", pUserId);
            intent.putExtra("SelectedUserID", selectedUserId);
            intent.setClass(CharismaRankActivity.this, StarHomepagerActivity.class);
        } else {
            intent.putExtra("TargetPUserID", pUserId);
            intent.putExtra("SelectedUserID", selectedUserId);
            intent.setClass(CharismaRankActivity.this, HisHomepage.class);
        }
        startActivity(intent);
    }

    /**
     * Makes the first entry the header and passes the remaining entries to the adapter. The steps
     * are: append a placeholder, drop index 0, then drop the last element. For example, [A,B,C]
     * becomes [A,B,C,P], then [B,C,P], then [B,C]. The model's own list is changed in place and
     * handed to the adapter.
     */
    private void updateRankList(CharismaModel charismaModel) {
        if (charismaModel.userlistcount < 1 || charismaModel.userlist == null)
            return;//空数据
        CharismaModel.UserlistEntity first = charismaModel.userlist.get(0);
        topUser = first;
        bindTopUser(first);

        CharismaModel.UserlistEntity placeHolder = new CharismaModel.UserlistEntity();
        placeHolder.Role = "null";
        charismaModel.userlist.add(placeHolder);

        charismaModel.userlist.remove(0);
        charismaModel.userlist.remove(charismaModel.userlist.size() - 1);
        adapter.setItems(charismaModel.userlist);
        adapter.notifyDataSetChanged();
    }

    /**
     * The response handler is given this activity twice, and the user id comes from the inherited
     * loginInfo.
     */
    private void loadRank() {
        VideoUserListApi.getUserListByGlamour(String.valueOf(loginInfo.userinfo.userid), new CharismaResponseHandler(this, this));
    }


    @Override
    public void afterInitViews() {
        mTvTitle.setText(getResources().getString(R.string.charismarank));
        mLvRank.setOnScrollListener(new CharismaScrollListener(this));
    }


    @Override
    public void initViews() {
        // selfRef and the adapter are created before loadRank. A response can then reach
        // handleRankData and updateRankList, and both of those rely on these two objects.
        selfRef = new WeakReference<>(this);

        adapter = new CharismaRankAdapter(this);
        mLvRank.setAdapter(adapter);

        //载入榜单
        loadRank();
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_charisma_rank);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(R.id.iv_return)
    void onClickReturn() {
        finish();
    }

    @OnClick(R.id.iv_header)
    void onClickTop1Header() {
        // topUser stays null until a successful response has been received, so taps before then do
        // nothing.
        if (topUser == null)
            return;
        openHomepage(topUser.Role, String.valueOf(topUser.PuserID), String.valueOf(topUser.UserID));
    }

    @OnClick(R.id.rl_1st_info)
    void onClickTop1Info() {
        // Does the same thing as the header tap, for the first-place info area.
        if (topUser == null)
            return;
        openHomepage(topUser.Role, String.valueOf(topUser.PuserID), String.valueOf(topUser.UserID));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
