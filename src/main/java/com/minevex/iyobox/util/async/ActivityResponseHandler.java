/*
 * Base class for the app's loopj response handlers. Each instance keeps the object that made the
 * request. handleMessage checks that object before a success or failure message is dispatched, and
 * the default onSuccess and onFailure call three empty hook pairs in a fixed order.
 */
package com.minevex.iyobox.util.async;

import android.app.Activity;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * Response handler bound to the screen (Activity, Fragment or any object) that made the request.
 * Subclasses override one pair of hooks: loopj's onSuccess/onFailure, or
 * onRequestSuccess/onRequestFailure, onResponseSuccess/onResponseFailure,
 * handleSuccess/handleFailure, which onSuccess/onFailure hand on to. An owner that is destroyed
 * (Activity) or no longer attached (Fragment) gets no success or failure callback.
 */
public abstract class ActivityResponseHandler<T> extends AsyncHttpResponseHandler {
    protected T owner;

    public ActivityResponseHandler(T owner) {
        this.owner = owner;
    }

    /**
     * Only Activities and both Fragment kinds are checked. Any other owner, including a plain
     * Context or null, never counts as gone.
     */
    protected boolean isOwnerGone() {
        if (owner instanceof Activity) {
            return ((Activity) owner).isDestroyed();
        }
        if (owner instanceof Fragment) {
            return ((Fragment) owner).getActivity() == null;
        }
        if (owner instanceof android.app.Fragment) {
            return ((android.app.Fragment) owner).getActivity() == null;
        }
        return false;
    }

    @Override
    protected void handleMessage(Message message) {
        // Only success and failure messages are dropped. Other message kinds, such as start and
        // finish, still reach super, so finish handling runs even when the owner is gone.
        if ((message.what == SUCCESS_MESSAGE || message.what == FAILURE_MESSAGE) && isOwnerGone()) {
            return;
        }
        super.handleMessage(message);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // A subclass that overrides onSuccess replaces this fan-out and gets none of the three
        // hooks. Otherwise the hooks run in this order, each with the same arguments.
        onRequestSuccess(statusCode, headers, responseBody);
        onResponseSuccess(statusCode, headers, responseBody);
        handleSuccess(statusCode, headers, responseBody);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        onRequestFailure(statusCode, headers, responseBody, error);
        onResponseFailure(statusCode, headers, responseBody, error);
        handleFailure(statusCode, headers, responseBody, error);
    }

    public void onRequestSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    public void onRequestFailure(int statusCode, Header[] headers, byte[] responseBody,
            Throwable error) {
    }

    public void onResponseSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    public void onResponseFailure(int statusCode, Header[] headers, byte[] responseBody,
            Throwable error) {
    }

    public void handleSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    public void handleFailure(int statusCode, Header[] headers, byte[] responseBody,
            Throwable error) {
    }
}
