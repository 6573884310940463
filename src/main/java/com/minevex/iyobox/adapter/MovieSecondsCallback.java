/*
 * Callback that receives a refreshed list of MovieSecond items together with a class name string.
 */
package com.minevex.iyobox.adapter;

import com.minevex.iyobox.model.MovieSecond;

import java.util.List;

public interface MovieSecondsCallback {
public void onMovieSecondsUpdated(List<MovieSecond> list, String className);
}
