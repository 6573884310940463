/*
 * Shows a strip of type tabs and a grid of users inside one LinearLayout, built from a
 * HustlingModel passed in the fragment arguments. onCreateView inflates the root only once and
 * binds views. It puts "ALL" into focusList, creates the lists through initLists and hands the
 * model to setupViews. setupViews copies the model's types and users into lists the fragment owns,
 * then appends three inflated children to mLinearLayout in a fixed order: the tab strip, the grid
 * and an empty-state layout. loadData asks FilmWatchApi for one page of users, filtered by the
 * first focusList entry, and hands the reply to ContainResponseHandler.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.EssenceUserListAdapter;
import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.TypeTabBuilder;
import com.minevex.iyobox.controller.ScrollGridView;
import com.minevex.iyobox.httpserver.filmwatch.FilmWatchApi;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingEssenceUserList;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingModel;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingTypeList;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HustlingContainFragment extends bscyFragment {

    HustlingModel hustlingModel;
    WeakReference<bscyFragment> fragmentRef;
    /**
     * Paging state for loadData: pageIndex starts at 1 and pageSize at 10, and a non-refresh load
     * resets both to these values.
     */
    private int pageSize = 10;
    private int pageIndex = 1;
    /**
     * Holds the inflated tree so that a later onCreateView returns it without inflating again or
     * appending the three children a second time.
     */
    private View rootView;
    @Bind(2131624222)
    SwipyRefreshLayout mSwipeRefreshMsgs;
    @Bind(2131624672)
    LinearLayout mLinearLayout;

    private List<HustlingTypeList> typeList;

    /**
     * Filled by setupViews and given to the adapter as the same object, so the grid shows this
     * list.
     */
    List<HustlingEssenceUserList> essenceUserList;
    /**
     * Only index 0 is read, as the filter that loadData sends. It is null until onCreateView fills
     * it, so loadData must not run before that.
     */
    List<String> focusList;

    ScrollGridView gridView;
    EssenceUserListAdapter adapter;

    TextView tipView;
    RelativeLayout emptyLayout;

    /**
     * Must run before setupViews, which calls size() on typeList and add() on essenceUserList.
     */
    public void initLists() {
        essenceUserList = new ArrayList<>();

        typeList = new ArrayList<>();
    }

    public void setupViews(View rootView, HustlingModel model) {

        // Sets the refresh colours from four colour resources and gives pull events to a
        // HustlingRefreshListener that holds this fragment.
        mSwipeRefreshMsgs.setColorScheme(2131558698, 2131558429, 2131558428, 2131558423);
        mSwipeRefreshMsgs.setOnRefreshListener(new HustlingRefreshListener(this));

        // 类型标签
        if (typeList.size() > 0) {
            typeList.clear();
        }
        for (int i = 0; i < model.typelist.size(); i++) {
            // Only typename and typetitle are copied into a new item, so typeList never holds the
            // model's own objects.
            HustlingTypeList item = new HustlingTypeList();
            item.typename = model.typelist.get(i).typename;
            item.typetitle = model.typelist.get(i).typetitle;
            typeList.add(item);
        }

        // 缓存显示数据
        for (int i = 0; i < model.essenceuserlist.size(); i++) {
            // Each user is copied field by field into a new item. For example, a model with 3
            // users adds 3 new entries to essenceUserList.
            HustlingEssenceUserList item = new HustlingEssenceUserList();
            item.userid = model.essenceuserlist.get(i).userid;
            item.puserid = model.essenceuserlist.get(i).puserid;
            item.nickname = model.essenceuserlist.get(i).nickname;
            item.userimgurl = model.essenceuserlist.get(i).userimgurl;
            item.sex = model.essenceuserlist.get(i).sex;
            item.role = model.essenceuserlist.get(i).role;
            item.totalgiftscore = model.essenceuserlist.get(i).totalgiftscore;
            item.playstate = model.essenceuserlist.get(i).playstate;
            item.videoid = model.essenceuserlist.get(i).videoid;
            item.videoname = model.essenceuserlist.get(i).videoname;
            item.videostatus = model.essenceuserlist.get(i).videostatus;
            item.roomid = model.essenceuserlist.get(i).roomid;
            item.troomid = model.essenceuserlist.get(i).troomid;
            item.troomnum = model.essenceuserlist.get(i).troomnum;
            essenceUserList.add(item);
        }

        mLinearLayout.setFocusable(false);

        // 为Linearlayout动态设置类型子项
        View typeChildLayout = (View) getActivity().getLayoutInflater().inflate(
                2130903436, null);
        LinearLayout mLinearchild = (LinearLayout) ButterKnife.findById(
                typeChildLayout, 2131624984);
        HorizontalScrollView mScrollView = ButterKnife.findById(
                typeChildLayout, 2131624983);
        mScrollView.setVisibility(View.VISIBLE);
        mLinearchild.setVisibility(View.VISIBLE);
        // The builder fills mLinearchild with tabs made from typeList and receives a
        // ContainDataCallback bound to this fragment. The builder object itself is not kept.
        new TypeTabBuilder()
                .init(getActivity().getLayoutInflater(),
                        typeList, getActivity(),
                        mLinearchild, AppGlobal, new ContainDataCallback(this));

        // The order of addView calls sets the vertical order: tabs first, then the grid, then the
        // empty layout.
        mLinearLayout.addView(typeChildLayout);


        // 要一直往后添加 动态添加GridView
        View gridChildView = getActivity().getLayoutInflater().inflate(
                2130903437, null);
        gridView = (ScrollGridView) gridChildView
                .findViewById(2131624932);

        // gridView and tipView are stored in fields so that they can still be reached after
        // setupViews returns.
        tipView = (TextView) gridChildView.findViewById(2131625024);

        // 给gridView适配数据
        adapter = new EssenceUserListAdapter(
                getActivity(), essenceUserList);

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ContainItemClickListener(this));
        mLinearLayout.addView(gridChildView);

        View lookLayout = (View) getActivity().getLayoutInflater().inflate(
                2130903258, null);
        // emptyLayout is kept in a field, and its parent layout is appended last, below the grid.
        emptyLayout = (RelativeLayout) lookLayout
                .findViewById(2131624977);
        //  添加inflate
        mLinearLayout.addView(lookLayout);
    }

    /**
     * A false argument restarts at page 1 with size 10. A true argument only advances pageIndex,
     * so three calls with true after a reset request pages 2, 3 and 4. ContainResponseHandler
     * receives this fragment twice and the refresh flag.
     */
    public void loadData(boolean refresh) {
        if (!refresh) {
            pageSize = 10;
            pageIndex = 1;
        } else {
            ++pageIndex;
        }
        FilmWatchApi.getChatUpEssenceUsers(
                AppGlobal.userinfo.userid,
                focusList.get(0),
                pageIndex,
                pageSize,
                new ContainResponseHandler(this, this, refresh)
        );
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused. setupViews runs only when it is first inflated.
        if (rootView != null)
            return rootView;
        // The container only supplies layout parameters. The view is not attached to it here.
        rootView = inflater.inflate(2130903213, container, false);
        ButterKnife.bind(this, rootView);

        focusList = new ArrayList<>();
        focusList.add("ALL");

        this.fragmentRef = new WeakReference<>(this);

        this.initLists();
        // The arguments must hold a Serializable HustlingModel under "RolledPieceModel", because
        // setupViews reads its typelist and its essenceuserlist.
        Bundle bundle = this.getArguments();
        hustlingModel = (HustlingModel) bundle.getSerializable("RolledPieceModel");

        setupViews(rootView, hustlingModel);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls mLinearLayout and mSwipeRefreshMsgs. rootView stays set, so a later
        // onCreateView returns the old tree without binding again.
        ButterKnife.unbind(this);
    }
}
