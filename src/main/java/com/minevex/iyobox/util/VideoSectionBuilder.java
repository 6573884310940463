/*
 * Builds the sections of a video screen inside a ScrollView from a NewMyPlayModel reply.
 * buildSections replaces the ScrollView's content with one vertical LinearLayout. For each video
 * type it inflates a layout chosen by displaymode: 1 gives a cover-flow banner, and 2 or 3 give
 * horizontal RecyclerView rows. Each section converts its typevideolist into Video objects, wires
 * its header, item and scroll listeners, and is added hidden. Afterwards each section gets a
 * ShowViewRunnable posted on a 150 ms stagger, and the runnables and views are kept in fields that
 * the getters expose.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.fund.VideoAdapter;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.NewMyPlayModel;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.slide.dummy.FancyCoverFlow;
import com.minevex.iyobox.slide.dummy.VideoGalleryAdapter;
import com.minevex.iyobox.view.SyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class VideoSectionBuilder {
    /**
     * Current width in pixels of the default display, read through WindowManager; it follows
     * orientation and sizes the banner gallery's spacing.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Looks up an icon by section title through two parallel arrays. It walks indices up to the id
     * array's length and applies the id at each index whose name equals ordN. A null or empty
     * title skips the lookup and leaves the ImageView untouched.
     */
    public static void applyIconByName(String ordN, ImageView chooseIcon) {
        int idarry[] = {};
        String ordNarry[] = {"", "", "", "", "", "", "", "", "", "", };
        if (!TextUtils.isEmpty(ordN)) {
            for (int i = 0; i < idarry.length; i++) {
                if (ordNarry[i].equals(ordN)) {
                    chooseIcon.setImageResource(idarry[i]);
                }
            }
        }
    }

    /**
     * Runnables and views from the most recent build that scheduled at least one section; each
     * setter replaces the whole list rather than merging into it.
     */
    private List<Runnable> animations;
    private List<View> animatedViews;
    /**
     * A null result, or errorid other than 1, shows a long data-error toast and builds nothing. A
     * good result with an empty videolist, or with isOutScreen false, builds no sections and shows
     * no toast. Sections are attached only when sv is non-null.
     */
    public void buildSections(NewMyPlayModel result,final ScrollView sv,final Context context, List<Video> fundinglist,
                              final LoginGetInfoModel loginInfo, List<View> allViews, String searchText, boolean isOutScreen) {
        // temp and showViews collect this build's runnables and views; the final loop stores them
        // in the fields.
        List<Runnable> temp = new ArrayList<Runnable>();
        List<View> showViews = new ArrayList<View>();
        LayoutInflater inflatersv = LayoutInflater.from(context);
        // A fresh container is made on every call, so a rebuild does not reuse views from an
        // earlier one.
        final LinearLayout sectionsLayout = new LinearLayout(context);
        sectionsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        sectionsLayout.setOrientation(LinearLayout.VERTICAL);
        if (sv != null) {
            // A ScrollView may host only one direct child, so its old content has to be removed
            // before the new container is added.
            sv.removeAllViews();
            sv.addView(sectionsLayout);
        }
            if (result != null && result.errorid == 1)
            {
                // Only taken when the list has items and isOutScreen is true; otherwise the
                // container stays empty.
                if(result.videolist.size()>0&&isOutScreen) {
                    for (final NewMyPlayModel.TypeVideoInfo iu : result.videolist) {
                        // Displaymode 1 gives a banner: a header row over a FancyCoverFlow gallery
                        // of covers. Types whose displaymode is not 1, 2 or 3 are skipped.
                        if (iu.displaymode == 1) {
                            View view = null;
                            if (inflatersv != null) {
                                // Inflating with a null parent drops the root's layout_ attributes
                                // from the XML; the view takes the LinearLayout's default params
                                // when it is added.
                                view = inflatersv.inflate(R.layout.section_item_title_banner, null);
                            }
                            if (view != null) {
                                TextView textView = (TextView) ButterKnife.findById(view, R.id.ordinarytext);
                                ImageView arrowImage = (ImageView) ButterKnife.findById(view, R.id.cover_arr_image);
                                ImageView headerImage = (ImageView) ButterKnife.findById(view, R.id.banner_header_image);
                                MarginUtils.setViewMargins(headerImage, 30, 0, 0, 0);
                                MarginUtils.setViewMargins(arrowImage, 0, 20, 0, 0);
                                textView.setText(iu.title);
                                RelativeLayout rr_header = (RelativeLayout) ButterKnife.findById(view, R.id.header_rel);
                                // The header's tag carries the whole TypeVideoInfo, so
                                // SectionTitleClickListener can read the type and title when the
                                // header is tapped.
                                rr_header.setTag(iu);
                                rr_header.setOnClickListener(new SectionTitleClickListener(this, context));
                                FancyCoverFlow gallery = (FancyCoverFlow) ButterKnife.findById(view, R.id.header_bannergallery);
                                // A negative spacing of a quarter of the screen width makes
                                // neighbouring covers overlap; on a 1080 px screen it is -270.
                                int Gallery_SPACING = -getScreenWidth(context) / 4;
                                gallery.setSpacing(Gallery_SPACING);
                                final List<Video> videolist = new ArrayList<Video>();
                                // Copies each server VideoInfo into a Video. The group image
                                // becomes imgurl, playcount is copied only when present, and
                                // isplay and istrailer are set to "0". The same mapping is
                                // repeated in all three display modes, so a change to it has to be
                                // made in each.
                                for (NewMyPlayModel.TypeVideoInfo.VideoInfo redingVideo : iu.typevideolist) {
                                    Video tv = new Video();
                                    tv.videoid = Long.valueOf(redingVideo.videoid);
                                    tv.videogroupid = redingVideo.videogroupid;
                                    tv.videoname = redingVideo.videoname;
                                    tv.videotype = redingVideo.videotype;
                                    tv.videomark = redingVideo.videomark;
                                    tv.imgurl = redingVideo.videogroupimgurl;
                                    tv.curepisodesnums = redingVideo.curepisodesnums;
                                    if (redingVideo.playcount != null) {
                                        tv.playcount = new Integer(redingVideo.playcount);
                                    }
                                    tv.isplay = String.valueOf(0);
                                    tv.istrailer = String.valueOf(0);
                                    videolist.add(tv);
                                }
                                List<Video> myfollowuserlist = new ArrayList<Video>();
                                myfollowuserlist.clear();
                                VideoGalleryAdapter videogalleryAdapter = new VideoGalleryAdapter(context, 2, videolist);
                                gallery.setAdapter(videogalleryAdapter);
                                // The gallery starts at selection 200. VideoItemClickListener
                                // reduces tapped positions modulo the list size, so positions this
                                // high still map to a video.
                                gallery.setSelection(200);
                                videogalleryAdapter.notifyDataSetChanged();
                                // The listener gets this banner's own list, so a tap resolves only
                                // against the videos of this section.
                                gallery.setOnItemClickListener(new VideoItemClickListener(this, videolist, context, loginInfo));
                                if (sv != null) {
                                    // Sections are added GONE and wait for the ShowViewRunnable
                                    // posted for them at the end of the method.
                                    view.setVisibility(View.GONE);
                                    sectionsLayout.addView(view);
                                }
                            }
                        }
                        else if (iu.displaymode == 2) {
                            View view = null;
                            if (inflatersv != null) {
                                view = inflatersv.inflate(R.layout.section_main, null);
                            }
                            if (view != null) {
                                View divider = new View(context);
                                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil2.dip2px(context, 1.0F));
                                divider.setLayoutParams(lp);
                                divider.setBackgroundResource(R.drawable.divider_color);
                                ImageView arrow_image = (ImageView) ButterKnife.findById(view, R.id.cover_arr_image);
                                ImageView left_arrow_image = (ImageView) ButterKnife.findById(view, R.id.myplay_left_arr);
                                ImageView right_arrow_image = (ImageView) ButterKnife.findById(view, R.id.myplay_right_arr);
                                MarginUtils.setViewMargins(arrow_image, 10, 0, 0, 0);
                                TextView ordtext = (TextView) ButterKnife.findById(view, R.id.ordinarytext);
                                ImageView chooseIcon = (ImageView) ButterKnife.findById(view, R.id.header_icon_image);
                                ordtext.setText(iu.title);
                                // The header icon is chosen from the section title through
                                // applyIconByName.
                                applyIconByName(iu.title, chooseIcon);
                                RelativeLayout rr_header = (RelativeLayout) ButterKnife.findById(view, R.id.header_rel);
                                rr_header.setTag(iu);
                                // A tap on this header goes to SectionMoreClickListener, which
                                // reads the TypeVideoInfo tag set just above.
                                rr_header.setOnClickListener(new SectionMoreClickListener(this, context));
                                SyLinearLayoutManager mLayoutManager = new SyLinearLayoutManager(context);
                                // A horizontal orientation makes the row scroll sideways, and that
                                // sideways dx is what SectionScrollListener sums.
                                mLayoutManager.setOrientation(SyLinearLayoutManager.HORIZONTAL);
                                RecyclerView recyclerView = (RecyclerView) ButterKnife.findById(view, R.id.video_recyclrView);
                                recyclerView.setLayoutManager(mLayoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setVisibility(View.VISIBLE);
                                final List<Video> videotypedatelist = new ArrayList<Video>();
                                // Same Video mapping as in the banner branch.
                                for (NewMyPlayModel.TypeVideoInfo.VideoInfo redingVideo : iu.typevideolist) {
                                    Video tv = new Video();
                                    tv.videoid = Long.valueOf(redingVideo.videoid);
                                    tv.videogroupid = redingVideo.videogroupid;
                                    tv.videoname = redingVideo.videoname;
                                    tv.videotype = redingVideo.videotype;
                                    tv.videomark = redingVideo.videomark;
                                    tv.imgurl = redingVideo.videogroupimgurl;
                                    tv.curepisodesnums = redingVideo.curepisodesnums;
                                    if (redingVideo.playcount != null) {
                                        tv.playcount = new Integer(redingVideo.playcount);
                                    }
                                    tv.isplay = String.valueOf(0);
                                    tv.istrailer = String.valueOf(0);
                                    videotypedatelist.add(tv);

                                }
                                // The two trailing numbers are 2, 2 here and 2, 3 in displaymode
                                // 3; this is the only difference between the two adapters.
                                VideoAdapter mVideoAdapter = new VideoAdapter(context, videotypedatelist, 2, 2, loginInfo);
                                // The scroll listener gets this row's arrow images and video list,
                                // so its right-arrow threshold comes from this row's size.
                                recyclerView.setOnScrollListener(new SectionScrollListener(this, left_arrow_image, videotypedatelist, right_arrow_image));
                                recyclerView.setHorizontalScrollBarEnabled(false);
                                recyclerView.setAdapter(mVideoAdapter);
                                // The padding is 30 pixels, not dp, so the inset's physical size
                                // varies with screen density.
                                view.setPadding(30, 0, 0, 0);
                                if (sv != null) {
                                    view.setVisibility(View.GONE);
                                    sectionsLayout.addView(view);
                                }
                            }
                        } else if (iu.displaymode == 3) {
                            View view = null;
                            if (inflatersv != null) {
                                view = inflatersv.inflate(R.layout.section_main_list, null);
                            }
                            if (view != null) {
                                View divider = new View(context);
                                AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtil2.dip2px(context, 1.0F));
                                divider.setLayoutParams(lp);
                                divider.setBackgroundResource(R.drawable.divider_color);
                                ImageView arrow_image = (ImageView) ButterKnife.findById(view, R.id.cover_arr_image);
                                MarginUtils.setViewMargins(arrow_image, 10, 0, 0, 0);
                                TextView ordtext = (TextView) ButterKnife.findById(view, R.id.ordinarytext);
                                ImageView chooseIcon = (ImageView) ButterKnife.findById(view, R.id.header_icon_image);
                                ImageView left_arrow_image = (ImageView) ButterKnife.findById(view, R.id.myplay_left_arr);
                                ImageView right_arrow_image = (ImageView) ButterKnife.findById(view, R.id.myplay_right_arr);
                                ordtext.setText(iu.title);
                                applyIconByName(iu.title, chooseIcon);

                                RelativeLayout rr_header = (RelativeLayout) ButterKnife.findById(view, R.id.header_rel);
                                rr_header.setTag(iu);
                                rr_header.setOnClickListener(new SectionPlayClickListener(this, context));

                                SyLinearLayoutManager mLayoutManager = new SyLinearLayoutManager(context);
                                mLayoutManager.setOrientation(SyLinearLayoutManager.HORIZONTAL);
                                RecyclerView recyclerView = (RecyclerView) ButterKnife.findById(view, R.id.video_recyclrView);
                                recyclerView.setLayoutManager(mLayoutManager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setVisibility(View.VISIBLE);
                                final List<Video> videotypedatelist = new ArrayList<Video>();
                                // Same Video mapping as in the other two branches.
                                for (NewMyPlayModel.TypeVideoInfo.VideoInfo redingVideo : iu.typevideolist) {
                                    Video tv = new Video();
                                    tv.videoid = Long.valueOf(redingVideo.videoid);
                                    tv.videogroupid = redingVideo.videogroupid;
                                    tv.videoname = redingVideo.videoname;
                                    tv.videotype = redingVideo.videotype;
                                    tv.videomark = redingVideo.videomark;
                                    tv.imgurl = redingVideo.videogroupimgurl;
                                    tv.curepisodesnums = redingVideo.curepisodesnums;
                                    if (redingVideo.playcount != null) {
                                        tv.playcount = new Integer(redingVideo.playcount);
                                    }
                                    tv.isplay = String.valueOf(0);
                                    tv.istrailer = String.valueOf(0);
                                    videotypedatelist.add(tv);
                                }
                                VideoAdapter mVideoAdapter = new VideoAdapter(context, videotypedatelist, 2, 3, loginInfo);
                                recyclerView.setHorizontalScrollBarEnabled(false);
                                // ScrollArrowListener takes the same arguments as
                                // SectionScrollListener in mode 2.
                                recyclerView.setOnScrollListener(new ScrollArrowListener(this, left_arrow_image, videotypedatelist, right_arrow_image));
                                recyclerView.setAdapter(mVideoAdapter);
                                // The same 30 px left inset as in mode 2.
                                view.setPadding(30, 0, 0, 0);
                                if (sv != null) {
                                    view.setVisibility(View.GONE);
                                    sectionsLayout.addView(view);
                                }
                            }
                        }
                    }
                }
            }
        else {
                // Reached when result is null or errorid is not 1. When sv is non-null its old
                // content was already removed above, so the screen is left with an empty container
                // and this toast.
                ToastUtils.showLongToast(context, R.string.data_error);
            }
        // With a null sv, or with no sections, childCount is 0. Then neither the posts nor the
        // setters run, and the fields keep the previous build's lists.
        final int childCount = sectionsLayout.getChildCount();
        // Delay for the next child: child i is posted with i * 150 ms, so the third section waits
        // 300 ms.
        int time = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = sectionsLayout.getChildAt(i);
            Runnable show = new ShowViewRunnable(this, childAt);
            //每隔150ms显示一个item
            childAt.postDelayed(show, time);
            time += 150;
            temp.add(show);
            showViews.add(childAt);
            // The setters run on every iteration with the same growing lists, so after the loop
            // the fields hold all of this build's runnables and views.
            setAnimations(temp);
            setAnimatedViews(showViews);
        }
    }

    public void setAnimations(List<Runnable> temp) {
        animations = temp;
    }

    /**
     * The getters return the stored lists themselves, not copies, so a caller that changes them
     * changes this builder's state.
     */
    public List<Runnable> getAnimations() {
        return animations;
    }

    public List<View> getAnimatedViews() {
        return animatedViews;
    }

    public void setAnimatedViews(List<View> showViews) {
        animatedViews = showViews;
    }


}
