/*
 * Lifecycle pair for models: started with a Context, later destroyed.
 */
package com.melnoro.baseapp.base.model;

import android.content.Context;

public interface BaseModel {
    void onStart(final Context context);
    void onDestroy();
}
