package com.minevex.iyobox.view.newPersonView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForPersonal;
import com.minevex.iyobox.model.homepagerforstarmodel.NewHomePagerForStarModel;
import com.minevex.iyobox.model.thestudio.ScroomVideo;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.List;

/**
 * The type New heard studio and screen class.
 */
public class NewHeardStudioAndScreenClass extends LinearLayout {

    /**
     * The Rl container.
     */
    RelativeLayout container;
    /**
     * The Iv cover.
     */
    ImageView coverImage;
    /**
     * The Tv status.
     */
    TextView statusText;
    /**
     * The Tv title.
     */
    TextView titleText;
    /**
     * The Badge.
     */
    ImageView badgeImage;

    /**
     * Instantiates a new New heard studio and screen class.
     *
     * @param context the context
     */
    public NewHeardStudioAndScreenClass(Context context) {
        // Only the two-argument constructor inflates the layout. Built this way, the child view
        // fields stay null and the bind methods cannot be used.
        super(context);
    }

    /**
     * Instantiates a new New heard studio and screen class.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public NewHeardStudioAndScreenClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout to this view, so the lookups below find
        // its children.
        View view = inflater.inflate(R.layout.new_heard_studioandscreen, this);
        container = (RelativeLayout) view.findViewById(R.id.rl_container);
        coverImage = (ImageView) view.findViewById(R.id.iv_cover);
        statusText = (TextView) view.findViewById(R.id.tv_status);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        badgeImage = (ImageView) view.findViewById(R.id.badge);
    }

    /**
     * Bind personal video.
     *
     * @param scroomVideo the scroom video
     * @param info        the info
     * @param roomId      the room id
     * @param context     the context
     * @param personal    the personal
     */
    public void bind(List<ScroomVideo> scroomVideo, LoginGetInfoModel info, String roomId, Context context, TelecastRoomHomePageForPersonal personal) {
        // Only the first video is read, and an empty list throws IndexOutOfBoundsException. The
        // checks run in order, so a studio play state of 1 wins over any showroom state.
        ScroomVideo ScroomVideo = scroomVideo.get(0);
        if (ScroomVideo.TroomPlayState == 1) {
            statusText.setText("正在演播");
            titleText.setText(ScroomVideo.troom_VideoName);
            ImageLoaderHelper.displayThumbnail(ScroomVideo.TroomUrl, coverImage);
            container.setOnClickListener(new PersonStudioVideoClickListener(this,roomId,info,context,ScroomVideo));
        } else if (ScroomVideo.SroomPlayState == 1) {
            statusText.setText("正在放映");
            titleText.setText(ScroomVideo.scroom_VideoName);
            // Unlike the studio branch, the cover comes from the owner's showroom rather than from
            // the video entry.
            ImageLoaderHelper.displayThumbnail(personal.showroom.VideoImgUrl, coverImage);
            container.setOnClickListener(new PersonVideoRoomClickListener(this,context,personal,info));
        } else if (ScroomVideo.SroomPlayState == 2) {
            statusText.setText("正在直播");
            titleText.setText(ScroomVideo.scroom_VideoName);
            ImageLoaderHelper.displayThumbnail(personal.showroom.VideoImgUrl, coverImage);
            container.setOnClickListener(new PersonLiveRoomClickListener(this,context,info,personal));
        }
    }

    /**
     * Bind star video.
     *
     * @param scroomVideo the scroom video
     * @param info        the info
     * @param roomId      the room id
     * @param type        the type
     * @param context     the context
     * @param Starmodel   the starmodel
     */
    public void setRoomData(List<ScroomVideo> scroomVideo, LoginGetInfoModel info, String roomId,  String type, Context context, NewHomePagerForStarModel Starmodel) {
        // This uses the same order as bindPersonalVideo: studio state 1, then showroom state 1,
        // then showroom state 2. Only the first list item is read.
        ScroomVideo ScroomVideo = scroomVideo.get(0);
        if (ScroomVideo.TroomPlayState == 1) {
            statusText.setText("正在演播");
            titleText.setText(ScroomVideo.troom_VideoName);
            ImageLoaderHelper.displayThumbnail(ScroomVideo.TroomUrl, coverImage);
            container.setOnClickListener(new StarStudioVideoClickListener(this,roomId,info,context,ScroomVideo));
        } else if (ScroomVideo.SroomPlayState == 1) {
            statusText.setText("正在放映");
            titleText.setText(ScroomVideo.scroom_VideoName);
            // The cover comes from the star's showroom, not from the video entry.
            ImageLoaderHelper.displayThumbnail(Starmodel.showroom.VideoImgUrl, coverImage);
            container.setOnClickListener(new StarVideoRoomClickListener(this,context,Starmodel,info));
        } else if (ScroomVideo.SroomPlayState == 2) {
            statusText.setText("正在直播");
            titleText.setText(ScroomVideo.scroom_VideoName);
            ImageLoaderHelper.displayThumbnail(Starmodel.showroom.VideoImgUrl, coverImage);
            container.setOnClickListener(new StarLiveRoomClickListener(this,context,info,Starmodel));
        }
    }
}
