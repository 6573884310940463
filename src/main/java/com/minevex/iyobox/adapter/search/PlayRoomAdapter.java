/*
 * Fills a list with one row per play-room search result, read by position from
 * model.getSearchinfo(). The constructor also parses the logged-in user's JSON from the "config"
 * shared preferences with Gson; a row's chat icon later uses that parsed record. getView reuses
 * rows through a PlayRoomViewHolder kept as the view tag and binds the cover, room number, access
 * icon, names, avatar and online state. It also installs two click listeners: the avatar opens a
 * homepage activity, and the chat icon enters the room through ShowPlayRoomServerUtils2 while a
 * wait dialog is shown.
 */
package com.minevex.iyobox.adapter.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.serach.PlayRoomModel;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.RoleTypeEnum;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.StudioRoomCallback;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.google.gson.Gson;

public class PlayRoomAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Source of every row; getSearchinfo() must return a non-null list, since getCount() calls
     * size() on it directly.
     */
    PlayRoomModel model;
    /**
     * Parsed once per adapter, so a login change while this adapter lives is not seen until a new
     * adapter is built.
     */
    LoginGetInfoModel loginInfo;

    public PlayRoomAdapter(Context context,PlayRoomModel model){
        this.context=context;
        this.inflater=LayoutInflater.from(context);
        this.model=model;

        
    // Reads the stored login record under "NEWLoginUserInfo", with an empty string as the default
    // when the key is absent.
    SharedPreferences preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        loginInfo= new Gson().fromJson(preferences.getString("NEWLoginUserInfo",""), LoginGetInfoModel.class);

    }

    @Override
    public int getCount()
    {
        return model.getSearchinfo().size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0L;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        // Newly inflated rows keep their looked-up child views in a holder set as the view tag, so
        // a recycled convertView skips every findViewById call.
        PlayRoomViewHolder holder;
        if(convertView==null){
             holder=new PlayRoomViewHolder(this);
            convertView=inflater.inflate(R.layout.fragment_playroom_list_item,null);
            holder.cover=(ImageView)convertView.findViewById(R.id.cover);
            holder.telecastNumber=(TextView)convertView.findViewById(R.id.telecastNumber);
            holder.wayIcon=(ImageView)convertView.findViewById(R.id.wayIcon);
            holder.roomName=(TextView)convertView.findViewById(R.id.roomName);
            holder.videoName=(TextView)convertView.findViewById(R.id.videoName);
            holder.avatar=(ImageView)convertView.findViewById(R.id.avatar);
            holder.nickname=(TextView)convertView.findViewById(R.id.nickname);
            holder.onlineState=(TextView)convertView.findViewById(R.id.onlineState);
            holder.chatButton=(ImageView)convertView.findViewById(R.id.chat);
            convertView.setTag(holder);
        }
        else{
            holder=(PlayRoomViewHolder) convertView.getTag();
        }
        // cover
    	ImageLoaderHelper.displayImage(holder.cover, model.getSearchinfo().get(i).getVideoimg());
    	// telecastnumber
        holder.telecastNumber.setText("门牌号："+model.getSearchinfo().get(i).getTelecastnumber());
        // wayicon
        if ("OP".equals(model.getSearchinfo().get(i).getTelecastway())){
        	
        	holder.wayIcon.setBackgroundResource(R.drawable.ic_opening_light);
        }
        else if("ENC".equals(model.getSearchinfo().get(i).getTelecastway()))
        {
        	holder.wayIcon.setBackgroundResource(R.drawable.ic_encryption_light);
        }
        else
        {
        	holder.wayIcon.setBackgroundResource(R.drawable.ic_secret_light);
        }
        
        // roomname
        holder.roomName.setText("房间名称："+model.getSearchinfo().get(i).getTelecastroomname());
        // videoname
        holder.videoName.setText("正在放映："+model.getSearchinfo().get(i).getVideoname());
        // usericon
        ImageLoaderHelper.displayRounded(model.getSearchinfo().get(i).getUserimg(), holder.avatar);
        // nickname
        holder.nickname.setText(model.getSearchinfo().get(i).getNickname());
        // onlinestate
        if(TextUtils.isEmpty(model.getSearchinfo().get(i).getOnline()))
            {
            holder.onlineState.setText("隐身");
            }
        else{
        if (model.getSearchinfo().get(i).getOnline().equals("T")){
        	holder.onlineState.setText("在线");}
        else{
            holder.onlineState.setText("隐身");}
        }
        
        // 个人主页
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

				Intent intent;
				// RoleTypeEnum.SpecialRole decides from the row's role which of two homepage
				// activities opens; both receive the same two extras, the puid and the user id
				// turned into a string.
				if(RoleTypeEnum.SpecialRole(model.getSearchinfo().get(i).getRole()))
				{
					intent =	new Intent(context, StarHomepagerActivity.class);
				}
				else
				{
					intent =	new Intent(context, HisHomepage.class);
				}
				intent.putExtra("TargetPUserID",model.getSearchinfo().get(i).getPuid());
				intent.putExtra("SelectedUserID",String.valueOf(model.getSearchinfo().get(i).getUserid()));
				context.startActivity(intent);



            }
        });

          holder.chatButton.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // A new dialog is created per click and dismissed in both callback branches, so
                  // it stays up until the room call reports success or failure.
                  final WaitProgressDialog waitProgressDialog = new WaitProgressDialog(context);
                  waitProgressDialog.show();
                  // Passes the viewer's id from loginInfo, then the host's user id, room id, room
                  // number and video id from this row; the remaining literal arguments are the
                  // same for every call.
                  ShowPlayRoomServerUtils2.enterShowPlayRoom(context,"", String.valueOf(loginInfo.userinfo.userid),
                          String.valueOf(model.getSearchinfo().get(i).getUserid()),
                          model.getSearchinfo().get(i).getTelecastroomid(),
                          model.getSearchinfo().get(i).getTelecastnumber(), "VIDEO", "F", 0,
                          String.valueOf(model.getSearchinfo().get(i).getVideoid())
                          , false, new StudioRoomCallback() {
                              @Override
                              public void onSuccess() {
                                  waitProgressDialog.dismiss();
                              }

                              @Override
                              public void onFailure() {
                                  waitProgressDialog.dismiss();
                              }
                          });
              }
          });

        return convertView;
            

    
            
    }
   



}
