/*
 * Shows a full-screen dialog for one category. It reads the stored login, requests that category's
 * video data through ServerApi with a SecondaryVideoHandler, and showTabs lays the pages out in a
 * ViewPager with a PagerSlidingTabStrip. showPopup builds a filter grid in a PopupWindow, which
 * clickpopuwindow later drops down under the title bar. A pick arrives as a LightVideoHolder on
 * the Otto bus; the dialog registers in onCreate, unregisters in onDestroy, forwards the video to
 * its VideoSelectCallback and closes.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.MyScreeningYuMengAdapter;
import com.minevex.iyobox.adapter.VideoGroupTypeAdapter;
import com.minevex.iyobox.event.LightVideoHolder;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.NewTheSecondaryVideoInterface;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.view.PagerSlidingTabStrip;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class NewMyScreeningRoomListDialog extends DialogFragment
{
    /**
     * Set to true at construction and changed by each clickpopuwindow tap.
     */
    private boolean popupVisible;
    /**
     * Sent as the page number by loadVideos; it starts at 1.
     */
    private int pageIndex;
    private boolean isLoading;
    private String categoryId;
    private String titleText;
    @Bind(R.id.viewpager) ViewPager viewpager;
    @Bind(R.id.recommend_tabs) PagerSlidingTabStrip recommend_tabs;
    @Bind(R.id.title) RelativeLayout title;
    @Bind(R.id.titlebarText) TextView titlebarText;
    @Bind(R.id.imgBtn_search) ImageButton imgBtn_search;
    /**
     * Built by showPopup but not shown there; clickpopuwindow shows it.
     */
    PopupWindow popupWindow;
    /**
     * Empty holders with empty lists, created by loadUserInfo.
     */
    NewTheSecondaryVideoInterface firstClassData;
    NewTheSecondaryVideoInterface secondClassData;
    LoginGetInfoModel loginInfo;
    SoftReference<DialogFragment> fragmentRef;
    MyScreeningYuMengAdapter adapter;
    VideoGroupTypeAdapter videotypeadapter;
    VideoSelectCallback listener;
	Context context;
    public NewMyScreeningRoomListDialog()
    {
        popupVisible=true;
        pageIndex=1;
    }
    /**
     * Also copies categoryId and title into the arguments, so onCreate can restore them after the
     * framework recreates the dialog with the no-argument constructor. listener and context are
     * not saved, so after recreation a pick only dismisses.
     */
    public NewMyScreeningRoomListDialog(Context context, String categoryId,String title,VideoSelectCallback listener)
    {
        popupVisible=true;
        pageIndex=1;
        isLoading=false;
        this.categoryId=categoryId;
        this.titleText=title;
        this.listener=listener;
    	this.context =context;
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        args.putString("title", title);
        setArguments(args);
    }
    final void showPopup(NewTheSecondaryVideoInterface tempFirstClassData,String categoryname)
    {
        // Does nothing until onCreateView has set fragmentRef.
        if(fragmentRef==null)return;
        View popLayout = getActivity().getLayoutInflater().inflate(2130903096, null);
        popupWindow=new PopupWindow(popLayout,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GridView gridView = (GridView) popLayout.findViewById(R.id.gridview);
        gridView.setOnItemClickListener(new FilterItemClickListener2(this));
        videotypeadapter=new VideoGroupTypeAdapter(getActivity(),tempFirstClassData,categoryname);
        gridView.setAdapter(videotypeadapter);
        videotypeadapter.notifyDataSetChanged();
        ColorDrawable dw = new ColorDrawable(getActivity().getResources().getColor(R.color.background_overlay));
        // On older Android versions setOutsideTouchable closes the popup on outside touches only
        // when a background drawable is set.
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }
    @OnClick(R.id.navActionBack) public void BtnReturn(View view)
    {
        dismiss();
    }

    @com.squareup.otto.Subscribe
    public void NotifyVideoSelected(LightVideoHolder holder)
    {
    	LightVideo lightVideo = holder.video;
        if(listener!=null){
            listener.onVideoSelected(lightVideo);
        }
        // Closes the dialog even when no listener is set.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (context == null) {
            context = getActivity();
        }
        // The arguments override the constructor values, and after recreation they are the only
        // source of categoryId and title.
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
            titleText = getArguments().getString("title");
        }
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Paired with unregister in onDestroy; between the two calls NotifyVideoSelected receives
        // bus events.
        EventBus.getInstance().register(this);
    }
    public void loadUserInfo()
    {
        SharedPreferences config = getActivity().getSharedPreferences(
                "config", Context.MODE_PRIVATE);
        String jsonUserInfo = config.getString("NEWLoginUserInfo",
                "");
        // loginInfo must be parsed here before loadVideos reads userinfo.userid.
        loginInfo=JsonUtil.fromJson(jsonUserInfo,LoginGetInfoModel.class);
        firstClassData=new NewTheSecondaryVideoInterface();
        firstClassData.firstclasslist=new ArrayList<>();
        secondClassData=new NewTheSecondaryVideoInterface();
        secondClassData.videogrouptypelist=new ArrayList<>();
    }
    public void showTabs(NewTheSecondaryVideoInterface tempFirstClassData,String categoryname,int selectposition,NewTheSecondaryVideoInterface tempSecondClassData)
    {
        if(fragmentRef==null)return;
        // The adapter is created once; later calls update it in place.
        if(adapter==null)
        {
            adapter=new MyScreeningYuMengAdapter(getChildFragmentManager(),getActivity(),tempFirstClassData,categoryname,selectposition,tempSecondClassData);
        }
        else {
            adapter.update(getChildFragmentManager(),getActivity(),tempFirstClassData,categoryname,selectposition,tempSecondClassData);
        }
        viewpager.setAdapter(adapter);
        recommend_tabs.setViewPager(viewpager);
        // Opens on the second page (index 1) after the tab strip is attached.
        viewpager.setCurrentItem(1);
        adapter.notifyDataSetChanged();
    }
    public void loadVideos(String typeid)
    {
        ServerApi serverApi = new ServerApi();
        // Requests 20 items of page pageIndex for typeid; the handler receives typeid as well.
        serverApi.getVideoGroupInfoSecondNew(loginInfo.userinfo.userid, typeid, 20, String.valueOf(pageIndex), new SecondaryVideoHandler(this,context,typeid));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // bind comes before setText so that titlebarText is set, and loadUserInfo comes before
        // loadVideos because the request reads loginInfo.
        View v = inflater.inflate(2130903417, container, false);
        ButterKnife.bind(this, v);
        fragmentRef = new SoftReference<DialogFragment>(this);
        titlebarText.setText(titleText);
        imgBtn_search.setVisibility(View.GONE);
        loadUserInfo();
        loadVideos(this.categoryId);
        return v;
    }

    /**
     * With a popup present and not showing, it shows the popup and clears the flag; otherwise a
     * tap only sets the flag again.
     */
    @OnClick(R.id.titlebarText) public void clickpopuwindow()
    {
        if((popupWindow!=null)&&!popupWindow.isShowing())
        {
            ColorDrawable dw = new ColorDrawable(getActivity().getResources().getColor(R.color.background_overlay));
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
            // Anchors the popup below the title layout.
            popupWindow.showAsDropDown(title);
            popupVisible=false;
        }
        else {
            popupVisible=true;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.getInstance().unregister(this);
    }
}
