/*
 * Click listener for views tagged with a MyPlayModel.TypeVideoInfo; on each click it reads that
 * tag and takes no further action.
 */
package com.minevex.iyobox.view;

import android.view.View;

import com.minevex.iyobox.model.MyPlayModel;

 class SearchMovieVideoTagClickListener
    implements android.view.View.OnClickListener
{

     SearchMovieVideoTagClickListener(SearchMovieDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onClick( View view )
    {
        // The cast throws ClassCastException if the view's tag holds another type.
        MyPlayModel.TypeVideoInfo typevideoinfo = (MyPlayModel.TypeVideoInfo)view.getTag();
    }

    final SearchMovieDialog dialog;
}
