/*
 * Lists collected video pieces in a RecyclerView as numbered titles, with every row using the same
 * card layout. Binding gives each thumbnail a delete handler that forwards to the package-level
 * DeleteClickListener with this adapter and the row position. While the network is down, it also
 * gives the card container a handler that calls the AdapterCallback's onClear.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle.TroomvideolistEntity;
import com.minevex.iyobox.util.NetworkUtil;

import java.util.List;

public class NewLeftCollectPieceOfSingleAdapter extends RecyclerView.Adapter {
    AdapterCallback callback;
    Context context;
    LayoutInflater inflater;
    List<TroomvideolistEntity> pieces;
    int layoutMode;
    public  NewLeftCollectPieceOfSingleAdapter(Context context){

    }
    String sourceTag;
    public NewLeftCollectPieceOfSingleAdapter(Context context, List<TroomvideolistEntity> pieces,int layoutMode,String sourceTag,AdapterCallback callback) {
        this.callback = callback;
        this.context=context;
        this.sourceTag=sourceTag;
        inflater=LayoutInflater.from(context);
        this.pieces=pieces;
        this.layoutMode=layoutMode;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row is built from the same card layout.
        return createCardViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createCardViewHolder is the only place holders are made.
        this.bindCardViewHolder((CardViewHolder)holder,position);

    }

    @Override
    public int getItemCount() {
        return pieces.size();
    }

    public CardViewHolder createCardViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout params on the item's XML root are dropped and RecyclerView
        // assigns defaults.
        View view = View.inflate(parent.getContext(), R.layout.new_left_collect_pieceofsingle_recyclerview_item,null);
        return new CardViewHolder(view);

    }

    public void bindCardViewHolder(CardViewHolder holder, int position) {
      if(pieces.size()!=0){
        // The numbering is 1-based because position + 1 is added before the string joins. Position
        // 0 with the name "Intro" shows "1.Intro".
        holder.titleView.setText(position+1+"."+ pieces.get(position).getVideoname());
        holder.thumbView.setOnClickListener(new DeleteClickListener(this,position));
        // Connectivity is read at bind time, so whether the container gets the clear handler
        // depends on the network when the row was bound, not when it is tapped.
        if (!NetworkUtil.isConnected()){
          holder.container.setOnClickListener(new ClearClickListener(this));
        }
      }
    }

    public class ClearClickListener implements View.OnClickListener{
      NewLeftCollectPieceOfSingleAdapter adapter;
      public ClearClickListener(NewLeftCollectPieceOfSingleAdapter adapter) {
        this.adapter = adapter;
      }

      @Override
      public void onClick(View v) {
        // The call goes through the adapter's callback field, set by the five-argument
        // constructor.
        adapter.callback.onClear();
      }
    }

  class DeleteClickListener implements View.OnClickListener{
        NewLeftCollectPieceOfSingleAdapter adapter;
        int position;
        public DeleteClickListener(NewLeftCollectPieceOfSingleAdapter adapter,int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The package's top-level DeleteClickListener is named in full because this inner
            // class shadows it. Each tap builds a new delegate with the stored adapter and
            // position.
            new com.minevex.iyobox.adapter.DeleteClickListener(adapter, position).onClick(v);
        }
    }
}
