/*
 * Lists recommended users and lets the signed-in user follow them all at once. onCreate binds the
 * views, builds the adapter over an empty concernList, wires the two buttons and requests the list
 * from ConcernApi with "1" and "50". RecommendConcernHandler receives the response. The follow-all
 * button sends the comma-joined ids that collectIds last stored. The finish button and back both
 * open HookUpWithActivity.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.activity.hookUpWithActivity.HookUpWithActivity;
import com.minevex.iyobox.adapter.RecommendAdapter;
import com.minevex.iyobox.httpserver.ConcernApi;
import com.minevex.iyobox.model.follow.ConcernPageLastLoginModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

import java.util.ArrayList;

public class RecommendActivity extends BaseActivity
        implements View.OnClickListener
{

  @Bind(2131624443)
  RelativeLayout mBtnFinish;

  @Bind(2131624445)
  RelativeLayout mBtnAttAll;

  @Bind(2131624446)
  TextView mTvAllAttState;

  @Bind(2131624448)
  ListView mLvRecommend;
  /**
   * Wraps the same concernList object, so changes to that list show up after notifyDataSetChanged.
   */
  RecommendAdapter adapter;
  ArrayList<ConcernPageLastLoginModel.ConcernListEntity> concernList;
  String fansStatus;
  /**
   * Static, so ids appended by collectIds stay across instances until collectIds is called again;
   * collectIds clears it first.
   */
  static StringBuffer concernIds = new StringBuffer();
  /**
   * Static switch read by followAll. true sends "T" and false sends "F".
   */
  static boolean followFlag = true;

  private void loadConcernList()
  {
    ConcernApi.getConcernPageLastLoginUser(String.valueOf(this.loginInfo.userinfo.userid), "1", "50", new RecommendConcernHandler(this, this));
  }

  private void initList()
  {
    this.mLvRecommend.setAdapter(this.adapter);
    this.mBtnFinish.setOnClickListener(this);
    this.mBtnAttAll.setOnClickListener(this);
  }

  private void initData()
  {
    this.concernList = new ArrayList<>();
    this.adapter = new RecommendAdapter(this, this.concernList);
  }

  public void followAll(String ids)
  {
    // With no ids nothing is sent and no wait dialog appears.
    if (!TextUtils.isEmpty(ids))
    {
      WaitProgressDialog dialog = DialogUtils.showWaitDialog(this);
      this.fansStatus = followFlag ? "T" : "F";
      // The wait dialog is handed to FollowAllResponseHandler together with the comma-separated
      // ids.
      ConcernApi.setConcernUser(String.valueOf(this.loginInfo.userinfo.userid), ids, this.fansStatus, new FollowAllResponseHandler(this, this, dialog));
    }
  }

  /**
   * Joins UserIDs with commas and no trailing comma; ids 3, 7 and 9 append "3,7,9". It clears
   * whatever was buffered before appending.
   */
  public void collectIds(ArrayList<ConcernPageLastLoginModel.ConcernListEntity> list)
  {
    concernIds.setLength(0);
    for (int i = 0; i < list.size(); i++)
      if (i == -1 + list.size())
        concernIds.append(list.get(i).UserID);
      else
        concernIds.append(list.get(i).UserID + ",");
  }

  /**
   * Sets the same FansStatus on each entry and then refreshes the list once.
   */
  public void updateStatus(String status)
  {
    for (int i = 0; i < this.concernList.size(); i++)
    {
      this.concernList.get(i).FansStatus = status;
    }
    this.adapter.notifyDataSetChanged();
  }

  public void onBackPressed()
  {
    // super.onBackPressed finishes the activity, so HookUpWithActivity is started after the finish
    // is already requested.
    super.onBackPressed();
    ActivityNavigator.startActivity(this, HookUpWithActivity.class);
    finish();
  }

  public void onClick(View view)
  {
    switch (view.getId())
    {
      // Same id as mBtnFinish.
      case 2131624443:
        ActivityNavigator.startActivity(this, HookUpWithActivity.class);
        finish();
        break;
      // Same id as mBtnAttAll. The static buffer is sent as it stands, so it is "" if collectIds
      // never ran.
      case 2131624445:
        followAll(concernIds.toString());
        break;
      default:
        break;
    }
  }

  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(2130903115);
    ButterKnife.bind(this);
    initData();
    initList();
    loadConcernList();
  }

  protected void onDestroy()
  {
    super.onDestroy();
    ButterKnife.unbind(this);
  }
}
