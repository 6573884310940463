/*
 * Shows a full-screen dialog that lists video categories as ListView header rows and passes on the
 * video a user picks. onCreateView binds the views, records fragmentRef, reads the stored login,
 * creates the inflater and then calls loadData. loadData parses cached JSON, or asks ServerApi for
 * the data through a VideoPageInfoHandler when nothing is cached. populateModel turns each
 * category of a NewMyPlayModel into a header row whose layout depends on displaymode: an
 * overlapping FancyCoverFlow gallery for 1, or a horizontal RecyclerView for 2 and 3. selectVideo
 * forwards a chosen LightVideo to the VideoSelectCallback and closes the dialog.
 */
package com.minevex.iyobox.view.ScreeningDialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.fund.SelectableVideoAdapter;
import com.minevex.iyobox.model.LightVideo;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.NewMyPlayModel;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.slide.dummy.FancyCoverFlow;
import com.minevex.iyobox.slide.dummy.VideoGalleryAdapter;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ApiUrlUtil;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.MarginUtils;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.SyLinearLayoutManager;
import com.google.gson.Gson;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnBackStackChangedListener so that a back-stack change closes the dialog through
 * onBackStackChanged.
 */
public class NewMyScreeningRoomDialog extends DialogFragment implements FragmentManager.OnBackStackChangedListener
{
    /**
     * Set by the generated ViewBinder in onCreateView and set back to null by ButterKnife.unbind
     * in onDestroy; its adapter holds no items, so the list shows only the header views added to
     * it.
     */
    @Bind(R.id.mLinearLayout)
    ListView mLinearLayout;
    /**
     * Set in onCreateView; populateModel returns early while this is still null, so category rows
     * are built only after the view exists.
     */
    SoftReference<DialogFragment> fragmentRef;
    NewMyPlayModel playModel;
    /**
     * Created by initInflater from the activity; populateModel inflates every category row through
     * it, so it must be set before loadData runs.
     */
    LayoutInflater inflater;
    LightVideo selectedVideo;
    /**
     * Null when the no-argument constructor is used; in that case selectVideo neither forwards a
     * pick nor dismisses.
     */
    private VideoSelectCallback callback;
	/**
	 * Comes from the two-argument constructor or, when still null, from the activity in onCreate;
	 * it is passed to VideoPageInfoHandler.
	 */
	private Context context;
	private final int firstMode = 1;
	/**
	 * Passed as the mode argument of SelectableVideoAdapter for displaymode 2 rows; displaymode 3
	 * rows pass the literal 3 instead.
	 */
	private final int secondMode = 2;
	private int pageSize = 10;
	private int pageIndex = 1;
    /**
     * Passed as the view type to both VideoGalleryAdapter and SelectableVideoAdapter.
     */
    private int viewType = 2;
    //视频
    List<Video> videos = new ArrayList<Video>();
    /**
     * Used when the framework recreates the fragment; it leaves context and callback null, so
     * onCreate fills in context and picks reach no callback.
     */
    public NewMyScreeningRoomDialog()
    {
    }
    /**
     * Keeps the context and the callback that receives the chosen video; neither goes into the
     * arguments, so a recreated dialog has no callback.
     */
    public NewMyScreeningRoomDialog(Context context,VideoSelectCallback callback)
    {
    	this.context =context;
        this.callback=callback;
    }
	private LoginGetInfoModel loginInfo;
    /**
     * Hands the video to the callback, then dismisses; with no callback the dialog stays open and
     * the pick is dropped.
     */
    void selectVideo(LightVideo video)
    {
        if(callback!=null){
            callback.onVideoSelected(video);
            dismiss();
        }
    }
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (context == null) {
            context = getActivity();
        }
        // A full-screen black theme with no title bar, so the dialog covers the whole screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    /**
     * Looks type up in a fixed table of ten titles and sets the icon at the same index on iv. The
     * two arrays are matched by position, so an entry added to one must go into the other at the
     * same index. A null, empty or unmatched type leaves iv as it was.
     */
    public static void setCategoryIcon(String type, ImageView iv)
    {
        int[] dataIcon = {R.drawable.icon_channel_selected, R.drawable.icon_channel_movie,
                R.drawable.icon_channel_show, R.drawable.icon_channel_tv,R.drawable.icon_channel_web, R.drawable.icon_channel_sport,
                R.drawable.icon_channel_news, R.drawable.icon_channel_education, R.drawable.icon_channel_game,
                R.drawable.icon_channel_cartoon};
        String[] types={"\u7cbe\u7cb9", "\u7535\u5f71", "\u7efc\u827a", "\u7535\u89c6\u5267", "\u7f51\u5267",
                "\u4f53\u80b2", "\u65b0\u95fb", "\u6559\u80b2", "\u6e38\u620f", "\u52a8\u6f2b"};
        if(!TextUtils.isEmpty(type)){
            for (int j = 0; j < dataIcon.length; j++) {
                if(types[j].equals(type)){
                    iv.setImageResource(dataIcon[j]);
                }
            }
        }
    }
	public void loadLoginInfo()
	{
		// Reads the login JSON saved under NEWLoginUserInfo in the private config preferences,
		// with an empty default, and parses it with Gson into loginInfo. loadData's server path
		// and the row adapters use loginInfo.
		SharedPreferences config = this.getActivity().getSharedPreferences(
				"config", Context.MODE_PRIVATE);
		String jsonUserInfo = config.getString("NEWLoginUserInfo", "");
		Gson gson = new Gson();
		this.loginInfo = gson.fromJson(jsonUserInfo, LoginGetInfoModel.class);
	}
	
	/**
	 * Builds rows only when errorid is 1. For any other code it shows a toast for 2, 3, 512, 513
	 * or 514, and nothing for other values. Every header is added before the empty adapter is set
	 * at the end.
	 */
	public void populateModel(NewMyPlayModel playModel)
	{
		if(playModel!=null&&playModel.errorid==1)
		{
			View typeView=null;
			if (inflater!=null) {
				inflater.inflate(2130903320, null);
			}
			// An empty videolist adds no rows and sets no adapter on the list.
			if(playModel.videolist.size()>0)
			{
				// Categories are handled in list order, so the rows appear in the order the model
				// gives them; a displaymode other than 1, 2 or 3 adds nothing.
				for (NewMyPlayModel.TypeVideoInfo typeinfo : playModel.videolist) {
					if(typeinfo.displaymode==1)
					{

                        View headView=inflater.inflate(2130903262, null);
                        if(headView!=null)
                        {
                            // A line one dp high, added as its own non-selectable header just
                            // before the gallery row, so a divider sits above each mode 1 row.
                            View singleView=new View(getActivity());
                            AbsListView.LayoutParams param=new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil2.dip2px(getActivity(),1));
                            singleView.setLayoutParams(param);
                            singleView.setBackgroundResource(R.drawable.line);
                            mLinearLayout.addHeaderView(singleView,null,false);

                            TextView typetext = ButterKnife.findById(headView,R.id.name);
                            ImageView typeImg = ButterKnife.findById(headView, R.id.arrow);
                            ImageView icon = ButterKnife.findById(headView,R.id.icon_hot);
                            MarginUtils.setViewMargins(icon,30,0,0,0);
                            MarginUtils.setViewMargins(typeImg,0,20,0,0);
                            typetext.setText(typeinfo.title);
                            RelativeLayout headLayout = ButterKnife.findById(headView,R.id.headLayout);
                            // The click listener is built with only this dialog, so the tapped
                            // category travels on the header layout's tag.
                            headLayout.setTag(typeinfo);
                            headLayout.setOnClickListener(new ScreeningTypeClickListener(this));
                            FancyCoverFlow gallery = ButterKnife.findById(headView, R.id.gallery);
                            // The negative spacing makes neighbouring items overlap by a quarter
                            // of the screen width; for a screenWidth of 1080 the spacing is -270.
                            gallery.setSpacing(-AppConfig.screenWidth/4);

                            // Each VideoInfo is copied into a Video. The image URL comes from the
                            // group image, and isplay and istrailer are both set to "0"; modes 2
                            // and 3 copy the same fields.
                            List<Video> videodatas=new ArrayList<Video>();
                            for (NewMyPlayModel.TypeVideoInfo.VideoInfo video : typeinfo.typevideolist) {
                            	Video videomodel = new Video();
                            	videomodel.videoid=Long.valueOf(video.videoid);
                            	videomodel.videoname = video.videoname;
                            	videomodel.videogroupid=video.videogroupid;
                            	videomodel.videotype=video.videotype;
                            	videomodel.videomark=video.videomark;
                            	videomodel.imgurl=video.videogroupimgurl;
                            	videomodel.curepisodesnums=video.curepisodesnums;
                            	videomodel.playcount=new Integer(video.playcount);
                            	videomodel.isplay=String.valueOf(0);
                            	videomodel.istrailer=String.valueOf(0);
                                videodatas.add(videomodel);
                            }
                            List<Video> tmp_video_datas = new ArrayList<Video>();
                            tmp_video_datas.clear();
                            //清空设置的数据
                            if(fragmentRef==null)return;
                            VideoGalleryAdapter videoGalleryAdapter = new VideoGalleryAdapter(getActivity(), viewType, videodatas);
                            gallery.setAdapter(videoGalleryAdapter);
                            gallery.setSelection(200);
                            videoGalleryAdapter.notifyDataSetChanged();
                            gallery.setOnItemClickListener(new EmptyItemClickListener(this));
                            // setOnItemClickListener keeps only one listener, so this replaces the
                            // EmptyItemClickListener set on the line before; it is given
                            // videodatas along with this dialog.
                            gallery.setOnItemClickListener(new VideoItemClickListener(this, videodatas));
                            // Added after the divider so the row follows its line; passing false
                            // for selectable keeps the row from being a list selection.
                            mLinearLayout.addHeaderView(headView,null,false);
                        }
					}
					else if(typeinfo.displaymode==2)
					{
						         typeView=inflater.inflate(2130903368, null);
						         if(typeView!=null)
						         {
						        	View singleView=new View(getActivity());
		                            AbsListView.LayoutParams param=new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil2.dip2px(getActivity(),1));
		                            singleView.setLayoutParams(param);
		                            singleView.setBackgroundResource(R.drawable.line);
		                             ImageView typeImg = ButterKnife.findById(typeView, R.id.arrow);
		                             MarginUtils.setViewMargins(typeImg, 0, 20, 0, 0);
		                             ImageView leftImg = ButterKnife.findById(typeView, R.id.left);
		                             ImageView rightImg = ButterKnife.findById(typeView, R.id.right);
		                   			 TextView typetext = ButterKnife.findById(typeView,R.id.name);
		                   			 ImageView icon = ButterKnife.findById(typeView,2131625380);
		                   			  typetext.setText(typeinfo.title);
		                   			  RelativeLayout headLayout = ButterKnife.findById(typeView,R.id.headLayout);
		                   			  headLayout.setTag(typeinfo);
		                   			  // Tagged in the same way as the mode 1 header, but handled
		                   			  // by TypeClickListener.
		                   			  headLayout.setOnClickListener(new TypeClickListener(this));
		                   			  // A horizontal SyLinearLayoutManager lays the videos out in
		                   			  // one side-scrolling row.
		                   			  SyLinearLayoutManager layoutmanger = new SyLinearLayoutManager(getActivity());
		                   			  layoutmanger.setOrientation(LinearLayoutManager.HORIZONTAL);
		                   			  RecyclerView recyclerView = ButterKnife.findById(typeView, R.id.square_recyclerview);
		                   			  recyclerView.setLayoutManager(layoutmanger);
		                   			  recyclerView.setVisibility(View.VISIBLE);
	                   			  
		                   			  List<Video> videodatas=new ArrayList<Video>();
		                              for (NewMyPlayModel.TypeVideoInfo.VideoInfo video : typeinfo.typevideolist) {
		                            	Video videomodel = new Video();
		                            	videomodel.videoid=Long.valueOf(video.videoid);
		                            	videomodel.videogroupid=video.videogroupid;
		                            	videomodel.videoname = video.videoname;
		                            	videomodel.videotype=video.videotype;
		                            	videomodel.videomark=video.videomark;
		                            	videomodel.imgurl=video.videogroupimgurl;
		                            	videomodel.curepisodesnums=video.curepisodesnums;
		                            	videomodel.playcount=new Integer(video.playcount);
		                            	videomodel.isplay=String.valueOf(0);
		                            	videomodel.istrailer=String.valueOf(0);
		                                videodatas.add(videomodel);
		                            }
		                            // The same early return as in mode 1, placed before the
		                            // adapter is built.
		                            if(fragmentRef==null)return;
	                          	  // The mode argument secondMode (2) and a RoomVideoSelectListener
	                          	  // set this row apart from mode 3, which passes 3 and a
	                          	  // MoreVideoSelectListener.
	                          	  SelectableVideoAdapter  recyclerviewadapter=new SelectableVideoAdapter(getActivity(),videodatas,viewType,secondMode,loginInfo,new RoomVideoSelectListener(this));

	                          	  // The scroll listener receives the row's left and right images
	                          	  // and its item list along with this dialog.
	                          	  recyclerView.setOnScrollListener(new VideoListScrollListener(this,leftImg,videodatas,rightImg));
	                   			 recyclerView.setHorizontalScrollBarEnabled(false);
	                   			  recyclerView.setAdapter(recyclerviewadapter);
	                   			  // setPadding takes raw pixels, so the left inset is 30 px
	                   			  // whatever the screen density.
	                   			  typeView.setPadding(30, 0, 0, 0);
	            		          mLinearLayout.addHeaderView(typeView,null,false);
		                   			  
								}
                    }
					else if(typeinfo.displaymode==3)
					{
						         // Mode 3 repeats mode 2 except for four things: the icon is set
						         // from the title, the header and item listeners are the More
						         // variants, the scroll listener is VideoTypeScrollListener and
						         // the adapter mode is 3.
						         View moreView=inflater.inflate(2130903373, null);
						         if(moreView!=null)
						         {
						        	View singleView=new View(getActivity());
		                            AbsListView.LayoutParams param=new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil2.dip2px(getActivity(),1));
		                            singleView.setLayoutParams(param);
		                            singleView.setBackgroundResource(R.drawable.line);
		                             ImageView typeImg = ButterKnife.findById(moreView, R.id.arrow);
		                             MarginUtils.setViewMargins(typeImg, 0, 20, 0, 0);
		                             ImageView leftImg = ButterKnife.findById(moreView, R.id.left);
		                             ImageView rightImg = ButterKnife.findById(moreView, R.id.right);
		                   			 TextView typetext = ButterKnife.findById(moreView,R.id.name);
		                   			 ImageView iconView = ButterKnife.findById(moreView,2131625380);
		                   			  typetext.setText(typeinfo.title);
		                   			  // A title that is not in setCategoryIcon's table leaves the
		                   			  // icon as it was inflated.
		                   			  setCategoryIcon(typeinfo.title,iconView);
		                   			  RelativeLayout headLayout = ButterKnife.findById(moreView,R.id.headLayout);
		                   			  headLayout.setTag(typeinfo);
		                   			  headLayout.setOnClickListener(new MoreTypeClickListener(this));
		                   			  SyLinearLayoutManager layoutmanger = new SyLinearLayoutManager(getActivity());
		                   			  layoutmanger.setOrientation(LinearLayoutManager.HORIZONTAL);
		                   			  RecyclerView recyclerView = ButterKnife.findById(moreView, R.id.square_recyclerview);
		                   			  recyclerView.setLayoutManager(layoutmanger);
		                   			  recyclerView.setVisibility(View.VISIBLE);
	                   			  
		                   			  List<Video> videodatas=new ArrayList<Video>();
		                              for (NewMyPlayModel.TypeVideoInfo.VideoInfo video : typeinfo.typevideolist) {
		                            	Video videomodel = new Video();
		                            	videomodel.videoid=Long.valueOf(video.videoid);
		                            	videomodel.videoname = video.videoname;
		                            	videomodel.videogroupid=video.videogroupid;
		                            	videomodel.videotype=video.videotype;
		                            	videomodel.videomark=video.videomark;
		                            	videomodel.imgurl=video.videogroupimgurl;
		                            	videomodel.curepisodesnums=video.curepisodesnums;
		                            	videomodel.playcount=new Integer(video.playcount);
		                            	videomodel.isplay=String.valueOf(0);
		                            	videomodel.istrailer=String.valueOf(0);
		                                videodatas.add(videomodel);
		                            }
		                            if(fragmentRef==null)return;
	                          	  SelectableVideoAdapter  recyclerviewadapter=new SelectableVideoAdapter(getActivity(),videodatas,viewType,3,loginInfo,new MoreVideoSelectListener(this));

	                          	  recyclerView.setOnScrollListener(new VideoTypeScrollListener(this,leftImg,videodatas,rightImg));
	                   			 recyclerView.setHorizontalScrollBarEnabled(false);
	                   			  recyclerView.setAdapter(recyclerviewadapter);
	                   			  moreView.setPadding(30, 0, 0, 0);
	            		          mLinearLayout.addHeaderView(moreView,null,false);
		                   			  
								}
					}
				}
				// A resource id of 0 and no items: the list shows only the headers added above.
				// Every addHeaderView call comes before this setAdapter, as older ListView
				// versions require.
				android.widget.ArrayAdapter<String> guestAdapter=new android.widget.ArrayAdapter<String>(getActivity(),0);
				mLinearLayout.setAdapter(guestAdapter);
			}
		}
		else {
			// Same code-to-toast mapping as in loadData; codes not listed here show nothing.
			if(playModel.errorid==2)
			{
	            ToastUtils.showToast(getActivity(),R.string.usually_database_operation_defeated);
			}
			else if(playModel.errorid==3)
			{
	            ToastUtils.showToast(getActivity(),R.string.usually_database_operation_empty);
			}
			else if(playModel.errorid==512)
			{
	            ToastUtils.showToast(getActivity(),R.string.usually_database_operation_ParamError);
			}
			else if (playModel.errorid==513) {
	            ToastUtils.showToast(getActivity(),R.string.usually_login_NoLogin);
			}
			else if (playModel.errorid==514) {
	            ToastUtils.showToast(getActivity(),R.string.usually_login_PasswordError);
			}
		}
	}
	/**
	 * Needs an attached activity; onCreateView calls this before loadData because populateModel
	 * inflates through the field.
	 */
	public void initInflater()
	{
		inflater = LayoutInflater.from(getActivity());
	}
	/**
	 * Prefers the cached JSON for /VideoPageInfoByVideoGroup.ashx and asks the server only when
	 * nothing is cached.
	 */
	public void loadData()
    {
		String jsonplay_GetVideoPlayInfoByVideoGroupId = ApiUrlUtil.getCachedJson("/VideoPageInfoByVideoGroup.ashx",getActivity());
		if (jsonplay_GetVideoPlayInfoByVideoGroupId!=null) {
			this.playModel = JsonUtil.fromJson(jsonplay_GetVideoPlayInfoByVideoGroupId,NewMyPlayModel.class);
			if(this.playModel!=null)
			{
				// errorid 1 is checked here and again inside populateModel; the toasts below
				// repeat the mapping there.
				if(playModel.errorid==1)
				{
					populateModel(playModel);
				}
				else {
					if(playModel.errorid==2)
					{
			            ToastUtils.showToast(getActivity(),R.string.usually_database_operation_defeated);
					}
					else if(playModel.errorid==3)
					{
			            ToastUtils.showToast(getActivity(),R.string.usually_database_operation_empty);
					}
					else if(playModel.errorid==512)
					{
			            ToastUtils.showToast(getActivity(),R.string.usually_database_operation_ParamError);
					}
					else if (playModel.errorid==513) {
			            ToastUtils.showToast(getActivity(),R.string.usually_login_NoLogin);
					}
					else if (playModel.errorid==514) {
			            ToastUtils.showToast(getActivity(),R.string.usually_login_PasswordError);
					}
				}	
			}
			else {
	            // Shown when the cached text parses to null.
	            ToastUtils.showToast(getActivity(),R.string.usually_json_empty);
			}
		}
		else {
            ServerApi serverApi = new ServerApi();
            // Reads loginInfo.userinfo.userid, so loadLoginInfo must have run first, as
            // onCreateView arranges.
            serverApi.getVideoPageInfoByGroup(String.valueOf(loginInfo.userinfo.userid),5,new VideoPageInfoHandler(this,context));
		}
    }
    @Override
    public void onBackStackChanged()
    {
        // Any push or pop on the back stack closes the dialog.
        dismiss();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout is inflated by numeric id; bind follows right away so mLinearLayout is set
        // before loadData adds headers to it.
        View v = inflater.inflate(2130903179, container, false);
        ButterKnife.bind(this, v);
        // Set before loadData so that the fragmentRef checks in populateModel allow rows to be
        // built.
        fragmentRef = new SoftReference<DialogFragment>(this);
        // The login comes first because the server request and the row adapters read loginInfo,
        // then the inflater, then the data.
        loadLoginInfo();
        initInflater();
        loadData();
        return v;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Sets mLinearLayout back to null through the generated ViewBinder.unbind.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.navActionBack) public void pagerReturn(View view) {
        dismiss();
    }

    @OnClick(2131624578) void search() {
        // Opens the search dialog on the same fragment manager, with a RoomVideoCallback built on
        // this dialog.
        NewSearchMovieDialog searchDialog = new NewSearchMovieDialog(getActivity(),new RoomVideoCallback(this));
        searchDialog.show(getFragmentManager(), null);
    }
}
