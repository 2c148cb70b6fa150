// Stand-in for the UpYun (Upyun) Android upload SDK (not served by any registry): the completion
// listener of an upload, in the SDK's old form.
package com.upyun.library.listener;

public interface UpCompleteListener {

    /** isSuccess: the upload worked; result: the storage server's JSON answer, or an error message. */
    void onComplete(boolean isSuccess, String result);
}
